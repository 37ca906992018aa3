package android.app.wallpaper;

/**
 * Test-only: an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its signatures; without it the
 * shadow can't be read on SDK 35 (robolectric/robolectric#11520) and WallpaperManager fails to load.
 */
public final class WallpaperDescription {
}
