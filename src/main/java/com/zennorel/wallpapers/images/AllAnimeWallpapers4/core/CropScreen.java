/*
 * An activity that loads the image named by the intent extra "url", shows it in a square crop
 * view, and on Apply sets the cropped area as the device wallpaper. onCreate opens a progress
 * dialog and starts an asynchronous load. CropImageLoadListener then fills cropView and closes
 * progressDialog, which is why those two fields are package-visible. Cancel and a successful apply
 * both show the interstitial held statically by MainActivity.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;

public class CropScreen extends android.support.v7.app.ActionBarActivity implements View.OnClickListener {

	private String imageUrl;
	/**
	 * cancel/apply button
	 */
	private Button cancelButton, applyButton;
	CropImageView cropView;
	ProgressDialog progressDialog;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buttonCancel:
			// Relies on MainActivity having created the static interstitial earlier in this
			// process.
			MainActivity.interstitialAd.show();
			finish();
			break;
		case R.id.buttonApply:
			WallpaperManager wallpaperManager = WallpaperManager
					.getInstance(this);
			try {
				// setBitmap can throw IOException, which leads to the failure toast below instead
				// of the success path.
				wallpaperManager.setBitmap(cropView.getCroppedImage());
				// After the success toast, the interstitial is shown 2000 ms later by a Handler
				// bound to this (main) thread.
				Toast.makeText(this, R.string.wallpaper_setted,
						Toast.LENGTH_SHORT).show();
				// Show ads when finish apply wallpaper
				new Handler().postDelayed(new ShowAdAfterApplyTask(this), 2000);
			} catch (IOException e) {
				e.printStackTrace();
				Toast.makeText(this, R.string.wallpaper_not_setted,
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_layout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Get image url
		imageUrl = getIntent().getExtras().getString("url");
		getSupportActionBar().setTitle(AppObject.appTitle);
		// cropView must be assigned before the load starts below, because the listener writes the
		// bitmap into it; the 10:10 ratio keeps the selection square.
		cropView = (CropImageView) findViewById(R.id.CropImageView);

		// set aspect ratio
		cropView.setAspectRatio(10, 10);

		// progress dialog
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading");
		// The dialog is shown before the load begins, so both listener outcomes have an open
		// dialog to cancel.
		progressDialog.show();

		// cancel/apply button
		cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(this);

		applyButton = (Button) findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(this);

		// No memory caching, disk caching on, power-of-two subsampling, and full ARGB_8888 colour
		// for the wallpaper bitmap.
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(false).cacheOnDisc(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		// Returns at once; the bitmap arrives later in CropImageLoadListener.
		ImageLoader.getInstance().loadImage(imageUrl, displayOptions, new CropImageLoadListener(this));
	}

}
