/*
 * A toolbar view model for the home screen that passes the application and repository on to
 * ToolbarViewModel and adds nothing else.
 */
package com.evravia.smartcover.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;

public class HomeViewModel extends ToolbarViewModel<DataRepository> {

    public HomeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

}
