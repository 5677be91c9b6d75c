/*
 * Asks the server to send a verification code to a phone number and reports the outcome to a
 * SmsCodeSenderInterface. applySignUpAuthCode posts the number through the inherited httpClient
 * and returns at once. The listener later calls onAuthCodeApplySuccess or onAuthCodeApplyFailed.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellania.searchoffice.ui.callback.SmsCodeSenderInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class SendAuthCodePresenter extends BasePresenter {


    public SendAuthCodePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * phoneNum is sent exactly as given, with no format check here, so any validation is left to
     * the caller or the server.
     */
    public void applySignUpAuthCode(String phoneNum, final SmsCodeSenderInterface smsCodeSenderInterface) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context, "https://api.officefinder.example/m_code_api", params, BaseVolleyResponse.class,
                new Response.Listener<BaseVolleyResponse>() {
                    @Override
                    public void onResponse(BaseVolleyResponse response) {
                        // Status 1 means the code was sent; any other status forwards the
                        // server's error message.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            smsCodeSenderInterface.onAuthCodeApplySuccess();
                        } else {
                            smsCodeSenderInterface.onAuthCodeApplyFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A transport error reaches the same failure callback as a rejected request, with
                // its message produced by handlerException instead of the server.
                smsCodeSenderInterface.onAuthCodeApplyFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

}
