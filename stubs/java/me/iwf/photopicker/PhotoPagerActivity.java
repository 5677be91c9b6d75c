// Stand-in for PhotoPicker's PhotoPagerActivity (me.iwf.photopicker): swipes through "photos" from "current_item", returns them on Back; no delete.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.truba.touchgallery.GalleryWidget.BasePagerAdapter;
import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.TouchView.UrlTouchImageView;

public class PhotoPagerActivity extends Activity {
    private ArrayList<String> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra("photos");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        GalleryViewPager pager = new GalleryViewPager(this);
        pager.setAdapter(new BasePagerAdapter(this, photos) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                UrlTouchImageView page = new UrlTouchImageView(container.getContext());
                page.setUrl(mResources.get(position));
                container.addView(page);
                return page;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra("current_item", 0));
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        setTitle(photos.isEmpty() ? "" : (position + 1) + "/" + photos.size());
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("photos", photos));
        super.onBackPressed();
    }
}
