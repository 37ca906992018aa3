/*
 * Turns a list tap into the detail screen by converting the 0-based row position into the 1-based
 * image index.
 */
package com.example.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.MainActivity;

class ListItemClickListener implements AdapterView.OnItemClickListener {
       final ImageListFragment fragment;

       ListItemClickListener(ImageListFragment fragment) {
              this.fragment = fragment;
       }


       /**
        * Row 0 opens image 1, matching thumbnails/1.jpg in ImageAdapter. The host activity must be
        * a MainActivity.
        */
       @Override
       public void onItemClick(AdapterView listView, View view, int position, long id) {
              ((MainActivity)fragment.getActivity()).showImageDetails(position + 1);
       }

}
