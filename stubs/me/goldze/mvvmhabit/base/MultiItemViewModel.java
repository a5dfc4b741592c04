// Stand-in for MVVMHabit's MultiItemViewModel: a list item's view model, holding its screen's view model.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    protected Object multiType;
    /** Texts of view_empty_layout, when the item is shown with it. */
    public ObservableField<String> emptyTitle = new ObservableField<>();
    public ObservableField<String> emptySubTitle = new ObservableField<>();

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }
}
