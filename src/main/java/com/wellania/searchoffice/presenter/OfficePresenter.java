/*
 * Builds and queues the HTTP requests behind the office search screens: building lists and map
 * markers, incubator positions, new-room counts, filter options, building detail, collecting and
 * uncollecting rooms, subway lines and keyword search. Each request method turns its arguments
 * into a parameter map, encoding filter and map-region values as JSON strings, then hands a Volley
 * GET or POST request with a Gson TypeToken to the inherited httpClient queue. Each such method
 * returns once the request is queued, and its result arrives later through the listener passed in.
 * Failures are turned into a message by the inherited handlerException. filterUpdatedPoi is the
 * exception: it starts a MapMarkerUpdateTask and makes no request.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.BuildingOnMapPoi;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.IncubatorOnMap;
import com.wellania.searchoffice.bean.SearchResult;
import com.wellania.searchoffice.bean.Subway;
import com.wellania.searchoffice.bean.request.OfficeListRequestParam;
import com.wellania.searchoffice.bean.request.OfficeMapRequestParam;
import com.wellania.searchoffice.bean.request.OfficeRequestFilter;
import com.wellania.searchoffice.bean.response.FilterItem;
import com.wellania.searchoffice.bean.response.NewRoomCount;
import com.wellania.searchoffice.task.MapMarkerUpdateTask;
import com.wellania.searchoffice.ui.activity.OfficeDetailInterface;
import com.wellania.searchoffice.ui.callback.IncubatorMapInterface;
import com.wellania.searchoffice.ui.callback.OfficeFilterInterface;
import com.wellania.searchoffice.ui.callback.SearchInterface;
import com.wellania.searchoffice.ui.fragment.OfficeInterface;
import com.wellania.searchoffice.ui.fragment.OfficeListInterface;
import com.wellania.searchoffice.ui.fragment.OfficeMapInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;
import me.melvivan.common.util.StringUtils;

/**
 * Declares no fields of its own; every method builds fresh maps and listeners, so calls can
 * overlap without sharing request state beyond the inherited context and httpClient.
 */
public class OfficePresenter extends BasePresenter {

    public OfficePresenter(Context context) {
        super(context);
    }

    public void requestOfficeList(OfficeRequestFilter baseFilter, OfficeListRequestParam _param, final OfficeListInterface officeListInterface) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can parse the data
        // as a list of Building objects rather than untyped maps.
        Type type = new TypeToken<BaseVolleyResponse<List<Building>>>() {
        }.getType();
        // params holds Objects so pageIndex keeps its own type, while every value in filterParams
        // is turned into a string first.
        Map<String, Object> params = new HashMap<>();
        Map<String, String> filterParams = new HashMap<>();
        // -1 marks an unset id and a block id wins over an area id, so at most one of them is
        // sent; for example blockId 5 with areaId 2 sends only blockId "5".
        if (_param.getBlockId() != -1) {
            filterParams.put("blockId", String.valueOf(_param.getBlockId()));
        } else if (_param.getAreaId() != -1) {
            filterParams.put("areaId", String.valueOf(_param.getAreaId()));
        }
        // baseFilter and its getFilter() are dereferenced without checks, so both must be
        // non-null. Each bound is sent only when non-null, so an open range such as minPrice 3
        // with no maxPrice sends only minPrice "3".
        if (baseFilter.getFilter().getMaxArea() != null) {
            filterParams.put("maxArea", String.valueOf(baseFilter.getFilter().getMaxArea()));
        }
        if (baseFilter.getFilter().getMaxPrice() != null) {
            filterParams.put("maxPrice", String.valueOf(baseFilter.getFilter().getMaxPrice()));
        }
        if (baseFilter.getFilter().getMinArea() != null) {
            filterParams.put("minArea", String.valueOf(baseFilter.getFilter().getMinArea()));
        }
        if (baseFilter.getFilter().getMinPrice() != null) {
            filterParams.put("minPrice", String.valueOf(baseFilter.getFilter().getMinPrice()));
        }
        // The otherTags value goes out unchanged as one tagIds string; an empty or missing value
        // leaves the key out.
        if (StringUtils.notEmpty(baseFilter.getFilter().getOtherTags())) {
            filterParams.put("tagIds", String.valueOf(baseFilter.getFilter().getOtherTags()));
        }
        // The filter map becomes a single JSON string parameter and is left out when empty, so the
        // server gets no filter at all rather than an empty object; minArea 100 alone becomes
        // filter {"minArea":"100"}.
        if (filterParams.size() > 0) {
            params.put("filter", String.valueOf(new Gson().toJson(filterParams)));
        }
        // pageIndex is always sent, while keyword and filter are optional.
        params.put("pageIndex", _param.getPageIndex());
        if (StringUtils.notEmpty(_param.getKeyword())) {
            params.put("keyword", String.valueOf(_param.getKeyword()));
        }
        // A GET that carries an API version string; the listener passes the data on without
        // checking the response status.
        VolleyHttpRequest<BaseVolleyResponse<List<Building>>> request = new VolleyGetRequest<>(context, "https://api.officefinder.example/buildings", params, "v1.4", type,
                new Response.Listener<BaseVolleyResponse<List<Building>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<Building>> response) {
                        officeListInterface.onOfficeListRequestSuccess(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and parse errors are converted by handlerException before they reach
                // the list screen.
                officeListInterface.onOfficeListRequestFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }


    /**
     * All parameter values here are strings because VolleyPostRequest takes a string map, unlike
     * the object map used by the GET list request.
     */
    public void requestOfficeListOnMap(OfficeRequestFilter baseFilter, OfficeMapRequestParam _param, final OfficeMapInterface officeMapInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingOnMap>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        Map<String, String> filterParams = new HashMap<>();
        // Same optional bounds and tags as the list request, with no block or area id and no
        // paging; the visible region set below selects the area instead.
        if (baseFilter.getFilter().getMaxArea() != null) {
            filterParams.put("maxArea", String.valueOf(baseFilter.getFilter().getMaxArea()));
        }
        if (baseFilter.getFilter().getMaxPrice() != null) {
            filterParams.put("maxPrice", String.valueOf(baseFilter.getFilter().getMaxPrice()));
        }
        if (baseFilter.getFilter().getMinArea() != null) {
            filterParams.put("minArea", String.valueOf(baseFilter.getFilter().getMinArea()));
        }
        if (baseFilter.getFilter().getMinPrice() != null) {
            filterParams.put("minPrice", String.valueOf(baseFilter.getFilter().getMinPrice()));
        }
        if (StringUtils.notEmpty(baseFilter.getFilter().getOtherTags())) {
            filterParams.put("tagIds", String.valueOf(baseFilter.getFilter().getOtherTags()));
        }
        if (filterParams.size() > 0) {
            params.put("filter", String.valueOf(new Gson().toJson(filterParams)));
        }
        // The visible map area goes out as one nested JSON string of stringified numbers, shaped
        // like
        // {"center":{"latitude":"31.2","longitude":"121.4"},"span":{"latitudeDelta":"0.05","longitudeDelta":"0.08"}};
        // getCenterLocation() must be non-null.
        Map<String, Object> geoRegionParam = new HashMap<>();
        Map<String, String> geoRegionCenterParam = new HashMap<>();
        geoRegionCenterParam.put("latitude", String.valueOf(_param.getCenterLocation().latitude));
        geoRegionCenterParam.put("longitude", String.valueOf(_param.getCenterLocation().longitude));
        geoRegionParam.put("center", geoRegionCenterParam);
        Map<String, String> geoRegionSpanParam = new HashMap<>();
        geoRegionSpanParam.put("latitudeDelta", String.valueOf(_param.getLatitudeDelta()));
        geoRegionSpanParam.put("longitudeDelta", String.valueOf(_param.getLongitudeDelta()));
        geoRegionParam.put("span", geoRegionSpanParam);
        params.put("geoRegion", new Gson().toJson(geoRegionParam));
        // The map zoom is bucketed into three server levels: any keyword forces 16, otherwise a
        // level of 13 or below sends 12, above 13 up to 15 sends 14, and anything higher sends 16.
        // For example, level 15 sends "14" and level 17 sends "16".
        if (StringUtils.notEmpty(_param.getKeyword())) {
            params.put("keyword", String.valueOf(_param.getKeyword()));
            params.put("level", "16");
        } else if (_param.getLevel() <= 13) {
            params.put("level", "12");
        } else if (_param.getLevel() <= 15) {
            params.put("level", "14");
        } else {
            params.put("level", "16");
        }

        // POST without a version string; success data is passed on without a status check.
        VolleyHttpRequest<BaseVolleyResponse<BuildingOnMap>> request = new VolleyPostRequest<>(context, "https://api.officefinder.example/buildingGEOs", params, type,
                new Response.Listener<BaseVolleyResponse<BuildingOnMap>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<BuildingOnMap> response) {
                        officeMapInterface.onOfficeListRequestSuccess(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                officeMapInterface.onOfficeListRequestFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Uses the same region encoding as requestOfficeListOnMap, but sends no filter and no level,
     * and goes out as a GET.
     */
    public void requestIncubatorListOnMap(OfficeMapRequestParam _param, final IncubatorMapInterface incubatorMapInterface) {
        Type type = new TypeToken<BaseVolleyResponse<List<IncubatorOnMap>>>() {
        }.getType();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> geoRegionParam = new HashMap<>();
        Map<String, String> geoRegionCenterParam = new HashMap<>();
        geoRegionCenterParam.put("latitude", String.valueOf(_param.getCenterLocation().latitude));
        geoRegionCenterParam.put("longitude", String.valueOf(_param.getCenterLocation().longitude));
        geoRegionParam.put("center", geoRegionCenterParam);
        Map<String, String> geoRegionSpanParam = new HashMap<>();
        geoRegionSpanParam.put("latitudeDelta", String.valueOf(_param.getLatitudeDelta()));
        geoRegionSpanParam.put("longitudeDelta", String.valueOf(_param.getLongitudeDelta()));
        geoRegionParam.put("span", geoRegionSpanParam);
        params.put("geoRegion", new Gson().toJson(geoRegionParam));
        // The keyword is optional; without it the server receives only the region.
        if (StringUtils.notEmpty(_param.getKeyword())) {
            params.put("keyword", String.valueOf(_param.getKeyword()));
        }

        VolleyHttpRequest<BaseVolleyResponse<List<IncubatorOnMap>>> request = new VolleyGetRequest<>(context, "https://api.officefinder.example/incubator_position", params, type,
                new Response.Listener<BaseVolleyResponse<List<IncubatorOnMap>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<IncubatorOnMap>> response) {
                        incubatorMapInterface.onIncubatorOnMapRequestSuccess(response.getData());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                incubatorMapInterface.onIncubatorOnMapRequestFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }


    /**
     * Sends no parameters and reads only the room count from the reply.
     */
    public void requestNewRoomsCount(final OfficeListInterface officeListInterface) {
        Type type = new TypeToken<BaseVolleyResponse<NewRoomCount>>() {
        }.getType();
        String url = "https://api.officefinder.example/newRoomCount";
        VolleyHttpRequest<BaseVolleyResponse<NewRoomCount>> request = new VolleyGetRequest<>(context, url, type,
                new Response.Listener<BaseVolleyResponse<NewRoomCount>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<NewRoomCount> response) {
                        // Only status 1 carries the count; any other status is ignored like a
                        // failure.
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {
                            // getData() is dereferenced here, so a success reply must carry a data
                            // object; only the unwrapped count reaches the list screen.
                            officeListInterface.onNewRoomsCountGetSuccess(response.getData().getRoomCount());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // failures are silently ignored
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * city must be non-null because its id is read at once. officeFilterInterface is not used
     * here; it is handed back unchanged with either callback so that the result and that listener
     * reach officeInterface together.
     */
    public void requestFilterItems(City city, final OfficeInterface officeInterface, final OfficeFilterInterface officeFilterInterface) {
        Type type = new TypeToken<BaseVolleyResponse<FilterItem>>() {
        }.getType();
        Map<String, Object> mParams = new HashMap<String, Object>();
        mParams.put("cityId", city.getId());
        String url = "https://api.officefinder.example/filterItems";
        // Carries a version string different from the one used by the list request.
        VolleyHttpRequest<BaseVolleyResponse<FilterItem>> request = new VolleyGetRequest<>(context, url, mParams, "v1.3", type,
                new Response.Listener<BaseVolleyResponse<FilterItem>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<FilterItem> response) {
                        officeInterface.onFilterItemRequestSuccess(response.getData(), officeFilterInterface);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The failure path also returns officeFilterInterface, so both outcomes reach the
                // receiver with the same listener.
                officeInterface.onFilterItemRequestFailed(handlerException(error), officeFilterInterface);
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * The whole OfficeRequestFilter is serialized by Gson as it is, unlike the list requests,
     * which copy out selected fields. A null filter leaves the parameter out.
     */
    public void requestOfficeDetail(int buildingId, OfficeRequestFilter filter, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingDetail>>() {
        }.getType();
        Map<String, Object> params = new HashMap<>();
        params.put("buildingId", buildingId);
        if (filter != null) {
            params.put("filter", new Gson().toJson(filter));
        }
        VolleyHttpRequest<BaseVolleyResponse<BuildingDetail>> request = new VolleyGetRequest<>(context, "https://api.officefinder.example/buildingDetail", params, "v1.4.3", type,
                new Response.Listener<BaseVolleyResponse<BuildingDetail>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<BuildingDetail> response) {
                        // Unlike the list calls, this checks the status and sends the server's
                        // error message for any non-success reply.
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {
                            officeDetailInterface.onLoadDetailSuccess(response.getData());
                        } else {
                            officeDetailInterface.onLoadDetailFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                officeDetailInterface.onLoadDetailFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Collects a room by sending its id as objectId together with object "1". The TypeToken names
     * BuildingDetail, but only the status and error message are read.
     */
    public void collectRoom(int roomId, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingDetail>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("objectId", String.valueOf(roomId));
        params.put("object", "1");
        VolleyHttpRequest<BaseVolleyResponse<BuildingDetail>> request = new VolleyPostRequest<>(context, "https://api.officefinder.example/m_collect_api", params, type,
                new Response.Listener<BaseVolleyResponse<BuildingDetail>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<BuildingDetail> response) {
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {
                            officeDetailInterface.collectRoomSuccess();
                        } else {
                            officeDetailInterface.collectRoomFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                officeDetailInterface.collectRoomFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Removes a collected room by roomId; the raw BaseVolleyResponse type is enough because only
     * the status and error message are read.
     */
    public void unCollect(int roomId, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("roomId", String.valueOf(roomId));
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<>(context, "https://api.officefinder.example/m_deleteCollect_api", params, type,
                new Response.Listener<BaseVolleyResponse>() {
                    @Override
                    public void onResponse(BaseVolleyResponse response) {
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {
                            officeDetailInterface.unCollectRoomSuccess();
                        } else {
                            officeDetailInterface.unCollectRoomFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                officeDetailInterface.unCollectRoomFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    public void requestSubwayInCity(OfficeRequestFilter _param, final OfficeMapInterface officeMapInterface) {
        Type type = new TypeToken<BaseVolleyResponse<List<Subway>>>() {
        }.getType();
        // The city comes from the application's current city, not from the arguments, and its id
        // is formatted into the URL path; a null current city would fail here.
        City city = SOApplication.getInstance().getCurrentCity();
        String url = String.format("https://api.officefinder.example/cities/%s/subways", city.getId());
        Map<String, Object> params = new HashMap<>();
        // A null _param sends no filter at all. A non-null one must also return a non-null
        // getFilter().
        if (_param != null) {
            Map<String, String> filterParams = new HashMap<>();
            if (_param.getFilter().getMaxArea() != null) {
                filterParams.put("maxArea", String.valueOf(_param.getFilter().getMaxArea()));
            }
            if (_param.getFilter().getMaxPrice() != null) {
                filterParams.put("maxPrice", String.valueOf(_param.getFilter().getMaxPrice()));
            }
            if (_param.getFilter().getMinArea() != null) {
                filterParams.put("minArea", String.valueOf(_param.getFilter().getMinArea()));
            }
            if (_param.getFilter().getMinPrice() != null) {
                filterParams.put("minPrice", String.valueOf(_param.getFilter().getMinPrice()));
            }
            if (StringUtils.notEmpty(_param.getFilter().getOtherTags())) {
                filterParams.put("tagIds", String.valueOf(_param.getFilter().getOtherTags()));
            }
            if (filterParams.size() > 0) {
                params.put("filter", String.valueOf(new Gson().toJson(filterParams)));
            }
        }

        VolleyGetRequest<BaseVolleyResponse<List<Subway>>> request = new VolleyGetRequest<>(context, url, params, type,
                new Response.Listener<BaseVolleyResponse<List<Subway>>>() {
                    @Override
                    public void onResponse(BaseVolleyResponse<List<Subway>> response) {
                        // A non-success status and a transport error both end in the same
                        // onSubwaysRequestFail, with no message passed on.
                        if (response.getStatus() == Constants.STATUS.SUCCESS) {
                            officeMapInterface.onSubwaysRequestSuccess(response.getData());
                        } else {
                            officeMapInterface.onSubwaysRequestFail();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                officeMapInterface.onSubwaysRequestFail();
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Marker updating is handed to MapMarkerUpdateTask with the current markers and the new POIs.
     * execute() starts the task, and its outcome comes back through updateInterface.
     */
    public void filterUpdatedPoi(List<Marker> currentMarkers, List<BuildingOnMapPoi> newBuildingsPoi, MapMarkerUpdateTask.MapMarkerUpdateInterface updateInterface) {
        MapMarkerUpdateTask task = new MapMarkerUpdateTask(currentMarkers, newBuildingsPoi, updateInterface);
        task.execute();
    }

    /**
     * Sends the keyword unchanged, with no empty check, and passes data on without a status check;
     * errors go through handlerException like the other calls.
     */
    public void requestResultWithKeyword(String keyword, final SearchInterface searchInterface) {
        Type type = new TypeToken<BaseVolleyResponse<SearchResult>>() {

        }.getType();

        Map<String, Object> mParams = new HashMap<String, Object>();
        mParams.put("keyword", keyword);
        VolleyGetRequest<BaseVolleyResponse<SearchResult>> request = new VolleyGetRequest<>(context, "http://api-dev.officefinder.example/keyword_search", mParams, type, new Response.Listener<BaseVolleyResponse<SearchResult>>() {
            @Override
            public void onResponse(BaseVolleyResponse<SearchResult> baseVolleyResponse) {
                searchInterface.onSearchResultSuccess(baseVolleyResponse.getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                searchInterface.onSearchResultFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(request);
    }
}
