/*
 * Fetches office data for the listing, map and detail screens and changes a room's saved state.
 * The list and map requests turn optional filter values into a JSON string under the filter field,
 * leaving out each absent value, and add paging or a map region. Each method queues one Volley
 * request on the inherited httpClient and reports through the supplied callback, which is called
 * without a null check. The list, map and filter-item replies are passed on without a status
 * check. Detail, collect and uncollect route a non-SUCCESS status to their failure methods.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import me.melvivan.common.bean.resp.BaseVolleyResponse;
import com.wellania.searchoffice.bean.Building;
import com.wellania.searchoffice.bean.BuildingDetail;
import com.wellania.searchoffice.bean.BuildingOnMap;
import com.wellania.searchoffice.bean.response.FilterItem;
import com.wellania.searchoffice.bean.OfficeListRequestParam;
import com.wellania.searchoffice.bean.OfficeMapRequestParam;
import com.wellania.searchoffice.bean.OfficeRequestFilter;
import com.wellania.searchoffice.fragment.OfficeInterface;
import com.wellania.searchoffice.ui.fragment.OfficeListInterface;
import com.wellania.searchoffice.fragment.OfficeMapInterface;
import com.wellania.searchoffice.ui.OfficeDetailInterface;
import me.melvivan.common.util.StringUtils;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfficeDataRequestPresenter extends BasePresenter {


    public OfficeDataRequestPresenter(Context context) {
        super(context);
    }

    /**
     * Posts a building search whose filters, keyword and paging values come from the parameter
     * object, which must not be null.
     */
    public void requestOfficeList(OfficeListRequestParam _param, final OfficeListInterface officeListInterface) {
        Type type = new TypeToken<BaseVolleyResponse<List<Building>>>(){}.getType();

        Map<String, String> params = new HashMap<>();
        Map<String, String> filterParams = new HashMap<>();
        // -1 means no block / area selected
        if(_param.getBlockId() != -1) {
            // A selected block wins over an area: with blockId 5 and areaId 2, only blockId=5 goes
            // into the filter, and areaId is sent only when no block is chosen.
            filterParams.put("blockId", String.valueOf(_param.getBlockId()));
        } else if(_param.getAreaId() != -1) {
            filterParams.put("areaId", String.valueOf(_param.getAreaId()));
        }

        // Null bounds are left out rather than sent as the text null, so the server sees only the
        // limits the user set.
        if(_param.getMaxArea() != null) {
            filterParams.put("maxArea", String.valueOf(_param.getMaxArea()));
        }

        if(_param.getMaxPrice() != null) {
            filterParams.put("maxPrice", String.valueOf(_param.getMaxPrice()));
        }

        if(_param.getMinArea() != null) {
            filterParams.put("minArea", String.valueOf(_param.getMinArea()));
        }

        if(_param.getMinPrice() != null) {
            filterParams.put("minPrice", String.valueOf(_param.getMinPrice()));
        }

        // tagIds is added only when the tag string passes StringUtils.notEmpty.
        if(StringUtils.notEmpty(_param.getTagId())) {
            filterParams.put("tagIds", String.valueOf(_param.getTagId()));
        }

        // The filter field appears only when at least one entry exists. Its value is a JSON object
        // whose values are the String.valueOf text of each bound, so numbers arrive quoted, e.g.
        // only a max price gives a single "maxPrice" string entry.
        if(filterParams.size() > 0) {
            params.put("filter", String.valueOf(new Gson().toJson(filterParams)));
        }

        // Unlike the filters, these three fields are sent on every call, whatever their value.
        params.put("cityId", String.valueOf(_param.getCityId()));
        params.put("lastObjectId", String.valueOf(_param.getLastObjectId()));
        params.put("limit", String.valueOf(_param.getLimit()));

        if(StringUtils.notEmpty(_param.getKeyword())) {
            params.put("keyword", String.valueOf(_param.getKeyword()));
        }

        VolleyHttpRequest<BaseVolleyResponse<List<Building>>> request = new VolleyPostRequest<>(context
                , "http://api.officefinder.example/buildings", params, type, new Response.Listener<BaseVolleyResponse<List<Building>>>() {
            @Override
            public void onResponse(BaseVolleyResponse<List<Building>> baseVolleyResponse) {
                // The data is handed over without checking the status, so a reply with a failing
                // status still reaches the success callback with whatever data it holds.
                officeListInterface.onOfficeListRequestSuccess(baseVolleyResponse.getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeListInterface.onOfficeListRequestFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts a search for buildings inside a map region, with the same optional bounds and tags as
     * the list search but no area, block or paging fields.
     */
    public void requestOfficeListOnMap(OfficeMapRequestParam _param, final OfficeMapInterface officeMapInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingOnMap>>(){}.getType();


        Map<String, String> params = new HashMap<>();
        params.put("cityId", String.valueOf(_param.getCityId()));
        Map<String, String> filterParams = new HashMap<>();
        if(_param.getMaxArea() != null) {
            filterParams.put("maxArea", String.valueOf(_param.getMaxArea()));
        }

        if(_param.getMaxPrice() != null) {
            filterParams.put("maxPrice", String.valueOf(_param.getMaxPrice()));
        }

        if(_param.getMinArea() != null) {
            filterParams.put("minArea", String.valueOf(_param.getMinArea()));
        }

        if(_param.getMinPrice() != null) {
            filterParams.put("minPrice", String.valueOf(_param.getMinPrice()));
        }

        if(StringUtils.notEmpty(_param.getTagId())) {
            filterParams.put("tagIds", String.valueOf(_param.getTagId()));
        }

        if(filterParams.size() > 0) {
            params.put("filter", String.valueOf(new Gson().toJson(filterParams)));
        }

        Map<String, Object> geoRegionParam = new HashMap<>();
        Map<String, String> geoRegionCenterParam = new HashMap<>();
        // getCenterLocation must be non-null. The region is sent as nested JSON with string
        // values, shaped like
        // {"center":{"latitude":..,"longitude":..},"span":{"latitudeDelta":..,"longitudeDelta":..}}.
        geoRegionCenterParam.put("latitude", String.valueOf(_param.getCenterLocation().latitude));
        geoRegionCenterParam.put("longitude", String.valueOf(_param.getCenterLocation().longitude));
        geoRegionParam.put("center", geoRegionCenterParam);

        Map<String, String> geoRegionSpanParam = new HashMap<>();
        geoRegionSpanParam.put("latitudeDelta", String.valueOf(_param.getLatitudeDelta()));
        geoRegionSpanParam.put("longitudeDelta", String.valueOf(_param.getLongitudeDelta()));
        geoRegionParam.put("span", geoRegionSpanParam);

        params.put("geoRegion", new Gson().toJson(geoRegionParam));

        if(StringUtils.notEmpty(_param.getKeyword())) {
            params.put("keyword", String.valueOf(_param.getKeyword()));
        }

        // map zoom level is bucketed into 12, 14 or 16
        if(_param.getLevel() <= 12) {
            // Traced: level 10 or 12 sends 12, level 13 or 14 sends 14, and any level above 14,
            // such as 18, sends 16.
            params.put("level", "12");
        } else if(_param.getLevel() <= 14) {
            params.put("level", "14");
        } else {
            params.put("level", "16");
        }

        VolleyHttpRequest<BaseVolleyResponse<BuildingOnMap>> request = new VolleyPostRequest<>(context
                , "http://api.officefinder.example/buildingGEOs", params, type, new Response.Listener<BaseVolleyResponse<BuildingOnMap>>() {
            @Override
            public void onResponse(BaseVolleyResponse<BuildingOnMap> baseVolleyResponse) {
                // As with the list search, the payload goes to the success callback regardless of
                // status.
                officeMapInterface.onOfficeListRequestSuccess(baseVolleyResponse.getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeMapInterface.onOfficeListRequestFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * A GET with no parameters; the filter options are delivered without a status check.
     */
    public void requestFilterItems(final OfficeInterface officeInterface) {
        Type type = new TypeToken<BaseVolleyResponse<FilterItem>>() {
        }.getType();

        VolleyHttpRequest<BaseVolleyResponse<FilterItem>> request = new VolleyGetRequest<>(context
                , "http://api.officefinder.example/filterItems", type, new Response.Listener<BaseVolleyResponse<FilterItem>>() {
            @Override
            public void onResponse(BaseVolleyResponse<FilterItem> baseVolleyResponse) {
                officeInterface.onFilterItemRequestSuccess(baseVolleyResponse.getData());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeInterface.onFilterItemRequestFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts the building id and, when a filter object is given, that whole object serialized by
     * Gson as JSON; a null filter omits the field.
     */
    public void requestOfficeDetail(String buildingId, OfficeRequestFilter filter, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingDetail>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("buildingId", buildingId);
        if (filter != null) {
            params.put("filter", new Gson().toJson(filter));
        }
        VolleyHttpRequest<BaseVolleyResponse<BuildingDetail>> request = new VolleyPostRequest<BaseVolleyResponse<BuildingDetail>>(context
                , "http://api.officefinder.example/buildingDetail", params, type, new Response.Listener<BaseVolleyResponse<BuildingDetail>>() {
            @Override
            public void onResponse(BaseVolleyResponse<BuildingDetail> baseVolleyResponse) {
                // Here, as in collectRoom and unCollect, a non-SUCCESS reply goes to the failure
                // method with the server's message instead of delivering data.
                if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                    officeDetailInterface.onLoadDetailSuccess(baseVolleyResponse.getData());
                } else {
                    officeDetailInterface.onLoadDetailFailed(baseVolleyResponse.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeDetailInterface.onLoadDetailFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts the room id as objectId together with a fixed object value of 1. The reply is parsed
     * as a BuildingDetail response, but only its status and error message are used.
     */
    public void collectRoom(int roomId, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse<BuildingDetail>>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("objectId", String.valueOf(roomId));
        params.put("object", "1");

        VolleyHttpRequest<BaseVolleyResponse<BuildingDetail>> request = new VolleyPostRequest<BaseVolleyResponse<BuildingDetail>>(context
                , "http://api.officefinder.example/m_collect_api", params, type, new Response.Listener<BaseVolleyResponse<BuildingDetail>>() {
            @Override
            public void onResponse(BaseVolleyResponse<BuildingDetail> baseVolleyResponse) {
                if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                    officeDetailInterface.collectRoomSuccess();
                } else {
                    officeDetailInterface.collectRoomFailed(baseVolleyResponse.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeDetailInterface.collectRoomFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Removes the saved room. The id goes under roomId, not objectId as in collectRoom, and the
     * raw response type suffices since no data is read.
     */
    public void unCollect(int roomId, final OfficeDetailInterface officeDetailInterface) {
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();

        Map<String, String> params = new HashMap<>();
        params.put("roomId", String.valueOf(roomId));

        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "http://api.officefinder.example/m_deleteCollect_api", params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse baseVolleyResponse) {
                if (Constants.STATUS.SUCCESS == baseVolleyResponse.getStatus()) {
                    officeDetailInterface.unCollectRoomSuccess();
                } else {
                    officeDetailInterface.unCollectRoomFailed(baseVolleyResponse.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                officeDetailInterface.unCollectRoomFailed(handlerException(volleyError));
            }
        });

        httpClient.addToRequestQueue(request);
    }

}
