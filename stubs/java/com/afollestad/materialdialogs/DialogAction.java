// Stand-in for material-dialogs' DialogAction (com.afollestad.materialdialogs): the button a callback belongs to.
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * There is no NEUTRAL here, unlike the library's enum.
     */
    POSITIVE, NEGATIVE
}
