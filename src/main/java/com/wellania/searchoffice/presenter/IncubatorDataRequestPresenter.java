/*
 * Loads incubator data for three uses: a filtered page of incubators, the detail of one incubator,
 * and the area list used by the filter. Each method builds a Gson type and a GET request on the
 * shared Volley client, then reports through its own callback interface. The detail and area calls
 * also send a non-success status in the response body to the failure callback with the server's
 * message. Transport failures go through handlerException.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.bean.Incubator;
import com.wellania.searchoffice.bean.IncubatorDetail;
import com.wellania.searchoffice.bean.request.IncubatorRequestParam;
import com.wellania.searchoffice.ui.activity.IncubatorDetailInterface;
import com.wellania.searchoffice.ui.callback.IncubatorFilterInterface;
import com.wellania.searchoffice.ui.fragment.IncubatorListInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class IncubatorDataRequestPresenter extends BasePresenter {

    public IncubatorDataRequestPresenter(Context context) {
        super(context);
    }

    /**
     * Builds the query from incubatorRequestParam; its area id must be non-null because equals is
     * called on it.
     */
    public void requestIncubatorList(final IncubatorRequestParam incubatorRequestParam, final IncubatorListInterface incubatorListInterface) {

        String url = "https://api.officefinder.example/incubators";
        Type type = new TypeToken<BaseVolleyResponse<List<Incubator>>>() {
        }.getType();

        Map<String, Object> params = new HashMap<>();
        // -1 means no area filter
        if (incubatorRequestParam.getAreaId().equals(String.valueOf(-1))) {
            // The key is still sent, with an empty value, rather than being left out of the map.
            params.put("areaId", "");
        } else
            params.put("areaId", incubatorRequestParam.getAreaId());

        // Every value is turned into a string before it goes into the map; for example, a cityId
        // of 12 becomes "12".
        params.put("cityId", String.valueOf(incubatorRequestParam.getCityId()));
        params.put("lastObjectId", String.valueOf(incubatorRequestParam.getLastObjectId()));
        params.put("currentCount", String.valueOf(incubatorRequestParam.getCurrentCount()));
        // The page size comes from Constants.ITEMS_LIMIT, not from the request parameter.
        params.put("limit", String.valueOf(Constants.ITEMS_LIMIT));
        params.put("currentCount", String.valueOf(incubatorRequestParam.getCurrentCount()));

        // This overload takes the params map; the other two requests carry their only parameter in
        // the URL or have none.
        VolleyHttpRequest<BaseVolleyResponse<List<Incubator>>> request = new
                VolleyGetRequest<>(context, url, params, type, new
                Response.Listener<BaseVolleyResponse<List<Incubator>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<Incubator>> response) {

                        // Hands the decoded list straight to the list screen's success callback.
                        incubatorListInterface.onIncubatorListRequestSuccess(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String msg = handlerException(error);
                incubatorListInterface.onIncubatorListRequestFailed(msg);
            }
        });
        httpClient.addToRequestQueue(request);
    }

    public void requestIncubatorDetail(int incubatorId, final IncubatorDetailInterface incubatorDetailInterface) {

        Type type = new TypeToken<BaseVolleyResponse<IncubatorDetail>>() {
        }.getType();
        // %s formats the int in decimal; for example, 42 gives incubatorId=42.
        String url = String.format("https://api.officefinder.example/incubatorDetail?incubatorId=%s", incubatorId);

        VolleyHttpRequest<BaseVolleyResponse<IncubatorDetail>> request = new
                VolleyGetRequest<>(context, url, type, new
                Response.Listener<BaseVolleyResponse<IncubatorDetail>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<IncubatorDetail> response) {

                        // A reply that reached the app can still fail; a status other than SUCCESS
                        // sends the server's errMsg to the same failure callback used for
                        // transport errors.
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {

                            incubatorDetailInterface.loadIncubatorDetailSuccess(response
                                    .getData());

                        } else {

                            incubatorDetailInterface.loadIncubatorDetailFailed(response
                                    .getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String msg = handlerException(error);
                // Transport and parse failures reach the same callback, with a message from
                // handlerException.
                incubatorDetailInterface.loadIncubatorDetailFailed(msg);
            }
        });
        httpClient.addToRequestQueue(request);
    }

    public void getAreaList(final IncubatorFilterInterface incubatorFilterInterface) {

        Type type = new TypeToken<BaseVolleyResponse<List<Block>>>() {
        }.getType();

        // The area list request takes no city or other filter.
        String url = "https://api.officefinder.example/areas";

        VolleyHttpRequest<BaseVolleyResponse<List<Block>>> request = new
                VolleyGetRequest<>(context, url, type, new
                Response.Listener<BaseVolleyResponse<List<Block>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<Block>> response) {

                        // A status other than 1 sends the server's error message to the failure
                        // callback.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {

                            incubatorFilterInterface.onLoadAreaSuccess(response.getData());
                        } else {
                            incubatorFilterInterface.onLoadAreaFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                String msg = handlerException(error);
                incubatorFilterInterface.onLoadAreaFailed(msg);
            }
        });
        httpClient.addToRequestQueue(request);
    }
}
