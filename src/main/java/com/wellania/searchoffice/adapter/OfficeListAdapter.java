/*
 * Shows a list of buildings in a RecyclerView. It can add one extra loading row at the end, which
 * is counted only while loadingViewVisible is true. getItemViewType gives the loading type to the
 * position equal to getActuallyItemCount(), and every other position gets the normal type.
 * onCreateViewHolder and onBindViewHolder then choose the holder and bind by that type.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.holder.LoadingViewHolder;
import com.wellania.searchoffice.adapter.holder.OfficeViewHolder;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.request.OfficeListRequestParam;

import me.melvivan.common.adapter.BaseRecyclerViewAdapter;
import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class OfficeListAdapter extends BaseRecyclerViewAdapter<Building, RecyclerView.ViewHolder> {
    private final int VIEW_NORMAL = 0;
    private final int VIEW_LOADING = 1;
    /**
     * Starts true, so the loading row is counted from the first layout on.
     */
    private boolean loadingViewVisible = true;
    private OfficeListRequestParam param;

    public OfficeListAdapter(Context context, OnItemClickListener<Building> onItemClickListener) {
        super(context, null, onItemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == VIEW_LOADING ? LoadingViewHolder.newInstance(context, parent) :
                new OfficeViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_list_office, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch depends on the holder's class, which follows from the type chosen in
        // getItemViewType, so a building row never reads past the data.
        if (holder instanceof OfficeViewHolder) {
            OfficeViewHolder officeViewHolder = (OfficeViewHolder) holder;
            officeViewHolder.update(data.get(position));
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.setVisible(loadingViewVisible);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row at position getActuallyItemCount() is the loading row, and all earlier positions
        // are buildings.
        return position == getActuallyItemCount() ? VIEW_LOADING : VIEW_NORMAL;
    }

    public void setLoadingViewVisible(boolean visible) {
        loadingViewVisible = visible;
        // A full refresh is needed here because the row count changes by one when visibility
        // flips.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 10 buildings and the loading row visible this gives 11; when it is hidden it gives
        // 10.
        return super.getItemCount() + (loadingViewVisible ? 1 : 0);
    }
}
