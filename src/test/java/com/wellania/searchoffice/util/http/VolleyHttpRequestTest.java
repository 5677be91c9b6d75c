/*
 * Sends the app's Volley GET and POST request classes to a loopback HttpServer started for each
 * test. The server records each request's method and path, its decoded query and form body, and
 * its token and cityId headers in seen. It answers with a fixed JSON body whose status is 106 when
 * the path ends in /expired and 1 otherwise. The searchoffice.api property points requests at that
 * server; send queues a request and pumps the main looper until a listener stores a result in
 * answer.
 */
package com.wellania.searchoffice.util.http;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.wellania.searchoffice.SOApplication;
import com.wellania.searchoffice.bean.City;
import com.wellania.searchoffice.bean.User;
import com.wellania.searchoffice.db.DbTestSupport;
import com.wellania.searchoffice.util.exception.LoginOutOfDateException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.melvivan.common.bean.resp.BaseVolleyResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VolleyHttpRequestTest {

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson can build
     * BaseVolleyResponse<City> with a City inside.
     */
    private static final Type TYPE = new TypeToken<BaseVolleyResponse<City>>() {
    }.getType();
    private HttpServer server;
    /**
     * Written on the server's handler thread inside synchronized (seen) and read by the test once
     * send returns.
     */
    private final Map<String, String> seen = new HashMap<>();
    /**
     * Set on the main looper by onAnswer or onError; send polls it to tell when the request has
     * finished.
     */
    private Object answer;

    @Before
    public void setUp() throws Exception {
        DbTestSupport.resetServices();
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = exchange.getRequestBody();
                // Reads the whole request body before the reply is sent.
                for (int b; (b = in.read()) >= 0; ) body.write(b);
                synchronized (seen) {
                    seen.put("request", exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                    seen.put("query", decode(exchange.getRequestURI().getRawQuery()));
                    seen.put("form", decode(body.toString("UTF-8")));
                    seen.put("token", exchange.getRequestHeaders().getFirst("token"));
                    seen.put("cityId", exchange.getRequestHeaders().getFirst("cityId"));
                }
                // The path alone picks the status, so any URL ending in /expired produces the 106
                // case.
                int status = exchange.getRequestURI().getPath().endsWith("/expired") ? 106 : 1;
                // Both statuses share the same errMsg and data. A successful parse yields a City
                // named "杭州", and the 106 case surfaces errMsg as the exception's message.
                byte[] json = ("{\"status\":" + status + ",\"errMsg\":\"登录失效\",\"data\":{\"name\":\"杭州\"}}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // The body length is known in advance, so the reply goes out with a fixed
                // Content-Length.
                exchange.sendResponseHeaders(200, json.length);
                OutputStream out = exchange.getResponseBody();
                out.write(json);
                out.close();
            }
        });
        server.start();
        // The GET test shows that a request written for another host still reaches this server
        // while the property is set.
        System.setProperty("searchoffice.api", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("searchoffice.api");
        server.stop(0);
    }

    /**
     * A request with no query string gives null, which is stored as is.
     */
    private static String decode(String s) {
        try {
            return s == null ? null : URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Volley delivers listener calls on the main looper. The loop therefore sleeps 10 ms and idles
     * that looper, up to 1000 rounds (about 10 seconds). After that it returns null if no listener
     * has run.
     */
    private Object send(VolleyHttpRequest<BaseVolleyResponse<City>> request) throws InterruptedException {
        answer = null;
        SOApplication.getInstance().getVolleyInstance(SOApplication.getInstance()).addToRequestQueue(request);
        for (int i = 0; i < 1000 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private final Response.Listener<BaseVolleyResponse<City>> onAnswer = new Response.Listener<BaseVolleyResponse<City>>() {
        @Override
        public void onResponse(BaseVolleyResponse<City> response) {
            answer = response;
        }
    };

    private final Response.ErrorListener onError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            answer = error;
        }
    };

    @Test
    public void getGoesToTheApiHostWithParametersInTheQueryAndTheCityHeaderOrAsWrittenWhenNoHostIsSet() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", "西湖 A&B");
        params.put("height", 1920);
        // A null parameter is left out of the query altogether.
        params.put("skipped", null);
        Object answer = send(new VolleyGetRequest<>(SOApplication.getInstance(),
                "https://api.officefinder.example/incubatorDetail?incubatorId=3", params, "v1.3", TYPE, onAnswer, onError));

        assertEquals("杭州", ((BaseVolleyResponse<City>) answer).getData().getName());
        assertEquals("GET /incubatorDetail", seen.get("request"));
        String query = seen.get("query");
        // The query already in the URL comes first, and the map's parameters follow after "&".
        assertTrue(query, query.startsWith("incubatorId=3&"));
        // Compared after URL-decoding, so the space and '&' in the keyword survive encoding as one
        // value.
        assertTrue(query, query.contains("keyword=西湖 A&B") && query.contains("height=1920") && !query.contains("skipped"));
        // This test sets no city, yet the header is 87. No user is set either, so no token header
        // is sent.
        assertEquals("87", seen.get("cityId"));
        assertNull(seen.get("token"));

        // clearProperty returns the old value, the local server's base URL. With the property
        // gone, the request goes to the URL exactly as written.
        String local = System.clearProperty("searchoffice.api");
        send(new VolleyGetRequest<>(SOApplication.getInstance(), local + "/written", TYPE, onAnswer, onError));
        assertEquals("GET /written", seen.get("request"));
    }

    @Test
    public void postSendsAFormAndTheTokenAndStatus106BecomesLoginOutOfDate() throws Exception {
        User user = new User();
        user.setToken("tok-1");
        SOApplication.getInstance().setUser(user);
        City city = new City();
        city.setId(88L);
        SOApplication.getInstance().setCity(city);
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", "13800000001");
        // Like GET parameters, a null form value is left out.
        params.put("remark", null);
        Object answer = send(new VolleyPostRequest<>(SOApplication.getInstance(),
                "http://api.officesearch.example:8080/users/expired", params, TYPE, onAnswer, onError));

        // Status 106 reaches the error listener as a LoginOutOfDateException carrying the server's
        // errMsg.
        assertTrue(answer instanceof LoginOutOfDateException);
        assertEquals("登录失效", ((LoginOutOfDateException) answer).getMessage());
        assertEquals("POST /users/expired", seen.get("request"));
        // Every form pair is followed by "&", so even a single pair ends with one.
        assertEquals("phoneNum=13800000001&", seen.get("form"));
        assertEquals("tok-1", seen.get("token"));
        // The token header comes from the current user and cityId from the current city's id.
        assertEquals("88", seen.get("cityId"));
    }
}
