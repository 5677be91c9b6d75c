/*
 * Shows the data rows followed by exactly one footer row, even when the list is empty. The footer
 * inflates a loading layout that holds an optional empty view, and it is bound to the current
 * footer state. Each data row is bound by its item holder and then passed to rvAdapterInterface to
 * fill in its content. The four state setters all go through setFooterState, which redraws the
 * whole list, while set and remove notify only the row that changed.
 */
package me.melvivan.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.melvivan.common.R;
import me.melvivan.common.adapter.interf.RVAdapterInterface;
import me.melvivan.common.adapter.viewholder.ItemViewHolder;
import me.melvivan.common.adapter.viewholder.LoadingViewHolder;
import me.melvivan.common.interf.recyclerview.OnItemClickListener;

/**
 * Data rows from one item layout, followed by one footer row that shows the loading state:
 * 0 loading, 1 error (tap to retry), 2 all loaded, 3 empty view.
 */
public class RVListAdapter<T> extends BaseRecyclerViewAdapter<T, RecyclerView.ViewHolder> {
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_FOOTER = 1;

    private final int itemLayoutId;
    private final int emptyViewLayoutId;
    private final RVAdapterInterface<T> rvAdapterInterface;
    /**
     * The state starts at 0, so a new adapter shows the loading state.
     */
    private int footerState = 0;

    public RVListAdapter(Context context, int itemLayoutId, int emptyViewLayoutId, RVAdapterInterface<T> rvAdapterInterface,
                         OnItemClickListener<T> onItemClickListener) {
        // A null list makes the base class create an empty ArrayList, which addAll then fills.
        super(context, null, onItemClickListener);
        this.itemLayoutId = itemLayoutId;
        this.emptyViewLayoutId = emptyViewLayoutId;
        this.rvAdapterInterface = rvAdapterInterface;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, at position getActuallyItemCount().
        return getActuallyItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are item rows and position 3 is the footer.
        return position < getActuallyItemCount() ? VIEW_ITEM : VIEW_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_ITEM) {
            return new ItemViewHolder<T>(inflater.inflate(itemLayoutId, parent, false), onItemClickListener);
        }
        View footer = inflater.inflate(R.layout.common_rv_loading_footer, parent, false);
        // With no empty layout id, a blank View is used. Otherwise the layout takes its layout
        // parameters from the footer's empty-view container but is not attached to it.
        View emptyView = emptyViewLayoutId == 0 ? new View(context)
                : inflater.inflate(emptyViewLayoutId, (ViewGroup) footer.findViewById(R.id.empty_view_container), false);
        return new LoadingViewHolder(footer, emptyView, rvAdapterInterface);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).setLoadingType(footerState);
        } else {
            ItemViewHolder<T> itemHolder = (ItemViewHolder<T>) holder;
            T item = data.get(position);
            itemHolder.bindItem(item, position);
            // This runs after bindItem, so the interface receives a holder already bound to this
            // item.
            rvAdapterInterface.updateItemView(itemHolder.getItemView(), item, position);
        }
    }

    private void setFooterState(int state) {
        footerState = state;
        notifyDataSetChanged();
    }

    public void showLoadingProgressBar() {
        setFooterState(0);
    }

    public void showErrorProgressBar() {
        setFooterState(1);
    }

    public void hideLoadingProgressBar() {
        setFooterState(2);
    }

    public void showEmptyView() {
        setFooterState(3);
    }

    /**
     * Indexes match adapter positions because the data rows come before the footer.
     */
    public void set(int index, T item) {
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void remove(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }
}
