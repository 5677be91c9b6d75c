/*
 * Builds each gallery page as a new full-size UrlTouchImageView and keeps the GalleryViewPager
 * pointed at the image inside the page in front.
 */
package com.wellania.searchoffice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.truba.touchgallery.GalleryWidget.BasePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.TouchView.UrlTouchImageView;

/**
 * 覆写adapter
 * setPrimaryItem: 切换时保存当前ImageView
 * instantiateItem：有资源id时显示本地资源，否则按url加载
 */
public class LocalPagerAdapter extends BasePagerAdapter {

    private Context context;

    /**
     * -1 means no resource id. Any other value makes every page ignore the URL list.
     */
    private int id = -1;

    public LocalPagerAdapter(Context context, int id, List<String> mResource) {
        super(context, mResource);
        this.context = context;
        this.id = id;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The container must be a GalleryViewPager and the object a UrlTouchImageView from
        // instantiateItem, or the cast below fails.
        super.setPrimaryItem(container, position, object);
        ((GalleryViewPager) container).mCurrentView = ((UrlTouchImageView) object).getImageView();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        UrlTouchImageView iv = new UrlTouchImageView(context);
        if (-1 != id) {
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundResource(id);
        } else {
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setUrl(mResources.get(position));
        }
        iv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The view itself is returned as the page key, which setPrimaryItem casts back.
        collection.addView(iv, 0);
        return iv;
    }

}
