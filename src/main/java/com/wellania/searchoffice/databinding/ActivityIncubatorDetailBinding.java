/*
 * Binds the incubator detail layout to four values and writes the text derived from them into ten
 * TextViews: an IncubatorDetail, an image size Integer, a telephone string and a traffic
 * description. Each setter stores its value, sets its own bit in mDirtyFlags while holding the
 * object's lock, and requests a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Views that have an id but no bound text are looked
 * up once in the constructor and exposed as fields for the screen code to drive directly.
 * Instances come from the static inflate or bind methods, which require the root view to carry
 * this layout's tag.
 */
package com.wellania.searchoffice.databinding;

import android.view.View;

import com.wellania.searchoffice.BR;
import com.wellania.searchoffice.R;

public class ActivityIncubatorDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the array that mapBindings
     * returns. These views take slots 11 to 29, while slot 0 is the root and slots 1 to 10 are the
     * views with bound text.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.default_img, 12);
        sViewsWithIds.put(R.id.convenientBanner, 13);
        sViewsWithIds.put(R.id.building_price, 14);
        sViewsWithIds.put(R.id.station_img_rl, 15);
        sViewsWithIds.put(R.id.station_img, 16);
        sViewsWithIds.put(R.id.incubator_info_gl, 17);
        sViewsWithIds.put(R.id.complements_gl, 18);
        sViewsWithIds.put(R.id.services_gl, 19);
        sViewsWithIds.put(R.id.map_detail_rl, 20);
        sViewsWithIds.put(R.id.incubatorLocationImage, 21);
        sViewsWithIds.put(R.id.traffic_title, 22);
        sViewsWithIds.put(R.id.traffic_rg, 23);
        sViewsWithIds.put(R.id.traffic_bus, 24);
        sViewsWithIds.put(R.id.traffic_subway, 25);
        sViewsWithIds.put(R.id.traffic_train, 26);
        sViewsWithIds.put(R.id.des_more, 27);
        sViewsWithIds.put(R.id.building_more_des, 28);
        sViewsWithIds.put(R.id.call_tel_ll, 29);
    }
    // views
    public final android.widget.TextView buildingDes;
    public final android.widget.TextView buildingMoreDes;
    public final android.widget.TextView buildingPrice;
    public final android.widget.TextView buildingTotalOffice;
    public final android.widget.TextView callTel;
    public final android.widget.RelativeLayout callTelLl;
    public final com.wellania.searchoffice.widget.GridViewNullScroll complementsGl;
    public final com.bigkoo.convenientbanner.ConvenientBanner convenientBanner;
    public final android.widget.ImageView defaultImg;
    public final android.widget.RelativeLayout desMore;
    public final com.wellania.searchoffice.widget.GridViewNullScroll incubatorInfoGl;
    public final com.facebook.drawee.view.SimpleDraweeView incubatorLocationImage;
    public final android.widget.RelativeLayout mapDetailRl;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView incubatorImgSizeText;
    private final android.widget.TextView subTitleText;
    private final android.widget.TextView addressText;
    public final android.widget.ScrollView scrollView;
    public final com.wellania.searchoffice.widget.GridViewNullScroll servicesGl;
    public final com.facebook.drawee.view.SimpleDraweeView stationImg;
    public final android.widget.RelativeLayout stationImgRl;
    public final android.widget.TextView stationIntroduce;
    public final android.widget.TextView stationLocation;
    public final android.widget.TextView stationName;
    public final android.widget.RadioButton trafficBus;
    public final android.widget.TextView trafficDes;
    public final android.widget.RadioGroup trafficRg;
    public final android.widget.RadioButton trafficSubway;
    public final android.widget.TextView trafficTitle;
    public final android.widget.RadioButton trafficTrain;
    // variables
    private com.wellania.searchoffice.bean.IncubatorDetail mIncubatorDetail;
    private java.lang.Integer mIncubatorImgSize;
    private java.lang.String mTelephone;
    private java.lang.String mTrafficDes;

    public ActivityIncubatorDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 30 is the slot count: the root at 0, the bound text views at 1 to 10 and the id-only
        // views at 11 to 29. Each cast below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.buildingDes = (android.widget.TextView) bindings[9];
        // Only views with a binding expression (slots 1 to 10) have their tag cleared here. The
        // id-only views keep their tags as inflated.
        this.buildingDes.setTag(null);
        this.buildingMoreDes = (android.widget.TextView) bindings[28];
        this.buildingPrice = (android.widget.TextView) bindings[14];
        this.buildingTotalOffice = (android.widget.TextView) bindings[3];
        this.buildingTotalOffice.setTag(null);
        this.callTel = (android.widget.TextView) bindings[10];
        this.callTel.setTag(null);
        this.callTelLl = (android.widget.RelativeLayout) bindings[29];
        this.complementsGl = (com.wellania.searchoffice.widget.GridViewNullScroll) bindings[18];
        this.convenientBanner = (com.bigkoo.convenientbanner.ConvenientBanner) bindings[13];
        this.defaultImg = (android.widget.ImageView) bindings[12];
        this.desMore = (android.widget.RelativeLayout) bindings[27];
        this.incubatorInfoGl = (com.wellania.searchoffice.widget.GridViewNullScroll) bindings[17];
        this.incubatorLocationImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[21];
        this.mapDetailRl = (android.widget.RelativeLayout) bindings[20];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.incubatorImgSizeText = (android.widget.TextView) bindings[4];
        this.incubatorImgSizeText.setTag(null);
        this.subTitleText = (android.widget.TextView) bindings[6];
        this.subTitleText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[7];
        this.addressText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[11];
        this.servicesGl = (com.wellania.searchoffice.widget.GridViewNullScroll) bindings[19];
        this.stationImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[16];
        this.stationImgRl = (android.widget.RelativeLayout) bindings[15];
        this.stationIntroduce = (android.widget.TextView) bindings[5];
        this.stationIntroduce.setTag(null);
        this.stationLocation = (android.widget.TextView) bindings[2];
        this.stationLocation.setTag(null);
        this.stationName = (android.widget.TextView) bindings[1];
        this.stationName.setTag(null);
        this.trafficBus = (android.widget.RadioButton) bindings[24];
        this.trafficDes = (android.widget.TextView) bindings[8];
        this.trafficDes.setTag(null);
        this.trafficRg = (android.widget.RadioGroup) bindings[23];
        this.trafficSubway = (android.widget.RadioButton) bindings[25];
        this.trafficTitle = (android.widget.TextView) bindings[22];
        this.trafficTrain = (android.widget.RadioButton) bindings[26];
        setRootTag(root);
        // Called last, so the first pass binds every view even if no variable has been set. With
        // nothing set, the detail views receive null text and the rent string is formatted with a
        // count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full invalidation, and every mask tested in executeBindings
                // includes it. Assigning it rather than OR-ing is enough, because this bit already
                // reaches every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from BR. An unknown id returns false so the caller can tell the variable does
        // not belong to this layout, and a value of the wrong type fails its cast with a
        // ClassCastException.
        switch(variableId) {
            case BR.incubatorDetail :
                setIncubatorDetail((com.wellania.searchoffice.bean.IncubatorDetail) variable);
                break;
            case BR.incubatorImgSize :
                setIncubatorImgSize((java.lang.Integer) variable);
                break;
            case BR.telephone :
                setTelephone((java.lang.String) variable);
                break;
            case BR.trafficDes :
                setTrafficDes((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit layout: 0x1 traffic text, 0x2 image size, 0x4 telephone, 0x8 detail object, 0x10
     * everything. Each setter ORs in its bit under the lock, so several calls made before one pass
     * are merged. Setting an equal value still marks the bit dirty.
     */
    public void setTrafficDes(java.lang.String TrafficDes) {
        this.mTrafficDes = TrafficDes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public java.lang.String getTrafficDes() {
        return this.mTrafficDes;
    }
    public void setIncubatorImgSize(java.lang.Integer IncubatorImgSize) {
        this.mIncubatorImgSize = IncubatorImgSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public java.lang.Integer getIncubatorImgSize() {
        return this.mIncubatorImgSize;
    }
    public void setTelephone(java.lang.String Telephone) {
        this.mTelephone = Telephone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public java.lang.String getTelephone() {
        return this.mTelephone;
    }
    public void setIncubatorDetail(com.wellania.searchoffice.bean.IncubatorDetail IncubatorDetail) {
        this.mIncubatorDetail = IncubatorDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public com.wellania.searchoffice.bean.IncubatorDetail getIncubatorDetail() {
        return this.mIncubatorDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is observed for field changes, so views update only through the
        // setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called while the views are
        // being written marks a change that the next pass picks up, rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitleText = null;
        // The variables are read once into locals, so a single pass works on one snapshot even if
        // a setter runs meanwhile.
        java.lang.String trafficDes = mTrafficDes;
        com.wellania.searchoffice.bean.Building.LocationArea businessArea = null;
        java.lang.String addressText = null;
        java.lang.String titleText = null;
        java.lang.String incubatorDescription = null;
        java.lang.String blockName = null;
        java.lang.String incubatorImgSizeString = null;
        java.lang.String stationName = null;
        java.lang.String rentStationString = null;
        com.wellania.searchoffice.bean.IncubatorDetail.Location location = null;
        java.lang.Integer incubatorImgSize = mIncubatorImgSize;
        java.lang.String businessAreaName = null;
        com.wellania.searchoffice.bean.Building.LocationBlock block = null;
        java.lang.String locationText = null;
        java.lang.String telephone = mTelephone;
        int inRentCount = 0;
        com.wellania.searchoffice.bean.IncubatorDetail incubatorDetail = mIncubatorDetail;

        // 0x12 covers an image size change or a full invalidation. For example, after only
        // setIncubatorImgSize the flags are 0x2, so this string and the write below are the only
        // work done.
        if ((dirtyFlags & 0x12L) != 0) {
            incubatorImgSizeString = getRoot().getResources().getString(R.string.incubator_img_size, incubatorImgSize);
        }
        // 0x18 covers a detail change or a full invalidation. A null detail leaves every string
        // null and the rent count at 0, and a null location leaves area, address and block null.
        // Each level is therefore checked before its getters are called.
        if ((dirtyFlags & 0x18L) != 0) {
            if (incubatorDetail != null) {
                subTitleText = incubatorDetail.getSubTitle();
                titleText = incubatorDetail.getTitle();
                incubatorDescription = incubatorDetail.getIncubatorDescription();
                stationName = incubatorDetail.getName();
                location = incubatorDetail.getLocation();
                inRentCount = incubatorDetail.getInRentCount();
            }
            if (location != null) {
                businessArea = location.getArea();
                addressText = location.getAddress();
                block = location.getBlock();
            }
            // Formatted even when the detail is null, in which case buildingTotalOffice shows the
            // rent_station text with 0.
            rentStationString = getRoot().getResources().getString(R.string.rent_station, java.lang.Integer.valueOf(inRentCount));
            if (businessArea != null) {
                businessAreaName = businessArea.getName();
            }
            if (block != null) {
                blockName = block.getName();
            }
            // area name directly followed by block name
            locationText = new java.lang.StringBuilder().append(businessAreaName).append(blockName).toString();
        }
        // Same mask as the computation above, so the seven detail-driven views are always written
        // together from one snapshot.
        if ((dirtyFlags & 0x18L) != 0) {
            this.buildingDes.setText(incubatorDescription);
            this.buildingTotalOffice.setText(rentStationString);
            this.subTitleText.setText(subTitleText);
            this.addressText.setText(addressText);
            this.stationIntroduce.setText(titleText);
            this.stationLocation.setText(locationText);
            this.stationName.setText(stationName);
        }
        // 0x14 covers a telephone change or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
            this.callTel.setText(telephone);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.incubatorImgSizeText.setText(incubatorImgSizeString);
        }
        // 0x11 covers a traffic text change or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            this.trafficDes.setText(trafficDes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityIncubatorDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncubatorDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, optionally attaching
        // the result to root.
        return android.databinding.DataBindingUtil.<ActivityIncubatorDetailBinding>inflate(inflater, R.layout.activity_incubator_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityIncubatorDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncubatorDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.activity_incubator_detail, null, false), bindingComponent);
    }
    public static ActivityIncubatorDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncubatorDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one inflated
        // without data binding, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_incubator_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncubatorDetailBinding(bindingComponent, view);
    }

}
