package com.wellania.searchoffice.ui.callback;

import com.wellania.searchoffice.bean.User;

public interface UserLoginInterface {

    void onUserLoginSuccess(long requestId, User user);

    void onUserLoginFailed(long requestId, String msg);
}
