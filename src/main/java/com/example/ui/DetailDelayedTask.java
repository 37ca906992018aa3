/*
 * Runnable posted by the detail screen after a download is queued. When it runs, it calls show()
 * on MainActivity's static interstitialAd.
 */
package com.example.ui;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.MainActivity;

class DetailDelayedTask implements Runnable {
    final ImageDetailFragment fragment;

    DetailDelayedTask(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        MainActivity.interstitialAd.show();
    }

}
