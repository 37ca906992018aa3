/*
 * Opens the detail of wallpaper 2 on the served list and follows its two actions. One hands a
 * download to the DownloadManager; the other opens a crop screen whose result becomes the system
 * wallpaper. The interstitial is replaced by one that only counts its show() calls, so each test
 * can check when the ad appears. The last test only checks that the full-screen ad activity
 * inflates its layout.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** From the detail page of wallpaper 2: download it, or crop it and set it as the wallpaper; the full-screen ad screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private MainActivity main;
    private int adsShown;

    @Before
    public void showDetailOfWallpaperTwo() throws Exception {
        ContentServer.loadList(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity.interstitialAd is static, so this counting subclass is the one that later
        // show() calls from the detail and crop screens reach.
        MainActivity.interstitialAd = new InterstitialAd(main) {
            @Override
            public void show() {
                adsShown++;
            }
        };
        main.showImageDetails(2);
        BrowseTest.frames(1);
    }

    private CropScreen openCropScreen(Intent intent) throws InterruptedException {
        CropScreen crop = Robolectric.buildActivity(CropScreen.class, intent).setup().get();
        // The progress dialog hides once the image has loaded or failed, so waiting for it covers
        // both outcomes.
        assertTrue(ContentServer.waitFor(() -> !crop.progressDialog.isShowing()));
        BrowseTest.frames(1);
        return crop;
    }

    @Test
    public void downloadEnqueuesTheServedFullImageAndShowsTheAdLater() {
        main.findViewById(R.id.buttonDownload).performClick();
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // This is the first request the download manager received.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(ContentServer.BASE + "full/2.jpg", request.getUri().toString());
        // The title is the app name followed by the wallpaper id.
        assertEquals("All Anime Wallpapers 4 2", request.getTitle());
        assertTrue(request.getDestination().toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/2.jpg"));
        assertEquals(main.getString(R.string.download), ShadowToast.getTextOfLatestToast());

        // The ad is delayed by three seconds: nothing is shown at 2.9 s, and one show happens at
        // 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(0, adsShown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, adsShown);
    }

    /** The served full/2.jpg is 160 x 100; the cropper's first window leaves a tenth off each side. */
    @Test
    public void setupCropsTheServedImageAndSetsItAsTheWallpaper() throws Exception {
        main.findViewById(R.id.buttonSetup).performClick();
        // The setup button starts CropScreen with the full image's URL as the "url" extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentServer.BASE + "full/2.jpg", intent.getStringExtra("url"));
        CropScreen crop = openCropScreen(intent);
        assertEquals("All Anime Wallpapers 4", crop.getSupportActionBar().getTitle());

        crop.findViewById(R.id.buttonApply).performClick();
        // The wallpaper is read back from the wallpaper manager's shadow for the system flag.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(crop)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Taking a tenth off each side of 160 x 100 leaves 160 − 2·16 = 128 by 100 − 2·10 = 80.
        assertEquals(128, wallpaper.getWidth());
        assertEquals(80, wallpaper.getHeight());
        // The centre pixel must still be green, wallpaper 2's colour.
        assertTrue(BrowseTest.near(wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2), BrowseTest.GREEN));
        assertEquals(crop.getString(R.string.wallpaper_setted), ShadowToast.getTextOfLatestToast());
        // After two more seconds, the ad has been shown once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, adsShown);
    }

    @Test
    public void aFailedLoadClosesTheProgressAndCancelShowsTheAdAndFinishes() throws Exception {
        // full/9.jpg is not served, so the server answers 404.
        Intent intent = new Intent(main, CropScreen.class).putExtra("url", ContentServer.BASE + "full/9.jpg");
        CropScreen crop = openCropScreen(intent);
        // Even with nothing loaded the progress dialog closes, and cancel still shows the ad and
        // finishes the screen.
        crop.findViewById(R.id.buttonCancel).performClick();
        assertEquals(1, adsShown);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void fullAdsActivityOpensWithItsLayout() {
        FullAdsActivity ads = Robolectric.buildActivity(FullAdsActivity.class).setup().get();
        // The content view holds exactly one child, the inflated layout.
        assertEquals(1, ((ViewGroup) ads.findViewById(android.R.id.content)).getChildCount());
    }
}
