/*
 * An activity that only displays full_ads_layout, with no logic of its own.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.Activity;
import android.os.Bundle;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

public class FullAdsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_ads_layout);
	}
}
