/*
 * Runs the cold start. The launcher intent's activity, SplashScreen, fetches the served list with
 * an empty cache and then starts MainActivity. MainActivity is then built from that intent and
 * checked for its title, its drawer, three wallpapers and two other apps.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.example.model.AppEntry;
import com.example.ui.ImageListFragment;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher's SplashScreen fetches the served list and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashFetchesServedListAndOpensMainScreen() throws Exception {
        ContentServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Clearing "Config" leaves no cached list, so the splash screen has to fetch from the
        // server.
        context.getSharedPreferences("Config", 0).edit().clear().commit();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();

        // The fetch runs off the main thread, so the main looper is polled until the splash screen
        // asks to start an activity.
        assertTrue(ContentServer.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records the started intent without launching it, so MainActivity is built
        // from that intent here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getApplication() instanceof AppObject);
        assertEquals("All Anime Wallpapers 4", main.getSupportActionBar().getTitle());
        assertNotNull(main.findViewById(R.id.drawer_layout));
        ImageListFragment list = (ImageListFragment) main.getSupportFragmentManager().findFragmentByTag(ScreenTag.ImageList.toString());
        // The list has three wallpapers and the drawer two apps, matching the served list.
        assertEquals(3, ((ListView) list.getView().findViewById(R.id.listViewImage)).getAdapter().getCount());
        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        assertEquals(2, drawer.getAdapter().getCount());
        assertEquals("Manga Reader", ((AppEntry) drawer.getAdapter().getItem(1)).getName());
    }
}
