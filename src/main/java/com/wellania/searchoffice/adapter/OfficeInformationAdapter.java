/*
 * Feeds a ListView with a building's information section: a summary row, a traffic row, one row
 * per surrounding-area entry and a closing description row. getCount and getItemViewType share
 * that layout, with surround entries from position 2 and the description always last. getView
 * builds or reuses a row by its type and hands it the building. Each row keeps its data-binding
 * holder in the view's tag, and the four types reported by getViewTypeCount keep recycled rows
 * from crossing types. The summary and description rows open the surrounding-area screen with the
 * building's name and GPS location.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.databinding.ItemOfficeDetailAroundBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailBuildingDesBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailDesBinding;
import com.wellania.searchoffice.databinding.ItemOfficeDetailTrafficBinding;
import com.wellania.searchoffice.ui.activity.BuildingSurroundActivity;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import me.melvivan.common.util.ListUtils;

public class OfficeInformationAdapter extends BaseAdapter {
    private final int VIEW_BUILDING_DES = 0;
    private final int VIEW_TRAFFIC = 1;
    private final int VIEW_AROUND = 2;
    private final int VIEW_DES = 3;
    private BuildingDetail buildingDetail;
    private Context context;
    private boolean noMoreData = false;

    public OfficeInformationAdapter(Context context, BuildingDetail buildingDetail) {
        this.context = context;
        this.buildingDetail = buildingDetail;
    }

    @Override
    public int getCount() {
        return buildingDetail.getSurround() == null ? 3 : 3 + buildingDetail.getSurround().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BuildingDesViewHolder viewBuildingDesHolder = null;
        BuildingTrafficViewHolder viewTrafficHolder = null;
        BuildingAroundViewHolder viewAroundHolder = null;
        DesViewHolder desViewHolder = null;

        if (convertView == null) {
            switch (getItemViewType(position)) {
                case VIEW_BUILDING_DES:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_office_detail_building_des, parent, false);
                    viewBuildingDesHolder = new BuildingDesViewHolder(context, convertView);
                    convertView.setTag(viewBuildingDesHolder);
                    break;
                case VIEW_TRAFFIC:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_office_detail_traffic, parent, false);
                    viewTrafficHolder = new BuildingTrafficViewHolder(convertView);
                    convertView.setTag(viewTrafficHolder);
                    break;
                case VIEW_AROUND:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_office_detail_around, parent, false);
                    viewAroundHolder = new BuildingAroundViewHolder(convertView);
                    convertView.setTag(viewAroundHolder);
                    break;
                case VIEW_DES:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_office_detail_des, parent, false);
                    desViewHolder = new DesViewHolder(context, convertView);
                    convertView.setTag(desViewHolder);
                    break;
            }

        } else {
            switch (getItemViewType(position)) {
                case VIEW_BUILDING_DES:
                    viewBuildingDesHolder = (BuildingDesViewHolder) convertView.getTag();
                    break;
                case VIEW_TRAFFIC:
                    viewTrafficHolder = (BuildingTrafficViewHolder) convertView.getTag();
                    break;
                case VIEW_AROUND:
                    viewAroundHolder = (BuildingAroundViewHolder) convertView.getTag();
                    break;
                case VIEW_DES:
                    desViewHolder = (DesViewHolder) convertView.getTag();
                    break;
            }
        }

        // Every call binds the holder again, so a recycled row shows the data for its new position
        // rather than the old one.
        switch (getItemViewType(position)) {
            case VIEW_BUILDING_DES:
                if (viewBuildingDesHolder != null)
                    viewBuildingDesHolder.bindView(buildingDetail, noMoreData);
                break;
            case VIEW_TRAFFIC:
                if (viewTrafficHolder != null)
                    viewTrafficHolder.bindView(buildingDetail);
                break;
            case VIEW_AROUND:
                if (viewAroundHolder != null)
                    viewAroundHolder.bindView(buildingDetail.getSurround().get(position - 2));
                break;
            case VIEW_DES:
                if (desViewHolder != null)
                    desViewHolder.bindView(buildingDetail);
                break;
        }
        return convertView;
    }


    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 2) {
            if (position > 1 && position < getCount() - 1) {
                position = 2;
            } else {
                position = 3;
            }
        }
        switch (position) {
            case 0:
                return VIEW_BUILDING_DES;
            case 1:
                return VIEW_TRAFFIC;
            case 2:
                return VIEW_AROUND;
            case 3:
                return VIEW_DES;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Summary row: fills in location, lowest price, parking text and a grid of name/value pairs,
     * and opens the surrounding-area screen from the map area. It is used here as a plain holder
     * kept in the row's tag.
     */
    public static class BuildingDesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemOfficeDetailBuildingDesBinding dataBinding;
        private Context mContext;

        public BuildingDesViewHolder(Context context, View view) {
            super(view);
            mContext = context;
            dataBinding = DataBindingUtil.bind(view);
        }

        public void bindView(BuildingDetail buildingDetail, boolean noMoreData) {
            // The building is stored in the binding, and onClick later reads its name and location
            // from there, so a tap only works after bindView.
            dataBinding.setBuilding(buildingDetail);
            String areaName = buildingDetail.getLocation().getArea().getName();
            String blockName = buildingDetail.getLocation().getBlock().getName();
            dataBinding.buildingLocation.setText(mContext.getString(R.string.office_location, areaName, blockName));
            dataBinding.perDayPrice.setText(mContext.getString(R.string.lowestPrice, PriceFormatUtils.forBuildingInformationPrice(buildingDetail.getPrice(), buildingDetail)));
            // Builds the parking text in parts: the space count, with any count of 0 or below
            // shown as 0, then the hourly fee, then possibly the monthly fee.
            int parkCount = buildingDetail.getParkingInfo().getParkingCount();
            double parkFeeHour = buildingDetail.getParkingInfo().getParkingExpensesHour();
            double parkFeeMonth = buildingDetail.getParkingInfo().getParkingExpenses();

            StringBuilder parkInfo = new StringBuilder();
            if (parkCount > 0) {
                parkInfo.append(mContext.getString(R.string.parking_des, parkCount));
            } else {
                parkInfo.append(mContext.getString(R.string.parking_des, 0));
            }

            // An hourly fee of -1 adds nothing, 0 adds the free-parking text, and any other value
            // is formatted into the per-hour string.
            if (parkFeeHour != -1) {
                if (parkFeeHour == 0) {
                    parkInfo.append(mContext.getResources().getString(R.string.parking_free));
                } else {
                    parkInfo.append(mContext.getString(R.string.parkingFeePerHour, parkFeeHour));
                }
            }

            // The monthly fee is added only when it is neither -1 nor 0 and parking is not free by
            // the hour. Hourly 0 with monthly 500 gives the count and the free text only. Hourly
            // -1 with monthly 500 gives the count and the monthly fee.
            if (parkFeeMonth != -1 && parkFeeHour != 0 && parkFeeMonth != 0) {
                parkInfo.append(mContext.getString(R.string.parkingFeePerMonth, parkFeeMonth));
            }
            dataBinding.parkInfo.setText(parkInfo.toString());

            dataBinding.mapDetailLl.setOnClickListener(this);
            // A new grid adapter is built on every bind from the summary list. Each cell shows one
            // entry's name and value.
            QuickAdapter<BuildingDetail.SummaryInfoEntity> buildingDesAdapter =
                    new QuickAdapter<BuildingDetail.SummaryInfoEntity>(mContext, R.layout.item_office_detail_grid_layout_text, buildingDetail.getSummaryInfo()) {
                        @Override
                        protected void convert(BaseAdapterHelper helper, BuildingDetail.SummaryInfoEntity item) {
                            helper.setText(R.id.child_name, item.getName());
                            helper.setText(R.id.child_des, item.getValue());
                        }
                    };
            dataBinding.buildingDesGl.setAdapter(buildingDesAdapter);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.map_detail_ll:
                    Intent intent = new Intent(mContext, BuildingSurroundActivity.class);
                    intent.putExtra("name", dataBinding.getBuilding().getName());
                    intent.putExtra("location", dataBinding.getBuilding().getLocation().getGpslocation());
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Traffic row with up to three tabs: the bus, subway and train buttons show the names of
     * traffic entries 0, 1 and 2. Choosing a tab swaps the description to that entry's text.
     */
    public static class BuildingTrafficViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener {
        private ItemOfficeDetailTrafficBinding dataBinding;
        private BuildingDetail buildingDetail;

        public BuildingTrafficViewHolder(View view) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
            // The first tab is selected before any listener is attached, so this initial selection
            // changes no description.
            dataBinding.trafficRg.check(R.id.trafficBus);
        }

        public void bindView(BuildingDetail buildingDetail) {
            // Assigned before the listener is attached, because onCheckedChanged reads it.
            this.buildingDetail = buildingDetail;
            dataBinding.trafficRg.setOnCheckedChangeListener(this);
            // Returns the selection to the first tab. If the checked tab changes, the listener
            // shows the first entry's description, and the branch below sets it in any case.
            dataBinding.trafficBus.performClick();
            if (ListUtils.isEmpty(buildingDetail.getTraffic())) { //如果为空 隐藏title等
                dataBinding.trafficTitle.setVisibility(View.GONE);
                dataBinding.trafficRg.setVisibility(View.GONE);
                dataBinding.trafficDes.setVisibility(View.GONE);
            } else {
                dataBinding.setTrafficDes(buildingDetail.getTraffic().get(0).getTrafficDescription());
                if (buildingDetail.getTraffic().size() > 0)
                    dataBinding.trafficBus.setText(buildingDetail.getTraffic().get(0).getName());
                // Tabs without a matching entry are hidden: with two entries, the train tab is set
                // to GONE.
                if (buildingDetail.getTraffic().size() > 1)
                    dataBinding.trafficSubway.setText(buildingDetail.getTraffic().get(1).getName());
                else
                    dataBinding.trafficSubway.setVisibility(View.GONE);
                if (buildingDetail.getTraffic().size() > 2)
                    dataBinding.trafficTrain.setText(buildingDetail.getTraffic().get(2).getName());
                else
                    dataBinding.trafficTrain.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.trafficBus:
                    if (buildingDetail.getTraffic() != null && buildingDetail.getTraffic().size() > 0)
                        dataBinding.setTrafficDes(buildingDetail.getTraffic().get(0).getTrafficDescription());
                    break;
                case R.id.traffic_subway:
                    if (buildingDetail.getTraffic() != null && buildingDetail.getTraffic().size() > 1)
                        dataBinding.setTrafficDes(buildingDetail.getTraffic().get(1).getTrafficDescription());
                    break;
                case R.id.traffic_train:
                    if (buildingDetail.getTraffic() != null && buildingDetail.getTraffic().size() > 2)
                        dataBinding.setTrafficDes(buildingDetail.getTraffic().get(2).getTrafficDescription());
                    break;
            }
        }
    }

    /**
     * One surround entry: the image is scaled to fit inside its view, and the name, count and
     * shops are set through data binding.
     */
    public static class BuildingAroundViewHolder extends RecyclerView.ViewHolder {
        private ItemOfficeDetailAroundBinding dataBinding;

        public BuildingAroundViewHolder(View view) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
        }

        /**
         * Called with surround entry position-2, so the first around row shows entry 0.
         */
        public void bindView(BuildingDetail.SurroundEntity surroundEntity) {
            ImageUtils.displayImage(dataBinding.surroundImg, surroundEntity.getImage(), ImageView.ScaleType.FIT_CENTER);

            dataBinding.setName(surroundEntity.getName());
            dataBinding.setCount(surroundEntity.getCount());
            dataBinding.setSurroundShop(surroundEntity.getShops());
        }
    }

    /**
     * Closing row: a building description that can be expanded or collapsed, and a link to the
     * surrounding-area screen that also passes the address.
     */
    public static class DesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemOfficeDetailDesBinding dataBinding;
        /**
         * True while the description is expanded. bindView does not reset it, so the state lives
         * as long as the holder and its row.
         */
        private boolean openFlag = false;
        private BuildingDetail buildingDetail;
        private Context mContext;

        public DesViewHolder(Context mContext, View view) {
            super(view);
            this.mContext = mContext;
            dataBinding = DataBindingUtil.bind(view);
        }

        public void bindView(BuildingDetail buildingDetail) {
            this.buildingDetail = buildingDetail;
            dataBinding.setDes(buildingDetail.getBuildingDescription());

            dataBinding.desMore.setOnClickListener(this);
            dataBinding.surroundMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.des_more:

                    // Collapses to 5 lines when already expanded or when the text currently lays
                    // out over 5 lines; otherwise it expands to at most 100 lines. The label and
                    // arrow follow, and the arrow points down when collapsed.
                    if (openFlag || dataBinding.buildingDes.getLineCount() > 5) {
                        openFlag = false;
                        dataBinding.buildingDes.setMaxLines(5);
                        dataBinding.buildingMoreDes.setText(R.string.more_des);
                        drawableRight(!openFlag);
                    } else {
                        dataBinding.buildingDes.setMaxLines(100);
                        openFlag = true;
                        dataBinding.buildingMoreDes.setText(R.string.less_des);
                        drawableRight(!openFlag);
                    }
                    Log.i("lineCount", dataBinding.buildingDes.getLineCount() + "");
                    break;
                case R.id.surround_more:
                    Intent intent = new Intent(mContext, BuildingSurroundActivity.class);
                    // The extras carry the GPS location, name and address, while the summary row's
                    // tap sends only name and location.
                    intent.putExtra("location", buildingDetail.getLocation().getGpslocation());
                    intent.putExtra("name", buildingDetail.getName());
                    intent.putExtra("address", buildingDetail.getLocation().getAddress());
                    mContext.startActivity(intent);
                    break;
            }
        }

        /**
         * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set from
         * its minimum size first. Without them, the arrow would have empty bounds and not appear.
         */
        private void drawableRight(boolean collapsed) {
            Drawable drawable = null;
            if (collapsed) {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.arrow_down_dark);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.arrow_up_dark);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dataBinding.buildingMoreDes.setCompoundDrawables(null, null, drawable, null);
        }


    }


}
