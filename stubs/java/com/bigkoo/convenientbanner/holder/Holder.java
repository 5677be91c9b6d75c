// Stand-in for convenientbanner's Holder (com.bigkoo.convenientbanner.holder): makes a page's view and fills it from one item.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
