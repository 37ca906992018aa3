/*
 * Adapter for the wallpaper thumbnail list. It reports AppObject.imageCount rows regardless of its
 * backing list. For each row it loads thumbnails/N.jpg under AppObject.imageSource into an
 * ImageView, which it caches through a ViewHolder stored in the row's tag.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    private int lastPosition = 0;

    /**
     * No backing objects are passed, so rows are built from their position alone.
     */
    public ImageAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count comes from the shared static image count, not from the adapter's own list.
        return AppObject.imageCount;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder(this);
        // A new row inflates the layout once and stores its ImageView in the tag. A recycled row
        // reads the holder back, so findViewById runs only for newly inflated rows.
        if(convertView == null){
            convertView =  inflater.inflate(R.layout.custom_image_row, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageViewAdpter);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();

        // The row is reset to a placeholder first, so a recycled row does not keep showing the
        // previous row's image while the new one loads.
        holder.imageView.setImageResource(R.drawable.abc_ab_bottom_solid_dark_holo);
        lastPosition = position;
        // Thumbnails are numbered from 1: position 0 loads thumbnails/1.jpg and position 4 loads
        // thumbnails/5.jpg.
        ImageLoader.getInstance().displayImage(AppObject.imageSource+"thumbnails/" +(position + 1) + ".jpg" , holder.imageView, displayImageOptions);
        return convertView;
    }

}
