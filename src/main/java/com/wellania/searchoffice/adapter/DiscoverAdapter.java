/*
 * Feeds a RecyclerView whose position 0 is a fixed header and whose later positions show the
 * DiscoverItem list, shifted by one. getItemViewType picks the row kind by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds only item rows,
 * mapping position p to data index p - 1. The click listener given at construction goes to every
 * item holder created.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.holder.DiscoverItemViewHolder;
import com.wellania.searchoffice.adapter.holder.DiscoverTopViewHolder;
import com.wellania.searchoffice.bean.DiscoverItem;

import java.util.List;

/**
 * Discover list: the find/rent header first, then one row per service of the current city.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the header; it must differ from VIEW_ITEM because onCreateViewHolder branches
     * on it.
     */
    private static final int VIEW_TOP = 0;
    private static final int VIEW_ITEM = 1;

    private Context context;
    private List<DiscoverItem> data;
    private OnItemClickListener listener;

    public DiscoverAdapter(Context context, List<DiscoverItem> data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Swaps in the new list reference and redraws all rows; since the list is not copied, later
     * changes by the caller show up on the next bind.
     */
    public void update(List<DiscoverItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TOP : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_TOP) {
            return new DiscoverTopViewHolder(context, inflater.inflate(R.layout.item_top_discover, parent, false));
        }
        return new DiscoverItemViewHolder(inflater.inflate(R.layout.item_list_discover, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder gets no binding here; for items, position 1 reads data index 0.
        if (holder instanceof DiscoverItemViewHolder) {
            ((DiscoverItemViewHolder) holder).update(data.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the header, so an empty list still shows the header;
        // data must not be null.
        return data.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(DiscoverItem item);
    }
}
