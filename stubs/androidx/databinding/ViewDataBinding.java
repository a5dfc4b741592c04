// Stand-in for androidx.databinding:databinding-runtime ViewDataBinding: finds a layout's bound views,
// listens on the observables it is registered on and rebinds on the main thread.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Every rebind is posted to this main-looper Handler here, while the library posts a
     * Choreographer frame callback on most API levels.
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final Object[] mTargets;
    private final Object[] mListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
    private boolean mPendingRebind, mIsExecutingPendingBindings, mRebindHalted;
    /**
     * This runs the bindings even when the root view is not attached to a window, while the
     * library waits for attachment.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    /**
     * The bindingComponent argument is dropped here, while the library keeps it on the binding.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mTargets = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                @Override
                public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int halted, Void arg) {
                    if (halted != 0) callback.onCanceled(sender);
                    else if (!callback.onPreBind(sender)) sender.mRebindHalted = true;
                }
            });
        }
        mRebindCallbacks.add(listener);
    }

    protected void setRootTag(View view) {
        // The binding goes into the view's plain tag, replacing any layout tag string, and
        // getBinding reads the same plain tag. The library stores it under its own
        // R.id.dataBinding key instead.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) executeBindingsInternal();
        else mContainingBinding.executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (mRebindCallbacks != null) {
            mRebindCallbacks.notifyCallbacks(this, 0, null);
            if (mRebindHalted) mRebindCallbacks.notifyCallbacks(this, 1, null);
        }
        // No callback is told after the bindings run, while the library's OnRebindCallback also
        // gets onBound at this point.
        if (!mRebindHalted) executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return register(localFieldId, observable);
    }

    private boolean register(int id, Object target) {
        Object old = mTargets[id];
        if (old == target) return false;
        if (old instanceof Observable) ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mListeners[id]);
        else if (old != null) ((ObservableList) old).removeOnListChangedCallback((ObservableList.OnListChangedCallback) mListeners[id]);
        mTargets[id] = target;
        mListeners[id] = null;
        if (target instanceof Observable) {
            // These listeners hold the binding strongly, while the library uses weak-reference
            // listeners so that a long-lived observable does not keep the binding alive.
            Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    handleFieldChange(id, sender, fieldId);
                }
            };
            ((Observable) target).addOnPropertyChangedCallback(listener);
            mListeners[id] = listener;
        } else if (target != null) {
            ListListener listener = new ListListener(id);
            ((ObservableList) target).addOnListChangedCallback(listener);
            mListeners[id] = listener;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    private class ListListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final int mId;

        ListListener(int id) {
            mId = id;
        }

        @Override
        public void onChanged(ObservableList sender) {
            handleFieldChange(mId, sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int start, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int start, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int start, int count) {
            onChanged(sender);
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && TextUtils.isDigitsOnly(tag.substring(underscore + 1))) index = Integer.parseInt(tag.substring(underscore + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) bindings[idIndex] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes == null || index < 0 ? null : includes.layouts[index];
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int includeIndex = layouts == null ? -1 : findIncludeIndex(child.getTag(), minInclude, layouts);
            if (includeIndex >= 0) {
                minInclude = includeIndex + 1;
                bindings[includes.indexes[index][includeIndex]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][includeIndex]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(Object tag, int minInclude, String[] layouts) {
        if (!(tag instanceof String)) return -1;
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        if (!childTag.startsWith("layout") || !childTag.endsWith("_0") || slash < 0) return -1;
        String name = childTag.substring(slash + 1, childTag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (name.equals(layouts[i])) return i;
        }
        return -1;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
