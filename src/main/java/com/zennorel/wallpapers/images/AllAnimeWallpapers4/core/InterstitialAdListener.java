/*
 * Listener on MainActivity's static interstitial. b() requests a fresh ad so that another is
 * loaded for the next show() call, while a() and onAdFailedToLoad only defer to the superclass.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
	final MainActivity activity;

	InterstitialAdListener(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void b() {
		MainActivity.interstitialAd.loadAd(new AdRequest.Builder()
				.build());
	}
}
