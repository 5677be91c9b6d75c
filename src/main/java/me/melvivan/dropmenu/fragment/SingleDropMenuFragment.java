/*
 * Builds a one-level list menu from the given items and reports each tapped row, with the menu
 * name, through the listener DropMenuFragment holds. setSelectionAt stores the selection and
 * onCreateView applies it again, so it may be set before or after the list exists.
 */
package me.melvivan.dropmenu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * One-level drop-down menu: a tap on a row reports that row.
 */
public class SingleDropMenuFragment extends DropMenuFragment implements AdapterView.OnItemClickListener {
    private ArrayList<MenuItemBean> data;
    private MenuItemBean selected;
    private ListView listView;

    public static SingleDropMenuFragment newInstance(ArrayList<MenuItemBean> data, String menuName) {
        return newInstance(data, menuName, 0);
    }

    /**
     * A backgroundResId of 0 makes decorate fall back to a white background.
     */
    public static SingleDropMenuFragment newInstance(ArrayList<MenuItemBean> data, String menuName, int backgroundResId) {
        SingleDropMenuFragment fragment = new SingleDropMenuFragment();
        fragment.data = data;
        fragment.menuName = menuName;
        fragment.backgroundResId = backgroundResId;
        return fragment;
    }

    public void setSelectionAt(MenuItemBean selected) {
        this.selected = selected;
        if (listView != null) {
            // A selection with no matching row gives index -1, which clears any checked row.
            check(listView, indexOf(data, selected));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = newList(inflater.getContext(), data);
        listView.setOnItemClickListener(this);
        check(listView, indexOf(data, selected));
        return decorate(listView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes data directly, since newList's adapter holds one name per item, in the
        // same order.
        onItemChosen(data.get(position));
    }
}
