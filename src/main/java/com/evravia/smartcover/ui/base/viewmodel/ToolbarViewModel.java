/*
 * Holds the observable toolbar state that layouts bind to: title, right text, right icon URL and
 * several visibility flags, plus three click commands. Each command calls a protected hook, so
 * subclasses change behaviour by overriding the hook, not by replacing the command.
 */
package com.evravia.smartcover.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Toolbar state read by layout_toolbar: back finishes the screen, the right text calls
 * rightTextOnClick().
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableField<String> rightIconUrl = new ObservableField<>();
    /**
     * Right text, icon and spinner start GONE, the back arrow and container start VISIBLE;
     * subclasses flip them with View constants.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightSpinnerVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftBacktVisibleObservable = new ObservableInt(View.VISIBLE);
    public ObservableInt containerVisible = new ObservableInt(View.VISIBLE);
    /**
     * Points at this instance, so a layout can bind its toolbarViewModel variable to the same
     * object it gets as viewModel.
     */
    public ToolbarViewModel toolbarViewModel;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE; the int is stored
     * unchecked.
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    /**
     * Field initialisers run after super() and before the constructor body, so these commands
     * exist before any subclass constructor code runs.
     */
    public BindingCommand backOnClick = new BindingCommand(() -> finish());

    /**
     * The lambda looks up the method at click time, so a subclass override runs, not this empty
     * version.
     */
    public BindingCommand rightTextOnClick = new BindingCommand(() -> rightTextOnClick());

    public BindingCommand rightIconOnClick = new BindingCommand(() -> rightIconOnClick());

    /**
     * No-op by default; override to handle the tap.
     */
    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }
}
