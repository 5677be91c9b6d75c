/*
 * Sends a user's office submissions to the backend: loading the areas of a city, a request to find
 * an office, a request to rent one out, and a visit booking for a room. Each method builds a Gson
 * response type and, for the POST calls, a form-field map. It wraps them in a Volley request with
 * a success and an error listener and queues it on the inherited httpClient. Results never return
 * from the methods; they reach the caller's callback, where a server status other than SUCCESS and
 * a network error both end in the failure method.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import me.melvivan.common.bean.resp.BaseVolleyResponse;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.fragment.SelectAreaInterface;
import com.wellania.searchoffice.ui.FindOfficeInterface;
import com.wellania.searchoffice.ui.RentOfficeInterface;
import com.wellania.searchoffice.ui.activity.ReserveVisitInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficeCommitPresenter extends BasePresenter {

    public OfficeCommitPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Issues a GET with cityId placed in the query string by %s, so a null cityId is sent as the
     * text null and the value is not URL-encoded. A null callback is ignored on a server reply but
     * is dereferenced if the request fails at the network level.
     */
    public void getAreaList(String cityId, final SelectAreaInterface selectAreaInterface) {

        // The anonymous TypeToken subclass keeps the full generic type, which erasure would
        // otherwise drop, so the request knows the expected response shape.
        Type type = new TypeToken<BaseVolleyResponse<List<Block>>>() {
        }.getType();
        VolleyHttpRequest<BaseVolleyResponse<List<Block>>> request = new VolleyGetRequest<>(context
                , String.format("http://api.officefinder.example/areas?cityId=%s", cityId)
                , type, new Response.Listener<BaseVolleyResponse<List<Block>>>() {
            @Override
            public void onResponse(BaseVolleyResponse<List<Block>> baseVolleyResponse) {
                if (selectAreaInterface != null) {
                    // An HTTP reply alone is not success: only a status equal to SUCCESS delivers
                    // the block list, and any other status passes the server's error message to
                    // the failure callback.
                    if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                        selectAreaInterface.onLoadAreaSuccess(baseVolleyResponse.getData());
                    } else {
                        selectAreaInterface.onLoadAreaFailed(baseVolleyResponse.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // handlerException from the base presenter turns the Volley error into the value
                // given to the same failure callback used for a bad status, so the screen handles
                // both alike.
                selectAreaInterface.onLoadAreaFailed(handlerException(volleyError));
            }
        });

        // Queueing returns at once; the outcome arrives later through one of the two listeners.
        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts a find-office request. The ids are sent as decimal text under areaId and block, the
     * area argument goes out as areaSize and the remark as remark; e.g. areaId 3 and blockId 12
     * become areaId=3 and block=12.
     */
    public void sendFindRequest(int areaId, int blockId, String area, String price, String remark, final FindOfficeInterface findOfficeInterface) {
        // The raw BaseVolleyResponse type is enough here because only the status and error message
        // are read, not the data.
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("areaId", String.valueOf(areaId));
        params.put("block", String.valueOf(blockId));
        params.put("areaSize", area);
        params.put("price", price);
        params.put("remark", remark);

        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "http://api.officefinder.example/roomRequest", params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse baseVolleyResponse) {
                if (findOfficeInterface != null) {
                    if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                        findOfficeInterface.findOfficeSendSuccess();
                    } else {
                        findOfficeInterface.findOfficeSendFailed(baseVolleyResponse.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                findOfficeInterface.findOfficeSendFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Same flow as sendFindRequest, posted to roomRent, with an address field in place of remark;
     * the areSize argument is sent under areaSize.
     */
    public void sendRentRequest(int areaId, int blockId, String areSize, String price, String address, final RentOfficeInterface rentOfficeInterface) {
        Type type = new TypeToken<BaseVolleyResponse>(){}.getType();

        Map<String, String> params = new HashMap<>();
        params.put("areaId", String.valueOf(areaId));
        params.put("block", String.valueOf(blockId));
        params.put("areaSize", areSize);
        params.put("price", price);
        params.put("address", address);

        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "http://api.officefinder.example/roomRent", params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse baseVolleyResponse) {
                if (rentOfficeInterface != null) {
                    if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                        rentOfficeInterface.officeRentSuccess();
                    } else {
                        rentOfficeInterface.officeRentFailed(baseVolleyResponse.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                rentOfficeInterface.officeRentFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Books a visit to a room: the first and second chosen times go out unchanged as preferredTime
     * and alternativeTime, so their format is whatever the caller supplies.
     */
    public void sendOfficeReserve(String firstChooseTime, String secondChooseTime, String roomId, final ReserveVisitInterface reserveVisitInterface) {
        Type type = new TypeToken<BaseVolleyResponse>(){}.getType();

        Map<String, String> params = new HashMap<>();
        params.put("preferredTime", firstChooseTime);
        params.put("alternativeTime", secondChooseTime);
        params.put("roomId", roomId);

        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "http://api.officefinder.example/m_addBook_api", params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse baseVolleyResponse) {
                if (reserveVisitInterface != null) {
                    if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                        reserveVisitInterface.onCommitSuccess();
                    } else {
                        reserveVisitInterface.onCommitFailed(baseVolleyResponse.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                reserveVisitInterface.onCommitFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }
}
