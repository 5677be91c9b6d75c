/*
 * Main service screen with two office tiles and a call button. Each tile opens its feature only
 * for a logged-in user and otherwise opens AuthenticationActivity. Login is checked again on each
 * tap, so a user back from sign-in only needs to tap once more.
 */
package com.wellania.searchoffice.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.databinding.FragmentServiceListBinding;
import com.wellania.searchoffice.ui.FindOfficeActivity;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.RentOfficeActivity;
import com.wellania.searchoffice.util.DialogUtils;

/**
 * 显示服务的主页面，有寻找写字楼，出租办公室等服务
 */
public class ServiceListFragment extends BaseFragment implements View.OnClickListener {

    private FragmentServiceListBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No options menu in this fragment
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dataBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_service_list, container, false);
        // All three views share onClick, which tells them apart by view id.
        dataBinding.findOfficeRl.setOnClickListener(this);
        dataBinding.rentOfficeRl.setOnClickListener(this);
        dataBinding.serviceCallTel.setOnClickListener(this);

        return dataBinding.getRoot();
    }

    /**
     * Needs onCreateView to have run, since dataBinding is set there. The host must be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    public void setUpToolbar() {
        dataBinding.toolbar.setTitle(R.string.tab_title_service);
        ((AppCompatActivity) getActivity()).setSupportActionBar(dataBinding.toolbar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.find_office_rl:

                // Sign-in is started with plain startActivity, so no result comes back to this
                // fragment.
                if (SOApplication.getInstance().isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), FindOfficeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                }

                break;
            case R.id.rent_office_rl:

                if (SOApplication.getInstance().isLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), RentOfficeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                }
                break;
            case R.id.service_call_tel:
                // Hands the service_number string resource to DialogUtils.makePhoneCall, with the
                // hosting activity as context.
                DialogUtils.makePhoneCall(getActivity(), getString(R.string.service_number));
                break;
            default:
                break;
        }
    }

}
