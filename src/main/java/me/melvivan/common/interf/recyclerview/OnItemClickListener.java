/*
 * Callback that receives the clicked item and its list position.
 */
package me.melvivan.common.interf.recyclerview;

/**
 * RecyclerView item 事件点击监听
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
