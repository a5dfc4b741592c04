// Stand-in for the AMap 3D SDK's BitmapDescriptorFactory: icons decoded from the app's assets.
package com.amap.api.maps.model;

import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromAsset(String asset) {
        try (InputStream in = Utils.getApp().getAssets().open(asset)) {
            return new BitmapDescriptor(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }
}
