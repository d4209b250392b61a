// Part of the backend stand-in for the app's server: shops and supermarkets, goods, coupons, the
// cart, orders and the payment requests. A payment request answers the parameters the payment
// SDK takes; nothing here marks an order paid.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each route name to a handler that reads a Req, works on the shared Store tables, and
 * answers through Req.ok or Req.done or by throwing Req.Fail. Views copy stored rows and add
 * derived fields, such as the user's cart count per goods item, the distance text, and coupons
 * flagged as received. Cart entries are keyed by user, type (1 shop, 2 health club, 3 supply) and
 * seller. addOrder turns the request body into one unpaid order per seller under one shared
 * maincode and removes the ordered goods from the cart. The payment routes only find orders still
 * at status 0, and they answer SDK parameters without changing any order.
 */
final class ShopHandlers {
    /** OrderInfo.status 0..3 and their texts. */
    static final String[] STATES = {"待付款", "待使用", "待评价", "已完成"};

    private final Store store;

    ShopHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("Shop/selectShop", r -> shopList(r, "shop"));
        routes.put("Shop/selectsuperShop", r -> shopList(r, "super"));
        routes.put("Shop/selectByshopId", this::shopDetail);
        routes.put("Shop/selectSale", r -> goodsPage(r, "oneShopGoods", g -> g.getBooleanValue("hot")));
        routes.put("Shop/selectGoods", r -> goodsPage(r, "goodsList", g -> g.getBooleanValue("discount")));
        routes.put("Shop/selectGoodsByid", this::goodsDetail);
        routes.put("Shop/salePromotion", this::promotion);
        routes.put("Shop/salePromotionData", this::promotionDetail);
        routes.put("Shop/UserShowServiceCentre", this::showServiceCenter);
        routes.put("Shop/UserShopList", this::ownShops);
        routes.put("Shop/serviceCentre", this::supply);
        routes.put("couponUser/selectcoupon", this::myCoupons);
        routes.put("couponUser/Addcoupon", this::receiveCoupon);
        routes.put("price/shopCartAdd", r -> Req.ok(one("priceExplain", store.texts.getJSONObject("priceExplain"))));
        routes.put("SuperMerchant/timesub", this::deliveryTimes);

        routes.put("ShopCart/selectCart", this::cart);
        routes.put("ShopCart/shopCartAdd1", this::modifyCart);
        routes.put("ShopCart/shopCartdel", this::deleteCart);

        routes.put("Order/Addorder", this::addOrder);
        routes.put("Order/OrderList", this::orderList);
        routes.put("Order/OrderDetail", this::orderDetail);
        routes.put("WeChatPay/WeChatPay", r -> weChatPay(r, "code"));
        routes.put("WeChatPay/WeChatGroupPay", r -> weChatPay(r, "maincode"));
        routes.put("Alipay/PayRequest", r -> aliPay(r, "code"));
        routes.put("Alipay/GroupPayRequest", r -> aliPay(r, "maincode"));
    }

    private static JSONObject one(String key, Object value) {
        JSONObject data = new JSONObject(true);
        data.put(key, value);
        return data;
    }

    // ---- views ----

    /** A goods row as GoodsInfo reads it, with the user's cart count. */
    JSONObject goodsInfo(JSONObject goods, String userId) {
        JSONObject info = goods.clone();
        JSONObject shop = store.find("shops", goods.getString("merchant_id"));
        info.put("superId", goods.getString("merchant_id"));
        info.put("supername", shop == null ? "供应中心" : shop.getString("name"));
        info.put("address", shop == null ? "" : shop.getString("address"));
        int inCart = 0;
        for (JSONObject entry : store.table("cart")) {
            if (entry.getString("user_id").equals(userId) && entry.getString("goodsId").equals(goods.getString("Id"))) {
                inCart += entry.getIntValue("num");
            }
        }
        info.put("cartnum", String.valueOf(inCart));
        info.put("num", inCart);
        return info;
    }

    JSONObject shopInfo(Req r, JSONObject shop, String userId) {
        JSONObject info = shop.clone();
        info.put("juli", r.distance(shop, "lng"));
        info.put("couponList", shopCoupons(shop.getString("Id"), userId));
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject g : Req.page(shopGoods(shop.getString("Id")), 1, 3)) {
            goods.add(goodsInfo(g, userId));
        }
        info.put("goodsList", goods);
        return info;
    }

    private List<JSONObject> shopGoods(String shopId) {
        return store.where("goods", g -> shopId.equals(g.getString("merchant_id")));
    }

    /** The shop's (or health club's) coupons, isget 1 for those the user has received. */
    List<JSONObject> shopCoupons(String shopId, String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject coupon : store.where("coupons", c -> shopId.equals(c.getString("shopId")))) {
            JSONObject info = coupon.clone();
            info.put("isget", received(userId, coupon.getString("Id")) != null ? 1 : 0);
            list.add(info);
        }
        return list;
    }

    private JSONObject received(String userId, String couponId) {
        for (JSONObject row : store.table("userCoupons")) {
            if (row.getString("userId").equals(userId) && row.getString("couponId").equals(couponId)) {
                return row;
            }
        }
        return null;
    }

    // ---- shops and goods ----

    private JSONObject shopList(Req r, String kind) {
        String name = r.str("name");
        List<JSONObject> shops = store.where("shops", s -> kind.equals(s.getString("kind")) && s.getString("name").contains(name));
        switch (r.num("ordertype", 0)) {
            case 1: // distance
                if (r.hasPosition("lng")) {
                    shops.sort(Comparator.comparingDouble(s -> r.kmTo(s, "lng")));
                }
                break;
            case 2: // score
                shops.sort(Comparator.comparingDouble((JSONObject s) -> s.getDoubleValue("score")).reversed());
                break;
            case 3: // newest
                shops.sort(Comparator.comparing((JSONObject s) -> s.getString("create_time")).reversed());
                break;
            case 4: // sales
                shops.sort(Comparator.comparingInt((JSONObject s) -> s.getIntValue("salenum")).reversed());
                break;
            default:
                break;
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject shop : r.page(shops, "pageIndex", "pageSize", 15)) {
            list.add(shopInfo(r, shop, ""));
        }
        return Req.ok(one("merchantList", list));
    }

    /** ShopDetail of a shop's goods, narrowed by first-level (lableId) and second-level (classId) category. */
    private JSONObject shopDetail(Req r) {
        JSONObject shop = store.find("shops", r.str("shopId"));
        if (shop == null) {
            throw Req.fail("店铺不存在");
        }
        String userId = r.optUserId("userId");
        JSONObject detail = goodsByCategory(r, shopGoods(shop.getString("Id")), userId);
        detail.put("super_Merchant", shopInfo(r, shop, userId));
        detail.put("couponList", shopCoupons(shop.getString("Id"), userId));
        detail.put("collectionId", store.collectionId(userId, 1, shop.getString("Id")));
        int[] count = new int[1];
        double sum = cartTotal(userId, 1, shop.getString("Id"), count);
        detail.put("shopCarNum", count[0]);
        detail.put("tipNum", count[0]);
        detail.put("tipSumPrice", sum);
        return Req.ok(detail);
    }

    private JSONObject goodsByCategory(Req r, List<JSONObject> goods, String userId) {
        List<JSONObject> labels = new ArrayList<>();
        for (JSONObject category : store.where("categories", c -> c.getString("parentId").isEmpty())) {
            for (JSONObject g : goods) {
                if (category.getString("Id").equals(g.getString("goodslabel"))) {
                    labels.add(category);
                    break;
                }
            }
        }
        String label = !r.str("lableId").isEmpty() ? r.str("lableId") : labels.isEmpty() ? "" : labels.get(0).getString("Id");
        String classId = r.str("classId");
        String name = r.str("name");
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject g : goods) {
            if ((r.str("lableId").isEmpty() || label.equals(g.getString("goodslabel")))
                    && (classId.isEmpty() || classId.equals(g.getString("classId"))) && g.getString("name").contains(name)) {
                matching.add(goodsInfo(g, userId));
            }
        }
        JSONObject detail = new JSONObject(true);
        detail.put("typeList", labels);
        detail.put("classList", store.where("categories", c -> !label.isEmpty() && label.equals(c.getString("parentId"))));
        detail.put("goodsList", r.page(matching, "pageIndex", "pageSize", 15));
        detail.put("goodsum", String.valueOf(matching.size()));
        return detail;
    }

    private JSONObject goodsPage(Req r, String key, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : r.page(store.where("goods", test), "pageIndex", "pageSize", 15)) {
            list.add(goodsInfo(g, ""));
        }
        return Req.ok(one(key, list));
    }

    private JSONObject goodsDetail(Req r) {
        JSONObject goods = store.find("goods", r.str("Id"));
        if (goods == null) {
            throw Req.fail("商品不存在");
        }
        String userId = r.optUserId("userId");
        JSONObject shop = store.find("shops", goods.getString("merchant_id"));
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject c : store.where("comments", c -> c.getIntValue("type") == 1 && goods.getString("Id").equals(c.getString("sourceId")))) {
            comments.add(CommunityHandlers.commentInfo(store, c, userId));
        }
        comments.sort(Comparator.comparing((JSONObject c) -> c.getString("createtime")).reversed());
        List<JSONObject> others = new ArrayList<>();
        if (shop != null) {
            List<JSONObject> rest = shopGoods(shop.getString("Id"));
            rest.remove(goods);
            for (JSONObject g : r.page(rest, "shoppageIndex", "shoppageSize", 5)) {
                others.add(goodsInfo(g, userId));
            }
        }
        JSONObject detail = new JSONObject(true);
        JSONObject info = goodsInfo(goods, userId);
        info.put("comsum", String.valueOf(comments.size()));
        detail.put("shop_Goods", info);
        detail.put("super_Merchant", shop == null ? null : shopInfo(r, shop, userId));
        detail.put("comList", r.page(comments, "pageIndex", "pageSize", 15));
        detail.put("dpList", others);
        detail.put("collectionId", store.collectionId(userId, 4, goods.getString("Id")));
        return Req.ok(detail);
    }

    /** Discounted goods: type 0 all, 1 of supermarkets, 3 of the other shops. */
    private JSONObject promotion(Req r) {
        int type = r.num("type", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : store.where("goods", g -> g.getBooleanValue("discount"))) {
            JSONObject shop = store.find("shops", g.getString("merchant_id"));
            String kind = shop == null ? "" : shop.getString("kind");
            if (type == 0 || (type == 1 && kind.equals("super")) || (type == 3 && kind.equals("shop"))) {
                list.add(goodsInfo(g, ""));
            }
        }
        return Req.ok(one("goodsList", r.page(list, "pageIndex", "pageSize", 15)));
    }

    private JSONObject promotionDetail(Req r) {
        JSONObject shop = store.find("shops", r.str("shopId"));
        if (shop == null) {
            throw Req.fail("店铺不存在");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : shopGoods(shop.getString("Id"))) {
            if (g.getBooleanValue("discount")) {
                list.add(goodsInfo(g, ""));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("shop", shopInfo(r, shop, ""));
        data.put("goodsList", r.page(list, "pageIndex", "pageSize", 15));
        return Req.ok(data);
    }

    // ---- service centers: shops the user runs, restocked from the supply goods ----

    private List<JSONObject> ownedShops(String userId) {
        return store.where("shops", s -> !userId.isEmpty() && userId.equals(s.getString("user_id")));
    }

    private JSONObject showServiceCenter(Req r) {
        return Req.ok(one("show", !ownedShops(r.optUserId("userId")).isEmpty()));
    }

    private JSONObject ownShops(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject shop : ownedShops(r.user("userId").getString("Id"))) {
            JSONObject info = new JSONObject(true);
            info.put("Id", shop.getString("Id"));
            info.put("name", shop.getString("name"));
            list.add(info);
        }
        return Req.ok(list);
    }

    private JSONObject supply(Req r) {
        String userId = r.user("userId").getString("Id");
        JSONObject shop = store.find("shops", r.str("shopId"));
        if (shop == null || !userId.equals(shop.getString("user_id"))) {
            throw Req.fail("您不是该店铺的店主");
        }
        JSONObject detail = goodsByCategory(r, store.where("goods", g -> g.getBooleanValue("supply")), userId);
        int[] count = new int[1];
        double sum = cartTotal(userId, 3, shop.getString("Id"), count);
        detail.put("super_Merchant", shopInfo(r, shop, userId));
        detail.put("couponList", new ArrayList<>());
        detail.put("collectionId", "");
        detail.put("shopCarNum", count[0]);
        detail.put("tipNum", count[0]);
        detail.put("tipSumPrice", sum);
        return Req.ok(detail);
    }

    // ---- coupons, delivery ----

    private JSONObject myCoupons(Req r) {
        String userId = r.user("userId").getString("Id");
        String shopId = r.str("shopId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : store.where("userCoupons", c -> userId.equals(c.getString("userId")))) {
            JSONObject coupon = store.find("coupons", row.getString("couponId"));
            if (coupon != null && (shopId.isEmpty() || shopId.equals(coupon.getString("shopId")))) {
                JSONObject info = coupon.clone();
                info.put("isget", 1);
                info.put("with_sn", coupon.getString("shopId"));
                list.add(info);
            }
        }
        return Req.ok(one("couponList", list));
    }

    private JSONObject receiveCoupon(Req r) {
        String userId = r.user("userId").getString("Id");
        JSONObject coupon = store.find("coupons", r.str("couponId"));
        if (coupon == null) {
            throw Req.fail("优惠券不存在");
        }
        if (received(userId, coupon.getString("Id")) != null) {
            throw Req.fail("您已领取过该优惠券");
        }
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("couponId", coupon.getString("Id"));
        store.insert("userCoupons", row);
        coupon.put("used_count", String.valueOf(coupon.getIntValue("used_count") + 1));
        return Req.done("领取成功");
    }

    /** Today's remaining slots and those of the next two days. */
    private JSONObject deliveryTimes(Req r) {
        String[] days = {"今天", "明天", "后天"};
        String now = new SimpleDateFormat("HH:mm", Locale.CHINA).format(Calendar.getInstance().getTime());
        List<JSONObject> list = new ArrayList<>();
        for (int d = 0; d < days.length; d++) {
            JSONArray hours = new JSONArray();
            for (Object slot : store.texts.getJSONArray("deliveryHours")) {
                if (d > 0 || slot.toString().compareTo(now) > 0) {
                    hours.add(slot);
                }
            }
            if (!hours.isEmpty()) {
                JSONObject day = new JSONObject(true);
                day.put("days", days[d]);
                day.put("hours", hours);
                list.add(day);
            }
        }
        return Req.ok(one("timeLists", list));
    }

    // ---- cart: type 1 shop goods, 2 health club services, 3 supply goods for the user's own shop ----

    private JSONObject item(int type, String id) {
        return store.find(type == 2 ? "services" : "goods", id);
    }

    private JSONObject seller(int type, String id) {
        return store.find(type == 2 ? "healthClubs" : "shops", id);
    }

    private double cartTotal(String userId, int type, String shopId, int[] count) {
        double sum = 0;
        for (JSONObject entry : cartOf(userId, type, shopId)) {
            JSONObject item = item(type, entry.getString("goodsId"));
            if (item != null) {
                count[0] += entry.getIntValue("num");
                sum += entry.getIntValue("num") * item.getDoubleValue("price");
            }
        }
        return Req.cents(sum);
    }

    private List<JSONObject> cartOf(String userId, int type, String shopId) {
        return store.where("cart", c -> c.getString("user_id").equals(userId) && c.getIntValue("type") == type
                && (shopId.isEmpty() || shopId.equals(c.getString("comId"))));
    }

    private JSONObject cart(Req r) {
        String userId = r.user("userId").getString("Id");
        int type = r.num("type", 1);
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject entry : cartOf(userId, type, r.str("shopId"))) {
            JSONObject seller = seller(type, entry.getString("comId"));
            JSONObject item = item(type, entry.getString("goodsId"));
            if (seller == null || item == null) {
                continue;
            }
            JSONObject group = groups.get(seller.getString("Id"));
            if (group == null) {
                group = new JSONObject(true);
                group.put("type", type);
                group.put("comId", seller.getString("Id"));
                group.put("comName", seller.getString("name"));
                group.put("comimg", seller.getString("list_image_url"));
                group.put("mobile", seller.getString("telephone"));
                group.put("pprice", type == 1 ? seller.getString("pprice") : "0");
                List<JSONObject> coupons = new ArrayList<>();
                double total = cartTotal(userId, type, seller.getString("Id"), new int[1]);
                for (JSONObject coupon : shopCoupons(seller.getString("Id"), userId)) {
                    if (coupon.getIntValue("isget") == 1 && total >= coupon.getDoubleValue("with_amount")) {
                        coupons.add(coupon);
                    }
                }
                group.put("couponList", coupons);
                group.put("gcarList", new ArrayList<JSONObject>());
                groups.put(seller.getString("Id"), group);
            }
            JSONObject row = entry.clone();
            row.put("comName", seller.getString("name"));
            row.put("comimg", seller.getString("list_image_url"));
            row.put("mobile", seller.getString("telephone"));
            row.put("goodsName", item.getString("name"));
            row.put("goodsimg", item.getString("list_image_url"));
            row.put("price", item.getString("price"));
            group.getJSONArray("gcarList").add(row);
        }
        return Req.ok(one("shopCarList", new ArrayList<>(groups.values())));
    }

    /**
     * Sets the user's cart for one shop and type to the goods list of the JSON body. ModifyCartParam
     * carries no user id, so the cart is the one of the user of the latest request that named a user.
     */
    private JSONObject modifyCart(Req r) {
        JSONObject param = r.json == null ? new JSONObject() : r.json;
        String userId = r.userById(param.containsKey("userId") ? param.getString("userId") : store.lastUserId).getString("Id");
        int type = param.getIntValue("type");
        String shopId = Req.text(param, "shopId");
        JSONObject seller = seller(type, shopId);
        if (seller == null) {
            throw Req.fail("店铺不存在");
        }
        if (type == 3 && !userId.equals(seller.getString("user_id"))) {
            throw Req.fail("您不是该店铺的店主");
        }
        List<JSONObject> wanted = new ArrayList<>();
        JSONArray goodsList = param.getJSONArray("goodsList");
        for (int i = 0; goodsList != null && i < goodsList.size(); i++) {
            JSONObject want = goodsList.getJSONObject(i);
            JSONObject item = item(type, want.getString("id"));
            boolean belongs = item != null && (type == 2 ? shopId.equals(item.getString("healthclub_id"))
                    : type == 3 ? item.getBooleanValue("supply") : shopId.equals(item.getString("merchant_id")));
            if (!belongs) {
                throw Req.fail("商品不存在");
            }
            if (item.containsKey("inventory") && want.getIntValue("num") > item.getIntValue("inventory")) {
                throw Req.fail(item.getString("name") + " 库存不足");
            }
            if (want.getIntValue("num") > 0) {
                wanted.add(want);
            }
        }
        List<JSONObject> cart = store.table("cart");
        cart.removeAll(cartOf(userId, type, shopId));
        for (JSONObject want : wanted) {
            JSONObject entry = new JSONObject(true);
            entry.put("user_id", userId);
            entry.put("type", type);
            entry.put("comId", shopId);
            entry.put("goodsId", want.getString("id"));
            entry.put("num", String.valueOf(want.getIntValue("num")));
            entry.put("cartime", Store.now());
            store.insert("cart", entry);
        }
        return Req.done("购物车已更新");
    }

    private JSONObject deleteCart(Req r) {
        String userId = r.user("userId").getString("Id");
        List<String> ids = java.util.Arrays.asList(r.str("Id").split(","));
        store.table("cart").removeIf(c -> c.getString("user_id").equals(userId) && ids.contains(c.getString("Id")));
        return Req.done("删除成功");
    }

    // ---- orders ----

    /** A new unpaid order; addOrder fills in goods, address and prices. */
    static JSONObject newOrder(Store store, String userId, int type, double money, String name) {
        JSONObject order = new JSONObject(true);
        order.put("userId", userId);
        order.put("type", type);
        order.put("status", 0);
        order.put("code", store.newCode("WM"));
        order.put("maincode", "");
        order.put("comId", "");
        order.put("name", name);
        order.put("gooods", new ArrayList<>());
        order.put("pay_price", Req.price(money));
        order.put("discountprice", "0");
        order.put("disprice", "0");
        order.put("distype", "");
        order.put("distime", "");
        order.put("recvname", "");
        order.put("recvtel", "");
        order.put("recvsex", "");
        order.put("recvaddress", "");
        order.put("payType", "");
        order.put("remark", "");
        order.put("orderTime", Store.now());
        order.put("endtime", Store.later(30));
        return store.insert("orders", order);
    }

    /** What the pay screen takes (PayOrderInfo); a group pays all orders of the maincode together. */
    static JSONObject payInfo(JSONObject order, boolean group) {
        JSONObject info = new JSONObject(true);
        info.put("orderId", order.getString("Id"));
        info.put("code", order.getString("code"));
        info.put("maincode", order.getString("maincode"));
        info.put("userId", order.getString("userId"));
        info.put("money", order.getString("pay_price"));
        info.put("title", order.getString("name"));
        info.put("createTime", order.getString("orderTime"));
        info.put("endtime", order.getString("endtime"));
        info.put("orderType", order.getIntValue("type"));
        info.put("group", group);
        return info;
    }

    /** One order per shop of the AddOrderParam body, sharing one maincode; ordered goods leave the cart. */
    private JSONObject addOrder(Req r) {
        JSONObject param = r.json == null ? new JSONObject() : r.json;
        JSONObject user = r.userById(param.getString("userId"));
        String userId = user.getString("Id");
        int type = param.getIntValue("type");
        JSONArray shops = param.getJSONArray("shopList");
        if (shops == null || shops.isEmpty()) {
            throw Req.fail("请选择商品");
        }
        JSONObject address = store.find("addresses", param.getString("addressId"));
        if (type != 2 && (address == null || !userId.equals(address.getString("user_id")))) {
            throw Req.fail("请选择收货地址");
        }
        String phone = type == 2 ? Req.text(param, "telephone") : "";
        if (type == 2 && !phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的联系电话");
        }
        String maincode = store.newCode("WG");
        List<JSONObject> orders = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < shops.size(); i++) {
            JSONObject orderShop = shops.getJSONObject(i);
            JSONObject seller = seller(type, orderShop.getString("shopId"));
            JSONArray wanted = orderShop.getJSONArray("goodsList");
            if (seller == null || wanted == null || wanted.isEmpty()) {
                throw Req.fail("请选择商品");
            }
            double sum = 0;
            List<JSONObject> lines = new ArrayList<>();
            for (int j = 0; j < wanted.size(); j++) {
                JSONObject item = item(type, wanted.getJSONObject(j).getString("goodsId"));
                int num = wanted.getJSONObject(j).getIntValue("num");
                if (item == null || num <= 0) {
                    throw Req.fail("商品不存在");
                }
                JSONObject line = new JSONObject(true);
                line.put("goodsId", item.getString("Id"));
                line.put("name", item.getString("name"));
                line.put("imgurl", item.getString("list_image_url"));
                line.put("price", item.getString("price"));
                line.put("sum", String.valueOf(num));
                lines.add(line);
                sum += item.getDoubleValue("price") * num;
            }
            double discount = 0;
            JSONObject received = received(userId, Req.text(orderShop, "counId"));
            if (received != null) {
                JSONObject coupon = store.find("coupons", received.getString("couponId"));
                if (coupon != null && seller.getString("Id").equals(coupon.getString("shopId"))
                        && sum >= coupon.getDoubleValue("with_amount")) {
                    discount = coupon.getDoubleValue("used_amount");
                    store.table("userCoupons").remove(received);
                }
            }
            double fee = type == 1 ? seller.getDoubleValue("pprice") : 0;
            double pay = Math.max(0, sum - discount) + fee;
            JSONObject order = newOrder(store, userId, type, pay, seller.getString("name"));
            order.put("maincode", maincode);
            order.put("comId", seller.getString("Id"));
            order.put("gooods", lines);
            order.put("discountprice", Req.price(discount));
            order.put("disprice", Req.price(fee));
            order.put("distype", type == 2 ? "到店服务" : "商家配送");
            order.put("distime", Req.text(orderShop, "distime"));
            order.put("remark", Req.text(param, "remark"));
            if (address != null && type != 2) {
                order.put("recvname", address.getString("user_name"));
                order.put("recvtel", address.getString("telephone"));
                order.put("recvsex", address.getString("sex"));
                order.put("recvaddress", address.getString("area").replace("|", "") + address.getString("address"));
            } else {
                order.put("recvtel", phone);
            }
            for (JSONObject line : lines) {
                store.table("cart").removeIf(c -> c.getString("user_id").equals(userId) && c.getIntValue("type") == type
                        && c.getString("comId").equals(seller.getString("Id")) && c.getString("goodsId").equals(line.getString("goodsId")));
            }
            store.message(userId, 4, "您的订单 " + order.getString("code") + " 已提交，请尽快付款。", order.getString("Id"), String.valueOf(type));
            orders.add(order);
            total += pay;
        }
        JSONObject info = payInfo(orders.get(0), true);
        info.put("money", Req.price(total));
        if (orders.size() > 1) {
            info.put("title", orders.get(0).getString("name") + "等" + orders.size() + "家店铺");
        }
        return Req.ok(info);
    }

    /** The OrderInfo view: seller name and image, and the status text. */
    JSONObject orderInfo(JSONObject order) {
        JSONObject info = order.clone();
        JSONObject seller = seller(order.getIntValue("type"), order.getString("comId"));
        if (seller != null) {
            info.put("name", seller.getString("name"));
            info.put("list_image_url", seller.getString("list_image_url"));
        }
        info.put("state", STATES[order.getIntValue("status")]);
        return info;
    }

    /** type 0 lists every order, 1..3 the orders waiting for payment, use and comment. */
    private JSONObject orderList(Req r) {
        String userId = r.user("userId").getString("Id");
        int type = r.num("type", 0);
        List<JSONObject> orders = store.where("orders", o -> userId.equals(o.getString("userId"))
                && (type == 0 || o.getIntValue("status") == type - 1));
        orders.sort(Comparator.comparing((JSONObject o) -> o.getString("orderTime")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : r.page(orders, "pageIndex", "pageSize", 15)) {
            list.add(orderInfo(order));
        }
        return Req.ok(list);
    }

    private JSONObject orderDetail(Req r) {
        String userId = r.user("userId").getString("Id");
        JSONObject order = store.find("orders", r.str("orderId"));
        if (order == null || !userId.equals(order.getString("userId"))) {
            throw Req.fail("订单不存在");
        }
        return Req.ok(orderInfo(order));
    }

    // ---- payment requests ----

    /** The user's unpaid orders under the code (key "code") or the group's maincode (key "maincode"). */
    private List<JSONObject> unpaid(Req r, String key) {
        String userId = r.user("userId").getString("Id");
        String code = r.require(key, "订单号不能为空");
        List<JSONObject> orders = store.where("orders", o -> userId.equals(o.getString("userId"))
                && code.equals(o.getString(key)) && o.getIntValue("status") == 0);
        if (orders.isEmpty()) {
            throw Req.fail("订单不存在或已支付");
        }
        return orders;
    }

    private static double sum(List<JSONObject> orders) {
        double total = 0;
        for (JSONObject order : orders) {
            total += order.getDoubleValue("pay_price");
        }
        return total;
    }

    private JSONObject weChatPay(Req r, String key) {
        List<JSONObject> orders = unpaid(r, key);
        String nonce = Long.toHexString(store.random.nextLong()) + Long.toHexString(store.random.nextLong());
        JSONObject pay = new JSONObject(true);
        pay.put("appid", store.texts.getString("wxAppId"));
        pay.put("partnerid", store.texts.getString("wxPartnerId"));
        pay.put("prepayid", "wx" + System.currentTimeMillis() + orders.get(0).getString("Id"));
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", nonce);
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign here is fixed text, not a signature over the other fields made with the
        // merchant key as WeChat Pay expects. The prepayid is also built locally rather than
        // returned by WeChat's order API.
        pay.put("sign", "STAND-IN");
        return Req.ok(pay);
    }

    private JSONObject aliPay(Req r, String key) {
        List<JSONObject> orders = unpaid(r, key);
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", r.str(key));
        biz.put("total_amount", Req.price(sum(orders)));
        biz.put("subject", orders.get(0).getString("name"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        try {
            // The sign at the end of this string is fixed text, whereas Alipay's app payment
            // expects an RSA2 signature over the other parameters.
            return Req.ok("app_id=" + store.texts.getString("aliAppId")
                    + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(Store.now(), "UTF-8") + "&version=1.0&sign=STAND-IN");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
