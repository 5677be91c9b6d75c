package com.wellania.searchoffice.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.adapter.SearchHistoryAdapter;
import com.wellania.searchoffice.bean.BlockAndBuilding;
import com.wellania.searchoffice.bean.SearchResult;
import com.wellania.searchoffice.bean.vo.SearchKeywordHistoryVO;
import com.wellania.searchoffice.dao.SearchKeywordHistoryVODao;
import com.wellania.searchoffice.databinding.ActivitySearchOfficeBinding;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.presenter.OfficePresenter;
import com.wellania.searchoffice.ui.OfficeListSearchResultActivity;
import com.wellania.searchoffice.ui.callback.SearchInterface;
import com.wellania.searchoffice.util.DefaultValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索写字楼：无关键字时显示搜索历史，输入时显示匹配的板块和楼盘；提交时显示按关键字搜索的楼盘列表
 */
public class SearchOfficeActivity extends BaseActivity implements SearchInterface, SearchHistoryAdapter.SearchHistoryInterface,
        SearchView.OnQueryTextListener, AdapterView.OnItemClickListener, View.OnClickListener {

    private ActivitySearchOfficeBinding dataBinding;
    private SearchHistoryAdapter adapter;
    private OfficePresenter officePresenter;

    @Override
    public boolean setUserNeedLogin() {
        return false;
    }

    @Override
    public void doMainWork() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_office);
        adapter = new SearchHistoryAdapter(this);
        dataBinding.historyList.setAdapter(adapter);
        dataBinding.historyList.setOnItemClickListener(this);
        dataBinding.searchView.setOnQueryTextListener(this);
        dataBinding.searchCancel.setOnClickListener(this);
        officePresenter = new OfficePresenter(this);
        showHistory();
    }

    private void showHistory() {
        adapter.updateHistory(DbUtils.getSearchKeyWordService().queryBuilder()
                .orderDesc(SearchKeywordHistoryVODao.Properties.Time).list());
        dataBinding.historyText.setVisibility(View.VISIBLE);
        dataBinding.line.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(this, OfficeListSearchResultActivity.class);
        intent.putExtra("query", query);
        startActivity(intent);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() == 0) {
            showHistory();
        } else {
            officePresenter.requestResultWithKeyword(newText, this);
        }
        return true;
    }

    @Override
    public void onSearchResultSuccess(SearchResult originalResult) {
        // An answer that comes back after the text was cleared leaves the history in place.
        if (originalResult == null || dataBinding.searchView.getQuery().length() == 0) {
            return;
        }
        List<BlockAndBuilding> items = new ArrayList<>();
        if (originalResult.getBlocks() != null) {
            for (BlockAndBuilding block : originalResult.getBlocks()) {
                block.setBlock(true);
                items.add(block);
            }
        }
        if (originalResult.getBuildings() != null) {
            items.addAll(originalResult.getBuildings());
        }
        dataBinding.historyText.setVisibility(View.GONE);
        dataBinding.line.setVisibility(View.GONE);
        adapter.addFilterData(items);
    }

    @Override
    public void onSearchResultFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BlockAndBuilding item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        saveHistory(item);
        Intent intent;
        if (item.isBlock()) {
            intent = new Intent(this, OfficeActivity.class);
            intent.putExtra("blockId", item.getId());
        } else {
            intent = new Intent(this, OfficeDetailActivity.class);
            intent.putExtra("buildingId", item.getId());
        }
        startActivity(intent);
    }

    /**
     * A row picked again replaces its old history entry, so it moves to the top.
     */
    private void saveHistory(BlockAndBuilding item) {
        SearchKeywordHistoryVO vo = DefaultValue.getDefaultSearchKeywordHistoryVO(item);
        for (SearchKeywordHistoryVO old : DbUtils.getSearchKeyWordService().queryAll()) {
            if (item.getName().equals(old.getKeyword()) && item.isBlock() == old.getIsBlock() && item.getId() == old.getBuildingId()) {
                vo.setId(old.getId());
            }
        }
        DbUtils.getSearchKeyWordService().saveOrUpdate(vo);
    }

    @Override
    public void onClearHistoryClick() {
        DbUtils.getSearchKeyWordService().deleteAll();
        adapter.clearHistory();
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
