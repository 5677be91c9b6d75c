package me.melvivan.dropmenu.presenter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AnimationUtils;

import me.melvivan.dropmenu.callback.OnMenuClickListener;
import me.melvivan.dropmenu.fragment.DropMenuFragment;

/**
 * Shows one drop-down menu at a time in the host fragment's menu container. The host implements
 * OnMenuClickListener. The name of the open menu is kept as the container's tag, so a presenter
 * built anew for the same container still knows which menu is open.
 */
public class MenuPresenter {
    private final Fragment host;
    private final View menuContainer;
    private final OnMenuClickListener listener;

    public MenuPresenter(Fragment host, View menuContainer, boolean dimBackground) {
        this.host = host;
        this.menuContainer = menuContainer;
        // The host must implement OnMenuClickListener, or this cast throws ClassCastException.
        this.listener = (OnMenuClickListener) host;
        if (dimBackground) {
            // Alpha 0x80 over black dims the content behind the menu to about half.
            menuContainer.setBackgroundColor(0x80000000);
        }
        // A tap on the container outside the menu closes it.
        menuContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllExpandedMenus(true);
            }
        });
        // A presenter rebuilt for a container whose tag still names a menu leaves that menu
        // visible.
        if (!isShowing()) {
            menuContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the menu, or closes it when it is the one already open.
     */
    public void menuClick(String menuName, DropMenuFragment menuFragment) {
        String current = (String) menuContainer.getTag();
        if (menuName.equals(current)) {
            hideAllExpandedMenus(true);
            return;
        }
        // The menu open until now is reported closed before the new one is reported open.
        if (current != null) {
            listener.onMenuStatusChanged(current, false);
        }
        menuFragment.setOnMenuClickListener(listener);
        // commit runs later on the main thread, but the tag, visibility and status callback change
        // at once.
        host.getChildFragmentManager().beginTransaction().replace(menuContainer.getId(), menuFragment).commit();
        menuContainer.setTag(menuName);
        menuContainer.setVisibility(View.VISIBLE);
        listener.onMenuStatusChanged(menuName, true);
    }

    public void hideAllExpandedMenus(boolean animate) {
        String current = (String) menuContainer.getTag();
        // If nothing is open, there is no animation and no status callback.
        if (current == null) {
            return;
        }
        if (animate) {
            menuContainer.startAnimation(AnimationUtils.loadAnimation(menuContainer.getContext(), android.R.anim.fade_out));
        }
        menuContainer.setVisibility(View.GONE);
        // Clearing the tag makes isShowing false and lets the next menuClick with the same name
        // open the menu again.
        menuContainer.setTag(null);
        listener.onMenuStatusChanged(current, false);
    }

    public boolean isShowing() {
        return menuContainer.getTag() != null;
    }
}
