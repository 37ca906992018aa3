package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.example.adapter.AppListAdapter;
import com.example.ui.ImageDetailFragment;
import com.example.ui.ImageListFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.a.f {
	private static int launchCount = 0;
	private ImageListFragment imageListFragment;
	private ImageDetailFragment imageDetailsFragment;

	/**
	 * Contain image details fragment.
	 */
	private View detailsContainer;

	// Create interstitialAd object for handle adMobAds
	public static InterstitialAd interstitialAd;

	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private AppListAdapter drawerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.host_layout);

		// init interstitial ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources()
				.getString(R.string.ads_id_int));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.a();
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(adRequest);

		// Feedback dialog
		launchCount++;
		if (launchCount > 3) {
			showFeedbackDialog();

			// Reset launch count.
			launchCount = 1;
		}

		// Init drawer layout
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// Init app title value
		f().a(AppObject.appTitle);

		// Init drawer list
		drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		drawerAdapter = new AppListAdapter(this,
				0, AppObject.imageItems);
		drawerList.setAdapter(drawerAdapter);

		imageListFragment = (ImageListFragment) e()
				.a(ScreenTag.ImageList.toString());
		if (imageListFragment == null) {
			imageListFragment = new ImageListFragment();
		}
		e().a().a(R.id.content_frame, imageListFragment, ScreenTag.ImageList.toString()).a();

		detailsContainer = findViewById(R.id.content_frame_details);
		if (detailsContainer != null) {
			imageDetailsFragment = (ImageDetailFragment) e()
					.a(ScreenTag.ImageDetails.toString());
			if (imageDetailsFragment == null) {
				imageDetailsFragment = new ImageDetailFragment();
				Bundle args = new Bundle();
				args.putInt("id", 1);
				imageDetailsFragment.b(args);
			}
			e().a().a(imageDetailsFragment).a();
			e().b();
			e().a().a(R.id.content_frame_details,
					imageDetailsFragment, ScreenTag.ImageDetails.toString())
					.a();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.action_more_apps:
			if (drawerLayout.f(Gravity.LEFT)) {
				drawerLayout.e(Gravity.LEFT);
			} else {
				drawerLayout.d(Gravity.LEFT);
			}
			break;
		case R.id.action_feedback:
			showFeedbackDialog();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/**
	 * Show a dialog for sending user feedback.
	 */
	private void showFeedbackDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.feedback_message);
		builder.setPositiveButton(R.string.confirm_fedback,
				new RateAppClickListener(this));
		builder.setNegativeButton(R.string.dismiss_fedback,
				new DismissClickListener(this));

		AlertDialog feedbackDialog = builder.create();
		feedbackDialog.show();
	}

	/**
	 * Show specific image details.
	 * <p>
	 * If there is current showing image details then it will be replaced by the
	 * new one
	 * </p>
	 * 
	 * @param id
	 *            id of image details being shown
	 */
	public void showImageDetails(int id) {
		imageDetailsFragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putInt("id", id);
		imageDetailsFragment.b(args);

		if (detailsContainer != null) {
			e().a().a(R.id.content_frame_details,
					imageDetailsFragment, ScreenTag.ImageDetails.toString()).a();
		} else {
			e().a().a(R.id.content_frame,
					imageDetailsFragment, ScreenTag.ImageDetails.toString()).a();
		}
	}

	/**
	 * Open drawer layout.
	 */
	public void openDrawer() {
		drawerLayout.d(Gravity.LEFT);
	}

	@Override
	public void onBackPressed() {
		// If there is showing details view
		if (imageDetailsFragment != null
				&& imageDetailsFragment.f()) {
			if (detailsContainer == null) {
				e().a()
						.a(R.id.content_frame,
								imageListFragment,
								ScreenTag.ImageList.toString()).a();
			} else {
				finish();
			}
		} else {
			finish();
		}
	}
}
