// Stand-in for androidx.databinding:databinding-runtime ObservableArrayList: an ArrayList that reports additions and clearing.
package androidx.databinding;

import java.util.ArrayList;

/**
 * Only add(T) and clear notify here; the library class also notifies for remove, set and addAll.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final transient ListChangeRegistry mListeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        mListeners.notifyInserted(this, size() - 1, 1);
        return true;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) mListeners.notifyRemoved(this, 0, oldSize);
    }
}
