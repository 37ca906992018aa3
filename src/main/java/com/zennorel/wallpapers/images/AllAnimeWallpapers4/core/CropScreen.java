package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class CropScreen extends android.support.v7.a.f implements View.OnClickListener {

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
			MainActivity.interstitialAd.a();
			finish();
			break;
		case R.id.buttonApply:
			WallpaperManager wallpaperManager = WallpaperManager
					.getInstance(this);
			try {
				wallpaperManager.setBitmap(cropView.getCroppedImage());
				Toast.makeText(this, R.string.wallpaper_setted,
						Toast.LENGTH_SHORT).show();
				// Show ads when finish apply wallpaper
				new Handler().postDelayed(new ShowAdAfterApplyTask(this), 2000);
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_layout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().a();
		adView.loadAd(adRequest);

		// Get image url
		imageUrl = getIntent().getExtras().getString("url");
		f().a(AppObject.appTitle);
		cropView = (CropImageView) findViewById(R.id.CropImageView);

		// set aspect ratio
		cropView.setAspectRatio(10, 10);

		// progress dialog
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading");
		progressDialog.show();

		// cancel/apply button
		cancelButton = (Button) findViewById(R.id.buttonCancel);
		cancelButton.setOnClickListener(this);

		applyButton = (Button) findViewById(R.id.buttonApply);
		applyButton.setOnClickListener(this);

		d_2 displayOptions = new f_2()
				.a(false).b(true).a(com.a.a.b.a.e.IN_SAMPLE_POWER_OF_2)
				.a(Bitmap.Config.ARGB_8888).a();
		com.a.a.b.g.a().a(imageUrl, displayOptions, new CropImageLoadListener(this));
	}

}
