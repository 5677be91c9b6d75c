/*
 * Helpers for the Discover tests, built on AppTestSupport's search by shown text. They find a
 * shown text, tap list or picker rows by their text, fill or tap InputView fields, read the latest
 * toast and find the first image.
 */
package com.wellania.searchoffice.discover;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.AppTestSupport;
import com.wellania.searchoffice.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.melvivan.common.view.InputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

abstract class DiscoverTestSupport extends AppTestSupport {

    static View shown(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        return view;
    }

    /** Taps a row of a list (a screen's, a drop menu's or a picker's) by the text it shows. */
    static void clickRow(View text) {
        View row = text;
        // Climbs from the text to the direct child of the nearest AdapterView, because
        // getPositionForView and performItemClick need that row view, not the text inside it.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's OnItemClickListener with the row, its position and its
        // adapter id, as a tap on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Waits for the latest dialog (a picker or a bottom sheet) to show the text, then taps that row. */
    static void pick(final String text) throws Exception {
        // Checking isShowing keeps an earlier dialog that has been dismissed from satisfying the
        // wait.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
        });
        clickRow(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        // settle after the tap lets any requests the choice starts answer before the caller goes
        // on.
        settle();
    }

    static void submitExpecting(Activity form, String message) {
        form.findViewById(R.id.submitTable).performClick();
        assertEquals(message, toast());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int inputViewId, String text) {
        ((InputView) activity.findViewById(inputViewId)).setText(text);
    }

    /** Taps a field that opens a picker instead of the keyboard. */
    static void tapPicker(Activity activity, int inputViewId) {
        ((InputView) activity.findViewById(inputViewId)).getInputView().performClick();
    }

    static View firstImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Searches depth first, child by child, and returns the first SimpleDraweeView found,
            // or null when the group holds none.
            View found = child instanceof SimpleDraweeView ? child : child instanceof ViewGroup ? firstImage((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
