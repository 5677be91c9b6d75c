/*
 * Displays gifts in rows. When topGifts is non-empty, the first row is a horizontal strip of all
 * top gifts, and every regular gift follows in a row of its own. Row count, view type and list
 * index all shift by one depending on whether topGifts is empty. Both lists are read live, so
 * their contents must not change without notifying the adapter. The context must implement
 * EnterpriseGiftsInterface, which receives taps on gift rows.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.EnterpriseGift;
import com.wellania.searchoffice.databinding.ItemEnterpriseTopGiftsBinding;
import com.wellania.searchoffice.databinding.ItemListEnterpriseGiftBinding;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsInterface;
import com.wellania.searchoffice.util.ImageUtils;

import java.util.List;

public class EnterpriseGiftsAdapter extends RecyclerView.Adapter{

    private static final int GRID_VIEW = 0;
    private static final int LIST_VIEW = 1;

    private Context context;
    private List<EnterpriseGift> topGifts;
    private List<EnterpriseGift> giftsList;
    private EnterpriseGiftsInterface enterpriseGiftsInterface;

    public EnterpriseGiftsAdapter(Context context,List<EnterpriseGift> topGifts, List<EnterpriseGift> gifts){
        this.context = context;
        this.topGifts = topGifts;
        this.giftsList = gifts;
        // A context that doesn't implement the interface throws ClassCastException here, at
        // construction.
        this.enterpriseGiftsInterface = (EnterpriseGiftsInterface)context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case GRID_VIEW:
                holder = new GridViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_enterprise_top_gifts,parent,false));
                break;
            case LIST_VIEW:
            default:
                holder = new ListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_enterprise_gift,parent,false),enterpriseGiftsInterface);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // List rows are offset past the strip row. With top gifts present, position 3 shows
        // giftsList.get(2); without them, it shows giftsList.get(3).
        if(holder instanceof ListViewHolder){
            ((ListViewHolder) holder).updateUi(context,topGifts.size()>0?giftsList.get(position-1):giftsList.get(position));
        }
        // A new inner adapter is built each time the strip row is bound.
        if(holder instanceof GridViewHolder){
            ((GridViewHolder) holder).updateUi(topGifts);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 2 top gifts and 5 gifts give 6 rows, while no top gifts and 5 gifts give 5
        // rows.
        return topGifts.size()>0?giftsList.size()+1:giftsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = LIST_VIEW;
        // Only position 0 can be the grid row, and only when top gifts exist. Otherwise every
        // position is a list row.
        if(topGifts.size()>0) {
            switch (position) {
                case 0:
                    viewType = GRID_VIEW;
                    break;
                default:
                    viewType = LIST_VIEW;
                    break;
            }
        }
        return viewType;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        private ItemEnterpriseTopGiftsBinding dataBinding;
        private Context context;
        public GridViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            dataBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Gives the strip a horizontal linear layout and an EnterpriseTopGiftsAdapter over the
         * same list. That adapter casts the holder's context to the interface as well.
         */
        public void updateUi(List<EnterpriseGift> gifts){
            EnterpriseTopGiftsAdapter enterpriseTopGiftsAdapter = new EnterpriseTopGiftsAdapter(context,gifts);
            dataBinding.recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
            dataBinding.recyclerView.setAdapter(enterpriseTopGiftsAdapter);
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ItemListEnterpriseGiftBinding dataBinding;
        private EnterpriseGiftsInterface enterpriseGiftsInterface;
        private EnterpriseGift gift;

        public ListViewHolder(View itemView, EnterpriseGiftsInterface enterpriseGiftsInterface) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder. onClick reports whichever gift updateUi
            // bound last, so a recycled row reports its current gift.
            dataBinding.container.setOnClickListener(this);
            this.enterpriseGiftsInterface = enterpriseGiftsInterface;
        }

        public void updateUi(Context context,EnterpriseGift gift){
            this.gift = gift;
            dataBinding.setGift(gift);
            ImageUtils.displayImage(dataBinding.image,gift.getImage());
        }

        @Override
        public void onClick(View v) {
            enterpriseGiftsInterface.onGiftItemClick(gift);
        }
    }
}
