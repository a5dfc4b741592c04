package com.evravia.smartcover.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn in the given colour, underlined or not; callers supply onClick.
 */
public abstract class MyClickSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // This replaces ClickableSpan's default link colour and underline, so the span uses only
        // the given values.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
