package com.pridelix.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Creates, fills and releases the view of one banner page.
 */
public interface ViewLoaderInterface<T extends View> {

    T createView(Context context, int position);

    /**
     * path is untyped, so each loader decides which image sources it accepts.
     */
    void onPrepared(Context context, Object path, T view, String strIv);

    void onDestroy(T currentView);
}
