/*
 * Negative-button handler for the list screen's feedback dialog. Its onClick runs no code, so the
 * button just closes the dialog.
 */
package com.example.ui;

import android.content.DialogInterface;

class ListDismissListener implements DialogInterface.OnClickListener {
       final ImageListFragment fragment;

       ListDismissListener(ImageListFragment fragment) {
              this.fragment = fragment;
       }
       public void onClick(DialogInterface dialog, int which) {

       }

}
