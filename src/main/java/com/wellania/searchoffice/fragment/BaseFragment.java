package com.wellania.searchoffice.fragment;

public class BaseFragment extends me.melvivan.common.base.BaseFragment {
}
