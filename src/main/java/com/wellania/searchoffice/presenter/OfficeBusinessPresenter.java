/*
 * Sends the app's office-related form data and lookups to the backend and reports each outcome to
 * a view callback. The form data covers area and province lists, an office-search request, a
 * building to let, a visit booking and three kinds of loan application. Every public method builds
 * a parameter map and a response type, wraps them in a Volley GET or POST request with a success
 * and an error listener, and queues it on the shared httpClient. Each method returns right after
 * queueing, and the callback fires later. A reply counts as a success only when its status equals
 * Constants.STATUS.SUCCESS; otherwise the server's errMsg goes to the callback, while transport
 * errors are turned into a message by handlerException. The four loan methods first require a
 * logged-in user, read through getUser() or SOApplication's getUser_2().
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.Block;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.bean.response.Province;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementInterface;
import com.wellania.searchoffice.ui.RentOfficeInterface;
import com.wellania.searchoffice.ui.activity.MortgageLoanInterface;
import com.wellania.searchoffice.ui.activity.OwnerLoanInterface;
import com.wellania.searchoffice.ui.activity.PropertyLoanInterface;
import com.wellania.searchoffice.ui.activity.ReserveVisitInterface;
import com.wellania.searchoffice.ui.activity.TenantLoanInterface;
import com.wellania.searchoffice.ui.fragment.SelectAreaInterface;
import com.wellania.searchoffice.ui.fragment.SelectProvinceInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyGetRequest;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;
import com.wellania.searchoffice.util.exception.LoginOutOfDateException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

/**
 * Relies on context, httpClient, handlerException and getUser from BasePresenter, since none of
 * them is declared here. Every request therefore shares one queue and one error-to-message
 * conversion.
 */
public class OfficeBusinessPresenter extends BasePresenter {

    public OfficeBusinessPresenter(Context mContext) {
        // The base class keeps this context, and every request built below is given it.
        super(mContext);
    }

    /**
     * Loads the blocks (sub-areas) of the app's current city and hands the list to the area
     * picker. Nothing is returned; the result arrives only through the callback.
     */
    public void getAreaList(final SelectAreaInterface selectAreaInterface) {
        // The anonymous TypeToken subclass keeps the full generic type, so the parser can build
        // List<Block> elements; a plain class literal would lose the element type.
        final Type type = new TypeToken<BaseVolleyResponse<List<Block>>>(){}.getType();
        Map<String, Object> mParams = new HashMap<String, Object>();
        // Reads the current city from the application singleton at call time, so a city must
        // already be chosen. With no current city, getId() would be called on null before any
        // request exists.
        mParams.put("cityId", SOApplication.getInstance().getCurrentCity().getId());
        // GET variant that takes a parameter map, so cityId is sent with the request rather than
        // in a path segment.
        VolleyHttpRequest<BaseVolleyResponse<List<Block>>> request = new VolleyGetRequest<BaseVolleyResponse<List<Block>>>(context, "https://api.officehunt.example/areas", mParams, type, new Response.Listener<BaseVolleyResponse<List<Block>>>() {
            @Override
            public void onResponse(BaseVolleyResponse<List<Block>> response) {
                // With no callback, the reply is simply dropped rather than routed anywhere.
                if (selectAreaInterface != null) {
                    // Only the exact success status delivers data. Any other status, even with a
                    // body, is passed on as a failure carrying the server's message.
                    if (response.getStatus() == Constants.STATUS.SUCCESS) {
                        selectAreaInterface.onLoadAreaSuccess(response.getData());
                    } else {
                        selectAreaInterface.onLoadAreaFailed(response.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // handlerException turns the Volley error (timeout, no connection, HTTP error)
                // into the text the view shows.
                selectAreaInterface.onLoadAreaFailed(handlerException(error));
            }
        });
        // Nothing goes over the network until the request is queued. Listeners then run when
        // Volley delivers the reply.
        httpClient.addToRequestQueue(request);

    }

    /**
     * Fetches the full province list for the province picker. It sends no parameters, so the reply
     * does not depend on the current city.
     */
    public void getProviceList(final SelectProvinceInterface selectProvinceInterface) {
        final Type type = new TypeToken<BaseVolleyResponse<List<Province>>>(){}.getType();
        // Uses the GET constructor without a parameter map, because the lookup needs no filter.
        VolleyHttpRequest<BaseVolleyResponse<List<Province>>> request = new VolleyGetRequest<BaseVolleyResponse<List<Province>>>(context, "https://api.officehunt.example/queryProviceData", type, new Response.Listener<BaseVolleyResponse<List<Province>>>() {
            @Override
            public void onResponse(BaseVolleyResponse<List<Province>> response) {
                // The callback is reached directly here, so a callback must be supplied.
                if (response.getStatus() == Constants.STATUS.SUCCESS) {
                    selectProvinceInterface.onLoadProvinceSuccess(response.getData());
                } else {
                    selectProvinceInterface.onLoadProvinceFailed(response.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                selectProvinceInterface.onLoadProvinceFailed(handlerException(volleyError));
            }
        });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts an office-search request built from the chosen area and block, the wanted size, the
     * price and a free-text demand. The callback is told only whether the server accepted it.
     */
    public void helpMeFindOffice(int areaValue, int blockValue, String roomArea, String officePrice,String demand,
                                 final BusinessOfficeRequirementInterface businessOfficeRequirementInterface){

        // A raw BaseVolleyResponse is enough because only status and errMsg are read, never a data
        // payload.
        Type type = new TypeToken<BaseVolleyResponse>() {
        }.getType();
        // The POST body map holds only strings, so the int ids are converted first; for example,
        // areaValue 3 is sent as "3".
        Map<String, String> params = new HashMap<String, String>();
        params.put("areaId", String.valueOf(areaValue));
        params.put("block", String.valueOf(blockValue));
        params.put("areaSize", roomArea);
        params.put("price", officePrice);
        // The free-text demand goes to the server under the key remark.
        params.put("remark", demand);
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "https://api.officehunt.example/roomRequest", params,type,
                new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse response) {
                // As with the area list, a missing callback means the outcome is silently ignored.
                if(businessOfficeRequirementInterface !=null) {
                    if (Constants.STATUS.SUCCESS==response.getStatus()) {
                        businessOfficeRequirementInterface.findOfficeSendSuccess();
                    } else {
                        businessOfficeRequirementInterface.findOfficeSendFailed(response.getErrMsg());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                businessOfficeRequirementInterface.findOfficeSendFailed(handlerException(error));
            }
        });

        httpClient.addToRequestQueue(request);
    }

    /**
     * Posts a building the user offers for rent: area, block, address, size and price. This
     * mirrors helpMeFindOffice but sends an address instead of a remark. The callback is typed
     * RentOfficeInterface.
     */
    public void putInMyBuilding(int areaValue, int blockValue, String buildingAddress, String roomArea, String officePrice,
                                    final RentOfficeInterface businessOfficeSupplyInterface){

        Type type = new TypeToken<BaseVolleyResponse>(){}.getType();

        Map<String,String>params=new HashMap<String, String>();
        // As above, the int ids become strings, so blockValue 12 is sent as block "12".
        params.put("areaId",String.valueOf(areaValue));
        params.put("block",String.valueOf(blockValue));
        params.put("address",buildingAddress);
        params.put("areaSize",roomArea);
        params.put("price",officePrice);
        // The POST has the same shape as the search request, with only the endpoint and parameter
        // keys differing.
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context
                , "https://api.officehunt.example/roomRent", params, type,
                new Response.Listener<BaseVolleyResponse>() {
                    @Override
                    public void onResponse(BaseVolleyResponse response) {
                        if(businessOfficeSupplyInterface !=null) {
                            if (Constants.STATUS.SUCCESS==response.getStatus()) {
                                businessOfficeSupplyInterface.officeRentSuccess();
                            } else {
                                businessOfficeSupplyInterface.officeRentFailed(response.getErrMsg());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        businessOfficeSupplyInterface.officeRentFailed(handlerException(error));
                    }
                });
        httpClient.addToRequestQueue(request);
    }

    /**
     * Books a visit to one room. startTime is sent as preferredTime and endTime as
     * alternativeTime, and roomId is passed through unchanged.
     */
    public void sendOfficeReserve(String startTime, String endTime, String roomId,
                                  final ReserveVisitInterface reserveVisitInterface){

        Type type = new TypeToken<BaseVolleyResponse>(){}.getType();
        Map<String,String> params = new HashMap<String, String >();
        params.put("preferredTime", startTime);
        params.put("alternativeTime",endTime);
        params.put("roomId",roomId);
        // The reply is handled like the other form posts: success or the server message, with no
        // data read.
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context,
                "https://api.officehunt.example/m_addBook_api", params, type, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse response) {
                if(reserveVisitInterface !=null) {
                    if (Constants.STATUS.SUCCESS==response.getStatus()) {
                        reserveVisitInterface.onCommitSuccess();
                    } else {
                        reserveVisitInterface.onCommitFailed(response.getErrMsg());
                    }
                }
            }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        reserveVisitInterface.onCommitFailed(handlerException(error));
                    }
                });

        httpClient.addToRequestQueue(request);
    }


    /**
     * Submits a mortgage-style loan enquiry for a building, tied to the logged-in user through the
     * URL path rather than a body field.
     */
    public void submitLoanService(String buildingName,String buildingArea,String buildingStatus,String name,String phoneNumber,final MortgageLoanInterface mortgageLoanInterface){
        final User user;
        try {
            // getUser throws LoginOutOfDateException when no valid login is held. In that case the
            // failure is reported and no request is built.
            user = getUser();
        } catch (LoginOutOfDateException e) {
            e.printStackTrace();
            // The exception goes through the same handlerException as network errors, so the view
            // gets one kind of message for both.
            mortgageLoanInterface.submitLoanServiceFailed(handlerException(e));
            // Returning here is required: user is final and unassigned on this path, and the code
            // below needs its id.
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("buildingName", buildingName);
        // buildingArea is sent as areaSize and buildingStatus as leaseState, so the server keys
        // differ from the Java parameter names.
        params.put("areaSize", buildingArea);
        params.put("leaseState", buildingStatus);
        params.put("name", name);
        params.put("phoneNum", phoneNumber);

        // The user id becomes the last path segment; for a user with id 42 the path ends in
        // /mortgage/42.
        final String url = String.format("https://api.officehunt.example/mortgage/%s",user.getId());

        // Passes the BaseVolleyResponse class directly instead of a TypeToken, which works because
        // the type has no generic payload to recover.
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<>(context, url, params, BaseVolleyResponse.class, new Response.Listener<BaseVolleyResponse>() {
            @Override
            public void onResponse(BaseVolleyResponse response) {
                if (Constants.STATUS.SUCCESS==response.getStatus()) {
                    mortgageLoanInterface.submitLoanServiceSuccess();
                } else {
                    mortgageLoanInterface.submitLoanServiceFailed(response.getErrMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mortgageLoanInterface.submitLoanServiceFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);

    }


    /**
     * Submits a property-mortgage loan application. Login is checked through getUser_2 returning
     * null, rather than the exception path used by submitLoanService.
     */
    public void submitPropertyLoan(String name, String phoneNum, int floorId, String buildingCoding, String leaseStatus, String loanAmount, String remark, final PropertyLoanInterface propertyLoanInterface) {
        // Here the user is only checked for presence; the posted fields carry the identity as name
        // and phoneNum.
        final User user = SOApplication.getInstance().getUser_2();
        if (user == null) {
            // A fresh LoginOutOfDateException is created only so handlerException yields the same
            // login-expired message as elsewhere; nothing is thrown.
            propertyLoanInterface.submitPropertyLoanFailed(handlerException(new LoginOutOfDateException()));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("phoneNum", phoneNum);
            // floorId is sent as blockId and buildingCoding as buildingName; loanAmount goes as
            // applyAmount and remark as remarks.
            params.put("blockId", String.valueOf(floorId));
            params.put("buildingName", buildingCoding);
            params.put("leaseStatus", leaseStatus);
            params.put("applyAmount", loanAmount);
            params.put("remarks", remark);
            // The request is built and queued only in the logged-in branch, so a missing login
            // never reaches the network.
            VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<>(context, "https://api.officehunt.example/addPropertyMortgageLoan", params, BaseVolleyResponse.class, new Response.Listener<BaseVolleyResponse>() {
                @Override
                public void onResponse(BaseVolleyResponse response) {
                    if (response.getStatus() == Constants.STATUS.SUCCESS) {
                        propertyLoanInterface.submitPropertyLoanSuccess();
                    } else {
                        propertyLoanInterface.submitPropertyLoanFailed(response.getErrMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    propertyLoanInterface.submitPropertyLoanFailed(handlerException(volleyError));
                }
            });
            httpClient.addToRequestQueue(request);

        }
    }

    /**
     * Submits an owner loan application after the same getUser_2 login gate as submitPropertyLoan.
     */
    public void submitOwnerLoan(String name, String phoneNum, String buildingCoding, String profession, String loanAmount, String remark, final OwnerLoanInterface ownerLoanInterface) {
        final User user = SOApplication.getInstance().getUser_2();
        if (user == null) {
            ownerLoanInterface.submitOwnerLoanFailed(handlerException(new LoginOutOfDateException()));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("phoneNum", phoneNum);
            params.put("buildingName", buildingCoding);
            // profession is sent as job and loanAmount as monthlyAmount, so the amount field here
            // carries a monthly figure under that key.
            params.put("job", profession);
            params.put("monthlyAmount", loanAmount);
            params.put("remarks", remark);
            // The endpoint differs from the property loan, but the success and failure handling is
            // identical.
            VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<>(context, "https://api.officehunt.example/addOwnerMortgageLoan", params, BaseVolleyResponse.class, new Response.Listener<BaseVolleyResponse>() {
                @Override
                public void onResponse(BaseVolleyResponse response) {
                    if (response.getStatus() == Constants.STATUS.SUCCESS) {
                        ownerLoanInterface.submitOwnerLoanSuccess();
                    } else {
                        ownerLoanInterface.submitOwnerLoanFailed(response.getErrMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ownerLoanInterface.submitOwnerLoanFailed(handlerException(volleyError));
                }
            });
            httpClient.addToRequestQueue(request);
        }
    }

    /**
     * Submits a tenant (business support) loan application, again gated on getUser_2 being
     * non-null.
     */
    public void submitTenantLoan(String name, String phoneNum, String registeredResidence, String salary, String waranty, String remark, final TenantLoanInterface tenantLoanInterface) {
        final User user = SOApplication.getInstance().getUser_2();
        if (user == null) {
            tenantLoanInterface.submitTenantLoanFailed(handlerException(new LoginOutOfDateException()));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", name);
            params.put("phoneNum", phoneNum);
            // registeredResidence is sent as areaCode, salary as monthlyWage and waranty as
            // socialSecurity, all as the strings given.
            params.put("areaCode", registeredResidence);
            params.put("monthlyWage", salary);
            params.put("socialSecurity", waranty);
            params.put("remarks", remark);
            // As in the other loan posts, the reply is judged only by status, and the error
            // listener reports through handlerException.
            VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<>(context, "https://api.officehunt.example/addBusinessSupportLoan", params, BaseVolleyResponse.class, new Response.Listener<BaseVolleyResponse>() {
                @Override
                public void onResponse(BaseVolleyResponse response) {
                    if (response.getStatus() == Constants.STATUS.SUCCESS) {
                        tenantLoanInterface.submitTenantLoanSuccess();
                    } else {
                        tenantLoanInterface.submitTenantLoanFailed(response.getErrMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    tenantLoanInterface.submitTenantLoanFailed(handlerException(volleyError));
                }
            });
            httpClient.addToRequestQueue(request);
        }
    }
}
