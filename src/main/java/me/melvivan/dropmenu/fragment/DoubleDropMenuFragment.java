package me.melvivan.dropmenu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.dropmenu.bean.MenuItemBean;

/**
 * Two-level drop-down menu: the left list holds the groups, the right one the sub-items of the
 * group tapped last. A sub-item tap reports the sub-item; a group without sub-items reports itself.
 * The selection is keyed by group position (parentPosition), one chosen sub-item per group.
 */
public class DoubleDropMenuFragment extends DropMenuFragment {
    private ArrayList<MenuItemBean> data;
    /**
     * Maps group position to the chosen sub-item. It is never null after setSelectionAt.
     */
    private Map<Integer, MenuItemBean> selected = new HashMap<>();
    /**
     * The group whose sub-items the right list shows.
     */
    private int group = 0;
    private ListView groupList;
    private ListView subList;

    public static DoubleDropMenuFragment newInstance(ArrayList<MenuItemBean> data, boolean multiGroup, String menuName) {
        // No background: backgroundResId is 0.
        return newInstance(data, multiGroup, menuName, 0);
    }

    /**
     * multiGroup (one choice in each group, or one overall) needs no handling here: the selection
     * map the host passes in already holds one entry or several.
     */
    public static DoubleDropMenuFragment newInstance(ArrayList<MenuItemBean> data, boolean multiGroup, String menuName, int backgroundResId) {
        DoubleDropMenuFragment fragment = new DoubleDropMenuFragment();
        fragment.data = data;
        fragment.menuName = menuName;
        fragment.backgroundResId = backgroundResId;
        return fragment;
    }

    /**
     * Opens on the lowest group that holds a choice; keys outside the groups are ignored.
     */
    public void setSelectionAt(Map<Integer, MenuItemBean> selected) {
        // Null becomes an empty map so the lookup in showGroup still works.
        this.selected = selected == null ? new HashMap<Integer, MenuItemBean>() : selected;
        // data.size() marks that nothing was found, and the loop keeps the smallest valid key.
        // With 5 groups and keys {3, 1, 7}, group becomes 1 and 7 is ignored.
        group = data.size();
        for (Integer key : this.selected.keySet()) {
            if (key >= 0 && key < group) {
                group = key;
            }
        }
        if (group == data.size()) {
            // With no usable key, the first group opens.
            group = 0;
        }
        // Does nothing before the view exists. onCreateView calls showGroup again, so this may run
        // before or after it.
        showGroup();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        groupList = newList(inflater.getContext(), data);
        subList = newList(inflater.getContext(), null);
        // Width 0 with weight 1 splits the row into two equal halves.
        root.addView(groupList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(subList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A leaf group is reported at once, and the right list keeps the previous group.
                if (data.get(position).getSubItem() == null) {
                    onItemChosen(data.get(position));
                } else {
                    // Switching group changes only what is shown, not the selection.
                    group = position;
                    showGroup();
                }
            }
        });
        subList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the group currently shown, so group must stay in step with the
                // right list.
                onItemChosen(data.get(group).getSubItem().get(position));
            }
        });
        showGroup();
        return decorate(root);
    }

    private void showGroup() {
        // Empty data has no group 0 to show.
        if (groupList == null || data.isEmpty()) {
            return;
        }
        check(groupList, group);
        List<MenuItemBean> subItems = data.get(group).getSubItem();
        setItems(subList, subItems);
        // The checked sub-item is the one stored under this group's position, so each group shows
        // its own choice.
        check(subList, indexOf(subItems, selected.get(group)));
    }
}
