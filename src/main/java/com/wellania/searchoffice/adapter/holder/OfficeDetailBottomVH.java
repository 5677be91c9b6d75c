/*
 * Holds the bottom row of the office-detail list; the constructor only creates the data binding,
 * and this class binds no data to it.
 */
package com.wellania.searchoffice.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.databinding.ItemOfficeDetailBottomBinding;

public class OfficeDetailBottomVH extends RecyclerView.ViewHolder {
    private ItemOfficeDetailBottomBinding dataBinding;

    public OfficeDetailBottomVH(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);

    }
}
