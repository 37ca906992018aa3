/*
 * The negative button of MainActivity's feedback dialog; it does nothing, so the dialog simply
 * closes as AlertDialog buttons do by default.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	DismissClickListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
