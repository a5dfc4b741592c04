/*
 * Extends the toolbar view model with one observable search string and an overridable hook for its
 * changes.
 */
package com.evravia.smartcover.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;

/**
 * Toolbar plus a search box: each change of searchText reaches afterEditTextChanged.
 */
public class SearchLayoutViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    public ObservableField<String> searchText = new ObservableField<>("");

    public SearchLayoutViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Added after searchText is built, so the initial "" does not reach the hook.
        // ObservableField.set notifies only when the new value is a different object, so setting
        // the same instance again calls nothing.
        searchText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                afterEditTextChanged(searchText.get());
            }
        });
    }

    /**
     * No-op by default; subclasses override it. It runs on whichever thread called searchText.set.
     */
    protected void afterEditTextChanged(String content) {
    }
}
