/*
 * Base for presenters: it keeps the calling Context and the application's shared Volley client,
 * gives subclasses the logged-in user, and turns a Volley failure into a message for the user.
 * Subclasses queue their requests on httpClient and pass errors through handlerException before
 * reporting them to their view callback.
 */
package com.wellania.searchoffice.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BaseActivity;
import com.wellania.searchoffice.util.http.VolleyHttpClient;
import com.wellania.searchoffice.util.exception.LoginOutOfDateException;

public class BasePresenter {

    public Context context;
    public VolleyHttpClient httpClient;

    public BasePresenter(Context context) {

        this.context = context;
        httpClient = SOApplication.getInstance().getVolleyInstance(context);

    }

    /**
     * Throws LoginOutOfDateException when the application holds no user, so callers never get null
     * back.
     */
    public User getUser() throws LoginOutOfDateException {
        User user = SOApplication.getInstance().getUser_2();
        if (user == null)
            throw new LoginOutOfDateException("未登录");
        return user;
    }

    public String handlerException(VolleyError error) {

        String toastText;

        // This branch is checked first and is the only one with a side effect. The context must be
        // an Activity here or the cast throws, and the login screen's result comes back under
        // REQUEST_CODE_LOGIN.
        if (error instanceof LoginOutOfDateException) {

            Intent intent = new Intent(context, AuthenticationActivity
                    .class);
            ((Activity) context).startActivityForResult(intent, BaseActivity.REQUEST_CODE_LOGIN);
            toastText = "登录失效，请重新登录";

        } else if (error instanceof TimeoutError || error instanceof NoConnectionError) {

            toastText = "连接服务器失败";

        } else if (error instanceof AuthFailureError) {

            toastText = "服务器验证失败";

        } else if (error instanceof ServerError) {

            toastText = "服务器出错了";

        } else if (error instanceof NetworkError) {

            toastText = "网络异常";

        } else if (error instanceof ParseError) {

            toastText = "数据解析异常";

        } else {

            // Error types that match no branch are logged under the "error" tag before the
            // catch-all message is returned.
            Log.d("error", error.toString());

            toastText = "其他错误";
        }
        return toastText;
    }
}
