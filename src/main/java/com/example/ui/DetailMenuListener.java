/*
 * Handles picks from the detail screen's menu dialog by item index.
 */
package com.example.ui;

import android.content.DialogInterface;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.MainActivity;

class DetailMenuListener implements DialogInterface.OnClickListener {
    final ImageDetailFragment fragment;

    DetailMenuListener(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Index 0 opens the drawer through the host activity, which must be a MainActivity or the
        // cast fails. Index 1 opens the feedback dialog, and any other index does nothing.
        switch (which) {
            case 0:
                ((MainActivity)fragment.getActivity()).openDrawer();
                break;

            case 1:
                fragment.showFeedbackDialog();
                break;

        }

    }

}
