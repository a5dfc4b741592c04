/*
 * View model for the web screen that adds a token lookup to the toolbar base and asks the
 * DataRepository on every call.
 */
package com.evravia.smartcover.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evravia.smartcover.data.DataRepository;
import com.evravia.smartcover.ui.base.viewmodel.ToolbarViewModel;

public class WebViewModel extends ToolbarViewModel<DataRepository> {


    public WebViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public String getToken() {
        return model.getToken();
    }


}
