/*
 * Supplies the three home tabs: HomePagerAreaFragment, HomePagerScaleFragment and
 * HomePagerQualityFragment. Each is created lazily and kept in a field, so repeated requests for a
 * position return the same instance. Each position also has a fixed title.
 */
package com.wellania.searchoffice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.wellania.searchoffice.ui.fragment.HomePagerAreaFragment;
import com.wellania.searchoffice.ui.fragment.HomePagerQualityFragment;
import com.wellania.searchoffice.ui.fragment.HomePagerScaleFragment;

public class HomePagerAdapter extends FragmentPagerAdapter{

    private HomePagerAreaFragment areaFragment;
    private HomePagerScaleFragment scaleFragment;
    private HomePagerQualityFragment qualityFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 2 return null. getCount keeps the pager within those three
        // positions.
        Fragment fragment = null;
        switch (position){
            case 0:
                if(areaFragment == null){
                    areaFragment = new HomePagerAreaFragment();
                }
                fragment = areaFragment;
                break;
            case 1:
                if(scaleFragment == null){
                    scaleFragment = new HomePagerScaleFragment();
                }
                fragment = scaleFragment;
                break;
            case 2:
                if(qualityFragment == null){
                    qualityFragment = new HomePagerQualityFragment();
                }
                fragment = qualityFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // This must match the cases in getItem and getPageTitle, so adding a tab means extending
        // all three methods.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unknown positions get an empty title.
        String title = "";
        switch (position){
            case 0:
                title = "热门商圈";
                break;
            case 1:
                title = "团队规模";
                break;
            case 2:
                title = "办公品质";
                break;
        }
        return title;
    }
}
