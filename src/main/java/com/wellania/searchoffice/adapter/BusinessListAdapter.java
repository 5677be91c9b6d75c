/*
 * Shows a list of business items followed by one extra trailing row that uses a separate call
 * layout. The row count is the data size plus one, and any position past the data is typed as the
 * call row. onCreateViewHolder builds the holder for that type, and only item rows are bound to
 * data.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.holder.BusinessCallViewHolder;
import com.wellania.searchoffice.adapter.holder.BusinessItemViewHolder;
import com.wellania.searchoffice.bean.BusinessItem;

import java.util.List;

import me.melvivan.common.adapter.BaseRecyclerViewAdapter;
import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class BusinessListAdapter
        extends BaseRecyclerViewAdapter<BusinessItem, RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Any code
     * other than VIEW_CALL builds an item holder.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_CALL = 1;
    private Context context;
    private OnItemClickListener<BusinessItem> listener;
    private LayoutInflater inflater;

    public BusinessListAdapter(Context context, List<BusinessItem> data, OnItemClickListener<BusinessItem> listener) {
        super(context, data, listener);
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are items and position 3 is the call row. An empty list
        // still shows the call row at position 0.
        return (position < data.size()) ? VIEW_ITEM : VIEW_CALL;
    }

    public void update(List<BusinessItem> data) {
        // Takes the caller's list reference directly and redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_CALL:
                holder = new BusinessCallViewHolder(context,inflater.inflate(R.layout.item_list_city_business_call, parent, false), listener);
                break;
            default:
                holder = new BusinessItemViewHolder(inflater.inflate(R.layout.item_list_city_business, parent, false), listener);
                break;
        }
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The call row has no per-position data to bind.
        if (holder instanceof BusinessItemViewHolder) {
            BusinessItemViewHolder businessItemViewHolder = (BusinessItemViewHolder) holder;
            businessItemViewHolder.update(data.get(position));
        } else if (holder instanceof BusinessCallViewHolder) {
        }
    }

}
