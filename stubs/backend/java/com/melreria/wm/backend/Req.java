// Part of the backend stand-in for the app's server: one request as a handler sees it (form or
// multipart fields, a JSON body, uploaded files) and the answers in the shape BaseBean reads:
// {"Code":..,"Msg":..,"Data":..} with Code 1 success, -1 log in first, -2 verify identity first.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {
    static final int CODE_OK = 1;
    static final int CODE_FAIL = 0;
    static final int CODE_NEED_LOGIN = -1;
    static final int CODE_NEED_AUTHENTICATION = -2;

    /** Thrown by a handler to answer with that code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One uploaded file part. */
    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    final Store store;
    private final Map<String, String> params;
    final JSONObject json;
    final List<Upload> uploads;

    Req(Store store, Map<String, String> params, JSONObject json, List<Upload> uploads) {
        this.store = store;
        this.params = params;
        this.json = json;
        this.uploads = uploads;
    }

    static JSONObject ok(Object data) {
        return answer(CODE_OK, "成功", data);
    }

    static JSONObject done(String msg) {
        return answer(CODE_OK, msg, null);
    }

    static JSONObject answer(int code, String msg, Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("Code", code);
        answer.put("Msg", msg);
        answer.put("Data", data);
        return answer;
    }

    static Fail fail(String msg) {
        return new Fail(CODE_FAIL, msg);
    }

    /** A parameter as sent, "" when it was not sent. */
    String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A positive amount of money from the parameter, or a failure answer. */
    double money(String key) {
        double money = dbl(key);
        if (Double.isNaN(money) || money <= 0) {
            throw fail("请输入正确的金额");
        }
        return cents(money);
    }

    /** Rounded to cents, so sums of amounts stay exact to the fen. */
    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    String require(String key, String msg) {
        String value = str(key);
        if (value.isEmpty()) {
            throw fail(msg);
        }
        return value;
    }

    /** The user whose id the parameter holds; an unknown or missing id answers "log in first". */
    JSONObject user(String key) {
        return userById(str(key));
    }

    JSONObject userById(String id) {
        JSONObject user = store.user(id);
        if (user == null) {
            throw new Fail(CODE_NEED_LOGIN, "请先登录");
        }
        return user;
    }

    /** The user id the parameter holds when it names a known user, else "" (calls usable logged out). */
    String optUserId(String key) {
        return store.user(str(key)) == null ? "" : str(key);
    }

    /** One page of the list, by the page index (from 1) and size parameters the request sent. */
    <T> List<T> page(List<T> all, String indexKey, String sizeKey, int defSize) {
        return page(all, num(indexKey, 1), num(sizeKey, defSize));
    }

    static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (Math.max(index, 1) - 1) * Math.max(size, 1));
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }

    /** Whether the request sent the user's position (keys lat and lngKey; 0,0 means none). */
    boolean hasPosition(String lngKey) {
        double lat = dbl("lat");
        double lng = dbl(lngKey);
        return !Double.isNaN(lat) && !Double.isNaN(lng) && !(lat == 0 && lng == 0);
    }

    double kmTo(JSONObject row, String lngKey) {
        return distanceKm(dbl("lat"), dbl(lngKey), row.getDoubleValue("lat"), row.getDoubleValue("lng"));
    }

    /** Distance text from the position the request sent to the row's lat/lng, "" without a position. */
    String distance(JSONObject row, String lngKey) {
        if (!hasPosition(lngKey) || !row.containsKey("lat")) {
            return "";
        }
        double km = kmTo(row, lngKey);
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** A string field of a JSON body, "" when it is missing. */
    static String text(JSONObject json, String key) {
        String value = json.getString(key);
        return value == null ? "" : value;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String price(double value) {
        return String.format("%.2f", value);
    }
}
