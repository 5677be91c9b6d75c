package me.melvivan.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;

/**
 * RecyclerView adapter over a data list; subclasses add their own extra rows after the data.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> data;
    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> data, OnItemClickListener<T> onItemClickListener) {
        this.context = context;
        // The given list is kept, not copied, so changes to it show in the adapter. Null becomes
        // an empty list so clear and addAll work.
        this.data = data == null ? new ArrayList<T>() : data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Subclasses that add rows override this and keep getActuallyItemCount for the data part.
        return getActuallyItemCount();
    }

    /**
     * The number of data items, without extra rows such as a footer.
     */
    public int getActuallyItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The caller must notify afterwards, e.g. through addAll, or the view keeps the old count.
     */
    public void clearWithoutNotify() {
        data.clear();
    }

    public void addAll(List<T> items) {
        // items must not be null.
        data.addAll(items);
        notifyDataSetChanged();
    }
}
