/*
 * One legend row on the home map, holding a label and, in url, a mipmap drawable id as observables
 * for item_main_mark_hint. MainModel's constructor builds four of these rows.
 */
package com.evravia.smartcover.ui.main.homefragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 地图点位列表
 */
public class MainViewModel extends MultiItemViewModel<MainModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt url = new ObservableInt();

    public MainViewModel(@NonNull MainModel viewModel) {
        super(viewModel);
    }

    public MainViewModel(@NonNull MainModel viewModel, String title, int url) {
        super(viewModel);
        this.title.set(title);
        this.url.set(url);
    }
}
