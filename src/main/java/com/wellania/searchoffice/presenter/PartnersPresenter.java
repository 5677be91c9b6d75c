/*
 * Submits a request to become a partner: it posts the entered name and bank card details and
 * reports the outcome to a SignUpAsAgentInterface. The presenter keeps its own VolleyHttpClient
 * built from the context. applyPartners builds a string parameter map, queues one POST and
 * returns. A success status later calls applyPartnersSuccess, while a non-success status or a
 * transport error calls applyPartnersFailed with the server message or the text from
 * handlerException.
 */
package com.wellania.searchoffice.presenter;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.wellania.searchoffice.ui.activity.SignUpAsAgentInterface;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.http.VolleyHttpClient;
import com.wellania.searchoffice.util.http.VolleyHttpRequest;
import com.wellania.searchoffice.util.http.VolleyPostRequest;

import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

public class PartnersPresenter extends BasePresenter {
    /**
     * Declared here, this field hides the inherited httpClient, so requests from this class go
     * through the client created in the constructor.
     */
    private VolleyHttpClient httpClient;

    public PartnersPresenter(Context context) {
        super(context);
        httpClient = new VolleyHttpClient(context);
    }

    public void applyPartners(String bankCardNumber, String bankName, String name, final SignUpAsAgentInterface signUpAsAgentInterface) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bankCardNumber", bankCardNumber);
        params.put("bankName", bankName);
        params.put("name", name);

        // Parsed straight into BaseVolleyResponse.class, because only the status and error message
        // are read.
        VolleyHttpRequest<BaseVolleyResponse> request = new VolleyPostRequest<BaseVolleyResponse>(context, "https://api.officefinder.example/partners/apply", params, BaseVolleyResponse.class,
                new Response.Listener<BaseVolleyResponse>() {
                    @Override
                    public void onResponse(BaseVolleyResponse response) {
                        if (Constants.STATUS.SUCCESS == response.getStatus()) {
                            signUpAsAgentInterface.applyPartnersSuccess();
                        } else {
                            signUpAsAgentInterface.applyPartnersFailed(response.getErrMsg());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                signUpAsAgentInterface.applyPartnersFailed(handlerException(error));
            }
        });
        httpClient.addToRequestQueue(request);
    }
}
