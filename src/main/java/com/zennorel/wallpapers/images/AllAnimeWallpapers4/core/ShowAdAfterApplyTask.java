/*
 * A Runnable that CropScreen posts after setting a wallpaper; it shows MainActivity's shared
 * interstitial.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

class ShowAdAfterApplyTask implements Runnable {
	final CropScreen screen;

	ShowAdAfterApplyTask(CropScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		MainActivity.interstitialAd.show();
	}
}
