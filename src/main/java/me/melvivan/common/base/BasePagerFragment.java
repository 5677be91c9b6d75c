package me.melvivan.common.base;

/**
 * 适用于TabLayout集合中的一页
 */
public abstract class BasePagerFragment extends BaseFragment {
}
