// Part of the backend stand-in for the app's server: the in-memory store. Tables are lists of
// fastjson objects, filled from seed.json and changed by the handlers; nothing is written to disk.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class Store {
    /** Which table a collection type (CollectionType) and a comment type (CommentType) point into. */
    private static final String[] COLLECTION_TABLES = {null, "shops", "healthClubs", "services", "goods", "comments",
            "questions", "courses", "forums", "healthData", "doctors", "healthData"};
    private static final String[] COMMENT_TABLES = {null, "goods", "services", "healthData", "forums", null,
            "shops", "healthClubs"};

    final String host;
    final JSONObject texts;
    final Random random = new Random();
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    /** Verification codes by phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by name. */
    final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 100000;
    /** The user of the latest request that named a known user (see ShopHandlers.modifyCart). */
    String lastUserId = "";

    Store(String host) {
        this.host = host;
        JSONObject seed = JSON.parseObject(readSeed().replace("{host}", host));
        texts = seed.getJSONObject("texts");
        for (String name : seed.keySet()) {
            Object value = seed.get(name);
            if (value instanceof JSONArray) {
                List<JSONObject> rows = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).size(); i++) {
                    rows.add(((JSONArray) value).getJSONObject(i));
                }
                tables.put(name, rows);
            }
        }
    }

    private static String readSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row of the table whose key has the value, or null. */
    JSONObject first(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        return null;
    }

    JSONObject find(String table, String id) {
        return first(table, "Id", id);
    }

    JSONObject insert(String table, JSONObject row) {
        row.put("Id", newId());
        table(table).add(row);
        return row;
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newCode(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (nextId++ % 10000);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String later(int minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + minutes * 60000L));
    }

    JSONObject user(String id) {
        return find("users", id);
    }

    /** The id of the user's collection of that object, "" when it is not collected. */
    String collectionId(String userId, int type, String objectId) {
        for (JSONObject row : table("collections")) {
            if (row.getIntValue("type") == type && row.getString("uId").equals(userId)
                    && row.getString("shopId").equals(objectId)) {
                return row.getString("Id");
            }
        }
        return "";
    }

    JSONObject collectionTarget(int type, String id) {
        return type > 0 && type < COLLECTION_TABLES.length ? find(COLLECTION_TABLES[type], id) : null;
    }

    JSONObject commentTarget(int type, String id) {
        JSONObject target = type > 0 && type < COMMENT_TABLES.length && COMMENT_TABLES[type] != null
                ? find(COMMENT_TABLES[type], id) : null;
        // A business comment (6) names a shop or a business of the business list.
        return target == null && type == 6 ? find("businesses", id) : target;
    }

    static String titleOf(JSONObject row) {
        if (row == null) {
            return "";
        }
        if (row.containsKey("name")) {
            return row.getString("name");
        }
        if (row.containsKey("title")) {
            return row.getString("title");
        }
        return row.getString("sourceContent");
    }

    static String imageOf(JSONObject row) {
        if (row == null) {
            return "";
        }
        for (String key : new String[]{"list_image_url", "imgurl", "sourceImgs"}) {
            String value = row.getString(key);
            if (value != null && !value.isEmpty()) {
                return value.split(",")[0];
            }
        }
        return "";
    }

    /** Adds a system message for the user (MsgInfo types). */
    void message(String userId, int type, String desc, String sourceId, String orderType) {
        JSONObject msg = new JSONObject();
        msg.put("userId", userId);
        msg.put("type", type);
        msg.put("desc", desc);
        msg.put("souceId", sourceId);
        msg.put("orderType", orderType);
        msg.put("isread", 0);
        msg.put("createtime", now());
        insert("messages", msg);
    }

    /** Adds a money record: kind 1 balance, 2 JTB; money is signed; lastPrice is the amount after it. */
    void moneyRecord(String userId, int kind, double money, double lastPrice, String name, String note) {
        JSONObject record = new JSONObject();
        record.put("userId", userId);
        record.put("type", kind);
        record.put("money", money);
        record.put("last_price", lastPrice);
        record.put("name", name);
        record.put("note", note);
        record.put("create_time", now());
        insert("balanceRecords", record);
    }
}
