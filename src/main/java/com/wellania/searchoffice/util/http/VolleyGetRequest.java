/*
 * Builds GET requests on VolleyHttpRequest. The three shorter constructors pass null for params or
 * version and delegate to the full one. The full constructor appends the parameters to the URL
 * before the request is created.
 */
package com.wellania.searchoffice.util.http;

import android.content.Context;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

/**
 * GET: the parameters (null values left out) go into the query string. The version argument is not sent: the
 * backend answers one version.
 */
public class VolleyGetRequest<T> extends VolleyHttpRequest<T> {

    public VolleyGetRequest(Context context, String url, Type type, Response.Listener<T> listener,
                            Response.ErrorListener errorListener) {
        this(context, url, null, null, type, listener, errorListener);
    }

    public VolleyGetRequest(Context context, String url, Map<String, ?> params, Type type,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(context, url, params, null, type, listener, errorListener);
    }

    public VolleyGetRequest(Context context, String url, String version, Type type, Response.Listener<T> listener,
                            Response.ErrorListener errorListener) {
        this(context, url, null, version, type, listener, errorListener);
    }

    public VolleyGetRequest(Context context, String url, Map<String, ?> params, String version, Type type,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, withQuery(url, params), type, listener, errorListener);
    }

    /**
     * A null map leaves the URL unchanged. An empty map adds nothing either, because the separator
     * is written only together with a pair.
     */
    private static String withQuery(String url, Map<String, ?> params) {
        if (params == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Extends a query that is already present instead of starting a second one.
        char separator = url.contains("?") ? '&' : '?';
        try {
            // Pairs are appended in the map's own iteration order.
            for (Map.Entry<String, ?> e : params.entrySet()) {
                // Example: a URL that already holds a=1, with params {b: "x y", c: null}, ends in
                // ?a=1&b=x+y. The c pair is dropped, and the space is form-encoded as +.
                if (e.getValue() != null) {
                    sb.append(separator).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                    separator = '&';
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
