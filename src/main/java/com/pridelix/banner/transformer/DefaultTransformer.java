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
            // For example, position -0.5 on a 400 px page gives a shift of -200 px.
            float xPosition = view.getWidth() * position;
            view.setTranslationX(xPosition);
        } else {
            view.setAlpha(0);
        }
    }
}
