package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.Application;

import com.a.a.b.d_2;
import com.a.a.b.j;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

import java.io.File;
import java.util.ArrayList;

public class AppObject extends Application {

	// App data
	public static String appId, appTitle, rateUrl, developerPage, appStoreId;
	public static int maxLaunchCount;
	
	public static ArrayList imageItems;
	static {
		imageItems = new ArrayList();
	}
	
	public void onCreate() {
		super.onCreate();
		File cacheDir = com.a.a.c.e.a(getApplicationContext());
		com.a.a.b.h config = new j(getApplicationContext())
				.a(3)
				.b(4).a()
				.a(new com.a.a.a.b.a.c(10 * 1024 * 1024))
				.c(50 * 1024 * 1024)
				.d(13)
				.a(new com.a.a.a.a.a.c(cacheDir))
				.e(50 * 1024 * 1024)
				.f(100)
				.a(new com.a.a.a.a.b.b()).a(new com.a.a.b.d.a(getApplicationContext()))
				.a(d_2.t())
				.b()
				.c();
		com.a.a.b.g.a().a(config);
		
		// Init app data
		appId = getString(R.string.app_id);
	}
}
