/*
 * Base class for child pages hosted in TabOfficeFragment. It fixes the order in which subclasses
 * set up views, presenters and filter menus and request data. onViewFirstCreate runs the full
 * setup, and onCityChange reruns the filter and data steps after a successful city pick.
 * setFilterData and onFilterMenuClick refresh the menu, and a click also reloads data. Filter
 * requests and city selection go through the parent fragment, and a positioned toast reports
 * filter changes.
 */
package com.wellania.searchoffice.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.bean.response.FilterItemFormatted;
import com.wellania.searchoffice.ui.activity.MainActivity;
import com.wellania.searchoffice.ui.activity.SelectCityActivity;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;

import me.melvivan.common.base.BaseFragment;

/**
 * 基础界面，写好抽象方法
 */
public abstract class OfficeChildFragment extends BaseFragment {

    public OfficeInterface officeInterface;

    public TabOfficeFragment getParent() {
        // Returns null when the fragment is not nested in a TabOfficeFragment. requestFilterData
        // checks for that, but switchCurrentCity needs the parent to be present.
        return getParentFragment() instanceof TabOfficeFragment ? (TabOfficeFragment) getParentFragment() : null;
    }

    public void requestFilterData(OfficeFilterInterface officeFilterInterface) {
        if (getParent() != null) {
            getParent().requestFilterData(officeFilterInterface);
        }
    }

    /**
     * 切换城市
     */
    public void switchCurrentCity() {
        // Started from the parent fragment with MainActivity.REQUEST_CODE_SELECT_CITY, the code
        // onActivityResult below matches.
        getParent().startActivityForResult(new Intent(getActivity(), SelectCityActivity.class), MainActivity.REQUEST_CODE_SELECT_CITY);
    }

    private View viewAboveToast;
    private Toast toast;
    private TextView toastText;

    /**
     * 筛选tab中字段变更之后的提醒
     *
     * @param viewAboveToast 显示在这个view的底部
     */
    public void initNotification(ViewGroup viewGroup, View viewAboveToast) {
        this.viewAboveToast = viewAboveToast;
        toast = new Toast(getActivity());
        View toastView = LayoutInflater.from(getActivity()).inflate(R.layout.item_office_toast, viewGroup, false);
        toastText = (TextView) toastView.findViewById(R.id.toast);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
    }

    public void showNotification(String msg) {
        // Does nothing until initNotification has built the toast and stored viewAboveToast.
        if (toast != null) {
            // Places the toast one view height below the bottom of viewAboveToast. With top 100
            // and height 48, y = 100 + 96 = 196, offset from the top by Gravity.TOP.
            int y = viewAboveToast.getTop() + viewAboveToast.getHeight() * 2;
            toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, y);
            toastText.setText(msg);
            toast.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful selection with the city request code triggers onCityChange. Cancelled
        // results and other codes are ignored.
        if (requestCode == MainActivity.REQUEST_CODE_SELECT_CITY && resultCode == Activity.RESULT_OK) {//切换城市
            onCityChange();
        }
    }

    /**
     * 初次显示Fragment时调用
     */
    public void onViewFirstCreate() {
        // Subclasses can rely on views and listeners existing before variables, presenters and the
        // filter menu are set up, and on all of these being ready before the first requestData.
        initViews();
        initListeners();
        initVariables();
        initPresenters();
        initFilterMenuView();
        refreshOptionMenu();
        requestData();
    }

    /**
     * 切换城市回调
     */
    public void onCityChange() {
        // Unlike the first setup, this keeps the views, listeners and presenters. It resets the
        // filter menu and variables, then requests both filter data and page data again.
        refreshOptionMenu();
        initFilterMenuView();
        initFilterMenuData();
        initVariables();
        requestFilterData();
        requestData();
    }

    /**
     * 设置筛选菜单数据
     */
    public void setFilterData(FilterItemFormatted filterItem) {
        showFilterMenu(filterItem);
        refreshFilterMenu();
    }

    /**
     * 点击筛选时回调
     */
    public void onFilterMenuClick() {
        refreshFilterMenu();
        requestData();
    }

    public abstract boolean hideMenus(boolean popup);

    /**
     * 初始化view引用
     */
    abstract void initViews();

    /**
     * 初始化监听器
     */
    abstract void initListeners();

    /**
     * 初始化一些变量
     */
    abstract void initVariables();

    /**
     * 初始化presenter
     */
    abstract void initPresenters();

    /**
     * 初始化筛选菜单列表
     */
    abstract void initFilterMenuView();

    /**
     * 初始化筛选菜单项
     */
    abstract void initFilterMenuData();

    /**
     * 显示筛选菜单项
     */
    abstract void showFilterMenu(FilterItemFormatted filterItem);

    /**
     * 刷新筛选数据
     */
    abstract void refreshFilterMenu();

    /**
     * 请求筛选菜单数据
     */
    abstract void requestFilterData();

    /**
     * 刷新自定义菜单项
     */
    abstract void refreshOptionMenu();

    /**
     * 请求数据
     */
    abstract void requestData();
}
