/*
 * Holds no state or methods of its own; it only passes the application and the DataRepository to
 * the ToolbarViewModel base.
 */
package com.evravia.smartcover.ui.scan;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;

public class ScanViewModel extends ToolbarViewModel<DataRepository> {
    public ScanViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
