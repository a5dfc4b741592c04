/*
 * Keeps the caret at the end of the text by moving it there after the superclass handles focus
 * gain or new text.
 */
package com.evravia.smartcover.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose cursor goes after the last character when it gains focus or gets new text.
 */
public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Only on gaining focus; losing focus leaves the selection as it was. length() is the
            // current text length, a valid end index.
            setSelection(length());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor also calls setText, so this runs during construction; it uses no
        // fields of this class, which would not yet be initialised.
        setSelection(length());
    }
}
