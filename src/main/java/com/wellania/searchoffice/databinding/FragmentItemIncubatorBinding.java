/*
 * Fills a layout of six building cards and one summary text line from two inputs: a list of
 * building entities and an object holding incubator and station counts. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then reads and clears those bits
 * under the object lock and copies the title and description of list entries 0 to 5 into the six
 * included card bindings. It also formats the count string and finally flushes every card binding.
 * The static inflate and bind factories create the binding from the layout or attach it to an
 * existing view.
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
import com.wellania.searchoffice.bean.IncubatorBuildingCount;
import com.wellania.searchoffice.bean.response.HomeData;

import java.util.List;

public class FragmentItemIncubatorBinding extends ViewDataBinding {
    /**
     * Records, for the views in slots 2 and 3, which layouts they include and which binding slots
     * the included bindings occupy; mapBindings reads it once in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 10 to 12 so mapBindings can still
     * return them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnMoreZone;
    private List<HomeData.IncubatorEntity.IncubatorbuildingsEntity> mBuildings;
    /**
     * Pending-work bits: 1 means the building list changed, 2 means the count object changed, 4
     * means everything must be rebound; setters, invalidateAll and executeBindings touch it only
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    private IncubatorBuildingCount mIncubatorBuildingCount;
    public final ItemIncBuildingBinding incBuilding1;
    public final ItemIncBuildingBinding incBuilding2;
    public final ItemIncBuildingBinding incBuilding3;
    public final ItemIncBuildingBinding incBuilding4;
    public final ItemIncBuildingBinding incBuilding5;
    public final ItemIncBuildingBinding incBuilding6;
    public final LinearLayout incubatorLl;
    public final View line;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;

    static {
        // Thirteen slots: 0 to 3 are the root, the count text and two row containers, 4 to 9 the
        // card bindings, 10 to 12 the id-only views.
        sIncludes = new IncludedLayouts(13);
        // Row container 2 holds cards 1 to 3 in slots 4 to 6 and row container 3 holds cards 4 to
        // 6 in slots 7 to 9; these numbers must match the casts in the constructor.
        sIncludes.setIncludes(2, new String[]{"item_inc_building", "item_inc_building", "item_inc_building"}, new int[]{4, 5, 6}, new int[]{R.layout.item_inc_building, R.layout.item_inc_building, R.layout.item_inc_building});
        sIncludes.setIncludes(3, new String[]{"item_inc_building", "item_inc_building", "item_inc_building"}, new int[]{7, 8, 9}, new int[]{R.layout.item_inc_building, R.layout.item_inc_building, R.layout.item_inc_building});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.incubator_ll, 11);
        sViewsWithIds.put(R.id.btn_more_zone, 12);
    }

    public FragmentItemIncubatorBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this with 4, so the first rebind
        // covers both the cards and the count line.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns an array indexed by slot; every cast below depends
        // on the slot numbers set in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnMoreZone = (TextView) bindings[12];
        this.incBuilding1 = (ItemIncBuildingBinding) bindings[4];
        this.incBuilding2 = (ItemIncBuildingBinding) bindings[5];
        this.incBuilding3 = (ItemIncBuildingBinding) bindings[6];
        this.incBuilding4 = (ItemIncBuildingBinding) bindings[7];
        this.incBuilding5 = (ItemIncBuildingBinding) bindings[8];
        this.incBuilding6 = (ItemIncBuildingBinding) bindings[9];
        this.incubatorLl = (LinearLayout) bindings[11];
        this.line = (View) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view, freeing the view tag for other
        // use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the cards and count text would stay empty
        // until a setter ran.
        this.invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks 5 and 6, so the next executeBindings recomputes the card
            // texts and the count line.
            this.mDirtyFlags = 4L;
        }
        // Each card binding keeps its own dirty state, so the cards are invalidated too before the
        // rebind is requested.
        this.incBuilding1.invalidateAll();
        this.incBuilding2.invalidateAll();
        this.incBuilding3.invalidateAll();
        this.incBuilding4.invalidateAll();
        this.incBuilding5.invalidateAll();
        this.incBuilding6.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock first; a card can still have pending work when
            // this binding has none, so each card is asked next.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incBuilding1.hasPendingBindings()) {
            return true;
        }
        if (this.incBuilding2.hasPendingBindings()) {
            return true;
        }
        if (this.incBuilding3.hasPendingBindings()) {
            return true;
        }
        if (this.incBuilding4.hasPendingBindings()) {
            return true;
        }
        if (this.incBuilding5.hasPendingBindings()) {
            return true;
        }
        if (this.incBuilding6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Routes a BR variable id to its typed setter; false tells the caller this layout has no
        // such variable.
        switch (variableId) {
            case BR.buildings:
                setBuildings((List) variable);
                return true;
            case BR.incubatorBuildingCount:
                setIncubatorBuildingCount((IncubatorBuildingCount) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBuildings(List<HomeData.IncubatorEntity.IncubatorbuildingsEntity> buildings) {
        // The field is written outside the lock; the dirty bit set next is what makes
        // executeBindings read the new list.
        this.mBuildings = buildings;
        synchronized (this) {
            // Bit 1 alone matches mask 5 but not mask 6, so only the six cards are recomputed and
            // the count text is left as it is.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public List<HomeData.IncubatorEntity.IncubatorbuildingsEntity> getBuildings() {
        return this.mBuildings;
    }

    public void setIncubatorBuildingCount(IncubatorBuildingCount incubatorBuildingCount) {
        // Bit 2 matches mask 6 only, so this refreshes the count text without touching the cards.
        this.mIncubatorBuildingCount = incubatorBuildingCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.requestRebind();
    }

    public IncubatorBuildingCount getIncubatorBuildingCount() {
        return this.mIncubatorBuildingCount;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the list or count objects
        // appear only after a setter or invalidateAll call.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and reset in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity0 = null;
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity1 = null;
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity2 = null;
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity3 = null;
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity4 = null;
        HomeData.IncubatorEntity.IncubatorbuildingsEntity buildingsEntity5 = null;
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
        int incubatorCount = 0;
        int stationCount = 0;
        String stringIncubatorCountStationCount = null;
        // Inputs are read once into locals so the whole pass uses one list and one count object
        // even if a setter replaces them meanwhile.
        List<HomeData.IncubatorEntity.IncubatorbuildingsEntity> buildings = this.mBuildings;
        IncubatorBuildingCount countBuildingCount = this.mIncubatorBuildingCount;
        // Mask 5 is bit 1 or bit 4. For example, after only setIncubatorBuildingCount the flags
        // are 2, and 2 & 5 is 0, so the cards are skipped.
        if ((dirtyFlags & 5) != 0) {
            if (buildings != null) {
                // getFromList returns null for a null list or an index past the end, so a
                // four-entry list fills entities 0 to 3 and leaves 4 and 5 null.
                buildingsEntity1 = getFromList(buildings, 1);
                buildingsEntity5 = getFromList(buildings, 5);
                buildingsEntity0 = getFromList(buildings, 0);
                buildingsEntity4 = getFromList(buildings, 4);
                buildingsEntity3 = getFromList(buildings, 3);
                buildingsEntity2 = getFromList(buildings, 2);
            }
            // A null entity leaves its title and description null, and those nulls are still
            // pushed below, blanking a card that showed data before.
            if (buildingsEntity1 != null) {
                title1 = buildingsEntity1.getTitle();
                description1 = buildingsEntity1.getDescription();
            }
            if (buildingsEntity5 != null) {
                title5 = buildingsEntity5.getTitle();
                description5 = buildingsEntity5.getDescription();
            }
            if (buildingsEntity0 != null) {
                title0 = buildingsEntity0.getTitle();
                description0 = buildingsEntity0.getDescription();
            }
            if (buildingsEntity4 != null) {
                title4 = buildingsEntity4.getTitle();
                description4 = buildingsEntity4.getDescription();
            }
            if (buildingsEntity3 != null) {
                description3 = buildingsEntity3.getDescription();
                title3 = buildingsEntity3.getTitle();
            }
            if (buildingsEntity2 != null) {
                title2 = buildingsEntity2.getTitle();
                description2 = buildingsEntity2.getDescription();
            }
        }
        // Mask 6 is bit 2 or bit 4; with a null count object the string is still built, using 0
        // for both numbers.
        if ((dirtyFlags & 6) != 0) {
            if (countBuildingCount != null) {
                incubatorCount = countBuildingCount.getIncubatorCount();
                stationCount = countBuildingCount.getStationCount();
            }
            stringIncubatorCountStationCount = getRoot().getResources().getString(R.string.incubator_building_count, Integer.valueOf(incubatorCount), Integer.valueOf(stationCount));
        }
        if ((dirtyFlags & 5) != 0) {
            // List entry n goes to card n+1: entry 0 to incBuilding1 and entry 5 to incBuilding6.
            this.incBuilding1.setDescription(description0);
            this.incBuilding1.setTitle(title0);
            this.incBuilding2.setDescription(description1);
            this.incBuilding2.setTitle(title1);
            this.incBuilding3.setDescription(description2);
            this.incBuilding3.setTitle(title2);
            this.incBuilding4.setDescription(description3);
            this.incBuilding4.setTitle(title3);
            this.incBuilding5.setDescription(description4);
            this.incBuilding5.setTitle(title4);
            this.incBuilding6.setDescription(description5);
            this.incBuilding6.setTitle(title5);
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setText(stringIncubatorCountStationCount);
        }
        // Every card is flushed here, whatever the flags were, so its new title and description
        // take effect in this same pass rather than waiting for its own scheduled rebind.
        this.incBuilding1.executePendingBindings();
        this.incBuilding2.executePendingBindings();
        this.incBuilding3.executePendingBindings();
        this.incBuilding4.executePendingBindings();
        this.incBuilding5.executePendingBindings();
        this.incBuilding6.executePendingBindings();
    }

    public static FragmentItemIncubatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemIncubatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view and becomes its parent only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_incubator, root, attachToRoot, bindingComponent);
    }

    public static FragmentItemIncubatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemIncubatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params and is attached
        // nowhere.
        return bind(inflater.inflate(R.layout.fragment_item_incubator, null, false), bindingComponent);
    }

    public static FragmentItemIncubatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentItemIncubatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag exactly equals this layout's tag is accepted; any other view
        // throws, and the message names the tag it had.
        if ("layout/fragment_item_incubator_0".equals(view.getTag())) {
            return new FragmentItemIncubatorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
