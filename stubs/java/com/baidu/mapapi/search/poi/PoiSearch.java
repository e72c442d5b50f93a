package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Baidu's place search (a host service, not rebuilt). searchNearby answers from the
 * stand-in server named by the system property app.server.url: the rows of its table "baidu_poi"
 * (uid, name, address, city, tag, latitude, longitude; GET /_stub/baidu_poi) whose name, address or
 * tag holds the keyword and that lie within the radius, nearest first when asked, ten a page. With no
 * such setting, no server or no match it answers RESULT_NOT_FOUND. Answers reach the listener on the
 * main thread.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Every call starts its own thread and returns true at once, without checking the option;
     * Baidu's searchNearby returns false when the request cannot be sent.
     */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResult result = nearby(option);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onGetPoiResult(result);
                    }
                });
            }
        }, "stub-poi-search").start();
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static PoiResult nearby(PoiNearbySearchOption option) {
        PoiResult result = new PoiResult();
        final LatLng at = option.location;
        List<PoiInfo> found = new ArrayList<>();
        for (JsonElement e : rows()) {
            JsonObject r = e.getAsJsonObject();
            PoiInfo p = new PoiInfo();
            p.uid = text(r, "uid", text(r, "id", null));
            p.name = text(r, "name", "");
            p.address = text(r, "address", "");
            p.city = text(r, "city", null);
            try {
                p.location = new LatLng(Double.parseDouble(text(r, "latitude", "")), Double.parseDouble(text(r, "longitude", "")));
            } catch (NumberFormatException ex) {
                continue;
            }
            String k = option.keyword;
            boolean matches = k == null || k.isEmpty() || p.name.contains(k) || p.address.contains(k) || text(r, "tag", "").contains(k);
            if (matches && (at == null || distance(at, p.location) <= option.radius)) found.add(p);
        }
        // With comprehensive, the places stay in the table's row order; Baidu ranks them by its
        // own relevance instead.
        if (at != null && option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(distance(at, a.location), distance(at, b.location));
                }
            });
        }
        int from = option.pageNum * option.pageCapacity;
        if (from < found.size()) {
            result.pois = new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.pageCapacity)));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        return result;
    }

    private static String text(JsonObject r, String key, String def) {
        JsonElement v = r.get(key);
        return v == null || v.isJsonNull() ? def : v.getAsString();
    }

    /** The stand-in server's table "baidu_poi", or nothing. */
    private static Iterable<JsonElement> rows() {
        String base = System.getProperty("app.server.url");
        if (base == null) return Collections.emptyList();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "_stub/baidu_poi").openConnection();
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
                JsonElement data = new Gson().fromJson(in, JsonObject.class).get("data");
                return data != null && data.isJsonArray() ? data.getAsJsonArray() : Collections.<JsonElement>emptyList();
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** Metres between two points. */
    private static double distance(LatLng a, LatLng b) {
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double dLa = la2 - la1, dLo = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
