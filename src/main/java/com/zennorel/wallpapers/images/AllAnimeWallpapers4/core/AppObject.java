/*
 * An Application subclass that sets up the global ImageLoader once when the process starts and
 * holds app-wide data in static fields that the activities read. Of those fields, only appId is
 * assigned in this file, and appItems starts as an empty list.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

import java.io.File;
import java.util.ArrayList;

public class AppObject extends Application {

	// App data
	public static String appId, appTitle, rateUrl, developerPage, imageSource;
	public static int imageCount;
	
	/**
	 * A raw list that backs the drawer adapter in MainActivity; the static initializer ensures it
	 * is non-null before any activity reads it.
	 */
	public static ArrayList appItems;
	static {
		appItems = new ArrayList();
	}
	
	public void onCreate() {
		super.onCreate();
		File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext());
		// Three loader threads, one decoded size per image kept in memory, a 10 MB LRU memory
		// cache, and a disk cache in the app cache directory with files named by URL hash code.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(3)
				.threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
				.memoryCacheSize(50 * 1024 * 1024)
				.memoryCacheSizePercentage(13)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.diskCacheSize(50 * 1024 * 1024)
				.diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).imageDownloader(new BaseImageDownloader(getApplicationContext()))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.writeDebugLogs()
				.build();
		// Must run before any ImageLoader.getInstance() load, because Universal Image Loader
		// throws IllegalStateException when used uninitialised.
		ImageLoader.getInstance().init(config);
		
		// Init app data
		appId = getString(R.string.app_id);
	}
}
