/*
 * Supplies every ViewModel through one shared factory that builds each one by reflection from a
 * constructor taking the Application and the repository. The factory itself is a lazily created
 * singleton.
 */
package com.evravia.smartcover.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evravia.smartcover.data.DataRepository;

/**
 * 创建所有的ViewModel, 每个都用(Application, DataRepository)构造
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    // Double-checked locking: the volatile field and the second null test under
                    // the lock ensure a single instance. The Application from the first call is
                    // kept, and arguments passed to later calls are ignored.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Needs a public constructor taking exactly (Application, DataRepository). A ViewModel
            // that lacks one, or whose constructor throws, ends in IllegalArgumentException.
            return modelClass.getConstructor(Application.class, DataRepository.class).newInstance(mApplication, mRepository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
