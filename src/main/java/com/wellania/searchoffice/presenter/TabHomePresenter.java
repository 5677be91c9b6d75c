/*
 * Loads the home tab's data from the backend: home content for the current city, building and room
 * counts, incubator building counts, channel data and banners. Each public method builds a Gson
 * type for the expected BaseVolleyResponse payload, forms a URL and queues a VolleyGetRequest on
 * the httpClient inherited from BasePresenter. Results go back through the caller's callback
 * interface. A response whose status equals Constants.STATUS.SUCCESS delivers its data, and a
 * VolleyError is passed through handlerException to the failure method. The methods share no
 * state, so they can be called in any order.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.BuildingAndRoomCount;
import com.wellania.searchoffice.bean.Channel;
import com.wellania.searchoffice.bean.HomeBanner;
import com.wellania.searchoffice.bean.IncubatorBuildingCount;
import com.wellania.searchoffice.bean.response.HomeData;
import com.wellania.searchoffice.ui.fragment.GetChannelDataInterface;
import com.wellania.searchoffice.ui.fragment.GetHomeDataInterface;
import com.wellania.searchoffice.ui.fragment.GetIncBuildingCountInterface;
import com.wellania.searchoffice.ui.fragment.GetRecBuildingCountInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;

import java.lang.reflect.Type;
import java.util.List;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class TabHomePresenter extends BasePresenter {

    public TabHomePresenter(Context context) {
        super(context);
    }

    public void getHomeData(final GetHomeDataInterface getHomeDataInterface) {
        // An anonymous TypeToken subclass keeps the full generic type BaseVolleyResponse<HomeData>
        // at runtime; a plain class literal would lose HomeData to erasure, and Gson could not
        // build the payload object.
        Type jsonType = new TypeToken<BaseVolleyResponse<HomeData>>() {
        }.getType();
        // The path is the platform name followed by the current city's id, so city id 12 gives
        // .../homepage/android/12; a current city must already be set on SOApplication before this
        // is called.
        String url = String.format("https://api.officefinder.example/homepage/%s/%s", "android", SOApplication.getInstance().getCurrentCity().getId());
        VolleyHttpRequest<BaseVolleyResponse<HomeData>> request = new VolleyGetRequest<BaseVolleyResponse<HomeData>>(context, url, jsonType,
                new Response.Listener<BaseVolleyResponse<HomeData>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<HomeData> response) {
                        // Only a SUCCESS status reaches the callback; any other status ends here
                        // without calling either callback method, so the caller hears nothing back
                        // in that case.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            getHomeDataInterface.onLoadHomeDataSuccess(response.getData());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, timeout and parse errors arrive here, not in onResponse;
                // handlerException turns the VolleyError into the value the failure method takes.
                getHomeDataInterface.onLoadHomeDataFailed(handlerException(error));
            }
        });
        // The request runs asynchronously once queued, so this method returns before either
        // callback fires.
        httpClient.addToRequestQueue(request);
    }

    /**
     * Same flow as getHomeData, except that the URL carries no city id.
     */
    public void getBuildingAndRoomConut(final GetRecBuildingCountInterface getRecBuildingCountInterface) {
        Type jsonType = new TypeToken<BaseVolleyResponse<BuildingAndRoomCount>>() {
        }.getType();
        String url = "https://api.officefinder.example/buildingAndRoomCount";
        VolleyHttpRequest<BaseVolleyResponse<BuildingAndRoomCount>> request = new VolleyGetRequest(context, url, jsonType,
                new Response.Listener<BaseVolleyResponse<BuildingAndRoomCount>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<BuildingAndRoomCount> response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            getRecBuildingCountInterface.onLoadBuildingAndRoomCountSuccess(response.getData());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getRecBuildingCountInterface.onLoadBuildingAndRoomCountFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    public void getIncubatorBuildingCount(final GetIncBuildingCountInterface getIncBuildingCountInterface) {
        Type jsonType = new TypeToken<BaseVolleyResponse<IncubatorBuildingCount>>() {
        }.getType();
        String url = "https://api.officefinder.example/incubatorBuildingCount";
        VolleyHttpRequest<BaseVolleyResponse<IncubatorBuildingCount>> request = new VolleyGetRequest(context, url, jsonType,
                new Response.Listener<BaseVolleyResponse<IncubatorBuildingCount>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<IncubatorBuildingCount> response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            getIncBuildingCountInterface.onLoadIncubatorBuildingCountSuccess(response.getData());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getIncBuildingCountInterface.onLoadIncubatorBuildingCountFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * The payload is a single Channel object, not a list, so the callback receives one Channel.
     */
    public void getChannelData(final GetChannelDataInterface getChannelDataInterface) {
        Type jsonType = new TypeToken<BaseVolleyResponse<Channel>>() {
        }.getType();
        String url = "https://api.officefinder.example/shannel";
        VolleyHttpRequest<BaseVolleyResponse<Channel>> request = new VolleyGetRequest(context, url, jsonType,
                new Response.Listener<BaseVolleyResponse<Channel>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<Channel> response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            getChannelDataInterface.onChannelDataSuccess(response.getData());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getChannelDataInterface.onChannelDataFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Reports through the same GetHomeDataInterface as getHomeData but uses its banner methods, so
     * one listener gets home data and banners as separate calls.
     */
    public void getBannerData(final GetHomeDataInterface getHomeDataInterface) {
        // Capturing List<HomeBanner> lets Gson build HomeBanner elements instead of generic maps.
        Type jsonType = new TypeToken<BaseVolleyResponse<List<HomeBanner>>>() {
        }.getType();
        String url = "https://api.officefinder.example/banners";
        VolleyHttpRequest<BaseVolleyResponse<List<HomeBanner>>> request = new VolleyGetRequest(context, url, jsonType,
                new Response.Listener<BaseVolleyResponse<List<HomeBanner>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<HomeBanner>> response) {
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            getHomeDataInterface.onLoadBannerSuccess(response.getData());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getHomeDataInterface.onLoadBannerFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

}
