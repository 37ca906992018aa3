/*
 * Exercises MainActivity on the list fetched from the local server, which has three wallpapers and
 * two other apps. Each test starts from a fresh fetch and a launched activity. It then steps the
 * paused main looper by hand in 16 ms frames, and polls with ContentServer.waitFor wherever images
 * load on other threads. Fragments are found by their ScreenTag name, and dialogs through
 * Robolectric's latest-dialog shadow.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.ui.ImageDetailFragment;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen on the served list: image list, detail, back, menus, feedback and the drawer of other apps. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * These are the opaque red, green and blue that the served JPEGs are filled with.
     */
    static final int RED = 0xffcc2020, GREEN = 0xff20cc20, BLUE = 0xff2020cc;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        // loadList clears the cache and waits for the fetch, so AppObject holds the served list
        // before the activity is built.
        ContentServer.loadList(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        frames(1);
    }

    /**
     * Each step advances the paused main looper's clock by 16 ms and runs whatever has fallen due,
     * roughly one display frame.
     */
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The colours of the served JPEGs, within what decoding shifts. */
    static boolean near(int color, int expected) {
        // Only shifts 0, 8 and 16 are tested, so blue, green and red must each lie within 8 and
        // the alpha byte is ignored. For example, 0xff1fcd21 counts as near GREEN.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((color >> shift & 0xff) - (expected >> shift & 0xff)) > 8) {
                return false;
            }
        }
        return true;
    }

    static boolean shows(ImageView view, int color) throws InterruptedException {
        // Samples pixel (2, 2), near the top-left corner, once the view holds a bitmap. It returns
        // false if that has not happened within waitFor's limit.
        return ContentServer.waitFor(() -> view.getDrawable() instanceof BitmapDrawable
                && near(((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(2, 2), color));
    }

    private Fragment fragment(ScreenTag tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag.toString());
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        frames(1);
    }

    private boolean drawerOpen() {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Runs 60 frames of 16 ms, almost a second, calling computeScroll each time so the
        // drawer's slide animation can finish before its state is read.
        for (int i = 0; i < 60; i++) {
            frames(1);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.LEFT);
    }

    private static String message(AlertDialog dialog) {
        // Reads the text of the dialog's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void assertFeedbackOpensRateUrl() {
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.feedback_message), message(feedback));
        // The positive button is expected to start a view intent on the "rate" page under the
        // server base.
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames(1);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(ContentServer.BASE + "rate", rate.getDataString());
    }

    @Test
    public void imageListHasOneRowPerWallpaperWithItsThumbnail() throws Exception {
        ListView list = (ListView) main.findViewById(R.id.listViewImage);
        // Only the first two rows fit on screen at first, as the next test shows, so only children
        // 0 and 1 are checked.
        assertEquals(3, list.getCount());
        assertTrue(shows((ImageView) list.getChildAt(0), RED));
        assertTrue(shows((ImageView) list.getChildAt(1), GREEN));
    }

    @Test
    public void listNextScrollsOnAndBothWrapAtTheEnds() {
        Fragment listFragment = fragment(ScreenTag.ImageList);
        ListView list = (ListView) main.findViewById(R.id.listViewImage);
        // At the start, rows 0 and 1 are the visible ones.
        assertEquals(1, list.getLastVisiblePosition());
        click(listFragment, R.id.buttonNext);
        // Next scrolls smoothly, so up to 100 frames are run until the first row has moved up.
        for (int i = 0; i < 100 && list.getChildAt(0).getTop() == 0; i++) {
            frames(1);
        }
        assertTrue(list.getChildAt(0).getTop() < 0);

        // With the last row selected, Next wraps to the very top, and Prew from there wraps back
        // so the last row is visible.
        list.setSelection(2);
        frames(1);
        click(listFragment, R.id.buttonNext);
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals(0, list.getChildAt(0).getTop());

        click(listFragment, R.id.buttonPrew);
        assertEquals(2, list.getLastVisiblePosition());
    }

    @Test
    public void tappingARowShowsThatWallpapersDetail() throws Exception {
        ListView list = (ListView) main.findViewById(R.id.listViewImage);
        // Position 1 maps to wallpaper id 2, because list positions count from 0 and ids count
        // from 1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        frames(1);
        ImageDetailFragment detail = (ImageDetailFragment) fragment(ScreenTag.ImageDetails);
        assertTrue(detail.isVisible());
        assertEquals(2, detail.getArguments().getInt("id"));
        // On a normal screen the detail replaces the list, so the list view is gone.
        assertNull(main.findViewById(R.id.listViewImage));
        assertTrue(shows((ImageView) main.findViewById(R.id.imageViewDetails), GREEN));
    }

    @Test
    public void detailNextAndPrevWrapAtTheEnds() throws Exception {
        // Starting at the last wallpaper, Next wraps to the first (red), and Prew comes back to
        // the third (blue) and then to the second (green).
        main.showImageDetails(3);
        frames(1);
        Fragment detail = fragment(ScreenTag.ImageDetails);
        ImageView image = (ImageView) main.findViewById(R.id.imageViewDetails);
        assertTrue(shows(image, BLUE));
        click(detail, R.id.buttonNext);
        assertTrue(shows(image, RED));
        click(detail, R.id.buttonPrew);
        assertTrue(shows(image, BLUE));
        click(detail, R.id.buttonPrew);
        assertTrue(shows(image, GREEN));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenShowsTheDetailBesideTheList() {
        assertTrue(fragment(ScreenTag.ImageList).isVisible());
        ImageDetailFragment detail = (ImageDetailFragment) fragment(ScreenTag.ImageDetails);
        assertEquals(R.id.content_frame_details, ((View) detail.getView().getParent()).getId());
        assertEquals(1, detail.getArguments().getInt("id"));

        ListView list = (ListView) main.findViewById(R.id.listViewImage);
        list.performItemClick(list.getChildAt(2), 2, 2);
        frames(1);
        assertEquals(3, fragment(ScreenTag.ImageDetails).getArguments().getInt("id"));
        assertTrue(fragment(ScreenTag.ImageList).isVisible());
        // With both panes shown, a single back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFromTheDetailReturnsToTheListThenFinishes() {
        // On a normal screen, back first closes the detail and returns to the list; only the
        // second press finishes.
        main.showImageDetails(1);
        frames(1);
        main.onBackPressed();
        frames(1);
        assertFalse(main.isFinishing());
        assertTrue(fragment(ScreenTag.ImageList).isVisible());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuTogglesTheDrawerAndShowsFeedback() {
        // The same menu item opens the drawer and then closes it.
        shadowOf(main).clickMenuItem(R.id.action_more_apps);
        assertTrue(drawerOpen());
        shadowOf(main).clickMenuItem(R.id.action_more_apps);
        assertFalse(drawerOpen());
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        assertFeedbackOpensRateUrl();
    }

    @Test
    public void listAndDetailMenuButtonsOpenTheDrawerOrFeedback() {
        // Each ScreenTag's fragment is tried in turn. The detail screen is opened before its turn
        // so that its fragment exists.
        for (ScreenTag tag : ScreenTag.values()) {
            if (tag == ScreenTag.ImageDetails) {
                main.showImageDetails(1);
                frames(1);
            }
            click(fragment(tag), R.id.buttonMenu);
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            // The fragment's menu dialog lists "more apps" first and feedback second.
            assertEquals(main.getString(R.string.action_more_apps), menu.getListView().getAdapter().getItem(0));
            shadowOf(menu).clickOnItem(0);
            assertTrue(drawerOpen());
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawers();
            assertFalse(drawerOpen());

            click(fragment(tag), R.id.buttonMenu);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            assertFeedbackOpensRateUrl();
        }
    }

    @Test
    public void feedbackDismissOnlyClosesAndShowsByItselfOnTheFourthStart() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog; no activity is started.
        feedback.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        frames(1);
        assertFalse(feedback.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // launchCount is static and shared by every MainActivity, so it is reset through
        // reflection. Otherwise earlier launches in this run would shift the count.
        Field launchCount = MainActivity.class.getDeclaredField("launchCount");
        launchCount.setAccessible(true);
        launchCount.setInt(null, 0);
        // Starts one to three raise no new dialog, so the latest dialog is still the dismissed
        // one. The fourth start shows the feedback dialog by itself.
        for (int start = 1; start <= 3; start++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertSame(feedback, ShadowAlertDialog.getLatestAlertDialog());
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(main.getString(R.string.feedback_message), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void drawerListsTheOtherAppsAndOpensTheChosenOne() throws Exception {
        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        // The drawer holds the two other apps from the served list.
        assertEquals(2, drawer.getCount());
        View row = drawer.getChildAt(0);
        assertEquals("Anime Quotes", ((TextView) row.findViewById(R.id.textViewTitle)).getText());
        // The first row's title and icon colour come from that app's served entry.
        assertTrue(shows((ImageView) row.findViewById(R.id.imageViewIcon), 0xffe0a000));
        // Choosing the second app opens its page, "apps/2" under the server base.
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(ContentServer.BASE + "apps/2", open.getDataString());
    }
}
