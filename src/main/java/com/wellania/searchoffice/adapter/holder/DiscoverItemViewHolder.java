/*
 * Shows one discover entry and passes taps on its service area to the adapter's listener. The
 * constructor registers the holder itself as the click listener, update stores the item it
 * displays, and onClick hands that stored item on, so update must run before any tap.
 */
package com.wellania.searchoffice.adapter.holder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.adapter.DiscoverAdapter;
import com.wellania.searchoffice.bean.DiscoverItem;
import com.wellania.searchoffice.databinding.ItemListDiscoverBinding;

public class DiscoverItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemListDiscoverBinding dataBinding;
    private DiscoverAdapter.OnItemClickListener onItemClickListener;
    private DiscoverItem discoverItem;

    public DiscoverItemViewHolder(View itemView, DiscoverAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
        this.onItemClickListener = onItemClickListener;
        dataBinding.serviceItem.setOnClickListener(this);
    }

    public void update(DiscoverItem item) {
        // Stored so that after recycling, a tap reports the item now shown rather than the first
        // one bound.
        discoverItem = item;
        dataBinding.image.setImageResource(item.getIconResId());
        dataBinding.text.setText(item.getTitleResId());
        dataBinding.description.setText(item.getDescriptionId());
    }

    @Override
    public void onClick(View v) {
        onItemClickListener.onItemClick(discoverItem);
    }
}
