package me.melvivan.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 链接参数解析
 */
public class UrlUtils {

    /**
     * The decoded query parameters of url (empty when it has no query); a key without "=" maps to "".
     */
    public static Map<String, String> splitQuery(String url) throws UnsupportedEncodingException {
        Map<String, String> map = new LinkedHashMap<>();
        int q = url.indexOf('?');
        if (q < 0) {
            return map;
        }
        // Everything after the first ? is split on &. For example, a?x=1&y&z=a+b gives x=1, y
        // empty and z "a b".
        for (String pair : url.substring(q + 1).split("&")) {
            // Only the first = splits, so k=a=b maps k to a=b.
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key keeps its last value. Keys stay in order of first appearance.
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }
}
