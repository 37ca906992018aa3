/*
 * Per-row cache holding the ImageView that ImageAdapter looked up for a list row.
 */
package com.example.adapter;

import android.widget.ImageView;

public class ViewHolder {
    final ImageAdapter adapter;

    public ViewHolder(ImageAdapter adapter) {
        this.adapter = adapter;

    }

    public ImageView imageView;

}
