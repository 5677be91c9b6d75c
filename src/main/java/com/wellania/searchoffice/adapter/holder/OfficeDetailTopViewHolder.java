/*
 * Fills the top row of the office-detail list with a room count and, when a filter or block
 * narrows the results, a flow layout of tag chips. The filter and blockId are fixed at
 * construction, and a blockId of -1 means no block was chosen. updateUi either shows the
 * building's total room count or calls addFlowLayout, which counts target or non-target rooms and
 * adds chips for the area range, price range and location.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.databinding.ItemOfficeDetailTopBinding;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

public class OfficeDetailTopViewHolder extends RecyclerView.ViewHolder {
    private ItemOfficeDetailTopBinding dataBinding;
    private Context context;
    private OfficeRequestFilter filter;
    private int blockId;

    public OfficeDetailTopViewHolder(Context context, View itemView, OfficeRequestFilter filter, int blockId) {
        super(itemView);
        this.context = context;
        dataBinding = DataBindingUtil.bind(itemView);
        this.filter = filter;
        this.blockId = blockId;
    }

    public void updateUi(BuildingDetail buildingDetail, List<Room> rooms) {
        if (filter != null) {
            // The plain total shows only when max area, min price and other tags are all null and
            // blockId is -1; a null filter gives the same result.
            if (filter.getMaxArea() == null && filter.getMinPrice() == null && filter.getOtherTags() == null && -1 == blockId) {
                dataBinding.setRoomCount(buildingDetail.getRoomCount());

            } else {
                addFlowLayout(buildingDetail, rooms);
            }
        } else {
            dataBinding.setRoomCount(buildingDetail.getRoomCount());
        }
    }

    public void addFlowLayout(BuildingDetail buildingDetail, List<Room> rooms) {
        dataBinding.flowLayout.setVisibility(View.VISIBLE);
        // Old chips are cleared first so that binding the row again does not stack duplicates.
        dataBinding.flowLayout.removeAllViews();
        dataBinding.text.setText("已为您匹配符合条件的房源");

        // With a block chosen but no max price or max area, the count is the number of non-target
        // rooms; every other case counts target rooms.
        if (-1 != blockId && filter.getMaxPrice() == null && filter.getMaxArea() == null) {
            dataBinding.setRoomCount(buildingDetail.getNoTargetRooms().size());
        } else {
            dataBinding.setRoomCount(buildingDetail.getTargetRooms().size());
        }

        // All chips share this one params object, so each gets 20px right and bottom margins.
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 20;
        params.bottomMargin = 20;

        if (filter.getMaxArea() != null) {
            TextView areaSizeText = new TextView(context);

            areaSizeText.setText(context.getString(R.string.area_size_tag,
                    filter.getMinArea().toString(), filter.getMaxArea().toString()));
            areaSizeText.setTextColor(context.getResources().getColor(R.color.warmGrey));
            areaSizeText.setBackgroundResource(R.color.whiteThree);
            areaSizeText.setPadding(10, 5, 10, 5);
            areaSizeText.setLayoutParams(params);
            dataBinding.flowLayout.addView(areaSizeText);
        }

        if (filter.getMaxPrice() != null) {
            TextView priceText = new TextView(context);
            // The template is chosen from the first room's price unit: "D" selects price_tag, and
            // any other unit selects price_tag_month.
            if ("D".equals(rooms.get(0).getPriceUnit())) {
                priceText.setText(context.getString(R.string.price_tag,
                        filter.getMinPrice().toString(), filter.getMaxPrice().toString()));
            } else {
                priceText.setText(context.getString(R.string.price_tag_month,
                        filter.getMinPrice().toString(), filter.getMaxPrice().toString()));
            }
            priceText.setTextColor(ContextCompat.getColor(context, R.color.warmGrey));
            priceText.setBackgroundResource(R.color.whiteThree);
            priceText.setPadding(10, 5, 10, 5);
            priceText.setLayoutParams(params);
            dataBinding.flowLayout.addView(priceText);
        }


        if (-1 != blockId) {
            TextView areaText = new TextView(context);
            // The location chip joins the area and block names with a hyphen, so area "A" and
            // block "B" give "A-B".
            areaText.setText(buildingDetail.getLocation().getArea().getName() + "-" + buildingDetail.getLocation().getBlock().getName());
            areaText.setTextColor(ContextCompat.getColor(context, R.color.warmGrey));
            areaText.setBackgroundResource(R.color.whiteThree);
            areaText.setPadding(10, 5, 10, 5);
            areaText.setLayoutParams(params);
            dataBinding.flowLayout.addView(areaText);
        }
    }
}
