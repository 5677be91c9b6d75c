/*
 * Fetches the enterprise gift product list and its banners with GET requests on the shared Volley
 * client. Each method builds the Gson target type, wraps the callback interface in a success
 * listener and an error listener, and queues the request. Results arrive later through the
 * listeners, never as a return value. Errors pass through handlerException, so the interface only
 * ever receives a message string.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.response.EnterpriseGift;
import com.wellania.searchoffice.bean.response.EnterpriseGiftBanner;
import com.wellania.searchoffice.ui.activity.EnterpriseGiftsInterface;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;

import java.lang.reflect.Type;
import java.util.List;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class EnterpriseGiftsPresenter extends BasePresenter {

    public EnterpriseGiftsPresenter(Context context) {

        super(context);
    }

    public void requestEnterpriseGifts(final EnterpriseGiftsInterface enterpriseGiftsInterface) {

        // Asks for the first page with up to 100 items, so products beyond that count are not
        // loaded.
        String url = "https://api.officefinder.example/logistics/products?pageIndex=1&pageSize=100";
        // An anonymous TypeToken subclass keeps the full generic type, which Gson needs to build
        // the nested list; a plain class literal would lose the type arguments.
        Type type = new TypeToken<BaseVolleyResponse<List<EnterpriseGift>>>() {
        }.getType();
        VolleyHttpRequest<BaseVolleyResponse<List<EnterpriseGift>>> request = new
                VolleyGetRequest<>(context, url, type, new
                Response.Listener<BaseVolleyResponse<List<EnterpriseGift>>>() {

                    @Override
                    public void onResponse(BaseVolleyResponse<List<EnterpriseGift>> response) {

                        // Only the data payload is passed on; the response wrapper is dropped
                        // here.
                        enterpriseGiftsInterface.onEnterpriseGiftsRequestSuccess(response
                                .getData());

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String msg = handlerException(error);
                enterpriseGiftsInterface.onEnterpriseGiftsRequestFailed(msg);
            }
        });
        // Queuing is the last step: nothing is sent until this call, and the listeners run once
        // the response or error arrives.
        httpClient.addToRequestQueue(request);
    }

    public void requestEnterpriseGiftsBanner(final EnterpriseGiftsInterface enterpriseGiftsInterface) {

        // Banners are requested for a city id fixed in the query, not one passed in by the caller.
        String url = "https://api.officefinder.example/logistics/products/banners?cityId=87";
        Type type = new TypeToken<BaseVolleyResponse<List<EnterpriseGiftBanner>>>() {
        }.getType();

        VolleyHttpRequest<BaseVolleyResponse<List<EnterpriseGiftBanner>>> request = new
                VolleyGetRequest<>(context, url, type, new
                Response.Listener<BaseVolleyResponse<List<EnterpriseGiftBanner>>>() {

                    @Override
                    public void onResponse(BaseVolleyResponse<List<EnterpriseGiftBanner>> response) {

                        enterpriseGiftsInterface.onEnterpriseGiftsBannerRequestSuccess(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String msg = handlerException(error);
                // The banner failure gets its own callback, so a failed banner load can be handled
                // apart from the product list.
                enterpriseGiftsInterface.onEnterpriseGiftsBannerRequestFailed(msg);
            }
        });
        httpClient.addToRequestQueue(request);
    }

}
