// Stand-in for material-dialogs' MaterialDialog and its Builder (com.afollestad.materialdialogs), on the framework AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Built on the framework AlertDialog here, whereas the library's MaterialDialog draws its own
 * layout on a plain Dialog.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    MaterialDialog(Builder b) {
        super(b.context, b.theme.style);
        setTitle(b.title);
        setMessage(b.content);
        button(BUTTON_POSITIVE, b.positiveText, b.onPositive, DialogAction.POSITIVE);
        button(BUTTON_NEGATIVE, b.negativeText, b.onNegative, DialogAction.NEGATIVE);
        setCancelable(b.cancelable);
        setCanceledOnTouchOutside(b.cancelable);
    }

    // AlertDialog dismisses the dialog after the listener has run.
    private void button(int which, CharSequence text, final SingleButtonCallback callback, final DialogAction action) {
        if (text == null) {
            return;
        }
        setButton(which, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                if (callback != null) {
                    callback.onClick(MaterialDialog.this, action);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private Theme theme = Theme.LIGHT;
        private CharSequence title, content, positiveText, negativeText;
        private SingleButtonCallback onPositive, onNegative;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
