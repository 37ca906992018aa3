/*
 * The positive button of the feedback dialog; it opens AppObject.rateUrl with ACTION_VIEW through
 * MainActivity.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	RateAppClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(AppObject.rateUrl)));
	}
}
