// Stand-in for Material Dialogs 0.9's DialogAction: the button a callback reports.
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * The library's DialogAction also has NEUTRAL; this stub has only these two.
     */
    POSITIVE, NEGATIVE
}
