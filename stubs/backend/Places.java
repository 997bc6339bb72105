package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The place search that the map screen calls (AMap's place API can't be had): "v3/place/around"
 * and "v3/place/text" over the places of /backend/places.json, answered as that API does,
 * {status, info, count, pois}, a place's "location" being "longitude,latitude". Around finds the
 * places within radius (3000 m unless given) of location, nearest first; text finds those whose
 * name or address holds the keywords, in the city when one is given, nearest to location first
 * when one is given. Both page by page (1 on) and offset (20 unless given).
 */
final class Places {
    private final List<JsonObject> places = new ArrayList<>();

    Places() {
        try (InputStream in = Places.class.getResourceAsStream("/backend/places.json")) {
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                places.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void register(BackendServer s) {
        s.open("GET", "v3/place/around", this::around);
        s.open("GET", "v3/place/text", this::text);
    }

    private JsonObject around(Req r) {
        double[] center = point(r.str("location"));
        if (center == null) return Store.obj("status", "0", "info", "INVALID_PARAMS");
        int radius = number(r.str("radius"), 3000);
        String keywords = r.str("keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (distance(center, point(Store.str(p, "location"))) <= radius && matches(p, keywords)) found.add(p);
        }
        return page(found, center, r);
    }

    private JsonObject text(Req r) {
        String keywords = r.str("keywords");
        if (keywords == null) return Store.obj("status", "0", "info", "INVALID_PARAMS");
        String city = r.str("city");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : places) {
            if (matches(p, keywords) && (city == null || city.equals(Store.str(p, "cityname")) || city.equals(Store.str(p, "pname")))) found.add(p);
        }
        return page(found, point(r.str("location")), r);
    }

    private static boolean matches(JsonObject place, String keywords) {
        return keywords == null || Store.str(place, "name", "").contains(keywords) || Store.str(place, "address", "").contains(keywords);
    }

    private static JsonObject page(List<JsonObject> found, double[] center, Req r) {
        if (center != null) found.sort(Comparator.comparingDouble(p -> distance(center, point(Store.str(p, "location")))));
        int size = Math.max(1, number(r.str("offset"), 20));
        int from = (Math.max(1, number(r.str("page"), 1)) - 1) * size;
        JsonArray pois = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject poi = found.get(i).deepCopy();
            if (center != null) poi.addProperty("distance", String.valueOf(Math.round(distance(center, point(Store.str(poi, "location"))))));
            pois.add(poi);
        }
        return Store.obj("status", "1", "info", "OK", "count", String.valueOf(found.size()), "pois", pois);
    }

    private static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** "longitude,latitude" as {latitude, longitude}, or null. */
    private static double[] point(String s) {
        try {
            String[] parts = s.split(",");
            return new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double distance(double[] a, double[] b) {
        double la1 = Math.toRadians(a[0]);
        double la2 = Math.toRadians(b[0]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
