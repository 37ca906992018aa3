/*
 * The start-up activity. It launches UrlCheckTask with the url string resource, and the task
 * creates progressDialog, opens MainActivity and finishes this activity.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

public class SplashScreen extends Activity {
	/**
	 * Progress dialog
	 */
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity is passed twice, once as the SplashScreen the task drives and once as its
		// Context.
		new UrlCheckTask(this, this.getString(R.string.url), this)
				.execute();
	}
}
