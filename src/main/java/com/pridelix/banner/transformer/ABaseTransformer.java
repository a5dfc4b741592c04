package com.pridelix.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base page transformer: each page's transform is handed to onTransform.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page, -1 for one page left and 1 for one page right.
        onTransform(page, position);
    }
}
