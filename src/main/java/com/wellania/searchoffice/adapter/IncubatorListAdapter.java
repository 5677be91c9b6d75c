/*
 * Backs a BaseAdapter list with its own copy of Incubator rows, filled in the constructor and
 * changed only through addAll, replaceAll and clearAllData, each of which redraws the list.
 * getView reuses a recycled row by keeping its data binding in the view tag, then binds the
 * incubator, loads its image and sets the formatted price.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.Incubator;
import com.wellania.searchoffice.databinding.ItemListIncubatorBinding;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Incubator rows for the pull-to-refresh list; the adapter keeps its own copy of the data.
 */
public class IncubatorListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter: callers' lists are copied into it, so later changes to those lists do
     * not reach the rows.
     */
    private List<Incubator> data = new ArrayList<>();

    public IncubatorListAdapter(Context context, List<Incubator> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /**
     * Appends after the current rows; a null list adds nothing but still redraws.
     */
    public void addAll(List<Incubator> incubators) {
        if (incubators != null) {
            data.addAll(incubators);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing first and then reusing addAll means a null list leaves the adapter empty, with a
     * single redraw.
     */
    public void replaceAll(List<Incubator> incubators) {
        data.clear();
        addAll(incubators);
    }

    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Null when there are no rows; with three rows it returns the item at index 2.
     */
    public Incubator getLastItem() {
        return data.isEmpty() ? null : data.get(data.size() - 1);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Incubator getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow rows by place, not by incubator, and shift
        // after replaceAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListIncubatorBinding binding;
        // A new row is inflated only when nothing is recycled; its binding goes in the tag so a
        // reused row skips inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_list_incubator, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // The cast expects every recycled view to have come from this method with a binding in
            // its tag.
            binding = (ItemListIncubatorBinding) convertView.getTag();
        }
        Incubator incubator = data.get(position);
        binding.setIncubator(incubator);
        // Set on every bind, new or recycled, so a reused row never keeps the previous incubator's
        // image or price.
        ImageUtils.displayImage(binding.findImg, incubator.getImage());
        binding.perIncubatorPrice.setText(PriceFormatUtils.forIncubator(incubator.getPrice()));
        return convertView;
    }
}
