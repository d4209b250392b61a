// Part of the backend stand-in for the app's server: comments (CommentType: 1 goods, 2 service,
// 3 health content, 4 forum post, 6 shop, 7 health club) with praises and replies, order comments,
// the focus list, collections (CollectionType), and the business school: courses, forum posts and
// enterprise questions.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CommunityHandlers {
    private final Store store;

    CommunityHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("AllComment/AllCommentList", this::comments);
        routes.put("AllComment/MyCommentList", this::myComments);
        routes.put("AllComment/addComment", this::addComment);
        routes.put("AllComment/like", this::praise);
        routes.put("AllComment/nolike", this::cancelPraise);
        routes.put("AllComment/attention", this::focusList);
        routes.put("AllComment/attentionData", this::focusDetail);
        routes.put("AllComment/PublishCommentShow", this::orderCommentData);
        routes.put("AllComment/PublishCommentSubmit", this::publishOrderComments);

        routes.put("AllCollect/selectShop", this::collections);
        routes.put("AllCollect/addCollect", this::addCollection);
        routes.put("AllCollect/delCollect", this::deleteCollections);

        routes.put("BusinessSchool/CourseTypeList", r -> Req.ok(store.table("trainingCategories")));
        routes.put("BusinessSchool/CourseInfoList", this::courses);
        routes.put("BusinessSchool/GetCourseInfo", this::courseDetail);
        routes.put("BusinessSchool/BBSCategoryList", r -> Req.ok(store.table("forumCategories")));
        routes.put("BusinessSchool/BBSInfoList", this::forums);
        routes.put("BusinessSchool/GetBBSInfo", this::forumDetail);
        routes.put("BusinessSchool/AddBBSInfo", this::publishForum);
        routes.put("BusinessSchool/EnterpriseQuestionList", r -> questions(r, ""));
        routes.put("BusinessSchool/MyEnterpriseQuestionList", r -> questions(r, r.user("createUser").getString("Id")));
        routes.put("BusinessSchool/GetEnterpriseQuestionInfo", this::questionDetail);
        routes.put("BusinessSchool/AddEnterpriseQuestion", this::publishQuestion);
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JSONObject row) -> row.getString(timeKey)).reversed());
        return rows;
    }

    // ---- comments ----

    /** The CommentInfo view: writer, praise count, the user's own praise, and the comment replied to. */
    static JSONObject commentInfo(Store store, JSONObject comment, String userId) {
        String id = comment.getString("Id");
        JSONObject writer = store.user(comment.getString("uid"));
        JSONObject info = new JSONObject(true);
        info.put("Id", id);
        info.put("type", comment.getIntValue("type"));
        info.put("username", writer == null ? "" : writer.getString("NickName"));
        info.put("userimg", writer == null ? "" : writer.getString("HeadImg"));
        info.put("createtime", comment.getString("createtime"));
        info.put("sourceContent", comment.getString("sourceContent"));
        info.put("sourceImgs", comment.getString("sourceImgs"));
        info.put("sourceScore", comment.getString("sourceScore"));
        info.put("video", comment.getString("video"));
        List<JSONObject> praises = store.where("praises", p -> id.equals(p.getString("commentId")));
        info.put("praiseNum", praises.size());
        for (JSONObject praise : praises) {
            if (praise.getString("userId").equals(userId)) {
                JSONObject mine = new JSONObject(true);
                mine.put("Id", praise.getString("Id"));
                info.put("praise", mine);
            }
        }
        JSONObject parent = store.find("comments", comment.getString("pid"));
        if (parent != null) {
            JSONObject parentWriter = store.user(parent.getString("uid"));
            info.put("pidContent", parent.getString("sourceContent"));
            info.put("pidUsername", parentWriter == null ? "" : parentWriter.getString("NickName"));
        }
        return info;
    }

    private JSONObject comments(Req r) {
        int type = r.num("type", 0);
        String sourceId = r.str("sourceId");
        String userId = r.optUserId("userId");
        List<JSONObject> list = newestFirst(store.where("comments", c -> (type == 0 || c.getIntValue("type") == type)
                && sourceId.equals(c.getString("sourceId"))), "createtime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject comment : r.page(list, "pageIndex", "pageSize", 15)) {
            page.add(commentInfo(store, comment, userId));
        }
        return Req.ok(page);
    }

    private JSONObject myComments(Req r) {
        JSONObject user = r.user("uid");
        String userId = user.getString("Id");
        int type = r.num("type", 0);
        List<JSONObject> list = newestFirst(store.where("comments", c -> userId.equals(c.getString("uid"))
                && (type == 0 || c.getIntValue("type") == type)), "createtime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject comment : r.page(list, "pageIndex", "pageSize", 15)) {
            JSONObject target = store.commentTarget(comment.getIntValue("type"), comment.getString("sourceId"));
            JSONObject info = new JSONObject(true);
            info.put("Id", comment.getString("Id"));
            info.put("type", comment.getIntValue("type"));
            info.put("userimg", user.getString("HeadImg"));
            info.put("username", user.getString("NickName"));
            info.put("createtime", comment.getString("createtime"));
            info.put("sourceContent", comment.getString("sourceContent"));
            info.put("sourceImgs", comment.getString("sourceImgs"));
            info.put("sourceScore", comment.getDoubleValue("sourceScore"));
            info.put("praiseNum", String.valueOf(store.where("praises", p -> comment.getString("Id").equals(p.getString("commentId"))).size()));
            info.put("objectTitle", Store.titleOf(target));
            info.put("objectCover", Store.imageOf(target));
            info.put("objectSourceId", comment.getString("sourceId"));
            String seller = target == null ? null : target.containsKey("merchant_id") ? target.getString("merchant_id") : target.getString("healthclub_id");
            info.put("merchant_id", seller == null ? "" : seller);
            info.put("shareHealthCategory", comment.getIntValue("type") == 3 && target != null ? target.getString("category") : "");
            info.put("reply", "");
            page.add(info);
        }
        return Req.ok(page);
    }

    private JSONObject addComment(Req r) {
        JSONObject user = r.user("uid");
        int type = r.num("type", 0);
        String sourceId = r.str("sourceId");
        if (store.commentTarget(type, sourceId) == null) {
            throw Req.fail("评论对象不存在");
        }
        if (r.str("sourceContent").isEmpty() && r.str("sourceImgs").isEmpty()) {
            throw Req.fail("请输入评论内容");
        }
        if (!r.str("pid").isEmpty() && store.find("comments", r.str("pid")) == null) {
            throw Req.fail("回复的评论不存在");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("type", type);
        comment.put("uid", user.getString("Id"));
        comment.put("sourceId", sourceId);
        comment.put("sourceContent", r.str("sourceContent"));
        comment.put("sourceImgs", r.str("sourceImgs"));
        comment.put("sourceScore", r.str("sourceScore").isEmpty() ? "0" : r.str("sourceScore"));
        comment.put("video", r.str("video"));
        comment.put("pid", r.str("pid"));
        comment.put("createtime", Store.now());
        store.insert("comments", comment);
        return Req.done("评论成功");
    }

    private JSONObject praise(Req r) {
        String userId = r.user("userId").getString("Id");
        JSONObject comment = store.find("comments", r.str("Id"));
        if (comment == null) {
            throw Req.fail("评论不存在");
        }
        JSONObject praise = null;
        for (JSONObject p : store.table("praises")) {
            if (p.getString("userId").equals(userId) && p.getString("commentId").equals(comment.getString("Id"))) {
                praise = p;
            }
        }
        if (praise == null) {
            praise = new JSONObject(true);
            praise.put("userId", userId);
            praise.put("commentId", comment.getString("Id"));
            store.insert("praises", praise);
        }
        JSONObject data = new JSONObject(true);
        data.put("praise", praise.getString("Id"));
        return Req.ok(data);
    }

    private JSONObject cancelPraise(Req r) {
        String userId = r.user("userId").getString("Id");
        JSONObject praise = store.find("praises", r.str("praiseId"));
        if (praise == null || !userId.equals(praise.getString("userId"))) {
            throw Req.fail("未点赞");
        }
        store.table("praises").remove(praise);
        return Req.done("已取消点赞");
    }

    /** Focus tabs: 0 shop and club comments, 1 shop comments, 2 club comments, 3 goods and service comments. */
    private JSONObject focusList(Req r) {
        int tab = r.num("type", 0);
        List<JSONObject> list = newestFirst(store.where("comments", c -> {
            int type = c.getIntValue("type");
            boolean inTab = tab == 0 ? type == 6 || type == 7 : tab == 1 ? type == 6 : tab == 2 ? type == 7 : type == 1 || type == 2;
            return inTab && c.getString("pid").isEmpty();
        }), "createtime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject comment : r.page(list, "pageIndex", "pageSize", 15)) {
            JSONObject info = commentInfo(store, comment, "");
            JSONObject focus = new JSONObject(true);
            focus.put("Id", comment.getString("Id"));
            focus.put("username", info.getString("username"));
            focus.put("userimage_url", info.getString("userimg"));
            focus.put("sourceContent", info.getString("sourceContent"));
            focus.put("sourceImgs", info.getString("sourceImgs"));
            focus.put("praiseNum", String.valueOf(info.getIntValue("praiseNum")));
            page.add(focus);
        }
        JSONObject data = new JSONObject(true);
        data.put("conmentList", page);
        return Req.ok(data);
    }

    /** One focus comment with the shop or club it is about and its replies. */
    private JSONObject focusDetail(Req r) {
        JSONObject comment = store.find("comments", r.str("Id"));
        if (comment == null) {
            throw Req.fail("内容不存在");
        }
        int type = comment.getIntValue("type");
        JSONObject target = store.commentTarget(type, comment.getString("sourceId"));
        JSONObject writer = store.user(comment.getString("uid"));
        List<JSONObject> replies = newestFirst(store.where("comments", c -> comment.getString("Id").equals(c.getString("pid"))), "createtime");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject reply : r.page(replies, "pageIndex", "pageSize", 15)) {
            page.add(commentInfo(store, reply, ""));
        }
        int collectionType = type == 6 ? 1 : type == 7 ? 2 : type == 1 ? 4 : 3;
        JSONObject info = new JSONObject(true);
        info.put("imgurl", writer == null ? "" : writer.getString("HeadImg"));
        info.put("username", writer == null ? "" : writer.getString("NickName"));
        info.put("atime", comment.getString("createtime"));
        info.put("sourceImgs", comment.getString("sourceImgs"));
        info.put("sourceContent", comment.getString("sourceContent"));
        info.put("sourceScore", comment.getFloatValue("sourceScore"));
        info.put("product", Store.titleOf(target));
        info.put("type", type == 6 ? 1 : 2);
        info.put("superId", comment.getString("sourceId"));
        info.put("name", Store.titleOf(target));
        info.put("list_image_url", Store.imageOf(target));
        info.put("address", target == null ? "" : target.getString("address"));
        info.put("cnum", String.valueOf(store.where("collections", c -> c.getIntValue("type") == collectionType
                && comment.getString("sourceId").equals(c.getString("shopId"))).size()));
        info.put("parnum", replies.size());
        info.put("parList", page);
        JSONObject data = new JSONObject(true);
        data.put("superInfo", info);
        return Req.ok(data);
    }

    // ---- order comments ----

    private JSONObject orderCommentData(Req r) {
        JSONObject order = store.find("orders", r.str("orderId"));
        if (order == null) {
            throw Req.fail("订单不存在");
        }
        JSONObject seller = store.find(order.getIntValue("type") == 2 ? "healthClubs" : "shops", order.getString("comId"));
        List<JSONObject> goods = new ArrayList<>();
        for (Object o : order.getJSONArray("gooods")) {
            JSONObject line = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("commodity_id", line.getString("goodsId"));
            item.put("goodsName", line.getString("name"));
            item.put("goodsImg", line.getString("imgurl"));
            item.put("sum", line.getString("sum"));
            goods.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("shopId", order.getString("comId"));
        data.put("shopName", seller == null ? order.getString("name") : seller.getString("name"));
        data.put("shopImg", Store.imageOf(seller));
        data.put("goodsList", goods);
        return Req.ok(data);
    }

    /** Stores the goods (or service) comments and the shop (or club) comment, and completes the order. */
    private JSONObject publishOrderComments(Req r) {
        JSONObject param = r.json == null ? new JSONObject() : r.json;
        String userId = r.userById(param.getString("uid")).getString("Id");
        JSONObject order = store.find("orders", param.getString("orderId"));
        if (order == null || !userId.equals(order.getString("userId"))) {
            throw Req.fail("订单不存在");
        }
        if (order.getIntValue("status") != 2) {
            throw Req.fail("该订单不是待评价状态");
        }
        boolean service = order.getIntValue("type") == 2;
        JSONArray goods = param.getJSONArray("goodsList");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            saveComment(userId, service ? 2 : 1, Req.text(g, "commodity_id"), Req.text(g, "goodsComContent"),
                    Req.text(g, "goodsComImg"), Req.text(g, "evaluateTypeScore"), Req.text(g, "goodsComVideo"));
        }
        saveComment(userId, service ? 7 : 6, order.getString("comId"), Req.text(param, "shopComContent"),
                Req.text(param, "shopComImg"), Req.text(param, "shopScore"), Req.text(param, "shopComVideo"));
        order.put("status", 3);
        return Req.done("评价成功");
    }

    private void saveComment(String userId, int type, String sourceId, String content, String imgs, String score, String video) {
        JSONObject comment = new JSONObject(true);
        comment.put("type", type);
        comment.put("uid", userId);
        comment.put("sourceId", sourceId);
        comment.put("sourceContent", content);
        comment.put("sourceImgs", imgs);
        comment.put("sourceScore", score.isEmpty() ? "0" : score);
        comment.put("video", video);
        comment.put("pid", "");
        comment.put("createtime", Store.now());
        store.insert("comments", comment);
    }

    // ---- collections ----

    private JSONObject collections(Req r) {
        String userId = r.user("userId").getString("Id");
        List<JSONObject> mine = store.where("collections", c -> userId.equals(c.getString("uId")));
        Collections.reverse(mine);
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject collection : r.page(mine, "pageIndex", "pageSize", 15)) {
            JSONObject target = store.collectionTarget(collection.getIntValue("type"), collection.getString("shopId"));
            JSONObject info = new JSONObject(true);
            info.put("Id", collection.getString("Id"));
            info.put("type", collection.getIntValue("type"));
            info.put("shopId", collection.getString("shopId"));
            info.put("superId", collection.getString("superId"));
            info.put("title", Store.titleOf(target));
            info.put("logoimg", Store.imageOf(target));
            page.add(info);
        }
        JSONObject data = new JSONObject(true);
        data.put("shopList", page);
        return Req.ok(data);
    }

    /** shopId is the collected object's id; superId its shop or club for goods and services. */
    private JSONObject addCollection(Req r) {
        String userId = r.user("uId").getString("Id");
        int type = r.num("type", 0);
        String objectId = r.str("shopId");
        if (store.collectionTarget(type, objectId) == null) {
            throw Req.fail("收藏对象不存在");
        }
        String id = store.collectionId(userId, type, objectId);
        if (id.isEmpty()) {
            JSONObject collection = new JSONObject(true);
            collection.put("uId", userId);
            collection.put("type", type);
            collection.put("shopId", objectId);
            collection.put("superId", r.str("superId"));
            id = store.insert("collections", collection).getString("Id");
        }
        JSONObject data = new JSONObject(true);
        data.put("coId", id);
        return Req.ok(data);
    }

    private JSONObject deleteCollections(Req r) {
        String userId = r.user("userId").getString("Id");
        List<String> ids = Arrays.asList(r.str("Id").split(","));
        store.table("collections").removeIf(c -> userId.equals(c.getString("uId")) && ids.contains(c.getString("Id")));
        return Req.done("已取消收藏");
    }

    // ---- business school ----

    private JSONObject courses(Req r) {
        String title = r.str("title");
        String type = r.str("courseType");
        List<JSONObject> list = newestFirst(store.where("courses", c -> c.getString("title").contains(title)
                && (type.isEmpty() || type.equals(c.getString("courseType")))), "createTime");
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }

    private JSONObject courseDetail(Req r) {
        JSONObject course = store.find("courses", r.str("id"));
        if (course == null) {
            throw Req.fail("课程不存在");
        }
        JSONObject detail = course.clone();
        detail.put("collectionId", store.collectionId(r.optUserId("userId"), 7, course.getString("Id")));
        return Req.ok(detail);
    }

    JSONObject forumInfo(JSONObject forum) {
        JSONObject info = forum.clone();
        JSONObject writer = store.user(forum.getString("createUser"));
        info.put("createUserName", writer == null ? "" : writer.getString("NickName"));
        info.put("createUserImage", writer == null ? "" : writer.getString("HeadImg"));
        info.put("commentNum", String.valueOf(store.where("comments", c -> c.getIntValue("type") == 4
                && forum.getString("Id").equals(c.getString("sourceId"))).size()));
        return info;
    }

    private JSONObject forums(Req r) {
        String category = r.str("bbsCategory");
        String title = r.str("title");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject forum : newestFirst(store.where("forums", f -> (category.isEmpty() || category.equals(f.getString("bbsCategory")))
                && f.getString("title").contains(title)), "createTime")) {
            list.add(forumInfo(forum));
        }
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }

    private JSONObject forumDetail(Req r) {
        JSONObject forum = store.find("forums", r.str("id"));
        if (forum == null) {
            throw Req.fail("帖子不存在");
        }
        forum.put("browseNum", String.valueOf(forum.getIntValue("browseNum") + 1));
        JSONObject detail = forumInfo(forum);
        detail.put("collectionId", store.collectionId(r.optUserId("userId"), 8, forum.getString("Id")));
        return Req.ok(detail);
    }

    /** The post's summary comes as "introduction", its body as "source" and its images as "sourceImgs". */
    private JSONObject publishForum(Req r) {
        JSONObject user = r.user("createUser");
        if (store.find("forumCategories", r.str("bbsCategory")) == null) {
            throw Req.fail("请选择帖子分类");
        }
        JSONObject forum = new JSONObject(true);
        forum.put("bbsCategory", r.str("bbsCategory"));
        forum.put("title", r.require("title", "请输入标题"));
        forum.put("introduction", r.str("introduction"));
        forum.put("source", r.str("source"));
        forum.put("sourceImgs", r.str("sourceImgs"));
        forum.put("createUser", user.getString("Id"));
        forum.put("createTime", Store.now());
        forum.put("browseNum", "0");
        forum.put("praiseNum", "0");
        forum.put("shareNum", "0");
        store.insert("forums", forum);
        return Req.done("发布成功");
    }

    JSONObject questionInfo(JSONObject question) {
        JSONObject info = question.clone();
        JSONObject writer = store.user(question.getString("createUser"));
        info.put("createUserName", writer == null ? "" : writer.getString("NickName"));
        info.put("createUserImage", writer == null ? "" : writer.getString("HeadImg"));
        info.put("answerNum", String.valueOf(store.where("answers", a -> question.getString("Id").equals(a.getString("questionId"))).size()));
        return info;
    }

    /** All questions matching the title, or (userId given) the user's own. */
    private JSONObject questions(Req r, String userId) {
        String title = r.str("title");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject question : newestFirst(store.where("questions", q -> q.getString("title").contains(title)
                && (userId.isEmpty() || userId.equals(q.getString("createUser")))), "createTime")) {
            list.add(questionInfo(question));
        }
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }

    private JSONObject questionDetail(Req r) {
        JSONObject question = store.find("questions", r.str("id"));
        if (question == null) {
            throw Req.fail("问题不存在");
        }
        question.put("browseNum", String.valueOf(question.getIntValue("browseNum") + 1));
        List<JSONObject> answers = new ArrayList<>();
        for (JSONObject answer : store.where("answers", a -> question.getString("Id").equals(a.getString("questionId")))) {
            JSONObject writer = store.user(answer.getString("createUser"));
            JSONObject info = answer.clone();
            info.put("createUserName", writer == null ? "" : writer.getString("NickName"));
            info.put("createUserImage", writer == null ? "" : writer.getString("HeadImg"));
            answers.add(info);
        }
        JSONObject detail = questionInfo(question);
        detail.put("answers", r.page(answers, "PageIndex", "PageSize", 15));
        detail.put("collectionId", store.collectionId(r.optUserId("userId"), 6, question.getString("Id")));
        return Req.ok(detail);
    }

    /** The question's text comes as "source". */
    private JSONObject publishQuestion(Req r) {
        JSONObject user = r.user("createUser");
        JSONObject question = new JSONObject(true);
        question.put("title", r.require("title", "请输入标题"));
        question.put("source", r.require("source", "请输入问题描述"));
        question.put("createUser", user.getString("Id"));
        question.put("createTime", Store.now());
        question.put("browseNum", "0");
        store.insert("questions", question);
        return Req.done("提交成功");
    }
}
