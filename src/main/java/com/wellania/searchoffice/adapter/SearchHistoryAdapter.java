/*
 * Fills the search box's dropdown with either the saved keyword history or live keyword-search
 * results, both held as BlockAndBuilding entries in originData. updateHistory turns history
 * records into entries and switches to history mode. In that mode a trailing "clear all" row is
 * added after the entries, but only when there is at least one entry. addFilterData switches to
 * filter mode and shows the given list as it is, with no clear row. A click on the clear row is
 * passed to the Context, but only if that Context implements SearchHistoryInterface.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.BlockAndBuilding;
import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.util.ListUtils;

public class SearchHistoryAdapter extends BaseAdapter implements View.OnClickListener {
    // 是否通过关键字搜索出的数据
    private boolean isFilter = false;
    private Context context;
    private List<BlockAndBuilding> originData = new ArrayList<>();
    private final int VIEW_TEXT = 0;
    private final int VIEW_CLEAR = 1;
    /**
     * Set only when the Context implements the interface; otherwise it stays null and clear clicks
     * are ignored.
     */
    private SearchHistoryInterface searchHistoryInterface;
    private List<SearchKeywordHistoryVO> data;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        if (context instanceof SearchHistoryInterface)
            searchHistoryInterface = (SearchHistoryInterface) context;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 rows, so the clear row never appears alone. In history mode 3
        // entries give 4 rows, and position 3 is the clear row.
        return ListUtils.isEmpty(originData) ? 0 : isFilter ? originData.size() : originData.size() + 1;
    }

    @Override
    public BlockAndBuilding getItem(int position) {
        // The clear row has no entry, so its position maps to null.
        return position == originData.size() ? null : originData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return isFilter ? 1 : 2;    // 过滤搜索，不显示清空历史
    }

    @Override
    public int getItemViewType(int position) {
        // In history mode, position originData.size() is the clear row and every position before
        // it is text.
        return isFilter ? VIEW_TEXT : position == originData.size() ? VIEW_CLEAR : VIEW_TEXT;
    }

    /**
     * 刷新历史记录
     */
    public void updateHistory(List<SearchKeywordHistoryVO> histories) {
        // Going back to history mode brings the clear row back.
        this.isFilter = false;
        if (originData != null) {
            // If originData is a list passed in earlier by addFilterData, this empties that same
            // list object, and the history entries are then added into it.
            originData.clear();
        }

        for (SearchKeywordHistoryVO history : histories) {
            BlockAndBuilding blockAndBuilding = new BlockAndBuilding();
            blockAndBuilding.setName(history.getKeyword());
            // The block flag decides whether the row's tag label is shown in getView.
            blockAndBuilding.setBlock(history.getIsBlock());
            blockAndBuilding.setId(history.getBuildingId());
            originData.add(blockAndBuilding);
        }
        notifyDataSetChanged();
    }

    public void clearHistory() {
        if (originData != null) {
            originData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 添加过滤后的搜索内容
     *
     * @param data
     */
    public void addFilterData(List<BlockAndBuilding> data) {
        this.isFilter = true;
        // The old list is cleared only when a different list arrives; clearing the same list would
        // wipe the new data.
        if (originData != null && originData != data)
            originData.clear();
        // The adapter keeps the caller's list by reference, so later changes to it by either side
        // affect both.
        this.originData = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder textViewHolder = null;
        ClearTextHolder clearTextHolder = null;
        // New views are inflated for the row's type, and recycled views get their holder back from
        // the tag.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case VIEW_TEXT:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search_history, parent, false);
                    textViewHolder = new TextViewHolder();
                    textViewHolder.keyword = (TextView) convertView.findViewById(R.id.keyword);
                    textViewHolder.tag = (TextView) convertView.findViewById(R.id.tag);
                    convertView.setTag(textViewHolder);
                    break;
                case VIEW_CLEAR:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search_history_clear_all, parent, false);
                    clearTextHolder = new ClearTextHolder();
                    clearTextHolder.clear = (TextView) convertView.findViewById(R.id.clear);
                    convertView.setTag(clearTextHolder);
                    break;
            }
        } else {
            // The view-type count keeps ListView handing back only views of the same type, so the
            // tag cast matches the holder stored at inflation.
            switch (getItemViewType(position)) {
                case VIEW_TEXT:
                    textViewHolder = (TextViewHolder) convertView.getTag();
                    break;
                case VIEW_CLEAR:
                    clearTextHolder = (ClearTextHolder) convertView.getTag();
                    break;
            }
        }

        switch (getItemViewType(position)) {
            case VIEW_TEXT:
                if (textViewHolder != null) {
                    textViewHolder.keyword.setText(originData.get(position).getName());
                    // The tag label is shown only for entries flagged as a block and hidden
                    // otherwise, because recycled rows would keep the old state.
                    if (originData.get(position).isBlock()) {
                        textViewHolder.tag.setVisibility(View.VISIBLE);
                    } else {
                        textViewHolder.tag.setVisibility(View.GONE);
                    }
                }
                break;
            case VIEW_CLEAR:
                if (clearTextHolder != null) {
                    // The listener is set on each bind, and onClick checks the view id.
                    clearTextHolder.clear.setOnClickListener(this);
                }
                break;
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clear && searchHistoryInterface != null) {
            searchHistoryInterface.onClearHistoryClick();
        }
    }

    private static class TextViewHolder {
        TextView keyword;
        TextView tag;
    }

    private static class ClearTextHolder {
        TextView clear;
    }

    public interface SearchHistoryInterface {
        void onClearHistoryClick();
    }
}
