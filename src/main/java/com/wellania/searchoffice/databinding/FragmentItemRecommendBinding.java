/*
 * Fills a layout of six recommended-building cards and one summary text line from two inputs: a
 * list of recommended building entities and an object holding building and room counts. Each
 * setter saves its value, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and formats the count string. It also copies title and
 * description of list entries 0 to 5 into the six included card bindings, then flushes each card.
 * The static inflate and bind factories either inflate the layout or attach the binding to an
 * existing view that carries the expected tag.
 */
package com.wellania.searchoffice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.BuildingAndRoomCount;
import com.wellania.searchoffice.bean.response.HomeData;

import java.util.List;

public class FragmentItemRecommendBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which included card layouts sit inside the containers in slots 2, 3 and 4
     * and which slots their bindings take.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views (no binding expression) to slots 11 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    private BuildingAndRoomCount mBuildingAndRoomCount;
    private List<HomeData.RecommendEntity.RecommendBuildingsEntity> mBuildings;
    /**
     * Pending bits: 1 for a new building list, 2 for a new count object, 4 for a full rebind; read
     * and changed inside synchronized(this) by the setters, invalidateAll and executeBindings.
     */
    private long mDirtyFlags;
    public final TextView btnMoreBuilding;
    public final View line;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    public final ItemRecBuildingBinding recBuilding1Rl;
    public final ItemRecBuildingBinding recBuilding2Rl;
    public final ItemRecBuildingBinding recBuilding3Rl;
    public final ItemRecBuildingBinding recBuilding4Rl;
    public final ItemRecBuildingBinding recBuilding5Rl;
    public final ItemRecBuildingBinding recBuilding6Rl;
    public final LinearLayout recBuildingsLl;

    static {
        // Fourteen slots: 0 is the root, 1 the count text, 2 to 4 the three row containers, 5 to
        // 10 the card bindings, 11 to 13 the id-only views.
        sIncludes = new IncludedLayouts(14);
        // Keyed by container slot, so the order of these calls does not matter: container 2 holds
        // slots 5 and 6, container 3 slots 7 and 8, container 4 slots 9 and 10.
        sIncludes.setIncludes(3, new String[]{"item_rec_building", "item_rec_building"}, new int[]{7, 8}, new int[]{R.layout.item_rec_building, R.layout.item_rec_building});
        sIncludes.setIncludes(2, new String[]{"item_rec_building", "item_rec_building"}, new int[]{5, 6}, new int[]{R.layout.item_rec_building, R.layout.item_rec_building});
        sIncludes.setIncludes(4, new String[]{"item_rec_building", "item_rec_building"}, new int[]{9, 10}, new int[]{R.layout.item_rec_building, R.layout.item_rec_building});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rec_buildings_ll, 12);
        sViewsWithIds.put(R.id.btn_more_building, 13);
    }

    public FragmentItemRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of watched observable fields; it is zero, which leaves
        // onFieldChange with nothing to do.
        super(bindingComponent, root, 0);
        // Replaced by 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Returns the views and included bindings by slot number; the casts below must agree with
        // the slot layout in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnMoreBuilding = (TextView) bindings[13];
        this.line = (View) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings relied on to find this view, so the view tag is free again.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recBuilding1Rl = (ItemRecBuildingBinding) bindings[5];
        this.recBuilding2Rl = (ItemRecBuildingBinding) bindings[6];
        this.recBuilding3Rl = (ItemRecBuildingBinding) bindings[7];
        this.recBuilding4Rl = (ItemRecBuildingBinding) bindings[8];
        this.recBuilding5Rl = (ItemRecBuildingBinding) bindings[9];
        this.recBuilding6Rl = (ItemRecBuildingBinding) bindings[10];
        this.recBuildingsLl = (LinearLayout) bindings[12];
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Requests the first full bind; without it the cards and count text stay blank until a
        // setter is called.
        this.invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 satisfies both mask 5 and mask 6, so the next pass rebuilds the count text and all
            // six cards.
            this.mDirtyFlags = 4L;
        }
        // The card bindings have their own dirty bits and must be invalidated separately.
        this.recBuilding1Rl.invalidateAll();
        this.recBuilding2Rl.invalidateAll();
        this.recBuilding3Rl.invalidateAll();
        this.recBuilding4Rl.invalidateAll();
        this.recBuilding5Rl.invalidateAll();
        this.recBuilding6Rl.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero own bits are enough to answer true; otherwise each card binding is asked,
            // because a card may still hold work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (recBuilding1Rl.hasPendingBindings()) {
            return true;
        }
        if (recBuilding2Rl.hasPendingBindings()) {
            return true;
        }
        if (recBuilding3Rl.hasPendingBindings()) {
            return true;
        }
        if (recBuilding4Rl.hasPendingBindings()) {
            return true;
        }
        if (recBuilding5Rl.hasPendingBindings()) {
            return true;
        }
        if (recBuilding6Rl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Maps a BR id to its setter; returns false for ids this layout does not declare, and a
        // value of the wrong class makes the cast throw.
        switch (variableId) {
            case BR.buildingAndRoomCount:
                setBuildingAndRoomCount((BuildingAndRoomCount) variable);
                return true;
            case BR.buildings:
                setBuildings((List) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBuildings(List<HomeData.RecommendEntity.RecommendBuildingsEntity> buildings) {
        // Assigned outside the lock; the bit set below is what tells executeBindings to read it.
        this.mBuildings = buildings;
        synchronized (this) {
            // Bit 1 matches mask 5 only, so the count text is not reformatted when just the list
            // changes.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public List<HomeData.RecommendEntity.RecommendBuildingsEntity> getBuildings() {
        return this.mBuildings;
    }

    public void setBuildingAndRoomCount(BuildingAndRoomCount buildingAndRoomCount) {
        // Bit 2 matches mask 6 only, so a new count object refreshes the text line and leaves the
        // cards alone.
        this.mBuildingAndRoomCount = buildingAndRoomCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public BuildingAndRoomCount getBuildingAndRoomCount() {
        return this.mBuildingAndRoomCount;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made inside the list or count object do not show until a
        // setter or invalidateAll runs again.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked block means a setter that runs during
            // this pass leaves its bit for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity0 = null;
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity1 = null;
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity2 = null;
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity3 = null;
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity4 = null;
        HomeData.RecommendEntity.RecommendBuildingsEntity recommendBuildingsEntity5 = null;
        String title0 = null;
        String title1 = null;
        String title2 = null;
        String title3 = null;
        String title4 = null;
        String title5 = null;
        String description0 = null;
        String description1 = null;
        String description2 = null;
        String description3 = null;
        String description4 = null;
        String description5 = null;
        int buildingCount = 0;
        int roomCount = 0;
        String stringBuildingCountRoomCount = null;
        // Both inputs are copied into locals so one pass never mixes an old list with a new one.
        List<HomeData.RecommendEntity.RecommendBuildingsEntity> buildings = this.mBuildings;
        BuildingAndRoomCount countBuildingAndRoomCount = this.mBuildingAndRoomCount;
        // Mask 5 is bit 1 or bit 4. Example: flags 3 after both setters give 3 & 5 = 1 and 3 & 6 =
        // 2, so both blocks run.
        if ((dirtyFlags & 5) != 0) {
            if (buildings != null) {
                // getFromList yields null for a null list or an index at or beyond its size; with
                // two entries, entities 2 to 5 stay null.
                recommendBuildingsEntity1 = getFromList(buildings, 1);
                recommendBuildingsEntity5 = getFromList(buildings, 5);
                recommendBuildingsEntity0 = getFromList(buildings, 0);
                recommendBuildingsEntity4 = getFromList(buildings, 4);
                recommendBuildingsEntity3 = getFromList(buildings, 3);
                recommendBuildingsEntity2 = getFromList(buildings, 2);
            }
            // When an entity is null its title and description stay null and are still passed on
            // below, which empties that card.
            if (recommendBuildingsEntity1 != null) {
                title1 = recommendBuildingsEntity1.getTitle();
                description1 = recommendBuildingsEntity1.getDescription();
            }
            if (recommendBuildingsEntity5 != null) {
                title5 = recommendBuildingsEntity5.getTitle();
                description5 = recommendBuildingsEntity5.getDescription();
            }
            if (recommendBuildingsEntity0 != null) {
                title0 = recommendBuildingsEntity0.getTitle();
                description0 = recommendBuildingsEntity0.getDescription();
            }
            if (recommendBuildingsEntity4 != null) {
                title4 = recommendBuildingsEntity4.getTitle();
                description4 = recommendBuildingsEntity4.getDescription();
            }
            if (recommendBuildingsEntity3 != null) {
                description3 = recommendBuildingsEntity3.getDescription();
                title3 = recommendBuildingsEntity3.getTitle();
            }
            if (recommendBuildingsEntity2 != null) {
                title2 = recommendBuildingsEntity2.getTitle();
                description2 = recommendBuildingsEntity2.getDescription();
            }
        }
        // Mask 6 is bit 2 or bit 4; a null count object still yields a string, built with 0
        // buildings and 0 rooms.
        if ((dirtyFlags & 6) != 0) {
            if (countBuildingAndRoomCount != null) {
                buildingCount = countBuildingAndRoomCount.getBuildingCount();
                roomCount = countBuildingAndRoomCount.getRoomCount();
            }
            // The two counts fill the resource's first and second format arguments in that order.
            stringBuildingCountRoomCount = getRoot().getResources().getString(R.string.building_room_count, Integer.valueOf(buildingCount), Integer.valueOf(roomCount));
        }
        // Running before the card block has no effect on the result, because the two blocks write
        // to different views.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setText(stringBuildingCountRoomCount);
        }
        // List entry n feeds card n+1: entry 0 goes to recBuilding1Rl and entry 5 goes to
        // recBuilding6Rl.
        if ((dirtyFlags & 5) != 0) {
            this.recBuilding1Rl.setDescription(description0);
            this.recBuilding1Rl.setTitle(title0);
            this.recBuilding2Rl.setDescription(description1);
            this.recBuilding2Rl.setTitle(title1);
            this.recBuilding3Rl.setDescription(description2);
            this.recBuilding3Rl.setTitle(title2);
            this.recBuilding4Rl.setDescription(description3);
            this.recBuilding4Rl.setTitle(title3);
            this.recBuilding5Rl.setDescription(description4);
            this.recBuilding5Rl.setTitle(title4);
            this.recBuilding6Rl.setDescription(description5);
            this.recBuilding6Rl.setTitle(title5);
        }
        // Each card is flushed here whatever the flags were, so titles and descriptions set above
        // are applied within this pass.
        this.recBuilding1Rl.executePendingBindings();
        this.recBuilding2Rl.executePendingBindings();
        this.recBuilding3Rl.executePendingBindings();
        this.recBuilding4Rl.executePendingBindings();
        this.recBuilding5Rl.executePendingBindings();
        this.recBuilding6Rl.executePendingBindings();
    }

    public static FragmentItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type; root gives layout
        // params and is the parent only if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_recommend, root, attachToRoot, bindingComponent);
    }

    public static FragmentItemRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied and the view is not
        // attached.
        return bind(inflater.inflate(R.layout.fragment_item_recommend, null, false), bindingComponent);
    }

    public static FragmentItemRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag exactly; anything else throws
        // with the tag it found.
        if ("layout/fragment_item_recommend_0".equals(view.getTag())) {
            return new FragmentItemRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
