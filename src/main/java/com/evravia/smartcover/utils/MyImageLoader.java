/*
 * Supplies the image views for a banner. createView makes an ImageView that crops to fill its
 * bounds. onPrepared loads the item's path into that view with Glide. onDestroy only asks the
 * runtime to collect garbage.
 */
package com.evravia.smartcover.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evravia.smartcover.R;
import com.pridelix.banner.loader.ViewLoaderInterface;

public class MyImageLoader implements ViewLoaderInterface<ImageView> {

    @Override
    public ImageView createView(Context context, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onPrepared(Context context, Object path, ImageView view, String strIv) {
        // The same icon is used as both placeholder and error image, so a failed load looks the
        // same as one still loading.
        Glide.with(view.getContext()).load(path).apply(new RequestOptions().placeholder(R.mipmap.icon_default_no_pic).error(R.mipmap.icon_default_no_pic)).into(view);
    }

    @Override
    public void onDestroy(ImageView currentView) {
        System.gc();
    }
}
