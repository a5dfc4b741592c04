/*
 * Turns page movement vertical: pages within one position stay opaque and slide vertically,
 * farther ones are hidden.
 */
package com.pridelix.banner.transformer;

import android.view.View;

/**
 * 垂直显示
 */
public class VerticalPageTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        if (position < -1){
            view.setAlpha(0);
        }else if(position <= 1){
            view.setAlpha(1);
            // Position 0.5 on a page 1080 wide gives an X offset of -540, while Y moves by half
            // the height.
            view.setTranslationX(view.getWidth() * -position);
            float yPosition = position * view.getHeight();
            view.setTranslationY(yPosition);
        } else  {
            view.setAlpha(0);
        }
    }
}
