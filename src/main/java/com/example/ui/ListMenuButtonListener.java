/*
 * Forwards the list screen's menu button click to ImageListFragment.showMenu.
 */
package com.example.ui;

import android.view.View;

class ListMenuButtonListener implements View.OnClickListener {
    final ImageListFragment fragment;

    ListMenuButtonListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMenu();
    }
}
