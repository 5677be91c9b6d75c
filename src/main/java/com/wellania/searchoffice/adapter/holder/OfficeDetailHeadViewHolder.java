/*
 * Renders the header of a building's detail page: a paged image banner, the lowest price with its
 * unit, and the bound building fields, plus a description area that opens the building information
 * screen. updateUi stores the building and must run before any tap, because onClick reads its id.
 * The nested ImageHolderView supplies each banner page as a Fresco drawee, and tapping a page
 * opens the photo viewer with the full image list.
 */
package com.wellania.searchoffice.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.databinding.ItemOfficeDetailHeaderBinding;
import com.wellania.searchoffice.ui.activity.OfficeInformationActivity;
import com.wellania.searchoffice.ui.activity.PhotoViewActivity;
import com.wellania.searchoffice.util.ImageUtils;
import com.wellania.searchoffice.util.PriceFormatUtils;

import java.util.ArrayList;

public class OfficeDetailHeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemOfficeDetailHeaderBinding dataBinding;
    private Context context;
    private BuildingDetail buildingDetail;

    public OfficeDetailHeadViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        dataBinding = DataBindingUtil.bind(itemView);
        dataBinding.buildingDesItem.setOnClickListener(this);
    }

    public void updateUi(final BuildingDetail buildingDetail) {
        this.buildingDetail = buildingDetail;
        // The default image is shown only when there are no images, so a recycled holder hides it.
        if (buildingDetail.getImages() == null || buildingDetail.getImages().size() == 0) {
            dataBinding.defaultImg.setVisibility(View.VISIBLE);
        } else {
            dataBinding.defaultImg.setVisibility(View.GONE);
        }
        dataBinding.setBuilding(buildingDetail);
        // The formatted price becomes the format argument of the lowest_price string resource.
        dataBinding.buildingPrice.setText(context.getString(R.string.lowest_price,
                PriceFormatUtils.forOfficeDetailHeaderPrice(buildingDetail.getPrice())));

        String priceUnit;
        // The unit comes from the first non-target room when there is one; otherwise the first
        // target room is read, so in that case the target list must hold at least one room.
        if (buildingDetail.getNoTargetRooms().size() > 0) {
            priceUnit = buildingDetail.getNoTargetRooms().get(0).getPriceUnit();
        } else {
            priceUnit = buildingDetail.getTargetRooms().get(0).getPriceUnit();
        }
        dataBinding.priceUnit.setText(PriceFormatUtils.forOfficeDetailPriceUnit(priceUnit));
        // Each update passes a new creator to the banner; every page holder it creates shares the
        // same image list, and the banner shows centred inactive/active indicator dots.
        dataBinding.convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        // The cast requires getImages to return an ArrayList at runtime, since the
                        // holder later puts the list into an Intent extra.
                        return new ImageHolderView((ArrayList<String>) buildingDetail.getImages());
                    }
                }, buildingDetail.getImages())
                .setPageIndicator(new int[]{R.mipmap.icon_page_inactive, R.mipmap.icon_page_active})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, OfficeInformationActivity.class);
        // The information screen receives the stored building's id under the "buildingId" extra
        // key.
        intent.putExtra("buildingId", buildingDetail.getId());
        context.startActivity(intent);
    }

    /**
     * One banner page: createView builds the drawee view once, and UpdateUI loads that page's URL
     * into it and sets its tap action.
     */
    static class ImageHolderView implements Holder<String> {
        private SimpleDraweeView draweeView;
        private ArrayList<String> imgList;

        public ImageHolderView(ArrayList<String> imgList) {
            this.imgList = imgList;
        }

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            draweeView = new SimpleDraweeView(context);
            return draweeView;
        }

        @Override
        public void UpdateUI(final Context context, final int position, String data) {
            // The listener is replaced on every UpdateUI call; it sends the whole image list under
            // "imgList", not just this page's URL.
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
