/*
 * Renders each AppEntry as a list row showing its name and an icon, which Universal Image Loader
 * loads asynchronously from the entry's image value.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.example.model.AppEntry;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {

    private LayoutInflater inflater;

    /**
     * textViewResourceId goes to ArrayAdapter, but this class's getView never uses it. The objects
     * list must hold AppEntry instances.
     */
    public AppListAdapter(Context context, int textViewResourceId,
                          List objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each scroll
        // creates new views.
        View row = inflater.inflate(R.layout.custom_list_apps, parent, false);

        TextView title =(TextView)row.findViewById(R.id.textViewTitle);
        // The cast throws ClassCastException if the list holds anything other than AppEntry.
        AppEntry object = (AppEntry) getItem(position);
        title.setText(object.getName());
        ImageView icon = (ImageView) row.findViewById(R.id.imageViewIcon);
        // Icons are cached on disk but not in memory, decoded with power-of-two downsampling in
        // ARGB_8888. The options object is rebuilt on each call.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();

        ImageLoader.getInstance().displayImage(object.getImage(), icon, displayImageOptions);

        return row;
    }
}
