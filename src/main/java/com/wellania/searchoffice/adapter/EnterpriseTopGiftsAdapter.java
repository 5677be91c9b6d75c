/*
 * Backs the horizontal strip of top gifts, with one cell per gift in the given list. Each cell
 * shows the gift's image and bound data, and taps go to the context, cast at construction to
 * EnterpriseGiftsInterface. A context that doesn't implement that interface fails when the adapter
 * is created.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.EnterpriseGift;
import com.wellania.searchoffice.databinding.ItemGridEnterpriseGiftBinding;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsInterface;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.List;

public class EnterpriseTopGiftsAdapter extends RecyclerView.Adapter{
    private List<EnterpriseGift> gifts;
    private LayoutInflater inflater;
    private Context context;
    private EnterpriseGiftsInterface enterpriseGiftsInterface;
    
    public EnterpriseTopGiftsAdapter(Context context, List<EnterpriseGift> gifts){
        this.gifts = gifts;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.enterpriseGiftsInterface = (EnterpriseGiftsInterface) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All cells share one layout, so viewType is ignored.
        return new HorizontalListViewHolder(context,inflater.inflate(R.layout.item_grid_enterprise_gift,parent,false),enterpriseGiftsInterface);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HorizontalListViewHolder){
            ((HorizontalListViewHolder) holder).updateUi(gifts.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so changes to the list need a notify call on
        // this adapter.
        return gifts.size();
    }

    static class HorizontalListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemGridEnterpriseGiftBinding dataBinding;
        private EnterpriseGiftsInterface enterpriseGiftsInterface;
        private EnterpriseGift gift;

        public HorizontalListViewHolder(Context context, View itemView, EnterpriseGiftsInterface enterpriseGiftsInterface) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
            // Registered once per holder. A recycled cell reports the gift from its latest
            // updateUi, not the gift it was created for.
            dataBinding.container.setOnClickListener(this);
            this.enterpriseGiftsInterface = enterpriseGiftsInterface;
        }

        public void updateUi(EnterpriseGift gift){
            // The gift is stored before display so that a click always matches the cell being
            // shown.
            this.gift = gift;
            ImageUtils.displayImage(dataBinding.image,gift.getImage());
            dataBinding.setGift(gift);
        }

        @Override
        public void onClick(View v) {
            enterpriseGiftsInterface.onGiftItemClick(gift);
        }
    }
}
