/*
 * Holds one list row's view and the item bound to it, and turns a tap on the row into an
 * item-click callback that carries that item and its position.
 */
package me.melvivan.common.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.melvivan.common.interf.recyclerview.OnItemClickListener;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    private View view;
    private T item;
    private int position;
    private OnItemClickListener<T> onItemClickListener;

    public ItemViewHolder(View itemView, OnItemClickListener<T> onItemClickListener) {
        super(itemView);
        this.view = itemView;
        this.onItemClickListener = onItemClickListener;
        // Registered once here, so bindItem must run before a tap; until then item is null and
        // onClick drops the click.
        this.itemView.setOnClickListener(this);
    }

    public void bindItem(T item, int position) {
        this.item = item;
        this.position = position;
    }

    public View getItemView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null && item != null) {
            onItemClickListener.onItemClick(item, position);
        }
    }
}
