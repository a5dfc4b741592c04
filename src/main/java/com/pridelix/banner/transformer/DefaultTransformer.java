package com.pridelix.banner.transformer;

import android.view.View;

/**
 * Provides the default slide transformations.
 */
public class DefaultTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // Pages more than one width off screen on either side are hidden.
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 1) {
            view.setAlpha(1);
            // The pager scrolls the page itself: no extra shift.
            view.setTranslationX(0);
        } else {
            view.setAlpha(0);
        }
    }
}
