/*
 * Header row of the discover list with two tappable areas: one opens the office-requirement screen
 * and the other the office-supply screen. Both areas share this holder as their click listener,
 * and onClick tells them apart by view id.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.databinding.ItemTopDiscoverBinding;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;

public class DiscoverTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemTopDiscoverBinding dataBinding;
    private Context context;

    public DiscoverTopViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        dataBinding = DataBindingUtil.bind(itemView);
        dataBinding.applyRl.setOnClickListener(this);
        dataBinding.putRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the two registered ones falls through the switch without starting
        // anything.
        switch (v.getId()) {
            case R.id.apply_rl:
                context.startActivity(new Intent(context, BusinessOfficeRequirementActivity.class));
                break;
            case R.id.put_rl:
                context.startActivity(new Intent(context, BusinessOfficeSupplyActivity.class));
                break;
        }
    }
}
