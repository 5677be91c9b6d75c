/*
 * Base of the GET and POST requests. The constructor fills the headers from the application's
 * stored user and current city. Volley calls parseNetworkResponse on its worker thread, which
 * turns the body into the target type with Gson. A success goes to the listener through
 * deliverResponse, and errors go to the error listener.
 */
package com.wellania.searchoffice.util.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.util.Constants;
import com.wellania.searchoffice.util.exception.LoginOutOfDateException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

/**
 * Parses the JSON answer into the given type. Sends the stored user's token and the current city id as headers;
 * an answer with status 106 (login out of date) is delivered as a LoginOutOfDateException.
 */
public abstract class VolleyHttpRequest<T> extends Request<T> {

    /**
     * All requests share one Gson instance, which is thread-safe.
     */
    private static final Gson gson = new Gson();
    private final Type type;
    private final Response.Listener<T> listener;
    private final Map<String, String> headers = new HashMap<>();

    protected VolleyHttpRequest(int method, String url, Type type, Response.Listener<T> listener,
                                Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.type = type;
        this.listener = listener;
        // Token and city are read only once, here, so a login or a city change after construction
        // does not reach this request. With no user, no token header is sent.
        User user = SOApplication.getInstance().getUser_2();
        if (user != null) {
            headers.put("token", user.getToken());
        }
        headers.put("cityId", String.valueOf(SOApplication.getInstance().getCurrentCity().getId()));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with UTF-8 as the fallback.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = gson.fromJson(json, type);
            // Only envelope types are checked; any other target type is delivered as parsed.
            if (result instanceof BaseVolleyResponse
                    && ((BaseVolleyResponse) result).getStatus() == Constants.STATUS.LOGIN_SESSION_OUT_OF_DATE) {
                return Response.error(new LoginOutOfDateException(((BaseVolleyResponse) result).getErrMsg()));
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            // Malformed JSON reaches the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
