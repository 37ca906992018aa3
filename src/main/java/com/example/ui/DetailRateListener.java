/*
 * Positive-button handler for the detail screen's feedback dialog. It starts an ACTION_VIEW intent
 * on AppObject.rateUrl, letting the system choose an app to open that address.
 */
package com.example.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;

class DetailRateListener implements DialogInterface.OnClickListener {
       final ImageDetailFragment fragment;

       DetailRateListener(ImageDetailFragment fragment) {
              this.fragment = fragment;
       }

       public void onClick(DialogInterface dialog, int which) {
              fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(AppObject.rateUrl)));

       }

}
