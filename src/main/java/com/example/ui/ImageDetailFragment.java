/*
 * Shows one wallpaper at a time, picked by a 1-based index, along with a banner ad and five
 * buttons. The index starts from the "id" argument and is the only state the buttons share. Next
 * and previous step the index with wraparound and reload the thumbnail, and setup opens the crop
 * screen on the full-size image. Download queues the full-size file with DownloadManager and
 * schedules DetailDelayedTask. Menu opens a dialog whose listener calls back into
 * showFeedbackDialog.
 */
package com.example.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.zennorel.wallpapers.images.AllAnimeWallpapers4.R;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.AppObject;
import com.zennorel.wallpapers.images.AllAnimeWallpapers4.core.CropScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

@SuppressLint("NewApi")
public class ImageDetailFragment extends Fragment implements
        OnClickListener {
    private ImageView detailImage;
    private DisplayImageOptions imageOptions;
    private ImageButton nextButton;
    private ImageButton prevButton;
    private ImageButton downloadButton;
    private ImageButton setupButton;
    private ImageButton menuButton;
    /**
     * 1-based image index, kept within 1..imageCount by the wraparound in onClick. It selects both
     * thumbnails/N.jpg and full/N.jpg.
     */
    private int currentIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be created with arguments holding an "id" int. A Bundle without that
        // key yields 0 from getInt.
        Bundle data = getArguments();
        View view = inflater.inflate(R.layout.fragment_image_details_layout,
                container, false);
        AdView adView = (AdView) view.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);
        detailImage = (ImageView) view.findViewById(R.id.imageViewDetails);
        // Options are kept in a field so every later next or previous load reuses them: disk cache
        // only, power-of-two downsampling, ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

        currentIndex = data.getInt("id");
        // The detail view loads the same thumbnails/ path as the list; only setup and download use
        // full/.
        String imageUrl =  AppObject.imageSource+"thumbnails/" + currentIndex + ".jpg";
        ImageLoader.getInstance().displayImage(imageUrl, detailImage, imageOptions);

        nextButton = (ImageButton) view.findViewById(R.id.buttonNext);
        nextButton.setOnClickListener(this);

        prevButton = (ImageButton) view.findViewById(R.id.buttonPrew);
        prevButton.setOnClickListener(this);

        menuButton = (ImageButton) view.findViewById(R.id.buttonMenu);
        menuButton.setOnClickListener(this);

        setupButton = (ImageButton) view.findViewById(R.id.buttonSetup);
        setupButton.setOnClickListener(this);

        downloadButton = (ImageButton) view.findViewById(R.id.buttonDownload);
        downloadButton.setOnClickListener(this);

        return view;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.buttonNext:
                // Wraps past the end: with imageCount 20, index 20 becomes 21, which exceeds 20
                // and resets to 1.
                currentIndex++;
                if (currentIndex > AppObject.imageCount) {
                    currentIndex = 1;
                }
                ImageLoader.getInstance().displayImage(AppObject.imageSource+"thumbnails/" + currentIndex + ".jpg", detailImage, imageOptions);
                break;

            case R.id.buttonPrew:
                // Wraps below the start: index 1 becomes 0, which is replaced by imageCount.
                currentIndex--;
                if (currentIndex == 0) {
                    currentIndex = AppObject.imageCount;
                }
                ImageLoader.getInstance().displayImage(AppObject.imageSource+"thumbnails/" + currentIndex + ".jpg", detailImage, imageOptions);
                break;

            case R.id.buttonSetup:
                // CropScreen receives the full-size URL, not the thumbnail, under the "url" extra.
                Intent intent = new Intent(getActivity(), CropScreen.class);
                intent.putExtra("url", AppObject.imageSource+"full/" + currentIndex + ".jpg");
                getActivity().startActivity(intent);
                break;
            case R.id.buttonDownload:

                final DownloadManager mgr = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                final Request request = new Request(Uri.parse(AppObject.imageSource+"full/" + currentIndex + ".jpg"));
                // The file is saved to the public Downloads folder as N.jpg, so downloading the
                // same index again targets the same file name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, currentIndex + ".jpg");
                request.setDescription("Image Loading");
                // setNotificationVisibility exists only from Honeycomb on, so older devices keep
                // the default notification behavior.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                }

                request.setTitle(AppObject.appTitle+" " + currentIndex);
                mgr.enqueue(request);
                Toast toast = Toast.makeText(getActivity(), R.string.download, Toast.LENGTH_LONG);

                int location[] = new int[2];
                detailImage.getLocationOnScreen(location);
                // With Gravity.CENTER, the image's screen position is used as offsets, shifting
                // the toast away from the center by that amount.
                toast.setGravity(Gravity.CENTER, location[0], location[1]);
                toast.show();
                // After 3000 ms on this thread's looper, DetailDelayedTask shows the interstitial;
                // the download has already been queued by then.
                new Handler().postDelayed(new DetailDelayedTask(this), 3000);

                break;
            case R.id.buttonMenu:
                showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the menu from R.array.menu_array. DetailMenuListener maps item 0 to the drawer and
     * item 1 to showFeedbackDialog.
     */
    public void showMenu() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(R.array.menu_array, new DetailMenuListener(this));
        builder.create().show();
    }

    /**
     * Called by DetailMenuListener in the same package. Confirm goes to DetailRateListener and
     * dismiss goes to DetailDismissListener.
     */
    final void showFeedbackDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.feedback_message);
        builder.setPositiveButton(R.string.confirm_fedback, new DetailRateListener(this));
        builder.setNegativeButton(R.string.dismiss_fedback,
                new DetailDismissListener(this));
        builder.create().show();

    }

}
