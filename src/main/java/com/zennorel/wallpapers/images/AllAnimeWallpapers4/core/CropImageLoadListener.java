package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.a_2;

class CropImageLoadListener implements com.a.a.b.a.d {
	final CropScreen screen;

	CropImageLoadListener(CropScreen screen) {
		this.screen = screen;
	}

	@Override
	public void a(String uri, View view) {
	}

	@Override
	public void a(String uri, View view, Bitmap bitmap) {
		screen.cropView.setImageBitmap(bitmap);
		screen.progressDialog.cancel();
	}

	@Override
	public void a(String uri, View view, a_2 reason) {
		screen.progressDialog.cancel();
	}

	@Override
	public void b(String uri, View view) {
	}
}
