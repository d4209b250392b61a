// Part of the backend stand-in for the app's server: health clubs, their services, technicians and
// technician categories, family doctors and the shared health contents (healthy data by category:
// 1 physical examination, 2 quick questions, 4 expert lectures).
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HealthHandlers {
    private final Store store;

    HealthHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("Healthclub/GethealthclubByRecommend", this::recommended);
        routes.put("Healthclub/GetHealthclubList", this::clubs);
        routes.put("Healthclub/GetHealthclubDetail", this::clubDetail);
        routes.put("Healthclub/GetTechnicianClassList", r -> Req.ok(store.where("technicianClasses",
                c -> r.str("id").equals(c.getString("healthclub_id")))));
        routes.put("Healthclub/GetTechnicianList", this::technicians);
        routes.put("Healthclub/GetTechnicianDetail", this::technicianDetail);
        routes.put("Healthclub/GetHealthclubServicesList", this::services);
        routes.put("Healthclub/GetHealthclubServicesDetail", this::serviceDetail);
        routes.put("ShareHealth/selectHealthData", this::healthData);
        routes.put("ShareHealth/selectShareById", this::healthDetail);
        routes.put("ShareHealth/shareHealthAdd", this::publishHealth);
        routes.put("ShareHealth/selectDoctor", this::doctors);
        routes.put("ShareHealth/selectDoctorById", this::doctorDetail);
    }

    private List<JSONObject> clubComments(String clubId) {
        return store.where("comments", c -> c.getIntValue("type") == 7 && clubId.equals(c.getString("sourceId"))
                && c.getString("pid").isEmpty());
    }

    /** The HealthClubInfo view of a club: coupon titles and its first services as labels. */
    JSONObject clubInfo(Req r, JSONObject club) {
        String id = club.getString("Id");
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"Id", "name", "score", "list_image_url", "salenum"}) {
            info.put(key, club.get(key));
        }
        info.put("reply_count", String.valueOf(clubComments(id).size()));
        info.put("distance", r.distance(club, "lon"));
        info.put("collectionId", "");
        List<JSONObject> coupons = new ArrayList<>();
        for (JSONObject coupon : store.where("coupons", c -> id.equals(c.getString("shopId")))) {
            JSONObject label = new JSONObject(true);
            label.put("title", coupon.getString("title"));
            coupons.add(label);
        }
        info.put("coupons", coupons);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject service : Req.page(clubServices(id), 1, 2)) {
            JSONObject item = new JSONObject(true);
            item.put("name", service.getString("name"));
            item.put("price", service.getDoubleValue("price"));
            items.add(item);
        }
        info.put("items", items);
        return info;
    }

    private List<JSONObject> clubServices(String clubId) {
        return store.where("services", s -> clubId.equals(s.getString("healthclub_id")));
    }

    private JSONObject recommended(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject club : store.where("healthClubs", c -> c.getBooleanValue("recommend"))) {
            list.add(clubInfo(r, club));
        }
        return Req.ok(list);
    }

    /** sortType as SortType: 1 distance, 2 score, 4 sales; others keep the seed order. */
    private JSONObject clubs(Req r) {
        List<JSONObject> clubs = new ArrayList<>(store.table("healthClubs"));
        int sort = r.num("sortType", 0);
        if (sort == 1 && r.hasPosition("lon")) {
            clubs.sort(Comparator.comparingDouble(c -> r.kmTo(c, "lon")));
        } else if (sort == 2) {
            clubs.sort(Comparator.comparingDouble((JSONObject c) -> c.getDoubleValue("score")).reversed());
        } else if (sort == 4) {
            clubs.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("salenum")).reversed());
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject club : r.page(clubs, "pageIndex", "pageSize", 15)) {
            list.add(clubInfo(r, club));
        }
        return Req.ok(list);
    }

    private JSONObject clubDetail(Req r) {
        JSONObject club = store.find("healthClubs", r.str("id"));
        if (club == null) {
            throw Req.fail("会所不存在");
        }
        String userId = r.optUserId("userId");
        String id = club.getString("Id");
        List<JSONObject> comments = clubComments(id);
        int good = 0;
        for (JSONObject c : comments) {
            good += c.getDoubleValue("sourceScore") >= 4 ? 1 : 0;
        }
        JSONObject detail = new JSONObject(true);
        for (String key : new String[]{"Id", "name", "address", "telephone", "business_hours", "carousel_image_url", "lat", "lng", "score"}) {
            detail.put(key, club.get(key));
        }
        detail.put("reply_count", String.valueOf(comments.size()));
        detail.put("collectionId", store.collectionId(userId, 2, id));
        detail.put("commentNum", comments.size());
        detail.put("goodCommentRate", comments.isEmpty() ? 1.0 : (double) good / comments.size());
        List<JSONObject> services = new ArrayList<>();
        for (JSONObject service : clubServices(id)) {
            services.add(serviceInfo(service, userId));
        }
        detail.put("items", services);
        List<JSONObject> technicians = store.where("technicians", t -> id.equals(t.getString("healthclub_id")));
        detail.put("technicians", Req.page(technicians, 1, 4));
        detail.put("techniciansnumber", technicians.size());
        return Req.ok(detail);
    }

    private JSONObject technicians(Req r) {
        String clubId = r.str("healthclubId");
        String classId = r.str("classId");
        List<JSONObject> list = store.where("technicians", t -> clubId.equals(t.getString("healthclub_id"))
                && (classId.isEmpty() || classId.equals(t.getString("classId"))));
        return Req.ok(r.page(list, "pageIndex", "pageSize", 16));
    }

    /** NetHelper sends the technician's id under "healthclubId". */
    private JSONObject technicianDetail(Req r) {
        JSONObject technician = store.find("technicians", r.str("healthclubId"));
        if (technician == null) {
            throw Req.fail("技师不存在");
        }
        JSONObject detail = technician.clone();
        List<JSONObject> items = new ArrayList<>();
        for (Object serviceId : technician.getJSONArray("serviceIds")) {
            JSONObject service = store.find("services", serviceId.toString());
            if (service != null) {
                items.add(serviceInfo(service, ""));
            }
        }
        detail.put("items", items);
        return Req.ok(detail);
    }

    /** The ServiceInfo view: the club's address and phone, comment count and good-comment rate. */
    JSONObject serviceInfo(JSONObject service, String userId) {
        JSONObject info = service.clone();
        JSONObject club = store.find("healthClubs", service.getString("healthclub_id"));
        if (club != null) {
            info.put("address", club.getString("address"));
            info.put("telephone", club.getString("telephone"));
            info.put("lat", club.getDoubleValue("lat"));
            info.put("lng", club.getDoubleValue("lng"));
        }
        List<JSONObject> comments = store.where("comments", c -> c.getIntValue("type") == 2
                && service.getString("Id").equals(c.getString("sourceId")) && c.getString("pid").isEmpty());
        int good = 0;
        for (JSONObject c : comments) {
            good += c.getDoubleValue("sourceScore") >= 4 ? 1 : 0;
        }
        info.put("commentcount", comments.size());
        info.put("rate", comments.isEmpty() ? 1.0 : (double) good / comments.size());
        info.put("collectionId", store.collectionId(userId, 3, service.getString("Id")));
        return info;
    }

    private JSONObject services(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject service : r.page(clubServices(r.str("healthclubId")), "pageIndex", "pageSize", 15)) {
            list.add(serviceInfo(service, ""));
        }
        return Req.ok(list);
    }

    private JSONObject serviceDetail(Req r) {
        JSONObject service = store.find("services", r.str("healthclubServicesId"));
        if (service == null) {
            throw Req.fail("服务不存在");
        }
        return Req.ok(serviceInfo(service, r.optUserId("userId")));
    }

    // ---- shared health contents ----

    /** The HealthyData view; the writer's name and image come from the user when a user wrote it. */
    JSONObject healthInfo(JSONObject data) {
        JSONObject info = data.clone();
        JSONObject writer = store.user(data.getString("user_id"));
        if (writer != null) {
            info.put("username", writer.getString("NickName"));
            info.put("userimg", writer.getString("HeadImg"));
        }
        info.put("comment_num", String.valueOf(store.where("comments", c -> c.getIntValue("type") == 3
                && data.getString("Id").equals(c.getString("sourceId"))).size()));
        return info;
    }

    private JSONObject healthData(Req r) {
        int category = r.num("category", 1);
        String title = r.str("title");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject data : store.where("healthData", d -> d.getIntValue("category") == category && d.getString("title").contains(title))) {
            list.add(healthInfo(data));
        }
        list.sort(Comparator.comparing((JSONObject d) -> d.getString("share_time")).reversed());
        JSONObject result = new JSONObject(true);
        result.put("healthList", r.page(list, "pageIndex", "pageSize", 15));
        return Req.ok(result);
    }

    private JSONObject healthDetail(Req r) {
        JSONObject data = store.find("healthData", r.str("Id"));
        if (data == null) {
            throw Req.fail("内容不存在");
        }
        data.put("browse_num", String.valueOf(data.getIntValue("browse_num") + 1));
        int collectionType = data.getIntValue("category") == 4 ? 11 : 9;
        JSONObject result = new JSONObject(true);
        result.put("health", healthInfo(data));
        result.put("collectionId", store.collectionId(r.optUserId("userId"), collectionType, data.getString("Id")));
        return Req.ok(result);
    }

    /** A user's question, shown under quick questions (category 2). */
    private JSONObject publishHealth(Req r) {
        JSONObject user = r.user("user_id");
        JSONObject data = new JSONObject(true);
        data.put("category", 2);
        data.put("title", r.require("title", "请输入标题"));
        data.put("content", r.require("content", "请输入内容"));
        data.put("brief", data.getString("content").length() > 30 ? data.getString("content").substring(0, 30) : data.getString("content"));
        data.put("imgurl", "");
        data.put("user_id", user.getString("Id"));
        data.put("share_time", Store.now());
        data.put("browse_num", "0");
        store.insert("healthData", data);
        return Req.done("发布成功");
    }

    private JSONObject doctors(Req r) {
        String text = r.str("condition");
        List<JSONObject> list = store.where("doctors", d -> text.isEmpty() || d.getString("name").contains(text)
                || d.getString("keshi").contains(text) || d.getString("adept").contains(text) || d.getString("infirmary").contains(text));
        JSONObject result = new JSONObject(true);
        result.put("doctorList", r.page(list, "pageIndex", "pageSize", 15));
        return Req.ok(result);
    }

    private JSONObject doctorDetail(Req r) {
        JSONObject doctor = store.find("doctors", r.str("Id"));
        if (doctor == null) {
            throw Req.fail("医生不存在");
        }
        JSONObject result = new JSONObject(true);
        result.put("Family_Doctor", doctor);
        result.put("collectionId", store.collectionId(r.optUserId("userId"), 10, doctor.getString("Id")));
        return Req.ok(result);
    }
}
