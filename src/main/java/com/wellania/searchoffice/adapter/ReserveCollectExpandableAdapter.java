/*
 * Backs an ExpandableListView in which each group is a building (RCBooksFavorite) and its children
 * are that building's rooms (CollectRoom). replaceAll and addAll copy group lists into the
 * adapter's own list. getGroupView shows the building name, and getChildView binds a room's area,
 * prices and first image. Each child holder keeps its building id and positions, so a click can go
 * back to MyReserveCollectInterface as an open-building call or a delete call. remove takes out a
 * room, and the group too once it has no rooms, so group positions after it shift down by one.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.CollectRoom;
import com.wellania.searchoffice.bean.RCBooksFavorite;
import com.wellania.searchoffice.databinding.ItemListReserveCollectChildBinding;
import com.wellania.searchoffice.databinding.ItemListReserveCollectGroupBinding;
import com.wellania.searchoffice.ui.activity.MyReserveCollectInterface;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.util.ListUtils;

public class ReserveCollectExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<RCBooksFavorite> data;
    /**
     * Passed unchanged to each child binding through setType; this adapter never reads it
     * otherwise.
     */
    private int type;
    private MyReserveCollectInterface myReserveCollectInterface;

    public ReserveCollectExpandableAdapter(Context context, int type, MyReserveCollectInterface myReserveCollectInterface) {
        this.context = context;
        this.type = type;
        this.data = new ArrayList<>();
        this.myReserveCollectInterface = myReserveCollectInterface;
    }

    @Override
    public int getGroupCount() {
        // Returns 0 when data is null; the constructor sets data to an empty list.
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the group is null or its room list is empty, so such a building shows as
        // a header with no rooms under it.
        return data.get(groupPosition) == null ? 0 :
                ListUtils.isEmpty(data.get(groupPosition).getRooms()) ? 0 : data.get(groupPosition).getRooms().size();
    }

    @Override
    public RCBooksFavorite getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public CollectRoom getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getRooms().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Each group's id is its current position, so the id moves when a group before it is
        // removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each child's id is the room's own id, not its position.
        return data.get(groupPosition).getRooms().get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are positions: a building split over two pages makes two groups with one id.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A recycled convertView already carries its holder in its tag, so the layout is inflated
        // only for new views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_reserve_collect_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.onBind(data.get(groupPosition).getBuildingName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_reserve_collect_child, parent, false);
            childViewHolder = new ChildViewHolder(context, convertView, myReserveCollectInterface);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The whole group is passed so the child holder can record the building id that an item
        // click reports.
        childViewHolder.onBind(data.get(groupPosition), type, groupPosition, childPosition);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        private ItemListReserveCollectGroupBinding dataBinding;

        public GroupViewHolder(View itemView) {
            dataBinding = DataBindingUtil.bind(itemView);
        }

        public void onBind(String buildingName) {
            dataBinding.setBuildingName(buildingName);
        }
    }

    public static class ChildViewHolder implements View.OnClickListener {
        private Context mContext;
        private ItemListReserveCollectChildBinding dataBinding;
        private int buildingId;
        private int groupPosition;
        private int childPosition;
        private MyReserveCollectInterface myReserveCollectInterface;

        public ChildViewHolder(Context mContext, View itemView, MyReserveCollectInterface myReserveCollectInterface) {
            this.mContext = mContext;
            dataBinding = DataBindingUtil.bind(itemView);
            this.myReserveCollectInterface = myReserveCollectInterface;
        }

        public void onBind(RCBooksFavorite rcBooksFavorite, int type, int groupPosition, int childPosition) {
            // Stored so that onClick can report which building this room belongs to.
            this.buildingId = rcBooksFavorite.getId();
            CollectRoom room = rcBooksFavorite.getRooms().get(childPosition);
            // Both positions are overwritten on every bind because recycled views are shown for
            // different rows; onClick reports them to deleteCollect.
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            // This holder is the listener for both views, and onClick tells them apart by view id.
            dataBinding.collectOffice.setOnClickListener(this);
            dataBinding.reserveCollectItem.setOnClickListener(this);
            dataBinding.setRoom(room);
            dataBinding.setType(type);

            // The area is put into the perAreaUnit string resource. The per-day price and the
            // monthly total both come from PriceFormatUtils, and the total is worked out from
            // price and area.
            dataBinding.buildingArea.setText(mContext.getString(R.string.perAreaUnit, room.getAreaSize()));
            dataBinding.buildingPerPrice.setText(PriceFormatUtils.forOfficePriceByDay(room.getPrice()));
            dataBinding.buildingTotalPrice.setText(PriceFormatUtils.monthTotalPrice(room.getPrice(), room.getAreaSize(), false));

            // When the room has no images, null goes to ImageUtils in place of an image; otherwise
            // the first image is used.
            if (ListUtils.isEmpty(room.getImages())) {
                ImageUtils.displayImage(dataBinding.buildingImg, null);
            } else {
                ImageUtils.displayImage(dataBinding.buildingImg, room.getImages().get(0));
            }

        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.reserve_collect_item:
                    myReserveCollectInterface.onChildClick(buildingId);
                    break;
                case R.id.collect_office:
                    // The room id comes from the room stored in the binding at the last onBind, so
                    // it matches the row the user tapped.
                    myReserveCollectInterface.deleteCollect(dataBinding.getRoom().getRoomId(), groupPosition, childPosition);
                    break;
            }
        }
    }


    /**
     * 使用rcBooksFavoriteList中的全部内容替换原来的Adapter的内容
     *
     * @param rcBooksFavoriteList
     */
    public void replaceAll(List<RCBooksFavorite> rcBooksFavoriteList) {
        // The adapter keeps its own list: the caller's elements are copied in and the caller's
        // list object is not retained.
        this.data.clear();
        this.data.addAll(rcBooksFavoriteList);
        notifyDataSetChanged();
    }

    /**
     * 把rcBookFavoriteList中的内容增加到已有的Adapter中
     *
     * @param rcBooksFavoriteList
     */
    public void addAll(List<RCBooksFavorite> rcBooksFavoriteList) {
        // Appends a further page after the existing groups, so the new groups' positions and ids
        // follow on from the current count.
        this.data.addAll(rcBooksFavoriteList);
        notifyDataSetChanged();
    }

    /**
     * 删除指定的group和child信息
     *
     * @param groupPosition
     * @param childPosition
     */
    public void remove(int groupPosition, int childPosition) {
        // The room is taken out of the group's own list, which is the same list getChildrenCount
        // and getChild read.
        data.get(groupPosition).getRooms().remove(childPosition);
        // A group with no rooms left is dropped so no empty building header remains. For example,
        // removing the only room of group 2 makes the old group 3 the new group 2.
        if (ListUtils.isEmpty(data.get(groupPosition).getRooms())) {
            data.remove(groupPosition);
        }
        // A full refresh rebinds every visible child, so the stored group and child positions
        // match the new layout.
        notifyDataSetChanged();
    }

    public CollectRoom getLastItem() {
        // Returns null when there are no groups; otherwise it returns the last room of the last
        // group.
        return ListUtils.isEmpty(data) ? null : data.get(data.size() - 1).getRooms().get(data.get(data.size() - 1).getRooms().size() - 1);
    }
}
