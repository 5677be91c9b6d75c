/*
 * Callbacks an adapter uses to fill each item view and to ask for data to be loaded again.
 */
package me.melvivan.common.adapter.interf;

import android.view.View;

public interface RVAdapterInterface<T> {
    void updateItemView(View view, T item, int position);

    void onLoadingDataAgain();
}
