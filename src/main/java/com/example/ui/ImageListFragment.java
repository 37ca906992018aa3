/*
 * Hosts the scrolling thumbnail list with a banner ad and three buttons. Each control is wired to
 * a small listener class that holds this fragment. Item clicks open the detail screen, and next
 * and previous scroll the shared listView. The menu button opens a dialog that can lead to the
 * feedback dialog.
 */
package com.example.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.example.adapter.ImageAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ImageListFragment extends Fragment {
    private ImageAdapter adapter;
    /**
     * Left package-private; ListNextClickListener and ListPrevClickListener read its visible
     * positions and scroll it directly.
     */
    ListView listView;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageButton menuButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_list_layout,
                container, false);

        AdView adView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        listView = (ListView) view.findViewById(R.id.listViewImage);
        // R.id.title is passed as the text view id, but ImageAdapter's getView ignores it and
        // builds rows from their position.
        adapter = new ImageAdapter(getActivity(), R.id.title);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        nextButton = (ImageButton) view.findViewById(R.id.buttonNext);
        prevButton = (ImageButton) view.findViewById(R.id.buttonPrew);
        menuButton = (ImageButton) view.findViewById(R.id.buttonMenu);
        nextButton.setOnClickListener(new ListNextClickListener(this));
        prevButton.setOnClickListener(new ListPrevClickListener(this));
        menuButton.setOnClickListener(new ListMenuButtonListener(this));
        return view;
    }

    /**
     * Uses the same menu array as the detail screen, routed to ListMenuListener.
     */
    public void showMenu() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.menu_array, new ListMenuListener(this));
        builder.create().show();
    }

    /**
     * Called from ListMenuListener for menu item 1. Confirm opens the rating address, and dismiss
     * only closes the dialog.
     */
    final void showFeedbackDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.feedback_message);

        builder.setPositiveButton(R.string.confirm_fedback, new ListRateListener(this));
        builder.setNegativeButton(R.string.dismiss_fedback, new ListDismissListener(this));
        builder.create().show();
    }


}
