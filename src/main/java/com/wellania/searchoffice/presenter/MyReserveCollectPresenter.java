/*
 * Loads the reserve and collect lists and removes a collected room over the network, handing each
 * outcome to a MyReserveCollectInterface. The two loaders send a GET with a lastObjectId query
 * value and deliver a ReserveCollect on success. unCollect sends a POST carrying one room id.
 * Every request is queued on the shared client from BasePresenter, so each method returns at once
 * and results arrive later through the listeners.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.ReserveCollect;
import com.wellania.searchoffice.ui.activity.MyReserveCollectInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class MyReserveCollectPresenter extends BasePresenter {

    public MyReserveCollectPresenter(Context mContext) {
        super(mContext);
    }

    public void onLoadMyReserve(int lastObjectId, final MyReserveCollectInterface myReserveCollectInterface) {
        Type type = new TypeToken<BaseVolleyResponse<ReserveCollect>>() {
        }.getType();
        // lastObjectId is written into the query string with %s, so an id of 0 sends
        // lastObjectId=0; the value is passed through without any check.
        String url = String.format("https://api.officesearch.example/book?lastObjectId=%s", lastObjectId);
        VolleyHttpRequest<BaseVolleyResponse<ReserveCollect>> volleyHttpRequest = new VolleyGetRequest<>(context, url, type,
                new Response.Listener<BaseVolleyResponse<ReserveCollect>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<ReserveCollect> response) {
                        // Only a success status delivers data. Other statuses pass the server's
                        // error message to onLoadMyReserveFailed, and Volley errors pass the text
                        // from handlerException.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            myReserveCollectInterface.onLoadMyReserveSuccess(response.getData());
                        } else {
                            myReserveCollectInterface.onLoadMyReserveFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myReserveCollectInterface.onLoadMyReserveFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(volleyHttpRequest);
    }

    public void onLoadMyCollect(int lastObjectId, final MyReserveCollectInterface myReserveCollectInterface) {
        Type type = new TypeToken<BaseVolleyResponse<ReserveCollect>>() {
        }.getType();
        String url = String.format("https://api.officesearch.example/collects?lastObjectId=%s", lastObjectId);
        VolleyHttpRequest<BaseVolleyResponse<ReserveCollect>> volleyHttpRequest = new VolleyGetRequest<>(context, url, type,
                new Response.Listener<BaseVolleyResponse<ReserveCollect>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<ReserveCollect> response) {
                        // The success listener delivers nothing when the interface is null.
                        if (myReserveCollectInterface != null) {
                            if (response.getStatus() == Constants.STATUS.SUCCESS) {
                                myReserveCollectInterface.onLoadMyCollectSuccess(response.getData());
                            } else {
                                myReserveCollectInterface.onLoadMyCollectFailed(response.getErrMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myReserveCollectInterface.onLoadMyCollectFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(volleyHttpRequest);
    }

    /**
     * Only roomId is sent, as a string form parameter. groupPosition and childPosition stay on the
     * client and are handed back unchanged: unCollect(12, 1, 3, cb) posts roomId=12 and on success
     * calls deleteCollectSuccess(1, 3).
     */
    public void unCollect(int roomId, final int groupPosition, final int childPosition, final MyReserveCollectInterface myReserveCollectInterface) {
        // The raw BaseVolleyResponse type is enough here because only the status and error message
        // are read.
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("roomId", String.valueOf(roomId));

        VolleyHttpRequest<BaseVolleyResponse> volleyHttpRequest = new VolleyPostRequest<>(context, "https://api.officesearch.example/m_deleteCollect_api"
                , params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse response) {
                if (Constants.STATUS.SUCCESS == response.getStatus()) {
                    myReserveCollectInterface.deleteCollectSuccess(groupPosition, childPosition);
                } else {
                    myReserveCollectInterface.deleteCollectFailed(response.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                myReserveCollectInterface.deleteCollectFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(volleyHttpRequest);
    }
}
