/*
 * An AppListTask subclass tied to SplashScreen. onPreExecute shows a Loading dialog and stores it
 * in splashScreen.progressDialog, and onPostExecute closes it and opens MainActivity. The Boolean
 * result is passed along but not checked, so the main screen opens regardless of it.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.example.tasks.AppListTask;

class UrlCheckTask extends AppListTask {
	final SplashScreen splashScreen;

	UrlCheckTask(SplashScreen splashScreen, String url, Context context) {
		super(url, context);
		this.splashScreen = splashScreen;
	}

	protected void openMainScreen(Boolean result) {
		// The dialog cancelled here is the one onPreExecute stored in the splash screen.
		splashScreen.progressDialog.cancel();
		Intent mainIntent = new Intent(
				splashScreen.getApplicationContext(), MainActivity.class);
		// If MainActivity is already in the task, the activities above it are cleared.
		mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		splashScreen.startActivity(mainIntent);
		// Finishing the splash keeps Back from returning to it.
		splashScreen.finish();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		openMainScreen(result);
	}

	@Override
	protected void onPreExecute() {
		splashScreen.progressDialog = new ProgressDialog(splashScreen);
		splashScreen.progressDialog.setMessage("Loading...");
		splashScreen.progressDialog.show();
	}

}
