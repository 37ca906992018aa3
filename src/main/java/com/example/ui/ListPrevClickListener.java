/*
 * Scrolls the list so the row before the first visible one comes into view, or jumps to the last
 * row once the start is reached.
 */
package com.example.ui;

import android.view.View;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;

class ListPrevClickListener implements View.OnClickListener {
       final ImageListFragment fragment;

       ListPrevClickListener(ImageListFragment fragment) {
              this.fragment = fragment;
       }
       @Override
       public void onClick(View v) {
              // With imageCount 20, a first visible row of 5 targets row 4. A first visible row of
              // 0 gives -1, so the list jumps to row 19.
              int firstVisible = fragment.listView.getFirstVisiblePosition()-1;
              if(firstVisible >= 0)
                     fragment.listView.smoothScrollToPosition(firstVisible);
              else
                     fragment.listView.setSelection(AppObject.imageCount - 1);
       }

}
