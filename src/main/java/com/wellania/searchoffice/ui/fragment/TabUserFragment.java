/*
 * Shows the user tab: a user-info line and an authentication button that follow the login state
 * held by SOApplication, plus entries that each open an activity. onCreateView binds the layout
 * and registers this fragment as the click listener of all five entries. onResume refreshes the
 * login-dependent views each time the tab returns, and onClick routes each tap by view id.
 */
package com.wellania.searchoffice.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.databinding.FragmentTabUserBinding;
import com.wellania.searchoffice.ui.activity.AboutUsActivity;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.MyReserveCollectActivity;
import com.wellania.searchoffice.ui.activity.UserAccountActivity;

import me.melvivan.common.base.BaseFragment;

public class TabUserFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Both entries open MyReserveCollectActivity; this value in the "type" extra is all that tells
     * the two requests apart.
     */
    private final static int MY_RESERVE = 0;//我的预约
    private final static int MY_COLLECT = 1;//我的收藏

    private FragmentTabUserBinding dataBinding;

    public TabUserFragment() {
      }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tab adds nothing to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_user,container,false);
        // One listener serves every entry and onClick dispatches on the view id, so a new entry
        // needs both a listener here and a case there.
        dataBinding.userAuthenticateButton.setOnClickListener(this);
        dataBinding.myAccount.setOnClickListener(this);
        dataBinding.myReserve.setOnClickListener(this);
        dataBinding.myCollect.setOnClickListener(this);
        dataBinding.aboutUs.setOnClickListener(this);

        return dataBinding.getRoot();
    }

    //  每次切换到用户页面时，都重新记载界面，修改界面信息
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume, not just once at creation, picks up a login finished in
        // another activity when the user comes back.
        updateUiViaUserLoginStatus();
    }

    private void updateUiViaUserLoginStatus() {
        if(SOApplication.getInstance().isLogin()){//用户已经登陆，更新界面
            // Relies on getUser_2 giving a non-null user while isLogin is true.
            User user = SOApplication.getInstance().getUser_2();
            dataBinding.userInfo.setText(user.getPhoneNum());
            dataBinding.userAuthenticateButton.setVisibility(View.GONE);//用户已经登陆则不需要显示认证按钮
        }else{//用户未登录
            dataBinding.userInfo.setText(R.string.please_login);
            dataBinding.userAuthenticateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Desc 设置监听事件
     */
    @Override
    public void onClick(View v) {
        // Ids with no matching case are ignored.
        switch (v.getId()){
            case R.id.userAuthenticateButton:
                startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                break;
            case R.id.my_account://我的账户
                startActivity(new Intent(getActivity(), UserAccountActivity.class));
                break;
            case R.id.my_reserve://我的预约
                Intent reserve = new Intent(getActivity(), MyReserveCollectActivity.class);
                reserve.putExtra("type",MY_RESERVE);
                startActivity(reserve);
                break;
            case R.id.my_collect://我的收藏
                Intent collect = new Intent(getActivity(), MyReserveCollectActivity.class);
                collect.putExtra("type",MY_COLLECT);
                startActivity(collect);
                break;
            case R.id.about_us://关于我们
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
        }
    }
}
