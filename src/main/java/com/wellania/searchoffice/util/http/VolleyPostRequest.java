/*
 * Builds POST requests on VolleyHttpRequest. The parameters are copied once, as strings, and
 * Volley encodes the map that getParams returns into the form body.
 */
package com.wellania.searchoffice.util.http;

import android.content.Context;

import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * POST: the parameters (null values left out) go into a UTF-8 form body.
 */
public class VolleyPostRequest<T> extends VolleyHttpRequest<T> {

    private final Map<String, String> params = new HashMap<>();

    public VolleyPostRequest(Context context, String url, Map<String, ?> params, Type type,
                             Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, type, listener, errorListener);
        for (Map.Entry<String, ?> e : params.entrySet()) {
            if (e.getValue() != null) {
                // String.valueOf turns numbers and booleans into text. Later changes to the
                // caller's map are not seen.
                this.params.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
