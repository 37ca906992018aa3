/*
 * Its constant names, via toString, are the fragment tags MainActivity uses for the list and
 * details screens.
 */
package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

public enum ScreenTag {
	ImageList, ImageDetails
}
