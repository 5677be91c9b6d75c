// Stand-in for the app's backend API server (all its hosts) and its SMS gateway: answers from searchoffice-seed.json, keeps writes in memory.
package com.wellania.searchoffice.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public class StubBackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final double DAY_MS = 24 * 3600 * 1000.0;
    private final int port;
    private HttpServer http;
    private String baseUrl;
    private JsonObject seed;
    private final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> areas = new HashMap<>(), blocks = new HashMap<>(), rooms = new HashMap<>();
    private final Map<Integer, JsonObject> buildings = new TreeMap<>(), incubators = new TreeMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> usersByPhone = new HashMap<>(), usersByToken = new HashMap<>();
    private final List<JsonObject> collects = new ArrayList<>(), books = new ArrayList<>();
    private final Map<String, List<Map<String, String>>> forms = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private long startedAt;
    private int nextId = 1;

    private static class Req {
        String path, token, cityHeader;
        Map<String, String> p = new HashMap<>();
    }

    private static class Fail extends RuntimeException {
        final int status;
        final JsonElement data;

        Fail(int status, String msg, JsonElement data) {
            super(msg);
            this.status = status;
            this.data = data;
        }
    }

    private static class Crit {
        double minA = Double.NEGATIVE_INFINITY, maxA = Double.POSITIVE_INFINITY, minP = minA, maxP = maxA;
        Set<Integer> tags = new HashSet<>();
        int areaId = -1, blockId = -1;
        String keyword;
        boolean has;
    }

    public StubBackendServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        StubBackendServer server = new StubBackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        server.start();
        System.out.println("backend stand-in listening on " + server.getBaseUrl());
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String host = http.getAddress().getAddress().getHostAddress();
        baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + getPort();
        load();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The last SMS code "sent" to the number, as the gateway log shows it. */
    public synchronized String getSmsCode(String phoneNum) {
        return smsCodes.get(phoneNum);
    }

    /** Stored form submissions of one kind (roomRequest, roomRent, mortgage, addPropertyMortgageLoan, ...). */
    public synchronized List<Map<String, String>> getForms(String kind) {
        return new ArrayList<>(forms.getOrDefault(kind, Collections.<Map<String, String>>emptyList()));
    }

    private void load() throws IOException {
        String text = new String(readAll(StubBackendServer.class.getResourceAsStream("/searchoffice-seed.json")), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(text.replace("\"/img/", "\"" + baseUrl + "/img/")).getAsJsonObject();
        startedAt = System.currentTimeMillis();
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            cities.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
            for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areas")) {
                areas.put(I(a, "id"), a.getAsJsonObject());
                for (JsonElement b : a.getAsJsonObject().getAsJsonArray("blocks")) blocks.put(I(b, "id"), b.getAsJsonObject());
            }
        }
        for (JsonElement b : seed.getAsJsonArray("buildings")) {
            buildings.put(I(b, "id"), b.getAsJsonObject());
            for (JsonElement r : b.getAsJsonObject().getAsJsonArray("rooms")) {
                r.getAsJsonObject().addProperty("buildingId", I(b, "id"));
                r.getAsJsonObject().addProperty("createdAt", startedAt - (long) (D(r, "ageHours") * 3600 * 1000));
                rooms.put(I(r, "id"), r.getAsJsonObject());
            }
        }
        for (JsonElement i : seed.getAsJsonArray("incubators")) incubators.put(I(i, "id"), i.getAsJsonObject());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        try {
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), r.p);
            if (r.path.startsWith("/img/") || r.path.equals("/staticimage")) {
                send(ex, 200, "image/png", png(r));
                return;
            }
            r.token = ex.getRequestHeaders().getFirst("token");
            r.cityHeader = ex.getRequestHeaders().getFirst("cityId");
            JsonObject env = new JsonObject();
            int code = 200;
            try {
                JsonElement data = route(r);
                if (data == null) {
                    code = 404;
                    throw new Fail(0, "no such endpoint", JsonNull.INSTANCE);
                }
                env.addProperty("status", 1);
                env.addProperty("errMsg", "");
                env.add("data", data);
            } catch (Fail f) {
                env.addProperty("status", f.status);
                env.addProperty("errMsg", f.getMessage());
                env.add("data", f.data);
            }
            System.out.println("[backend] " + ex.getRequestMethod() + " " + r.path + " " + r.p + " -> " + env.get("status") + " " + env.get("errMsg"));
            send(ex, code, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.out.println("[backend] bad request " + r.path + " " + r.p + ": " + e);
            send(ex, 400, "application/json; charset=UTF-8", GSON.toJson(o("status", 0, "errMsg", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(Req r) {
        String[] seg = r.path.split("/");
        if (r.path.matches("/cities/\\d+/subways")) return subways(r, city(Long.parseLong(seg[2])));
        if (r.path.matches("/homepage/[^/]+/\\d+")) return home(city(Long.parseLong(seg[3])));
        if (r.path.matches("/mortgage/\\d+")) {
            JsonObject u = user(r);
            if (I(u, "id") != Integer.parseInt(seg[2])) throw new Fail(106, "登录已过期", new JsonObject());
            return form(r, "mortgage", "buildingName", "areaSize", "leaseState", "name", "phoneNum");
        }
        switch (r.path) {
            case "/launchOptions": return launchOptions(r);
            case "/cities": return cityList();
            case "/banners": {
                JsonArray a = new JsonArray();
                for (JsonElement s : cityOf(r).getAsJsonArray("banners")) a.add(o("imageUrl", s));
                return a;
            }
            case "/shannel": return channel(cityOf(r));
            case "/buildingAndRoomCount": {
                int n = 0, m = 0;
                for (JsonObject b : inCity(buildings, cityOf(r))) {
                    n++;
                    m += b.getAsJsonArray("rooms").size();
                }
                return o("buildingCount", n, "roomCount", m);
            }
            case "/incubatorBuildingCount": {
                int n = 0, m = 0;
                for (JsonObject i : inCity(incubators, cityOf(r))) {
                    n++;
                    m += I(i, "inRentCount");
                }
                return o("incubatorCount", n, "stationCount", m);
            }
            case "/filterItems": {
                JsonObject c = cityOf(r);
                return o("tags", seed.get("tags"), "areas", c.get("areas"), "price", c.get("price"), "areaSize", c.get("areaSize"));
            }
            case "/areas": return cityOf(r).get("areas");
            case "/queryProviceData": return seed.get("provinces");
            case "/buildings": return buildingList(r);
            case "/buildingGEOs": return buildingGeos(r);
            case "/buildingDetail": return buildingDetail(r);
            case "/keyword_search": return keywordSearch(r);
            case "/newRoomCount": return o("roomCount", newRooms(cityOf(r)));
            case "/notification": {
                int n = newRooms(cityOf(r));
                return o("title", "新房源", "content", "今日新增 " + n + " 套房源", "roomCount", n);
            }
            case "/incubators": return incubatorList(r);
            case "/incubator_position": return incubatorPositions(r);
            case "/incubatorDetail": {
                JsonObject i = incubators.get((int) num(r.p.get("incubatorId")));
                if (i == null) throw new Fail(0, "孵化器不存在", new JsonObject());
                JsonObject d = i.deepCopy();
                d.add("location", loc(i));
                return d;
            }
            case "/logistics/products": {
                List<JsonObject> list = new ArrayList<>();
                long city = id(cityOf(r));
                for (JsonElement g : seed.getAsJsonArray("gifts")) if (num(S(g, "cityId")) == city) list.add(g.getAsJsonObject());
                return arr(page(list, r, 1));
            }
            case "/logistics/products/banners": return cityOf(r).get("giftBanners");
            case "/m_code_api": return sendCode(r);
            case "/users/auth": return login(r);
            case "/book": return reserveCollect(r, books);
            case "/collects": return reserveCollect(r, collects);
            case "/m_collect_api": return collect(r);
            case "/m_deleteCollect_api": {
                final int uid = I(user(r), "id"), roomId = (int) num(r.p.get("roomId"));
                if (!collects.removeIf(c -> I(c, "userId") == uid && I(c, "roomId") == roomId)) throw new Fail(0, "未收藏该房源", new JsonObject());
                return new JsonObject();
            }
            case "/m_addBook_api": {
                JsonObject u = user(r), room = rooms.get((int) num(r.p.get("roomId")));
                if (room == null) throw new Fail(0, "房源不存在", new JsonObject());
                if (empty(r.p.get("preferredTime"))) throw new Fail(0, "请选择看房时间", new JsonObject());
                books.add(o("id", nextId++, "userId", I(u, "id"), "roomId", I(room, "id"), "preferredTime", r.p.get("preferredTime"), "alternativeTime", r.p.get("alternativeTime")));
                return new JsonObject();
            }
            case "/roomRequest": return form(r, "roomRequest", "areaId", "block", "areaSize", "price");
            case "/roomRent": return form(r, "roomRent", "areaId", "block", "address", "areaSize", "price");
            case "/addPropertyMortgageLoan": return form(r, "addPropertyMortgageLoan", "name", "phoneNum", "blockId", "buildingName", "leaseStatus", "applyAmount");
            case "/addOwnerMortgageLoan": return form(r, "addOwnerMortgageLoan", "name", "phoneNum", "buildingName", "job", "monthlyAmount");
            case "/addBusinessSupportLoan": return form(r, "addBusinessSupportLoan", "name", "phoneNum", "areaCode", "monthlyWage", "socialSecurity");
            case "/partners/apply": {
                JsonObject u = user(r);
                JsonElement d = form(r, "partners", "bankCardNumber", "bankName", "name");
                u.addProperty("isPartner", true);
                return d;
            }
            default: return null;
        }
    }

    // ---- start-up, cities, home

    private JsonElement launchOptions(Req r) {
        JsonObject l = seed.getAsJsonObject("launchOptions").deepCopy();
        l.addProperty("url", S(l, "url") + "?w=" + num(r.p.get("width")) + "&h=" + num(r.p.get("height")));
        String v = r.p.get("version");
        l.addProperty("forceUpdate", v != null && compareVersions(v, S(l, "minVersion")) < 0);
        return l;
    }

    private JsonElement cityList() {
        JsonArray a = new JsonArray();
        for (JsonObject c : cities.values())
            a.add(o("id", id(c), "name", S(c, "name"), "telephone", S(c, "telephone"), "location", o("latitude", D(c, "latitude"), "longitude", D(c, "longitude")),
                    "services", c.get("services"), "cityData", c.get("cityData")));
        return a;
    }

    private JsonElement home(JsonObject c) {
        JsonArray rec = new JsonArray(), inc = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("recommendBuildingIds")) {
            JsonObject b = buildings.get(id.getAsInt());
            rec.add(o("id", I(b, "id"), "title", S(b, "name"), "description", S(area(b), "name") + " " + S(block(b), "name") + " " + plain(cheapest(rooms(b, new Crit()))) + "元/㎡·天起",
                    "backImage", b.getAsJsonArray("images").get(0), "tagImage", baseUrl + "/img/tag-recommend.png"));
        }
        for (JsonElement id : c.getAsJsonArray("homeIncubatorIds")) {
            JsonObject i = incubators.get(id.getAsInt());
            inc.add(o("id", I(i, "id"), "title", S(i, "name"), "description", S(i, "title"), "backImage", i.get("image")));
        }
        return o("advertImage", c.get("advertImage"), "recommend", o("headerImage", c.get("recommendHeaderImage"), "recommendBuildings", rec),
                "incubator", o("headerImage", c.get("incubatorHeaderImage"), "incubatorbuildings", inc), "spree", c.get("spree"));
    }

    private JsonElement channel(JsonObject c) {
        JsonArray bl = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("channelBlockIds")) {
            JsonObject b = blocks.get(id.getAsInt());
            bl.add(o("blockId", I(b, "id"), "name", S(b, "name"), "image", b.get("image")));
        }
        return o("block", bl, "group", c.get("groups"), "fitment", c.get("fitment"));
    }

    // ---- offices

    private JsonElement buildingList(Req r) {
        final Crit c = crit(r);
        final long city = id(cityOf(r));
        List<JsonObject> list = candidates(c, b -> num(S(b, "cityId")) == city
                && (c.blockId > 0 ? I(b, "blockId") == c.blockId : c.areaId <= 0 || I(b, "areaId") == c.areaId));
        JsonArray a = new JsonArray();
        for (JsonObject b : page(list, r, 0)) {
            List<JsonObject> all = rooms(b, new Crit()), hit = rooms(b, c);
            JsonObject low = cheapest(hit);
            a.add(o("id", I(b, "id"), "name", S(b, "name"), "image", b.getAsJsonArray("images").get(0), "price", low.get("price"), "priceUnit", low.get("priceUnit"),
                    "filterCount", c.has ? hit.size() : -1, "roomCount", all.size(), "location", loc(b)));
        }
        return a;
    }

    private JsonElement buildingGeos(Req r) {
        Crit c = crit(r);
        JsonObject geo = geo(r);
        final double[] box = box(geo);
        int level = r.p.containsKey("level") ? (int) num(r.p.get("level")) : 16;
        Map<String, JsonObject> pois = new LinkedHashMap<>();
        for (JsonObject b : candidates(c, b -> inBox(b, box))) {
            JsonObject place = level <= 12 ? area(b) : level <= 14 ? block(b) : b;
            String key = (level <= 12 ? "a" : level <= 14 ? "k" : "b") + I(place, "id");
            JsonObject poi = pois.get(key);
            if (poi == null) pois.put(key, poi = o("buildingId", level > 14 ? I(b, "id") : 0, "title", S(place, "name"), "roomCount", 0,
                    "location", o("latitude", D(place, "latitude"), "longitude", D(place, "longitude"))));
            poi.addProperty("roomCount", I(poi, "roomCount") + rooms(b, c).size());
        }
        JsonObject center = geo.getAsJsonObject("center");
        return o("centerLocation", S(center, "longitude") + "," + S(center, "latitude"), "level", level, "poiList", arr(pois.values()));
    }

    private JsonElement buildingDetail(Req r) {
        JsonObject b = buildings.get((int) num(r.p.get("buildingId")));
        if (b == null) throw new Fail(0, "楼盘不存在", new JsonObject());
        Crit c = crit(r);
        JsonObject u = r.token == null ? null : usersByToken.get(r.token);
        JsonArray target = new JsonArray(), other = new JsonArray(), all = new JsonArray();
        List<JsonObject> list = rooms(b, new Crit());
        for (JsonObject room : list) {
            boolean hit = c.has && matches(c, room);
            JsonObject j = o("id", I(room, "id"), "roomId", I(room, "id"), "areaSize", room.get("areaSize"), "price", room.get("price"), "priceUnit", room.get("priceUnit"),
                    "fitment", room.get("fitment"), "roomDescription", room.get("roomDescription"), "images", room.get("images"),
                    "collected", u != null && collectOf(I(u, "id"), I(room, "id")) != null, "filterTarget", hit);
            all.add(j);
            (hit ? target : other).add(j);
        }
        JsonObject d = b.deepCopy(), low = cheapest(list);
        d.add("price", low.get("price"));
        d.add("priceUnit", low.get("priceUnit"));
        d.addProperty("roomCount", list.size());
        d.add("location", loc(b));
        d.add("targetRooms", target);
        d.add("noTargetRooms", other);
        d.add("rooms", all);
        return d;
    }

    private JsonElement subways(Req r, JsonObject city) {
        Crit c = crit(r);
        JsonArray out = new JsonArray();
        for (JsonElement s : seed.getAsJsonArray("subways")) {
            if (num(S(s, "cityId")) != id(city)) continue;
            JsonArray coords = new JsonArray(), stations = new JsonArray();
            for (JsonElement st : s.getAsJsonObject().getAsJsonArray("stations")) {
                int n = 0;
                for (JsonObject b : buildings.values())
                    if (meters(D(st, "latitude"), D(st, "longitude"), D(b, "latitude"), D(b, "longitude")) <= 1000) n += rooms(b, c).size();
                coords.add(o("latitude", D(st, "latitude"), "longitude", D(st, "longitude")));
                stations.add(o("name", S(st, "name"), "totalCount", n, "latitude", D(st, "latitude"), "longitude", D(st, "longitude")));
            }
            JsonArray lines = new JsonArray();
            lines.add(o("coordinates", coords));
            out.add(o("name", S(s, "name"), "lines", lines, "stations", stations));
        }
        return out;
    }

    private JsonElement keywordSearch(Req r) {
        String k = crit(r).keyword;
        JsonObject c = cityOf(r);
        JsonArray bl = new JsonArray(), bu = new JsonArray();
        for (JsonElement a : c.getAsJsonArray("areas"))
            for (JsonElement b : a.getAsJsonObject().getAsJsonArray("blocks"))
                if (k != null && S(b, "name").toLowerCase().contains(k)) bl.add(o("id", I(b, "id"), "name", S(b, "name"), "block", true));
        for (JsonObject b : inCity(buildings, c))
            if (k != null && S(b, "name").toLowerCase().contains(k)) bu.add(o("id", I(b, "id"), "name", S(b, "name"), "block", false));
        return o("blocks", bl, "buildings", bu);
    }

    private int newRooms(JsonObject city) {
        int n = 0;
        for (JsonObject b : inCity(buildings, city))
            for (JsonObject room : rooms(b, new Crit())) if (System.currentTimeMillis() - D(room, "createdAt") < DAY_MS) n++;
        return n;
    }

    // ---- incubators

    private JsonElement incubatorList(Req r) {
        String area = r.p.get("areaId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : inCity(incubators, cityOf(r))) if (empty(area) || I(i, "areaId") == num(area)) list.add(i);
        JsonArray a = new JsonArray();
        for (JsonObject i : page(list, r, 0))
            a.add(o("id", I(i, "id"), "name", S(i, "name"), "inRentCount", I(i, "inRentCount"), "image", i.get("image"), "price", i.get("price"), "location", loc(i)));
        return a;
    }

    private JsonElement incubatorPositions(Req r) {
        double[] box = box(geo(r));
        String k = crit(r).keyword;
        JsonArray a = new JsonArray();
        for (JsonObject i : incubators.values())
            if (inBox(i, box) && (k == null || (S(i, "name") + "|" + S(i, "address")).toLowerCase().contains(k)))
                a.add(o("parkName", S(i, "name"), "station", o("stationId", I(i, "id"), "stationCount", I(i, "inRentCount"), "latitude", D(i, "latitude"), "longitude", D(i, "longitude"))));
        return a;
    }

    // ---- users and what they write

    private JsonElement sendCode(Req r) {
        String phone = r.p.get("phoneNum");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(103, "手机号码格式不正确", new JsonObject());
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] verification code for " + phone + ": " + code);
        return new JsonObject();
    }

    private JsonElement login(Req r) {
        String phone = r.p.get("phoneNum"), code = r.p.get("authCode");
        if (empty(code) || !smsCodes.containsKey(phone)) throw new Fail(101, "请先获取验证码", new JsonObject());
        if (!code.equals(smsCodes.get(phone))) throw new Fail(102, "验证码错误", new JsonObject());
        smsCodes.remove(phone);
        JsonObject u = usersByPhone.get(phone);
        if (u == null) usersByPhone.put(phone, u = o("id", nextId++, "phoneNum", phone, "isPartner", false));
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        usersByToken.put(S(u, "token"), u);
        return u;
    }

    private JsonObject user(Req r) {
        JsonObject u = r.token == null ? null : usersByToken.get(r.token);
        if (u != null) return u;
        boolean list = r.path.equals("/book") || r.path.equals("/collects");
        throw new Fail(106, r.token == null ? "未登录" : "登录已过期", list ? o("totalNumber", 0, "list", new JsonArray()) : new JsonObject());
    }

    private JsonElement collect(Req r) {
        JsonObject u = user(r), room = rooms.get((int) num(r.p.get("objectId")));
        if (room == null || !"1".equals(r.p.get("object"))) throw new Fail(0, "房源不存在", new JsonObject());
        if (collectOf(I(u, "id"), I(room, "id")) != null) throw new Fail(0, "已收藏", new JsonObject());
        collects.add(o("id", nextId++, "userId", I(u, "id"), "roomId", I(room, "id")));
        return new JsonObject();
    }

    private JsonObject collectOf(int userId, int roomId) {
        for (JsonObject c : collects) if (I(c, "userId") == userId && I(c, "roomId") == roomId) return c;
        return null;
    }

    private JsonElement reserveCollect(Req r, List<JsonObject> store) {
        int uid = I(user(r), "id");
        long last = num(r.p.get("lastObjectId"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject x : store) if (I(x, "userId") == uid) mine.add(0, x);
        JsonArray list = new JsonArray();
        JsonObject group = null;
        int n = 0;
        for (JsonObject x : mine) {
            if (last > 0 && I(x, "id") >= last || n == 10) continue;
            n++;
            JsonObject room = rooms.get(I(x, "roomId")), b = buildings.get(I(room, "buildingId"));
            if (group == null || I(group, "id") != I(b, "id")) list.add(group = o("id", I(b, "id"), "buildingName", S(b, "name"), "rooms", new JsonArray()));
            JsonArray imgs = new JsonArray();
            for (JsonElement i : room.getAsJsonArray("images")) imgs.add(i.getAsJsonObject().get("path"));
            group.getAsJsonArray("rooms").add(o("id", I(x, "id"), "roomId", I(room, "id"), "areaSize", room.get("areaSize"), "price", room.get("price"),
                    "fitment", room.get("fitment"), "images", imgs, "preferredTime", x.get("preferredTime"), "alternativeTime", x.get("alternativeTime")));
        }
        return o("totalNumber", mine.size(), "list", list);
    }

    private JsonElement form(Req r, String kind, String... required) {
        for (String k : required) if (empty(r.p.get(k))) throw new Fail(0, "请填写完整信息（" + k + "）", new JsonObject());
        Map<String, String> rec = new HashMap<>(r.p);
        JsonObject u = r.token == null ? null : usersByToken.get(r.token);
        if (u != null) rec.put("userId", S(u, "id"));
        forms.computeIfAbsent(kind, k -> new ArrayList<>()).add(rec);
        return new JsonObject();
    }

    // ---- criteria, places, paging

    private Crit crit(Req r) {
        Crit c = new Crit();
        String f = r.p.get("filter");
        JsonObject o = empty(f) ? new JsonObject() : JsonParser.parseString(f).getAsJsonObject();
        c.minA = bound(o, "minArea", c.minA);
        c.maxA = bound(o, "maxArea", c.maxA);
        c.minP = bound(o, "minPrice", c.minP);
        c.maxP = bound(o, "maxPrice", c.maxP);
        for (String k : new String[]{"tagIds", "tagId"})
            if (o.has(k) && !o.get(k).isJsonNull())
                for (String t : o.get(k).getAsString().split(",")) if (t.trim().matches("\\d+")) c.tags.add(Integer.parseInt(t.trim()));
        c.has = c.minA > Double.NEGATIVE_INFINITY || c.minP > Double.NEGATIVE_INFINITY || c.maxA < Double.POSITIVE_INFINITY || c.maxP < Double.POSITIVE_INFINITY || !c.tags.isEmpty();
        c.blockId = (int) bound(o, "blockId", -1);
        c.areaId = (int) bound(o, "areaId", -1);
        String k = r.p.get("keyword");
        c.keyword = empty(k) ? null : k.trim().toLowerCase();
        return c;
    }

    private boolean matches(Crit c, JsonObject room) {
        double a = D(room, "areaSize"), p = D(room, "price");
        if (a < c.minA || a > c.maxA || p < c.minP || p > c.maxP) return false;
        Set<Integer> t = new HashSet<>();
        t.add(I(room, "fitmentTagId"));
        for (JsonElement e : room.getAsJsonArray("tagIds")) t.add(e.getAsInt());
        for (JsonElement e : buildings.get(I(room, "buildingId")).getAsJsonArray("tagIds")) t.add(e.getAsInt());
        return t.containsAll(c.tags);
    }

    private List<JsonObject> rooms(JsonObject b, Crit c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("rooms")) if (matches(c, e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> candidates(Crit c, Predicate<JsonObject> where) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : buildings.values()) {
            String text = (S(b, "name") + "|" + S(b, "address") + "|" + S(area(b), "name") + "|" + S(block(b), "name")).toLowerCase();
            if (where.test(b) && (c.keyword == null || text.contains(c.keyword)) && !rooms(b, c).isEmpty()) list.add(b);
        }
        return list;
    }

    private static JsonObject cheapest(List<JsonObject> rooms) {
        JsonObject low = rooms.get(0);
        for (JsonObject r : rooms) if (D(r, "price") < D(low, "price")) low = r;
        return low;
    }

    /** Paging: after lastObjectId when given (> 0), else by pageIndex (0- or 1-based); page size from limit/pageSize, 10 by default. */
    private static List<JsonObject> page(List<JsonObject> list, Req r, int firstIndex) {
        int limit = (int) num(r.p.containsKey("limit") ? r.p.get("limit") : r.p.get("pageSize"));
        if (limit <= 0) limit = 10;
        long last = num(r.p.get("lastObjectId"));
        int from = 0;
        if (last > 0) while (from < list.size() && I(list.get(from), "id") <= last) from++;
        else from = (int) Math.max(0, num(r.p.get("pageIndex")) - firstIndex) * limit;
        return list.subList(Math.min(from, list.size()), Math.min(from + limit, list.size()));
    }

    private JsonObject cityOf(Req r) {
        long id = num(r.p.get("cityId"));
        return city(id > 0 ? id : num(r.cityHeader));
    }

    private JsonObject city(long id) {
        return cities.containsKey(id) ? cities.get(id) : cities.get(87L);
    }

    private static List<JsonObject> inCity(Map<Integer, JsonObject> all, JsonObject city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : all.values()) if (num(S(x, "cityId")) == id(city)) list.add(x);
        return list;
    }

    private JsonObject area(JsonObject x) {
        return areas.get(I(x, "areaId"));
    }

    private JsonObject block(JsonObject x) {
        return blocks.get(I(x, "blockId"));
    }

    private JsonObject loc(JsonObject x) {
        return o("address", S(x, "address"), "gpslocation", D(x, "longitude") + "," + D(x, "latitude"), "latitude", D(x, "latitude"), "longitude", D(x, "longitude"),
                "area", o("id", I(x, "areaId"), "name", S(area(x), "name")), "block", o("id", I(x, "blockId"), "name", S(block(x), "name")));
    }

    private static JsonObject geo(Req r) {
        return JsonParser.parseString(r.p.get("geoRegion")).getAsJsonObject();
    }

    private static double[] box(JsonObject geo) {
        JsonObject c = geo.getAsJsonObject("center"), s = geo.getAsJsonObject("span");
        double lat = D(c, "latitude"), lng = D(c, "longitude"), dLat = Math.abs(D(s, "latitudeDelta")), dLng = Math.abs(D(s, "longitudeDelta"));
        return new double[]{lat - dLat, lat + dLat, lng - dLng, lng + dLng};
    }

    private static boolean inBox(JsonObject x, double[] box) {
        double lat = D(x, "latitude"), lng = D(x, "longitude");
        return lat >= box[0] && lat <= box[1] && lng >= box[2] && lng <= box[3];
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2) + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ---- images: a plain coloured PNG for every image path of the seed (and the static map)

    private byte[] png(Req r) throws IOException {
        int w = (int) Math.min(2000, Math.max(1, num(r.p.containsKey("w") ? r.p.get("w") : r.p.containsKey("width") ? r.p.get("width") : "320")));
        int h = (int) Math.min(2000, Math.max(1, num(r.p.containsKey("h") ? r.p.get("h") : r.p.containsKey("height") ? r.p.get("height") : "240")));
        String key = r.path + "@" + w + "x" + h;
        if (!images.containsKey(key)) {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x808080 | (r.path.hashCode() & 0x7f7f7f)));
            g.fillRect(0, 0, w, h);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(key, out.toByteArray());
        }
        return images.get(key);
    }

    // ---- JSON and HTTP helpers

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static int I(JsonElement x, String k) {
        return x.getAsJsonObject().get(k).getAsInt();
    }

    private static double D(JsonElement x, String k) {
        return x.getAsJsonObject().get(k).getAsDouble();
    }

    private static String S(JsonElement x, String k) {
        JsonElement e = x.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long id(JsonObject city) {
        return city.get("id").getAsLong();
    }

    private static long num(String s) {
        try {
            return s == null ? 0 : new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double bound(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? def : Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return def;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String plain(JsonObject room) {
        return room.get("price").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
