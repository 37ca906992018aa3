/*
 * Runs AppListTask synchronously against the local content server, with a one-entry list cached in
 * the "Config" preferences, and checks which list ends up in AppObject.appItems. The cache is used
 * while "lastUpdate" is under a day old and "errorHappened" is unset. Otherwise the list is
 * fetched, stored under "JSON" and timestamped. A fetch that cannot connect falls back to the
 * cache and sets "errorHappened".
 */
package com.example.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.model.AppEntry;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ConfigStore's 24-hour cache and AppListTask's fallbacks, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppListTaskTest {
    private static final String CACHED = "[{\"Id\": 7, \"Name\": \"Cached App\"}]";
    private static final long HOUR = 60 * 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;

    @Before
    public void cacheAList() throws Exception {
        ContentServer.start();
        prefs = context.getSharedPreferences("Config", 0);
        prefs.edit().clear().putString("JSON", CACHED).commit();
    }

    private String fetch(String path) {
        // doInBackground runs on the test thread, so the shared static list is already filled when
        // the names are read back from it.
        new AppListTask(ContentServer.BASE + path, context).doInBackground();
        StringBuilder names = new StringBuilder();
        for (Object item : AppObject.appItems) {
            names.append(((AppEntry) item).getName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void withinADayTheCacheIsUsedAndNothingFetched() {
        // 23 hours is just inside the one-day limit, and the 25 hours below is just past it.
        prefs.edit().putLong("lastUpdate", System.currentTimeMillis() - 23 * HOUR).commit();
        assertEquals("Cached App;", fetch("apps.json"));
        assertFalse(prefs.getBoolean("errorHappened", false));
    }

    @Test
    public void afterADayOrAnErrorTheListIsFetchedAndCached() {
        prefs.edit().putLong("lastUpdate", System.currentTimeMillis() - 25 * HOUR).commit();
        assertEquals("Anime Quotes;Manga Reader;", fetch("apps.json"));
        assertTrue(prefs.getString("JSON", "").contains("Manga Reader"));
        assertTrue(System.currentTimeMillis() - prefs.getLong("lastUpdate", 0) < HOUR);

        // A fresh timestamp with the error flag set still forces a fetch, and the flag is cleared
        // afterwards.
        prefs.edit().putString("JSON", CACHED).putBoolean("errorHappened", true).commit();
        assertEquals("Anime Quotes;Manga Reader;", fetch("apps.json"));
        assertFalse(prefs.getBoolean("errorHappened", true));
    }

    @Test
    public void aNon200AnswerFallsBackToTheCachedList() {
        // The server answers 404 for missing.json. The cached list is kept, and "lastUpdate" is
        // still written without setting the error flag.
        assertEquals("Cached App;", fetch("missing.json"));
        assertFalse(prefs.getBoolean("errorHappened", false));
        assertTrue(prefs.getLong("lastUpdate", 0) > 0);
    }

    @Test
    public void anUnreachableServerFallsBackToTheCacheAndSetsErrorHappened() {
        // Port 1 on localhost refuses the connection, so the fetch fails.
        new AppListTask("http://localhost:1/apps.json", context).doInBackground();
        assertTrue(prefs.getBoolean("errorHappened", false));
        assertEquals(1, AppObject.appItems.size());
        assertEquals("Cached App", ((AppEntry) AppObject.appItems.get(0)).getName());

        // With no cache, a body that is not a JSON list leaves the list empty and sets the flag.
        prefs.edit().clear().commit();
        assertEquals("", fetch("thumbnails/1.jpg"));
        assertTrue(prefs.getBoolean("errorHappened", false));
    }
}
