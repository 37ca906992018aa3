/*
 * Scrolls the list so the row after the last visible one comes into view, or jumps to the top once
 * the end is reached.
 */
package com.example.ui;

import android.view.View;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;

class ListNextClickListener implements View.OnClickListener {
       final ImageListFragment fragment;

       ListNextClickListener(ImageListFragment fragment) {
              this.fragment = fragment;
       }
       @Override
       public void onClick(View v) {
              // With imageCount 20, a last visible row of 7 targets row 8. A last visible row of
              // 19 gives 20, which is not below 20, so the list resets to row 0.
              int lastVisible = fragment.listView.getLastVisiblePosition()+1;
              if(lastVisible < AppObject.imageCount)
                     fragment.listView.smoothScrollToPosition(lastVisible);
              else
                     fragment.listView.setSelection(0);
       }

}
