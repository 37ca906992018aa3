/*
 * Live wallpaper service whose engine overrides none of the Engine callbacks.
 */
package com.example.tasks;

import android.service.wallpaper.WallpaperService;

public class Wallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine {
      
    }
}
