/*
 * Footer row showing a loading indicator inflated from item_list_loading; callers create it
 * through newInstance, toggle it with setVisible, and read its state back with getVisible.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;

public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public static LoadingViewHolder newInstance(Context context, ViewGroup parent) {
        // With attachToRoot false, the RecyclerView rather than the inflater adds the view, while
        // the parent still supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_loading, parent, false);
        return new LoadingViewHolder(view);
    }

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }

    public void setVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return itemView.getVisibility() == View.VISIBLE;
    }
}
