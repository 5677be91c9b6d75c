/*
 * Builds the building-detail list for a staggered grid: a header with a photo banner, a block
 * above the rooms, the room cards, a separator after the target rooms when there are any, and a
 * bottom section. The constructor flattens the target rooms and then the non-target rooms into one
 * list, in that order. Every position-to-index mapping below relies on that order. getItemCount,
 * getItemViewType, onBindViewHolder and collectResult share one layout: header at 0, top block at
 * 1, rooms from 2, the optional separator, and the bottom row last. The inflated header is kept so
 * the banner's auto-scrolling can be switched later.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.holder.OfficeDetailBottomVH;
import com.wellania.searchoffice.adapter.holder.OfficeDetailHeadViewHolder;
import com.wellania.searchoffice.adapter.holder.OfficeDetailStaggeredVH;
import com.wellania.searchoffice.adapter.holder.OfficeDetailTopViewHolder;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.Room;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.databinding.ItemStaggeredOtherTitleBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.util.ListUtils;

public class OfficeDetailAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType first folds a position onto one of these values and then
     * returns it through its switch.
     */
    private static final int HEAD_VIEW = 0;
    private static final int TOP_VIEW = 1;
    private static final int STAGGERED_VIEW = 2;
    private static final int OTHER_VIEW = 3;
    private static final int BOTTOM_VIEW = 4;
    private LayoutInflater inflater;
    private Context context;
    private BuildingDetail buildingDetail;
    /**
     * Target rooms first, then non-target rooms. It is filled by initData, which runs only from
     * the constructor.
     */
    private List<Room> rooms;
    /**
     * Handed unchanged to the top-block holder, together with blockId; the shorter constructor
     * supplies null and -1.
     */
    private OfficeRequestFilter filter;
    private int blockId;
    /**
     * The inflated header, kept so sliderAutoCycle can reach its banner. It stays null until the
     * header holder has been created.
     */
    private View headView;

    public OfficeDetailAdapter(Context context, BuildingDetail detail, OfficeRequestFilter filter, int blockId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.buildingDetail = detail;
        this.filter = filter;
        this.blockId = blockId;
        initData();
    }

    /**
     * For the older detail screen; the room cards here open the photo viewer themselves, so its
     * callbacks are not needed.
     */
    public OfficeDetailAdapter(Context context, BuildingDetail detail, com.wellania.searchoffice.ui.OfficeDetailInterface officeDetailInterface) {
        // The top-block holder receives a null filter and a block id of -1 when this constructor
        // is used.
        this(context, detail, null, -1);
    }

    /**
     * Copies each room's area, images (path, width, height), fitment, id, price, price unit and
     * description into a Room. With 2 target and 3 non-target rooms, indexes 0-1 hold the target
     * rooms and 2-4 the others.
     */
    private void initData() {
        rooms = new ArrayList<>();

        if (buildingDetail.getTargetRooms() != null) {
            for (BuildingDetail.TargetRoomsEntity targetRooms : buildingDetail.getTargetRooms()) {
                Room room = new Room();
                room.setAreaSize(new BigDecimal(targetRooms.getAreaSize()));
                List<Room.Image> images = new ArrayList<>();
                for (BuildingDetail.TargetRoomsEntity.ImagesEntity imagesEntity : targetRooms.getImages()) {
                    Room.Image image = new Room.Image();
                    image.setPath(imagesEntity.getPath());
                    image.setWidth(imagesEntity.getWidth());
                    image.setHeight(imagesEntity.getHeight());
                    images.add(image);
                }
                room.setImages(images);
                room.setFitment(targetRooms.getFitment());
                room.setRoomId(targetRooms.getId());
                room.setPrice(targetRooms.getPrice());
                room.setPriceUnit(targetRooms.getPriceUnit());
                room.setRoomDescription(targetRooms.getRoomDescription());
                rooms.add(room);
            }
        }

        // Non-target rooms are appended after every target room, which is why card positions past
        // the separator are offset by one more than target positions.
        for (BuildingDetail.NoTargetRoomsEntity noTargetRooms : buildingDetail.getNoTargetRooms()) {
            Room room = new Room();
            room.setAreaSize(new BigDecimal(noTargetRooms.getAreaSize()));
            List<Room.Image> images = new ArrayList<>();
            for (BuildingDetail.NoTargetRoomsEntity.ImagesEntity imagesEntity : noTargetRooms.getImages()) {
                Room.Image image = new Room.Image();
                image.setPath(imagesEntity.getPath());
                image.setWidth(imagesEntity.getWidth());
                image.setHeight(imagesEntity.getHeight());
                images.add(image);
            }
            room.setImages(images);
            room.setFitment(noTargetRooms.getFitment());
            room.setRoomId(noTargetRooms.getId());
            room.setPrice(noTargetRooms.getPrice());
            room.setPriceUnit(noTargetRooms.getPriceUnit());
            room.setRoomDescription(noTargetRooms.getRoomDescription());
            rooms.add(room);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case HEAD_VIEW:
                holder = new OfficeDetailHeadViewHolder(context, inflater.inflate(R.layout.item_office_detail_header, parent, false));
                headView = holder.itemView;
                handleLayoutIfStaggeredGridLayout(holder);
                break;
            case TOP_VIEW:
                holder = new OfficeDetailTopViewHolder(context, inflater.inflate(R.layout.item_office_detail_top, parent, false), filter, blockId);
                handleLayoutIfStaggeredGridLayout(holder);
                break;
            case STAGGERED_VIEW:
                holder = new OfficeDetailStaggeredVH(context, inflater.inflate(R.layout.item_staggered_office_detail, parent, false));
                break;
            case OTHER_VIEW:
                holder = new OtherViewHolder(inflater.inflate(R.layout.item_staggered_other_title, parent, false),
                        buildingDetail);
                handleLayoutIfStaggeredGridLayout(holder);
                break;
            default:
                holder = new OfficeDetailBottomVH(inflater.inflate(R.layout.item_office_detail_bottom, parent, false));
                handleLayoutIfStaggeredGridLayout(holder);
                break;
        }

        return holder;
    }

    /**
     * Requires the RecyclerView to use a StaggeredGridLayoutManager. A view inflated against the
     * parent gets its params from that manager, and with any other manager this cast throws
     * ClassCastException.
     */
    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder viewHolder) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.setFullSpan(true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (buildingDetail != null) {
            if (holder instanceof OfficeDetailHeadViewHolder) {
                OfficeDetailHeadViewHolder headViewHolder = (OfficeDetailHeadViewHolder) holder;
                headViewHolder.updateUi(buildingDetail);
            }
            if (holder instanceof OfficeDetailTopViewHolder) {
                OfficeDetailTopViewHolder topViewHolder = (OfficeDetailTopViewHolder) holder;
                topViewHolder.updateUi(buildingDetail, rooms);
            }

            if (holder instanceof OfficeDetailStaggeredVH) {
                OfficeDetailStaggeredVH staggeredHolder = (OfficeDetailStaggeredVH) holder;
                if (rooms.size() > 0) {
                    if (hasTargetRoom()) {
                        // With target rooms, positions 2 to targetCount+1 map to index position-2.
                        // The separator at targetCount+2 is never a card. For example, with 2
                        // target rooms, positions 2 and 3 give indexes 0 and 1.
                        if (position <= buildingDetail.getTargetRooms().size() + 2) { //判断是不是在紧凑房间里面
                            staggeredHolder.update(rooms.get(position - 2));
                        } else {
                            // Past the separator, the extra row is skipped: with 2 target rooms,
                            // position 5 gives index 2, the first non-target room.
                            staggeredHolder.update(rooms.get(position - 3));
                        }
                    } else {
                        // There is no separator here, so position p maps to index p-2.
                        staggeredHolder.update(rooms.get(position - 2));
                    }
                }
            }
        }

    }

    /**
     * Decides whether the separator row exists. The item count, view types, binding and
     * collectResult all branch on it.
     */
    private boolean hasTargetRoom() {
        return !ListUtils.isEmpty(buildingDetail.getTargetRooms());
    }

    @Override
    public int getItemCount() {
        // Adds the fixed rows (header, top block and bottom) plus the separator when there are
        // target rooms. For example, 2 target and 3 other rooms give 9 rows; 3 other rooms alone
        // give 6.
        return hasTargetRoom() ? getActualItemCount() + 4 : getActualItemCount() + 3;
    }

    /**
     * Counts the room cards only; a list that ListUtils reports as empty counts as zero rooms.
     */
    public int getActualItemCount() {
        int targetCount = 0;
        if (ListUtils.isEmpty(buildingDetail.getTargetRooms())) {
            targetCount = 0;
        } else {
            targetCount = buildingDetail.getTargetRooms().size();
        }
        int noTargetCount = ListUtils.isEmpty(buildingDetail.getNoTargetRooms()) ? 0 : buildingDetail.getNoTargetRooms().size();
        return targetCount + noTargetCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasTargetRoom()) {
            if (position > 1) {
                if (position >= 2 && position < getActualItemCount() + 3) { //还在房间位置，并不是首尾
                    // For 2 target and 3 other rooms, getActualItemCount is 5: positions 2 and 3
                    // are cards, 4 is the separator, 5-7 are cards, and 8 is the bottom.
                    if (position == buildingDetail.getTargetRooms().size() + 2) { //处于推荐紧凑房间和紧凑房间的分隔位置
                        position = 3;
                    } else { //还是推荐房间或者非推荐房间
                        position = 2;
                    }
                } else if (position >= getActualItemCount() + 3) { //过了房间之后
                    position = 4;
                }
            }
        } else {
            if (position > 1) {
                // For 3 rooms and no target rooms, cards sit at 2-4 and the bottom at 5.
                if (position > 1 && position < getActualItemCount() + 2) { //还在房间位置，并不是首尾
                    position = 2;
                } else if (position >= getActualItemCount() + 2) { //过了房间之后
                    position = 4;
                }
            }
        }
        switch (position) {
            case 0: //头部信息
                return HEAD_VIEW;
            case 1: //房间列表上面的布局
                return TOP_VIEW;
            case 2: //房间列表
                return STAGGERED_VIEW;
            case 3: //推荐房间和紧凑房间区分的视图
                return OTHER_VIEW;
            default: //area底部标题显示
                return BOTTOM_VIEW;
        }
    }

    /**
     * Separator row. It is created only when target rooms exist, shows how many non-target rooms
     * follow, and hides its otherView part when that count is 0.
     */
    static class OtherViewHolder extends RecyclerView.ViewHolder {
        private ItemStaggeredOtherTitleBinding dataBinding;

        public OtherViewHolder(View view, BuildingDetail buildingDetail) {
            super(view);
            dataBinding = DataBindingUtil.bind(view);
            dataBinding.setRoomCount(buildingDetail.getNoTargetRooms().size());
            if (buildingDetail.getNoTargetRooms().size() == 0) {
                dataBinding.otherView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the collected flag on the room shown at an adapter position, then rebinds just that
     * row. Positions strictly past targetCount+2 subtract 3 and the rest subtract 2, matching
     * onBindViewHolder. For example, with 2 target rooms, position 6 updates index 3.
     */
    public void collectResult(int position, boolean collected) {
        rooms.get(hasTargetRoom() && position > buildingDetail.getTargetRooms().size() + 2 ? position - 3 : position - 2)
                .setCollected(collected);
        notifyItemChanged(position);
    }

    /**
     * Every room of the building is shown from the start, so a further page only refreshes the list.
     */
    public void loadMoreBuilding(List<Room> rooms, boolean noMoreData) {
        notifyDataSetChanged();
    }

    /**
     * Starts or stops the header banner turning pages, with 3000 milliseconds between pages. It
     * does nothing until the header holder has been created.
     */
    public void sliderAutoCycle(boolean autoCycle) {
        if (headView != null) {
            ConvenientBanner banner = (ConvenientBanner) headView.findViewById(R.id.convenientBanner);
            if (autoCycle) {
                banner.startTurning(3000);
            } else {
                banner.stopTurning();
            }
        }
    }
}
