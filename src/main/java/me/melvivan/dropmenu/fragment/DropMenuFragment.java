package me.melvivan.dropmenu.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.melvivan.dropmenu.bean.MenuItemBean;
import me.melvivan.dropmenu.callback.OnMenuClickListener;

/**
 * Shared part of the drop-down menus: the menu name reported with each tap, the listener the
 * MenuPresenter hands in, and plain single-choice lists of item names.
 */
public abstract class DropMenuFragment extends Fragment {
    /**
     * Passed back unchanged with every chosen item, so one listener can tell apart the menus it
     * serves.
     */
    String menuName;
    int backgroundResId;
    private OnMenuClickListener onMenuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Taps made before a listener is set are dropped without notice.
     */
    void onItemChosen(MenuItemBean item) {
        if (onMenuClickListener != null) {
            onMenuClickListener.onMenuClick(menuName, item);
        }
    }

    ListView newList(Context context, List<MenuItemBean> items) {
        ListView listView = new ListView(context);
        // Single choice lets the activated row layout used in setItems mark the checked row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setItems(listView, items);
        return listView;
    }

    /**
     * A null list gives an empty list view instead of failing. The adapter keeps one name per item
     * in order, so a row position is also the index into items.
     */
    static void setItems(ListView listView, List<MenuItemBean> items) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (MenuItemBean item : items) {
                names.add(item.getName());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_activated_1, names));
    }

    /**
     * An index of -1, as indexOf returns when nothing matches, only clears the check.
     */
    static void check(ListView listView, int index) {
        listView.clearChoices();
        if (index >= 0) {
            listView.setItemChecked(index, true);
        }
        listView.requestLayout();
    }

    /**
     * Rows of one list may share an id (every price range has id 1), so a named selection must
     * match the name too; an unnamed one (new MenuItemBean(-1)) matches the first row with its id.
     */
    static int indexOf(List<MenuItemBean> items, MenuItemBean selected) {
        if (items != null && selected != null) {
            for (int i = 0; i < items.size(); i++) {
                MenuItemBean item = items.get(i);
                if (item.getId() == selected.getId() && (selected.getName() == null || selected.getName().equals(item.getName()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The menu takes the width of its container and only the height it needs, so the dimmed rest
     * of the container can be tapped to close it.
     */
    View decorate(View root) {
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 0 means no resource was given. The two-argument newInstance passes 0.
        if (backgroundResId != 0) {
            root.setBackgroundResource(backgroundResId);
        } else {
            root.setBackgroundColor(Color.WHITE);
        }
        // Being clickable, the menu takes taps on itself, so they never reach the container's
        // listener, which closes the menu.
        root.setClickable(true);
        return root;
    }
}
