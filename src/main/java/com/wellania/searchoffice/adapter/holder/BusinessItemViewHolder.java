/*
 * Binds one business entry's icon, title and content into a data-bound row; the binding is created
 * once in the constructor and reused by update each time the row is recycled.
 */
package com.wellania.searchoffice.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.bean.BusinessItem;
import com.wellania.searchoffice.databinding.ItemListCityBusinessBinding;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class BusinessItemViewHolder extends RecyclerView.ViewHolder {
    private ItemListCityBusinessBinding dataBinding;

    public BusinessItemViewHolder(View itemView, OnItemClickListener<BusinessItem> onItemClickListener) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * The item supplies resource ids, not literal text, so the views resolve strings and images
     * from the app's resources.
     */
    public void update(BusinessItem item) {
        dataBinding.icon.setImageResource(item.getIconResId());
        dataBinding.title.setText(item.getTitleResId());
        dataBinding.content.setText(item.getContentResId());
    }
}
