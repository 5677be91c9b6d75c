/*
 * Fetches a Notification with a single GET request queued on the client inherited from
 * BasePresenter, and reports the outcome asynchronously through a NotificationInterface.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.Notification;
import com.wellania.searchoffice.ui.callback.NotificationInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;

import java.lang.reflect.Type;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class NotificationPresenter extends BasePresenter {
    public NotificationPresenter(Context context) {
        super(context);
    }

    public void getNotification(final NotificationInterface callback) {
        Type type = new TypeToken<BaseVolleyResponse<Notification>>() {
        }.getType();
        String url = "https://api.officesearch.example/notification";
        VolleyHttpRequest<BaseVolleyResponse<Notification>> request = new VolleyGetRequest
                <>(context, url, type, new Response.Listener<BaseVolleyResponse<Notification>>() {
            @Override
            public void onResponse(BaseVolleyResponse<Notification> response) {
                // A success status passes the parsed data to onNotificationSuccess. Any other
                // status passes the server's error message to onNotificationFailed, and a Volley
                // error passes the text from handlerException to the same callback.
                if (response.getStatus() == Constants.STATUS.SUCCESS) {
                    callback.onNotificationSuccess(response.getData());
                } else {
                    callback.onNotificationFailed(response.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                callback.onNotificationFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(request);
    }
}
