/*
 * Negative-button handler for the detail screen's feedback dialog. Its onClick runs no code, so
 * pressing the button only closes the dialog.
 */
package com.example.ui;

import android.content.DialogInterface;

class DetailDismissListener implements DialogInterface.OnClickListener {
       final ImageDetailFragment fragment;
       DetailDismissListener(ImageDetailFragment fragment) {
              this.fragment = fragment;
       }
       public void onClick(DialogInterface dialog, int which) {

       }

}
