/*
 * Shows one incubator's details. doMainWork inflates the bound layout, sets the contact phone and
 * asks IncubatorDataRequestPresenter for the detail of the id passed in the intent.
 * loadIncubatorDetailSuccess then fills in the binding, the image banner, price, traffic text,
 * station photo, a static map image and three grids. It also keeps the two image lists that later
 * clicks hand to PhotoViewActivity. The map click and the traffic-button listener are attached
 * only after a successful load, because both read the detail back from the binding. The banner
 * turns pages automatically between onResume and onPause.
 */
package com.wellania.searchoffice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.IncubatorDetail;
import com.wellania.searchoffice.databinding.ActivityIncubatorDetailBinding;
import com.wellania.searchoffice.presenter.IncubatorDataRequestPresenter;
import com.wellania.searchoffice.util.DialogUtils;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.melvivan.common.util.ListUtils;

public class IncubatorDetailActivity extends BaseActivity implements IncubatorDetailInterface, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private ActivityIncubatorDetailBinding dataBinding;
    /**
     * Photos for the station image, null until a successful load; onClick checks for null before
     * opening the viewer with them.
     */
    private ArrayList<String> incubatorImages;
    /**
     * Banner image list, set on a successful load and handed to PhotoViewActivity when any banner
     * page is tapped.
     */
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_incubator_detail);
        // The same application-wide number is dialled by the call button in onClick.
        dataBinding.setTelephone(getPhoneNumber());

        // A missing extra yields id 0, which is still sent to the presenter.
        int incubatorId = getIntent().getIntExtra("incubatorId", 0);

        IncubatorDataRequestPresenter incubatorDataRequestPresenter = new IncubatorDataRequestPresenter(this);
        // This activity is passed in both calls and implements IncubatorDetailInterface, whose two
        // methods below take the result.
        incubatorDataRequestPresenter.requestIncubatorDetail(incubatorId, this);

        // Bus is checked before the group has a listener, which is only added on load, so this
        // preselection triggers no onCheckedChanged.
        dataBinding.trafficRg.check(R.id.traffic_bus);
        dataBinding.stationImg.setOnClickListener(this);
        dataBinding.desMore.setOnClickListener(this);
        dataBinding.callTel.setOnClickListener(this);
    }

    @Override
    public void loadIncubatorDetailSuccess(IncubatorDetail incubatorDetail) {

        // A null detail is treated as a failure and leaves the screen unfilled.
        if (incubatorDetail == null) {
            showToast("数据获取失败 请重试");
        } else {
            // The third button reads traffic index 2, so with two or fewer entries it would have
            // nothing to show and is hidden; bus and subway only gives size 2.
            if (incubatorDetail.getTraffic() != null && incubatorDetail.getTraffic().size() <= 2) {
                dataBinding.trafficTrain.setVisibility(View.GONE);
            }
            setTitle(incubatorDetail.getName());

            dataBinding.setIncubatorDetail(incubatorDetail);
            imgList = incubatorDetail.getImages();
            incubatorImages = incubatorDetail.getIncubatorImages();
            loadTraffic(incubatorDetail);
            // A missing image list shows the default image, like an empty one.
            if (ListUtils.isEmpty(incubatorDetail.getImages())) {
                dataBinding.defaultImg.setVisibility(View.VISIBLE);
            }

            // Each banner page gets a new ImageHolderView fed with one URL from getImages(), with
            // centred inactive/active indicator icons.
            dataBinding.convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new ImageHolderView();
                }
            }, incubatorDetail.getImages())
                    .setPageIndicator(new int[]{R.mipmap.icon_page_inactive, R.mipmap.icon_page_active})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

            // A null price is formatted as zero, so the lowest-price text is always set.
            if (incubatorDetail.getPrice() != null) {
                dataBinding.buildingPrice.setText(getString(R.string.lowestPrice, PriceFormatUtils.forIncubator(incubatorDetail.getPrice())));
            } else {
                dataBinding.buildingPrice.setText(getString(R.string.lowestPrice, PriceFormatUtils.forIncubator(BigDecimal.valueOf(0))));
            }

            // Traffic list indices 0, 1 and 2 belong to the bus, subway and train buttons in
            // onCheckedChanged.
            dataBinding.trafficRg.setOnCheckedChangeListener(this);
            // This repeats loadTraffic above and sets the same first description, or hides
            // the same views.
            if (!ListUtils.isEmpty(incubatorDetail.getTraffic())) {
                dataBinding.setTrafficDes(incubatorDetail.getTraffic().get(0).getTrafficDescription());
            } else {
                dataBinding.trafficTitle.setVisibility(View.GONE);
                dataBinding.trafficRg.setVisibility(View.GONE);
                dataBinding.trafficDes.setVisibility(View.GONE);
            }

            // The first station photo is shown and the photo count goes to the layout; with no
            // photos the view keeps its default.
            if (!ListUtils.isEmpty(incubatorImages)) {
                ImageUtils.displayImage(dataBinding.stationImg, incubatorImages.get(0));
                dataBinding.setIncubatorImgSize(incubatorImages.size());
            }

            // The GPS location string becomes the center of an 800x400 static map image request at
            // zoom 18.
            String location = incubatorDetail.getLocation().getGpslocation();
            String imageUrl = String.format("http://api.map.baidu.com/staticimage?width=800&height=400&center=%s&zoom=18" +
                    "&dpiType=ph&ak=YOUR_BAIDU_MAP_AK", location);

            ImageUtils.displayImage(dataBinding.incubatorLocationImage, imageUrl);
            // Clickable only from here on, because the click reads the location and name from the
            // bound detail.
            dataBinding.mapDetailRl.setOnClickListener(this);
            dataBinding.stationImg.setOnClickListener(this);

            loadIncubatorInfoGLData(incubatorDetail.getIncubatorInfo());
            loadComplementsGLData(incubatorDetail.getComplements());
            loadServicesGLData(incubatorDetail.getServices());
            // Returns to the top once all sections are filled.
            dataBinding.scrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void loadIncubatorDetailFailed(String errMsg) {
        // Shows the error message passed in as a toast.
        showToast(errMsg);
    }


    public String getPhoneNumber() {
        return SOApplication.getInstance().getPhoneNumber();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.station_img:
                if (incubatorImages != null) {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("imgList", incubatorImages);
                    startActivity(intent);
                }

                break;
            case R.id.map_detail_rl:
                Intent intent = new Intent(this, BuildingSurroundActivity.class);
                // Hands the GPS location and name to the surroundings screen.
                intent.putExtra("location", dataBinding.getIncubatorDetail().getLocation().getGpslocation());
                intent.putExtra("name", dataBinding.getIncubatorDetail().getName());
                startActivity(intent);

                break;

            case R.id.des_more:
                // Exactly five visible lines counts as collapsed: it then expands to 100 lines
                // with the "less" text and up arrow. Any other count collapses to five lines with
                // "more" and a down arrow. A text shorter than five lines never reports 5, so it
                // stays in the collapsed state.
                int rowCount = dataBinding.buildingDes.getLineCount();
                if (rowCount == 5) {
                    dataBinding.buildingDes.setMaxLines(100);
                    dataBinding.buildingMoreDes.setText(R.string.less_des);
                    drawableRight(false);
                } else {
                    dataBinding.buildingDes.setMaxLines(5);
                    dataBinding.buildingMoreDes.setText(R.string.more_des);
                    drawableRight(true);
                }
                break;
            case R.id.call_tel:
                DialogUtils.makePhoneCall(this, this.getPhoneNumber());
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button shows the description at its own index, but only when the list is long
        // enough; otherwise the previous text stays. With two entries, choosing train changes
        // nothing.
        switch (checkedId) {
            case R.id.traffic_bus:
                if (dataBinding.getIncubatorDetail().getTraffic() != null && dataBinding.getIncubatorDetail().getTraffic().size() > 0) {
                    dataBinding.setTrafficDes(dataBinding.getIncubatorDetail().getTraffic().get(0).getTrafficDescription());
                }
                break;
            case R.id.traffic_subway:
                if (dataBinding.getIncubatorDetail().getTraffic() != null && dataBinding.getIncubatorDetail().getTraffic().size() > 1) {
                    dataBinding.setTrafficDes(dataBinding.getIncubatorDetail().getTraffic().get(1).getTrafficDescription());
                }
                break;
            case R.id.traffic_train:
                if (dataBinding.getIncubatorDetail().getTraffic() != null && dataBinding.getIncubatorDetail().getTraffic().size() > 2) {
                    dataBinding.setTrafficDes(dataBinding.getIncubatorDetail().getTraffic().get(2).getTrafficDescription());
                }
                break;
        }
    }

    /**
     * true shows the down arrow next to "more", false the up arrow next to "less".
     */
    private void drawableRight(boolean more) {
        Drawable drawable;
        if (more)
            drawable = ContextCompat.getDrawable(this, R.mipmap.arrow_down_dark);
        else
            drawable = ContextCompat.getDrawable(this, R.mipmap.arrow_up_dark);

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds it would draw with no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        dataBinding.buildingMoreDes.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Fills the info grid with one name/value cell per item.
     */
    private void loadIncubatorInfoGLData(List<IncubatorDetail.IncubatorInfo> incubatorInfo) {
        QuickAdapter<IncubatorDetail.IncubatorInfo> adapter = new QuickAdapter<IncubatorDetail.IncubatorInfo>(this,
                R.layout.item_office_detail_grid_layout_text, incubatorInfo) {
            @Override
            protected void convert(final BaseAdapterHelper helper, IncubatorDetail.IncubatorInfo item) {
                helper.setText(R.id.child_name, item.getName());
                helper.setText(R.id.child_des, item.getValue());
            }
        };
        dataBinding.incubatorInfoGl.setAdapter(adapter);
    }

    /**
     * Complements and services share one item layout, an image plus a name.
     */
    private void loadComplementsGLData(List<IncubatorDetail.Complements> complements) {
        QuickAdapter<IncubatorDetail.Complements> adapter = new QuickAdapter<IncubatorDetail.Complements>(this,
                R.layout.item_find_detail_grid_layout, complements) {
            @Override
            protected void convert(final BaseAdapterHelper helper, IncubatorDetail.Complements item) {
                ImageUtils.displayImage((SimpleDraweeView) helper.getView(R.id.item_img), item.getImage());
                helper.setText(R.id.item_name, item.getName());
            }
        };
        dataBinding.complementsGl.setAdapter(adapter);
    }

    private void loadServicesGLData(List<IncubatorDetail.Services> services) {
        QuickAdapter<IncubatorDetail.Services> adapter = new QuickAdapter<IncubatorDetail.Services>(this,
                R.layout.item_find_detail_grid_layout, services) {
            @Override
            protected void convert(final BaseAdapterHelper helper, IncubatorDetail.Services item) {
                ImageUtils.displayImage((SimpleDraweeView) helper.getView(R.id.item_img), item.getImage());
                helper.setText(R.id.item_name, item.getName());
            }
        };
        dataBinding.servicesGl.setAdapter(adapter);
    }

    /**
     * Shows the first traffic description, or hides the title, radio group and text when the list
     * is null or empty.
     */
    private void loadTraffic(IncubatorDetail incubatorDetail) {
        if (ListUtils.isEmpty(incubatorDetail.getTraffic())) {
            dataBinding.trafficTitle.setVisibility(View.GONE);
            dataBinding.trafficRg.setVisibility(View.GONE);
            dataBinding.trafficDes.setVisibility(View.GONE);
        } else {
            dataBinding.setTrafficDes(incubatorDetail.getTraffic().get(0).getTrafficDescription());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Automatic page turning stops while the screen is paused.
        dataBinding.convenientBanner.stopTurning();
    }

    @Override
    public void onResume() {
        // While shown, pages turn every 3000 ms.
        dataBinding.convenientBanner.startTurning(3000);
        super.onResume();
    }

    // 轮播图片 view holder
    class ImageHolderView implements Holder<String> {
        /**
         * Created in createView and reused by UpdateUI for the same page.
         */
        private SimpleDraweeView draweeView;

        @Override
        public View createView(Context context) {
            draweeView = new SimpleDraweeView(context);
            return draweeView;
        }

        @Override
        public void UpdateUI(final Context context, int position, String data) {
            // Tapping any page opens the whole banner list, not just this image; position is
            // unused.
            ImageUtils.displayImage(draweeView, data);
            draweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PhotoViewActivity.class);
                    intent.putExtra("imgList", imgList);
                    context.startActivity(intent);
                }
            });
        }
    }

}
