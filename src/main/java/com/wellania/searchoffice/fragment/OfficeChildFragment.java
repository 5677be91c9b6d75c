/*
 * Declares a fragment type that adds nothing to BaseFragment.
 */
package com.wellania.searchoffice.fragment;

public class OfficeChildFragment extends BaseFragment {
}
