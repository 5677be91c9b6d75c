/*
 * Profile screen that shows the logged-in user's phone number or a please-login prompt. Taps on
 * its six entries go to the account, password, reservation, collection, about and login screens.
 * Login state is read again in each onResume, so the header updates when the user returns from any
 * of these screens, sign-in included. Reservation and collection open the same activity and differ
 * only in the type extra.
 */
package com.wellania.searchoffice.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.vo.UserVO;
import com.wellania.searchoffice.databinding.FragmentUserBinding;
import com.wellania.searchoffice.ui.AboutUsActivity;
import com.wellania.searchoffice.ui.ModifyPasswordActivity;
import com.wellania.searchoffice.ui.MyReserveCollectActivity;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.ui.activity.UserAccountActivity;

/**
 * 用户查看自己登陆账户的信息.注册了各种操作用户信息的入口，并根据登录状态更新UI
 */
public class UserFragment extends BaseFragment implements View.OnClickListener {

    private FragmentUserBinding dataBinding;
    /**
     * The "type" extra values that MyReserveCollectActivity reads.
     */
    private static final int MY_RESERVE = 0;
    private static final int MY_COLLECT = 1;

    public UserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No options menu in this fragment
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        registerClickListener();
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so dataBinding is set by the time the UI is updated
        // here.
        updateUiViaUserLoginStatus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Every listener is this fragment and onClick dispatches by view id, so a new entry needs both
     * a line here and a case there.
     */
    private void registerClickListener() {
        dataBinding.userLogin.setOnClickListener(this);
        dataBinding.myAccount.setOnClickListener(this);
        dataBinding.modifyPsd.setOnClickListener(this);
        dataBinding.myReserve.setOnClickListener(this);
        dataBinding.myCollect.setOnClickListener(this);
        dataBinding.aboutUs.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void updateUiViaUserLoginStatus() {
        if (SOApplication.getInstance().isLogin(getActivity())) {
            // When isLogin is true, getUser_2 is relied on to return a non-null user; a null user
            // would throw on getPhoneNum.
            com.wellania.searchoffice.bean.User user = SOApplication.getInstance().getUser_2();
            dataBinding.userInfo.setText(user.getPhoneNum());
            // Hides the login entry for a signed-in user, so the login flow cannot be started
            // again from here.
            dataBinding.userLogin.setVisibility(View.GONE);
        } else {
            dataBinding.userInfo.setText(R.string.please_login);
            dataBinding.userLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_login:
                // Uses REQUEST_CODE_LOGIN from BaseActivity as the request code. The header is
                // refreshed by onResume whenever control comes back, whatever the result.
                startActivityForResult(new Intent(getActivity(), AuthenticationActivity.class), BaseActivity.REQUEST_CODE_LOGIN);
                break;
            case R.id.my_account:
                startActivity(new Intent(getActivity(), UserAccountActivity.class));
                break;
            case R.id.modify_psd:
                startActivity(new Intent(getActivity(), ModifyPasswordActivity.class));
                break;
            case R.id.my_reserve:
                Intent intent = new Intent(getActivity(), MyReserveCollectActivity.class);
                intent.putExtra("type", MY_RESERVE);
                startActivity(intent);
                break;
            case R.id.my_collect:
                Intent collectIntent = new Intent(getActivity(), MyReserveCollectActivity.class);
                collectIntent.putExtra("type", MY_COLLECT);
                startActivity(collectIntent);
                break;
            case R.id.about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            default:
                break;
        }
    }
}
