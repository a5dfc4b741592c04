// Stand-in for androidx.databinding:databinding-runtime OnRebindCallback: told before a rebind, which it may cancel.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }
}
