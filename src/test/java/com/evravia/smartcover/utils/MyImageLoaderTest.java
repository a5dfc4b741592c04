/*
 * Checks that MyImageLoader makes center-cropped ImageView banner pages, which show a 64-pixel
 * placeholder drawable at once and later a bitmap loaded from an address under
 * RetrofitClient.baseUrl, sized to the 48 by 48 layout params.
 */
package com.evravia.smartcover.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evravia.smartcover.AppTest;
import com.pridelix.banner.loader.ViewLoaderInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyImageLoaderTest extends AppTest {

    @Test
    public void bannerPageShowsTheNoPictureIconUntilTheImageArrives() {
        Context context = RuntimeEnvironment.getApplication();
        ViewLoaderInterface<ImageView> loader = new MyImageLoader();
        ImageView page = loader.createView(context, 0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, page.getScaleType());
        // The layout params are set before loading, so the loaded image can be sized to 48 by 48.
        page.setLayoutParams(new ViewGroup.LayoutParams(48, 48));

        loader.onPrepared(context, RetrofitClient.baseUrl + "image/oss/iot/water.png", page, null);
        assertEquals(64, page.getDrawable().getIntrinsicWidth());
        // The condition holds only once a BitmapDrawable 48 pixels wide has replaced the
        // placeholder.
        waitFor(() -> page.getDrawable() instanceof BitmapDrawable && page.getDrawable().getIntrinsicWidth() == 48);
    }
}
