// Data for the Baidu/AMap search stand-ins: POIs from /map-pois.json, subway lines and stations from /searchoffice-seed.json.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchData {
    public static final class Poi {
        public final PoiInfo info = new PoiInfo();
        private final List<String> tags = new ArrayList<>();

        public boolean matches(String keyword) {
            if (keyword == null || keyword.isEmpty() || info.name.contains(keyword)) return true;
            for (String t : tags) if (t.contains(keyword)) return true;
            return false;
        }
    }

    public static final class Line {
        public String uid, name, city;
        public final List<String> titles = new ArrayList<>();
        public final List<LatLng> stations = new ArrayList<>();
    }

    private static List<Poi> pois;
    private static List<Line> lines;

    public static synchronized List<Poi> pois() {
        if (pois == null) load();
        return pois;
    }

    public static synchronized List<Line> lines() {
        if (lines == null) load();
        return lines;
    }

    private static JsonElement read(String name) {
        return JsonParser.parseReader(new InputStreamReader(SearchData.class.getResourceAsStream(name), StandardCharsets.UTF_8));
    }

    private static void load() {
        pois = new ArrayList<>();
        lines = new ArrayList<>();
        for (JsonElement e : read("/map-pois.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Poi p = poi(o.get("uid").getAsString(), o.get("name").getAsString(), o.get("address").getAsString(), o.get("city").getAsString(),
                    new LatLng(o.get("lat").getAsDouble(), o.get("lng").getAsDouble()), PoiInfo.POITYPE.valueOf(o.get("type").getAsString()));
            for (JsonElement t : o.getAsJsonArray("tags")) p.tags.add(t.getAsString());
        }
        JsonObject seed = read("/searchoffice-seed.json").getAsJsonObject();
        Map<Long, String> cities = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            cities.put(e.getAsJsonObject().get("id").getAsLong(), name.endsWith("市") ? name : name + "市");
        }
        Map<String, Poi> stations = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("subways")) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.uid = "line-" + o.get("id").getAsString();
            l.name = "地铁" + o.get("name").getAsString();
            l.city = cities.get(o.get("cityId").getAsLong());
            for (JsonElement se : o.getAsJsonArray("stations")) {
                JsonObject s = se.getAsJsonObject();
                String title = s.get("name").getAsString();
                LatLng at = new LatLng(s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                l.titles.add(title);
                l.stations.add(at);
                Poi p = stations.get(l.city + title);
                if (p == null) {
                    stations.put(l.city + title, p = poi("station-" + s.get("id").getAsString(), title + "地铁站", l.name, l.city, at, PoiInfo.POITYPE.SUBWAY_STATION));
                    p.tags.add("地铁站");
                } else {
                    p.info.address += ";" + l.name;
                }
            }
            lines.add(l);
            poi(l.uid, l.name, l.titles.get(0) + "-" + l.titles.get(l.titles.size() - 1), l.city, null, PoiInfo.POITYPE.SUBWAY_LINE).tags.add("地铁");
        }
    }

    private static Poi poi(String uid, String name, String address, String city, LatLng location, PoiInfo.POITYPE type) {
        Poi p = new Poi();
        p.info.uid = uid;
        p.info.name = name;
        p.info.address = address;
        p.info.city = city;
        p.info.location = location;
        p.info.type = type;
        pois.add(p);
        return p;
    }

    public static boolean sameCity(String a, String b) {
        return a != null && b != null && a.replace("市", "").equals(b.replace("市", ""));
    }

    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
