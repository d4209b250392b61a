// Part of the backend stand-in for the app's server: system and catalogue calls. Banners, about
// text, golden-idea email, feedback, notices and JTB explanations, the business-join agreement and
// applications, the business (industry) lists, file uploads and the global search.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class SystemHandlers {
    private static final String[] JOIN_STATES = {"审核中", "审核未通过", "审核通过"};

    private final Store store;
    private final ShopHandlers shops;
    private final HealthHandlers health;
    private final CommunityHandlers community;

    SystemHandlers(Store store, ShopHandlers shops, HealthHandlers health, CommunityHandlers community) {
        this.store = store;
        this.shops = shops;
        this.health = health;
        this.community = community;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("System/BannerList", r -> Req.ok(store.where("banners", b -> b.getIntValue("position") == r.num("position", 1))));
        routes.put("System/GetAbout", r -> Req.done(store.texts.getString("about")));
        routes.put("System/GetEmail", r -> Req.done(store.texts.getString("email")));
        routes.put("System/AddFeedback", this::feedback);
        routes.put("Announ/selectAnnoun", r -> notices(r, "notices", true));
        routes.put("Announ/selectAnnById", this::noticeDetail);
        routes.put("Announ/selectJTBExplain", r -> notices(r, "jtbExplains", false));
        routes.put("UserInfo/Agreement", r -> Req.ok(one("note", store.texts.getString("agreement"))));
        routes.put("SuperMerchant/addsuper", this::join);
        routes.put("SuperMerchant/superList", this::joinList);
        routes.put("SuperMerchant/superDetail", this::joinDetail);
        routes.put("Business/GetBusinessList", this::businesses);
        routes.put("Business/GetBusinessDetail", this::businessDetail);
        routes.put("UploadFile/UploadFileQiniu", this::upload);
        routes.put("UserInfo/GlobalSearch", this::search);
    }

    private static JSONObject one(String key, Object value) {
        JSONObject data = new JSONObject(true);
        data.put(key, value);
        return data;
    }

    private JSONObject feedback(Req r) {
        JSONObject user = r.user("uid");
        JSONObject feedback = new JSONObject(true);
        feedback.put("uid", user.getString("Id"));
        feedback.put("feedback", r.require("feedback", "请输入反馈内容"));
        feedback.put("imgs", r.str("imgs"));
        feedback.put("contacts", r.str("contacts"));
        feedback.put("telephone", r.str("telephone"));
        feedback.put("createtime", Store.now());
        store.insert("feedback", feedback);
        return Req.done("感谢您的反馈");
    }

    private boolean hasRead(String userId, String noticeId) {
        return !store.where("noticeReads", n -> n.getString("userId").equals(userId) && n.getString("noticeId").equals(noticeId)).isEmpty();
    }

    /** NoticeInfo rows, newest first; read is 1 for the notices this user has opened. */
    private JSONObject notices(Req r, String table, boolean notices) {
        String userId = r.optUserId("userId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject notice : store.table(table)) {
            JSONObject info = notice.clone();
            info.put("read", notices && hasRead(userId, notice.getString("Id")) ? 1 : 0);
            list.add(info);
        }
        list.sort(Comparator.comparing((JSONObject n) -> n.getString("creattime")).reversed());
        return Req.ok(one("announList", r.page(list, "pageIndex", "pageSize", 15)));
    }

    private JSONObject noticeDetail(Req r) {
        JSONObject notice = store.find("notices", r.str("Id"));
        if (notice == null) {
            throw Req.fail("公告不存在");
        }
        notice.put("browse", String.valueOf(notice.getIntValue("browse") + 1));
        String userId = r.optUserId("userId");
        if (!userId.isEmpty() && !hasRead(userId, notice.getString("Id"))) {
            JSONObject read = new JSONObject(true);
            read.put("userId", userId);
            read.put("noticeId", notice.getString("Id"));
            store.insert("noticeReads", read);
        }
        JSONObject info = notice.clone();
        info.put("read", userId.isEmpty() ? 0 : 1);
        return Req.ok(one("Announ", info));
    }

    // ---- business join: 1 merchant, 2 shop, 3 health club; review (approve) is not done here ----

    private JSONObject join(Req r) {
        JSONObject user = r.user("create_id");
        int type = r.num("type", 0);
        if (type < 1 || type > 3) {
            throw Req.fail("请选择入驻类型");
        }
        for (JSONObject other : store.where("joins", j -> user.getString("Id").equals(j.getString("user_id")))) {
            if (other.getIntValue("type") == type && other.getIntValue("approve") == 0) {
                throw Req.fail("您已提交过申请，请等待审核");
            }
        }
        JSONObject join = new JSONObject(true);
        join.put("user_id", user.getString("Id"));
        join.put("type", type);
        join.put("shopname", r.require("name", "请输入商家名称"));
        join.put("relationname", r.require("contact_person", "请输入联系人"));
        join.put("tel", r.require("telephone", "请输入联系电话"));
        join.put("address", r.require("address", "请输入地址"));
        join.put("idcardimg1", r.require("idcardimg1", "请上传身份证正面照片"));
        join.put("idcardimg2", r.require("idcardimg2", "请上传身份证反面照片"));
        join.put("business", r.require("business", "请上传营业执照"));
        join.put("rtime", Store.now());
        join.put("approve", 0);
        join.put("remark", "");
        store.insert("joins", join);
        store.message(user.getString("Id"), 1, "您的入驻申请「" + join.getString("shopname") + "」已提交，请等待审核。", join.getString("Id"), "");
        return Req.done("申请已提交，请等待审核");
    }

    private JSONObject joinList(Req r) {
        String userId = r.user("userId").getString("Id");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject join : store.where("joins", j -> userId.equals(j.getString("user_id")))) {
            JSONObject info = new JSONObject(true);
            for (String key : new String[]{"Id", "shopname", "type", "approve", "rtime"}) {
                info.put(key, join.get(key));
            }
            info.put("statusStr", JOIN_STATES[join.getIntValue("approve")]);
            list.add(info);
        }
        return Req.ok(one("registerList", list));
    }

    private JSONObject joinDetail(Req r) {
        JSONObject join = store.find("joins", r.str("rId"));
        if (join == null) {
            throw Req.fail("申请不存在");
        }
        return Req.ok(one("shop", join));
    }

    // ---- businesses by industry (type 1..8 as the home screen numbers them) ----

    private JSONObject businessInfo(Req r, JSONObject business) {
        JSONObject info = business.clone();
        info.put("distance", r.distance(business, "lng"));
        return info;
    }

    private JSONObject businesses(Req r) {
        int type = r.num("type", 1);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject business : r.page(store.where("businesses", b -> b.getIntValue("type") == type), "pageIndex", "pageSize", 15)) {
            list.add(businessInfo(r, business));
        }
        return Req.ok(list);
    }

    private JSONObject businessDetail(Req r) {
        JSONObject business = store.find("businesses", r.str("id"));
        if (business == null) {
            throw Req.fail("商家不存在");
        }
        return Req.ok(businessInfo(r, business));
    }

    // ---- uploads ----

    /** Stores each part of "files" and answers their URLs, comma separated, in the order sent. */
    private JSONObject upload(Req r) {
        if (r.uploads.isEmpty()) {
            throw Req.fail("请选择要上传的文件");
        }
        StringBuilder urls = new StringBuilder();
        for (Req.Upload upload : r.uploads) {
            String name = store.newId() + "-" + upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(name, upload.bytes);
            urls.append(urls.length() > 0 ? "," : "").append(store.host).append("/files/").append(name);
        }
        return Req.ok(urls.toString());
    }

    // ---- search: type 0 every kind, else one kind as SearchResult numbers them ----

    private JSONObject search(Req r) {
        String keyword = r.str("keyword");
        int type = r.num("type", 0);
        String userId = r.optUserId("userId");
        JSONObject result = new JSONObject(true);
        find(r, result, type, 1, "super_merchant", "shops", s -> s.getString("name").contains(keyword), s -> shops.shopInfo(r, s, userId));
        find(r, result, type, 2, "shop_healthclub_info", "healthClubs", c -> c.getString("name").contains(keyword), c -> health.clubInfo(r, c));
        find(r, result, type, 3, "share_health", "healthData", d -> d.getString("title").contains(keyword), health::healthInfo);
        find(r, result, type, 4, "enterprise_question", "questions", q -> q.getString("title").contains(keyword), community::questionInfo);
        find(r, result, type, 5, "course_info", "courses", c -> c.getString("title").contains(keyword), c -> c);
        find(r, result, type, 6, "bbs_info", "forums", f -> f.getString("title").contains(keyword), community::forumInfo);
        find(r, result, type, 7, "shop_goods", "goods", g -> !g.getBooleanValue("supply") && g.getString("name").contains(keyword),
                g -> shops.goodsInfo(g, userId));
        find(r, result, type, 8, "shop_healthclub_services", "services", s -> s.getString("name").contains(keyword),
                s -> health.serviceInfo(s, userId));
        return Req.ok(result);
    }

    private void find(Req r, JSONObject result, int type, int kind, String key, String table,
                      Predicate<JSONObject> test, Function<JSONObject, JSONObject> view) {
        if (type != 0 && type != kind) {
            return;
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : r.page(store.where(table, test), "pageIndex", "pageSize", 15)) {
            list.add(view.apply(row));
        }
        result.put(key, list);
    }
}
