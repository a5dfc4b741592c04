/*
 * Owns the LocUtils locator for the location-picking screen. It is created and started on the
 * first startLocation call, later calls only swap the listener, and it is cancelled when the model
 * is destroyed. getLastKnownAddress returns null until location has been started.
 */
package com.evravia.smartcover.ui.loc;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;
import com.evravia.smartcover.utils.LocUtils;

public class ChooseLocationModel extends ToolbarViewModel<DataRepository> {
    private LocUtils locUtils;

    public ChooseLocationModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoc();
    }

    public AMapLocation getLastKnownAddress() {
        if (locUtils == null) {
            return null;
        }
        return locUtils.getLastKnownAddress();
    }

    public void cancelLoc() {
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * Calling again does not restart location; it only replaces the listener that receives fixes.
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(context);
        }
        locUtils.setOnLocationLisener(locationLisener);
    }

}
