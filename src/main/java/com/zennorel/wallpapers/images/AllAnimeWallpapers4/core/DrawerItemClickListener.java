/*
 * Opens the tapped drawer entry's link. It casts the list adapter to AppListAdapter, takes the
 * AppEntry at the clicked position, and starts an ACTION_VIEW intent for its source URI through
 * the owning MainActivity.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.example.adapter.AppListAdapter;
import com.example.model.AppEntry;

/**
 * Handle click event for drawer list.
 * 
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	DrawerItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		AppListAdapter listAdapter = (AppListAdapter) parent.getAdapter();
		AppEntry item = (AppEntry) listAdapter.getItem(position);
		
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(item.getAppSource())));
	}
}
