/*
 * Owns one Volley request queue on the application context. Its HTTP stack passes every URL
 * through a rewriter before connecting.
 */
package com.wellania.searchoffice.util.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.regex.Matcher;

/**
 * The request queue. When the system property searchoffice.api is set (e.g. http://127.0.0.1:8099), it replaces the
 * scheme://host[:port] of every request URL.
 */
public class VolleyHttpClient {

    private final RequestQueue requestQueue;

    public VolleyHttpClient(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                // The property is read for each request, so setting or clearing it takes effect
                // without rebuilding the queue.
                String api = System.getProperty("searchoffice.api");
                // The anchored pattern matches the scheme and authority up to the first '/', '?'
                // or '#', so the path and query are kept. A URL without a scheme is left
                // unchanged. quoteReplacement makes any '$' or '\' in the property literal.
                return api == null ? originalUrl
                        : originalUrl.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(api));
            }
        }));
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
