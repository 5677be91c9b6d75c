/*
 * Shows keyword search results by putting OfficeListFragment, built from the "query" extra, into
 * this activity's frameayout container. The fragment is shown if that instance is already
 * attached, otherwise added, and the transaction is committed at once.
 */
package com.wellania.searchoffice.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.ui.fragment.OfficeListFragment;

/**
 * 按关键字搜索的结果
 */
public class OfficeListSearchResultActivity extends BaseActivity {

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
        setContentView(R.layout.activity_office_list_search_result);
        String query = getIntent().getStringExtra("query");
        OfficeListFragment officeListFragment = OfficeListFragment.newSearchInstance(query);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (officeListFragment.isAdded()) {
            fragmentTransaction.show(officeListFragment);
        } else {
            fragmentTransaction.add(R.id.frameayout, officeListFragment);
        }
        fragmentTransaction.commit();
    }
}
