/*
 * Sends account requests as POSTs through the inherited httpClient: a login by phone number and
 * SMS code, and a password change. Login stores the returned user locally through DbUtils before
 * it tells the caller, and it measures how long the round trip took. Both methods split outcomes
 * three ways. A SUCCESS status goes to the success callback. Any other status passes the server's
 * errMsg to the failure callback. A VolleyError goes through handlerException to the same failure
 * callback.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.bean.vo.UserVO;
import com.wellania.searchoffice.db.DbUtils;
import com.wellania.searchoffice.ui.callback.ModifyPasswordInterface;
import com.wellania.searchoffice.ui.callback.UserLoginInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class UserAuthPresenter extends BasePresenter {

    public UserAuthPresenter(Context mContext) {
        super(mContext);
    }

    public void attemptLogin(String loginName, String smsCode, final UserLoginInterface loginInterface) {
        // The time is taken before the request is built so that every callback can report elapsed
        // milliseconds; a start at 1000 and a reply at 1350 report a duration of 350.
        final long startRequestTime = new Date().getTime();
        Type jsonType = new TypeToken<BaseVolleyResponse<User>>() {
        }.getType();
        // These parameters go to VolleyPostRequest under the names phoneNum and authCode;
        // loginName fills phoneNum and smsCode fills authCode.
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", loginName);
        params.put("authCode", smsCode);
        VolleyHttpRequest<BaseVolleyResponse<User>> request = new VolleyPostRequest<>(context, "https://api.officefinder.example/users/auth", params, jsonType,
                new Response.Listener<BaseVolleyResponse<User>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<User> response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            User user = response.getData();
                            UserVO userVO = new UserVO();
                            // The same fixed key is used on every login, so each save targets the
                            // same stored record id, and a later login replaces the earlier user's
                            // phone, token and partner flag.
                            userVO.setId(Constants.KEY.dbSingleItemKey);
                            userVO.setUserId(user.getId());
                            userVO.setPhoneNum(user.getPhoneNum());
                            userVO.setToken(user.getToken());
                            userVO.setIsPartner(user.getIsPartner());
                            // The user is saved before onUserLoginSuccess runs, so code that
                            // reacts to the callback can already read the stored token.
                            DbUtils.getUserService().saveOrUpdate(userVO);
                            loginInterface.onUserLoginSuccess(new Date().getTime() - startRequestTime, user);
                        } else {
                            // A reply that parsed but carries a non-SUCCESS status reports the
                            // server's errMsg, not a handlerException message.
                            loginInterface.onUserLoginFailed(new Date().getTime() - startRequestTime, response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loginInterface.onUserLoginFailed(new Date().getTime() - startRequestTime, handlerException(error));
            }
        }
        );
        httpClient.addToRequestQueue(request);
    }


    /**
     * Changes the logged-in user's password; the answer's status 1 means success.
     */
    public void modifyUserPassword(String oldPsd, String newPsd, final ModifyPasswordInterface modifyPasswordInterface) {
        // The raw BaseVolleyResponse type is enough because only the status and errMsg are read;
        // no data payload is turned into a typed object.
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPsd);
        params.put("newPassword", newPsd);
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context, "https://api.officefinder.example/users/password", params, type,
                new Response.Listener<BaseVolleyResponse>() {
                    @Override
                    public void onResponse(BaseVolleyResponse response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            modifyPasswordInterface.modifyPasswordSuccess();
                        } else {
                            modifyPasswordInterface.modifyPasswordFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                modifyPasswordInterface.modifyPasswordFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }
}
