// Stand-in for material-dialogs' Theme (com.afollestad.materialdialogs): the dialog's framework theme.
package com.afollestad.materialdialogs;

public enum Theme {
    /**
     * There is only LIGHT here; the library also has DARK.
     */
    LIGHT(android.R.style.Theme_Material_Light_Dialog_Alert);

    final int style;

    Theme(int style) {
        this.style = style;
    }
}
