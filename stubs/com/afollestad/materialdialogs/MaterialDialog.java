// Stand-in for Material Dialogs 0.9 (com.afollestad.materialdialogs): the builder calls the app makes,
// shown as an android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import java.util.Collection;

public class MaterialDialog {
    private final AlertDialog dialog;

    private MaterialDialog(Builder b) {
        View view = b.customView;
        if (view != null && b.wrapInScrollView) {
            ScrollView scrollView = new ScrollView(b.context);
            scrollView.addView(view);
            view = scrollView;
        }
        final EditText input = b.inputCallback == null ? null : new EditText(b.context);
        if (input != null) {
            input.setHint(b.inputHint);
            input.setText(b.inputPrefill);
            input.setInputType(b.inputType);
            view = input;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setMessage(b.content)
                .setView(view)
                .setPositiveButton(b.positiveText, (d, which) -> {
                    if (b.onPositive != null) b.onPositive.onClick(this, DialogAction.POSITIVE);
                    // In this stub the positive button stays enabled, and an empty entry that is
                    // not allowed just skips the input callback. Material Dialogs instead disables
                    // the positive button while the field is empty.
                    if (input != null && (b.inputAllowEmpty || input.length() > 0)) {
                        b.inputCallback.onInput(this, input.getText());
                    }
                })
                .setNegativeButton(b.negativeText, (d, which) -> {
                    if (b.onNegative != null) b.onNegative.onClick(this, DialogAction.NEGATIVE);
                });
        // When content is also set, the AlertDialog shows only the message and not this list.
        // Material Dialogs shows both.
        if (b.items != null) {
            builder.setItems(b.items, (d, which) -> {
                ListView list = ((AlertDialog) d).getListView();
                if (b.itemsCallback != null) {
                    b.itemsCallback.onSelection(this, list.getChildAt(which - list.getFirstVisiblePosition()), which, b.items[which]);
                }
            });
        }
        dialog = builder.setCancelable(b.cancelable).create();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, content, positiveText, negativeText, inputHint, inputPrefill;
        private CharSequence[] items;
        private View customView;
        private boolean wrapInScrollView, inputAllowEmpty;
        private boolean cancelable = true;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private SingleButtonCallback onPositive, onNegative;
        private InputCallback inputCallback;
        private ListCallback itemsCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputAllowEmpty = allowEmptyInput;
            inputCallback = callback;
            return this;
        }

        public Builder items(@NonNull Collection collection) {
            items = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) items[i++] = item.toString();
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            itemsCallback = callback;
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.dialog.show();
            return dialog;
        }
    }
}
