// Stand-in for AlertView (com.bigkoo.alertview): an action sheet on android.app.AlertDialog listing
// the destructive items (in red) then the others; cancel or a tap outside reports -1.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

public class AlertView {
    /**
     * Only the action sheet exists here, and style is ignored. AlertView also offers a centred
     * Alert style.
     */
    public enum Style { ActionSheet }

    private final String title, msg, cancel;
    private final String[] destructive, others;
    private final Context context;
    private final OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.destructive = destructive;
        this.others = others;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        List<CharSequence> items = new ArrayList<>();
        if (destructive != null) for (String d : destructive) {
            SpannableString s = new SpannableString(d);
            s.setSpan(new ForegroundColorSpan(Color.RED), 0, s.length(), 0);
            items.add(s);
        }
        if (others != null) for (String o : others) items.add(o);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(msg == null ? title : title + "\n" + msg)
                .setItems(items.toArray(new CharSequence[0]), (d, which) -> click(which))
                .setNegativeButton(cancel, (d, which) -> click(-1))
                .setOnCancelListener(d -> click(-1))
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void click(int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, position);
    }

    public static class Builder {
        private Context context;
        private Style style;
        private String title, message, cancelText;
        private String[] destructive, others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(title, message, cancelText, destructive, others, context, style, onItemClickListener);
        }
    }
}
