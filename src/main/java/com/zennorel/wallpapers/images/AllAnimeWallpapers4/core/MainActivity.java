/*
 * The host activity. It creates and loads the shared interstitial, shows a feedback prompt on some
 * launches, and fills the left drawer from AppObject.appItems. It places the image list fragment,
 * plus a details fragment when the layout has a second pane (content_frame_details).
 * showImageDetails swaps in details for an id, into the second pane if there is one and otherwise
 * over the list. onBackPressed undoes that single-pane swap or finishes. Fragments are found by
 * ScreenTag names, so restored instances are reused.
 */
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

public class MainActivity extends android.support.v7.app.ActionBarActivity {
	/**
	 * Static, so it counts creations within the current process only and starts again from 0 in a
	 * new process.
	 */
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
		// Replaces the static interstitial on every creation; CropScreen and ShowAdAfterApplyTask
		// show whichever instance was created last.
		interstitialAd.setAdUnitId(this.getResources()
				.getString(R.string.ads_id_int));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// The listener is set before loadAd so that its callbacks cover this first load.
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(adRequest);

		// Feedback dialog
		launchCount++;
		// Creations 1 to 3 show nothing and the fourth shows the dialog; the reset to 1 means
		// later dialogs appear on every third creation (counts 2, 3, 4).
		if (launchCount > 3) {
			showFeedbackDialog();

			// Reset launch count.
			launchCount = 1;
		}

		// Init drawer layout
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		// Init app title value
		getSupportActionBar().setTitle(AppObject.appTitle);

		// Init drawer list
		drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
		// The adapter wraps the same static list instance that AppObject holds.
		drawerAdapter = new AppListAdapter(this,
				0, AppObject.appItems);
		drawerList.setAdapter(drawerAdapter);

		// Reuses a list fragment restored under its tag after recreation and creates one only when
		// none exists.
		imageListFragment = (ImageListFragment) getSupportFragmentManager()
				.findFragmentByTag(ScreenTag.ImageList.toString());
		if (imageListFragment == null) {
			imageListFragment = new ImageListFragment();
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, imageListFragment, ScreenTag.ImageList.toString()).commit();

		detailsContainer = findViewById(R.id.content_frame_details);
		// A null container means a single-pane layout, where details replace the list in
		// content_frame.
		if (detailsContainer != null) {
			imageDetailsFragment = (ImageDetailFragment) getSupportFragmentManager()
					.findFragmentByTag(ScreenTag.ImageDetails.toString());
			if (imageDetailsFragment == null) {
				imageDetailsFragment = new ImageDetailFragment();
				Bundle args = new Bundle();
				// Without a restored fragment, the second pane starts on id 1.
				args.putInt("id", 1);
				imageDetailsFragment.setArguments(args);
			}
			// The removal is executed immediately, so the instance is detached before it is added
			// again into the details pane.
			getSupportFragmentManager().beginTransaction().remove(imageDetailsFragment).commit();
			getSupportFragmentManager().executePendingTransactions();
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details,
					imageDetailsFragment, ScreenTag.ImageDetails.toString())
					.commit();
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
		// Toggles the drawer instead of only opening it.
		case R.id.action_more_apps:
			if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
				drawerLayout.closeDrawer(Gravity.LEFT);
			} else {
				drawerLayout.openDrawer(Gravity.LEFT);
			}
			break;
		case R.id.action_feedback:
			showFeedbackDialog();
			break;
		default:
			// Unhandled items go to the superclass, whose result is returned.
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/**
	 * Show a dialog for sending user feedback.
	 */
	private void showFeedbackDialog() {
		// The positive button opens the rating link through RateAppClickListener; the negative
		// button only closes the dialog.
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
		// A new fragment is built each time, so earlier arguments never carry over.
		imageDetailsFragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putInt("id", id);
		imageDetailsFragment.setArguments(args);

		// These commits are not added to the back stack; onBackPressed restores the list by hand.
		if (detailsContainer != null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_details,
					imageDetailsFragment, ScreenTag.ImageDetails.toString()).commit();
		} else {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
					imageDetailsFragment, ScreenTag.ImageDetails.toString()).commit();
		}
	}

	/**
	 * Open drawer layout.
	 */
	public void openDrawer() {
		drawerLayout.openDrawer(Gravity.LEFT);
	}

	@Override
	public void onBackPressed() {
		// If there is showing details view
		if (imageDetailsFragment != null
				&& imageDetailsFragment.isVisible()) {
			// In single-pane mode, back from details puts the list back; in two-pane mode, and
			// whenever details are not visible, the activity finishes.
			if (detailsContainer == null) {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.content_frame,
								imageListFragment,
								ScreenTag.ImageList.toString()).commit();
			} else {
				finish();
			}
		} else {
			finish();
		}
	}
}
