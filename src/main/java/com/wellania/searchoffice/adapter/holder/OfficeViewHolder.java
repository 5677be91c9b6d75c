/*
 * Shows one building in the office list: its bound fields, a summary line of area, block and
 * price, a filter-count badge and an image. Taps anywhere on the row go to the adapter's listener.
 * update stores the building that onClick later passes on with position -1.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.databinding.ItemListOfficeBinding;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class OfficeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemListOfficeBinding dataBinding;
    private Building building;
    private OnItemClickListener<Building> onItemClickListener;
    private Context context;

    public OfficeViewHolder(Context context, View itemView, OnItemClickListener<Building> onItemClickListener) {
        super(itemView);
        this.context = context;
        dataBinding = DataBindingUtil.bind(itemView);
        this.onItemClickListener = onItemClickListener;
        itemView.setOnClickListener(this);
    }

    public void update(Building building) {
        dataBinding.setBuilding(building);
        this.building = building;

        String areaName = building.getLocation().getArea().getName();
        String blockName = building.getLocation().getBlock().getName();
        String price = PriceFormatUtils.forOfficeListPrice(building.getPrice(), building);
        // Area name, block name and formatted price fill office_item_content in that order.
        String content = context.getString(R.string.office_item_content, areaName, blockName, price);

        dataBinding.officeContent.setText(content);
        // A filter count of -1 hides the badge; any other value, including 0, shows it.
        dataBinding.filterCount.setVisibility(building.getFilterCount() == -1 ? View.GONE :View.VISIBLE);
        ImageUtils.displayImage(dataBinding.officeImage, building.getImage());
    }

    @Override
    public void onClick(View v) {
        // The position argument is always -1, so listeners cannot use it to locate the row.
        onItemClickListener.onItemClick(building, -1);
    }
}
