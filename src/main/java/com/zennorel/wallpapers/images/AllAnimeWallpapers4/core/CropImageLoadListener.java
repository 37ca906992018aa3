/*
 * Receives the result of CropScreen's image load. On success it puts the bitmap into the crop view
 * and closes the loading dialog, and on failure it only closes the dialog. Start and cancel events
 * do nothing.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class CropImageLoadListener implements ImageLoadingListener {
	final CropScreen screen;

	CropImageLoadListener(CropScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onLoadingStarted(String uri, View view) {
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
		screen.cropView.setImageBitmap(bitmap);
		screen.progressDialog.cancel();
	}

	@Override
	public void onLoadingFailed(String uri, View view, FailReason reason) {
		screen.progressDialog.cancel();
	}

	@Override
	public void onLoadingCancelled(String uri, View view) {
	}
}
