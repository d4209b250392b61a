// Part of the backend stand-in for the app's server: accounts and wallet. Register, log in,
// verification codes, profile, messages, team and invite code, real-name data, third-party
// bindings, addresses, bank cards, balance, JTB and their records, recharge, transfer, withdrawal.
package com.melreria.wm.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class UserHandlers {
    private final Store store;

    UserHandlers(Store store) {
        this.store = store;
    }

    void register(Map<String, BackendServer.Handler> routes) {
        routes.put("UserInfo/SendCode", this::sendCode);
        routes.put("UserInfo/GetSMS", this::sendCodeToUser);
        routes.put("UserInfo/Regist", this::registerUser);
        routes.put("UserInfo/QuickRegist", this::quickRegister);
        routes.put("UserInfo/Login", this::login);
        routes.put("UserInfo/PasswordReset", this::resetPassword);
        routes.put("UserInfo/SetPayPwd", this::setPayPassword);
        routes.put("UserInfo/GetUserInfo", r -> Req.ok(userInfo(r.user("id"))));
        routes.put("UserInfo/EditUserInfo", this::editUser);
        routes.put("UserInfo/GetSystemMsgList", this::messages);
        routes.put("UserInfo/GetSystemMsgIsRead", this::hasUnread);
        routes.put("UserInfo/ReadSystemMsg", this::readMessage);
        routes.put("UserInfo/InvitationCode", this::inviteCode);
        routes.put("UserInfo/Share", this::share);
        routes.put("UserInfo/BindIcode", this::bindSuperior);
        routes.put("UserInfo/MyTeam", this::team);
        routes.put("UserInfo/MyTeamList", this::teamList);
        routes.put("UserInfo/GetAuthentication", r -> Req.ok(r.user("UserId").getJSONObject("real")));
        routes.put("UserInfo/RealAuthentication", this::realName);
        routes.put("UserInfo/BindAlipayOrWeChat", this::bindThirdParty);
        routes.put("WeChatPay/WechatLogin", r -> Req.ok(thirdPartyUser("wxOpenId", r.str("openId"))));
        routes.put("WeChatPay/QQLogin", r -> Req.ok(thirdPartyUser("qqOpenId", r.str("accessToken"))));
        routes.put("Alipay/GetAuthorInfo", this::aliAuthInfo);
        routes.put("Alipay/GetToken", this::aliToken);

        routes.put("Address/AddressList", this::addresses);
        routes.put("Address/AddAddress", this::saveAddress);
        routes.put("Address/AlertAddress", this::saveAddress);
        routes.put("Address/DeleteAddress", this::deleteAddress);
        routes.put("Address/updateDefault", this::setDefaultAddress);
        routes.put("Address/FetchDefaultAddress", this::defaultAddress);

        routes.put("UserInfo/MyBankCardList", r -> Req.ok(store.where("bankCards", own(r.user("id")))));
        routes.put("UserInfo/AddBankCard", this::saveBankCard);
        routes.put("UserInfo/UpdateBankCard", this::saveBankCard);
        routes.put("UserInfo/DeleteBankCard", this::deleteBankCard);
        routes.put("UserInfo/DefaultBankCard", this::setDefaultBankCard);
        routes.put("UserInfo/FetchDefaultBankCard", this::defaultBankCard);

        routes.put("UserInfo/MyBalance", this::balance);
        routes.put("UserInfo/MyMoneyDetailsList", this::moneyRecords);
        routes.put("UserInfo/MyProfitList", this::profits);
        routes.put("UserInfo/Recharge", r -> recharge(r, 4, "余额充值"));
        routes.put("UserInfo/JTBRecharge", r -> recharge(r, 6, "健康币充值"));
        routes.put("UserInfo/JTBToMoneyView", this::jtbView);
        routes.put("UserInfo/JTBToMoney", this::jtbConvert);
        routes.put("UserInfo/TransferAccounts", this::transfer);
        routes.put("UserInfo/CashWithdrawal", this::withdraw);
        routes.put("UserInfo/CashWithdrawalLog", this::withdrawals);
    }

    // ---- account ----

    private JSONObject sendCode(Req r) {
        String phone = r.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        smsCode(phone);
        return Req.done("验证码已发送");
    }

    private JSONObject sendCodeToUser(Req r) {
        smsCode(r.user("UserId").getString("mobile"));
        return Req.done("验证码已发送");
    }

    /** No SMS gateway here: the code goes to the log and to BackendServer.lastCode. */
    private void smsCode(String phone) {
        String code = String.format("%06d", store.random.nextInt(1000000));
        store.codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(store.codes.get(phone))) {
            throw Req.fail("验证码错误");
        }
        store.codes.remove(phone);
    }

    private JSONObject registerUser(Req r) {
        String phone = r.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        if (store.first("users", "mobile", phone) != null) {
            throw Req.fail("该手机号已注册");
        }
        String pwd = r.require("pwd", "请输入密码");
        String superiorId = "";
        if (!r.str("icode").isEmpty()) {
            JSONObject superior = store.first("users", "Icode", r.str("icode"));
            if (superior == null) {
                throw Req.fail("邀请码不存在");
            }
            superiorId = superior.getString("Id");
        }
        checkCode(phone, r.str("msgcode"));
        newUser(phone, pwd, superiorId);
        return Req.done("注册成功");
    }

    private JSONObject newUser(String phone, String pwd, String superiorId) {
        JSONObject user = new JSONObject();
        user.put("mobile", phone);
        user.put("pwd", pwd);
        user.put("payPwd", "");
        user.put("NickName", "用户" + phone.substring(phone.length() - 4));
        user.put("HeadImg", "");
        user.put("Icode", newInviteCode());
        user.put("superiorId", superiorId);
        user.put("balance", 0.0);
        user.put("commission", 0.0);
        user.put("jtbprice", 0);
        user.put("role_type", 1);
        user.put("IsBuy", false);
        user.put("wxOpenId", "");
        user.put("qqOpenId", "");
        user.put("aliOpenId", "");
        store.insert("users", user);
        store.message(user.getString("Id"), 5, "欢迎加入健康商城！", "", "");
        return user;
    }

    private String newInviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(chars.charAt(store.random.nextInt(chars.length())));
            }
            if (store.first("users", "Icode", code.toString()) == null) {
                return code.toString();
            }
        }
    }

    /** Binds a WeChat (type 1) or QQ (type 2) id to the phone's account, making the account if needed. */
    private JSONObject quickRegister(Req r) {
        String phone = r.str("mobile");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        String sourceId = r.require("sourceId", "第三方账号信息缺失");
        String pwd = r.require("pwd", "请输入密码");
        checkCode(phone, r.str("msgcode"));
        JSONObject user = store.first("users", "mobile", phone);
        if (user == null) {
            user = newUser(phone, pwd, "");
        } else if (!pwd.equalsIgnoreCase(user.getString("pwd"))) {
            throw Req.fail("该手机号已注册，密码错误");
        }
        user.put(r.num("type", 1) == 1 ? "wxOpenId" : "qqOpenId", sourceId);
        return Req.ok(userInfo(user));
    }

    /** The account bound to the third-party id, or null (the app then offers to register). */
    private JSONObject thirdPartyUser(String key, String id) {
        return userInfo(store.first("users", key, id));
    }

    private JSONObject login(Req r) {
        JSONObject user = store.first("users", "mobile", r.str("mobile"));
        if (user == null) {
            throw Req.fail("该手机号未注册");
        }
        if (!r.str("pwd").equalsIgnoreCase(user.getString("pwd"))) {
            throw Req.fail("密码错误");
        }
        return Req.ok(userInfo(user));
    }

    private JSONObject resetPassword(Req r) {
        JSONObject user = store.first("users", "mobile", r.str("mobile"));
        if (user == null) {
            throw Req.fail("该手机号未注册");
        }
        String pwd = r.require("pwd", "请输入新密码");
        checkCode(user.getString("mobile"), r.str("msgcode"));
        user.put("pwd", pwd);
        return Req.done("密码已重置");
    }

    private JSONObject setPayPassword(Req r) {
        JSONObject user = r.user("user_id");
        String pwd = r.require("paypwd", "请输入支付密码");
        checkCode(user.getString("mobile"), r.str("code"));
        user.put("payPwd", pwd);
        return Req.done("支付密码设置成功");
    }

    /** The UserInfo bean's view of a stored user. */
    JSONObject userInfo(JSONObject user) {
        if (user == null) {
            return null;
        }
        String id = user.getString("Id");
        JSONObject superior = store.user(user.getString("superiorId"));
        JSONObject real = user.getJSONObject("real");
        JSONObject info = new JSONObject(true);
        info.put("Id", id);
        // The user's number, shown as "ID" on the mine tab.
        info.put("Code", id);
        info.put("NickName", user.getString("NickName"));
        info.put("HeadImg", user.getString("HeadImg"));
        info.put("mobile", user.getString("mobile"));
        info.put("IsPayPwd", !user.getString("payPwd").isEmpty());
        info.put("role_type", user.getIntValue("role_type"));
        info.put("OrderCount", store.where("orders", o -> id.equals(o.getString("userId"))).size());
        info.put("RecommenderName", superior == null ? "" : superior.getString("NickName"));
        info.put("Icode", user.getString("Icode"));
        info.put("Alipay", !user.getString("aliOpenId").isEmpty());
        info.put("WeChat", !user.getString("wxOpenId").isEmpty());
        info.put("IsBuy", user.getBooleanValue("IsBuy"));
        info.put("balance", user.getDoubleValue("balance"));
        info.put("commission", user.getDoubleValue("commission"));
        info.put("bankCard", !store.where("bankCards", own(user)).isEmpty());
        info.put("jtbprice", user.getIntValue("jtbprice"));
        info.put("authentication", real != null && real.getIntValue("status") == 1);
        return info;
    }

    private JSONObject editUser(Req r) {
        JSONObject user = r.user("userId");
        if (!r.str("name").isEmpty()) {
            user.put("NickName", r.str("name"));
        }
        if (!r.str("image_url").isEmpty()) {
            user.put("HeadImg", r.str("image_url"));
        }
        return Req.done("修改成功");
    }

    // ---- messages, team, invite ----

    private JSONObject messages(Req r) {
        String id = r.user("userId").getString("Id");
        List<JSONObject> list = store.where("messages", m -> id.equals(m.getString("userId")));
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("createtime")).reversed());
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }

    private JSONObject hasUnread(Req r) {
        String id = r.user("userId").getString("Id");
        return Req.ok(!store.where("messages", m -> id.equals(m.getString("userId")) && m.getIntValue("isread") != 1).isEmpty());
    }

    private JSONObject readMessage(Req r) {
        String id = r.user("userId").getString("Id");
        JSONObject msg = store.find("messages", r.str("Id"));
        if (msg == null || !id.equals(msg.getString("userId"))) {
            throw Req.fail("消息不存在");
        }
        msg.put("isread", 1);
        return Req.done("成功");
    }

    private JSONObject inviteCode(Req r) {
        JSONObject user = r.user("UserId");
        JSONObject info = new JSONObject(true);
        info.put("icode", user.getString("Icode"));
        info.put("url", store.texts.getJSONObject("share").getString("url") + "?icode=" + user.getString("Icode"));
        return Req.ok(info);
    }

    private JSONObject share(Req r) {
        JSONObject user = r.user("userId");
        JSONObject info = store.texts.getJSONObject("share").clone();
        info.put("url", info.getString("url") + "?icode=" + user.getString("Icode"));
        return Req.ok(info);
    }

    private JSONObject bindSuperior(Req r) {
        JSONObject user = r.user("id");
        if (!user.getString("superiorId").isEmpty()) {
            throw Req.fail("您已绑定过上级");
        }
        JSONObject superior = store.first("users", "Icode", r.str("icode"));
        if (superior == null) {
            throw Req.fail("邀请码不存在");
        }
        if (superior == user || inTeam(user, superior)) {
            throw Req.fail("不能绑定自己或自己的下级");
        }
        user.put("superiorId", superior.getString("Id"));
        return Req.done("绑定成功");
    }

    private boolean inTeam(JSONObject user, JSONObject other) {
        for (JSONObject up = store.user(other.getString("superiorId")); up != null; up = store.user(up.getString("superiorId"))) {
            if (up == user) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> invitees(String userId) {
        return store.where("users", u -> userId.equals(u.getString("superiorId")));
    }

    private JSONObject team(Req r) {
        JSONObject user = r.user("UserId");
        List<JSONObject> direct = invitees(user.getString("Id"));
        int team = direct.size();
        for (JSONObject member : direct) {
            team += invitees(member.getString("Id")).size();
        }
        JSONObject superior = store.user(user.getString("superiorId"));
        JSONObject data = new JSONObject(true);
        data.put("icode", user.getString("Icode"));
        data.put("parentName", superior == null ? "" : superior.getString("NickName"));
        data.put("recommendNumber", String.valueOf(direct.size()));
        data.put("tramNumber", String.valueOf(team));
        return Req.ok(data);
    }

    /** Type 1: the users this user invited; type 2: the users they invited in turn. */
    private JSONObject teamList(Req r) {
        List<JSONObject> members = invitees(r.user("UserId").getString("Id"));
        if (r.num("Type", 1) == 2) {
            List<JSONObject> second = new ArrayList<>();
            for (JSONObject member : members) {
                second.addAll(invitees(member.getString("Id")));
            }
            members = second;
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject member : members) {
            String phone = member.getString("mobile");
            JSONObject info = new JSONObject(true);
            info.put("name", member.getString("NickName"));
            info.put("mobile", phone.substring(0, 3) + "****" + phone.substring(7));
            info.put("level", r.num("Type", 1) == 2 ? "二级" : "一级");
            list.add(info);
        }
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }

    // ---- real name, third-party accounts ----

    /** Stores the real-name data for review (status 0); review is not done by the stand-in. */
    private JSONObject realName(Req r) {
        JSONObject user = r.user("UserId");
        JSONObject real = user.getJSONObject("real");
        if (real != null && real.getIntValue("status") != 2) {
            throw Req.fail(real.getIntValue("status") == 1 ? "您已通过实名认证" : "实名信息审核中，请耐心等待");
        }
        real = new JSONObject(true);
        real.put("real_name", r.require("RealName", "请输入真实姓名"));
        real.put("num", r.require("Number", "请输入身份证号"));
        real.put("positiveimage_url", r.str("PositiveImageUrl"));
        real.put("sideimage_url", r.str("SideImageUrl"));
        real.put("status", 0);
        user.put("real", real);
        return Req.done("提交成功，请等待审核");
    }

    private JSONObject bindThirdParty(Req r) {
        JSONObject user = r.user("UserId");
        String openId = r.require("Openid", "授权信息缺失");
        user.put(r.num("Type", 1) == 2 ? "aliOpenId" : "wxOpenId", openId);
        return Req.done("绑定成功");
    }

    /** The auth string the Alipay SDK takes to ask the user for authorisation. */
    private JSONObject aliAuthInfo(Req r) {
        String userId = r.user("userId").getString("Id");
        return Req.ok("apiname=com.alipay.account.auth&app_id=" + store.texts.getString("aliAppId")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=2088000000000000&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + userId
                + "&sign=STAND-IN");
    }

    /** Exchanging an Alipay auth code needs Alipay itself, so it is never authorised here. */
    private JSONObject aliToken(Req r) {
        r.user("userId");
        throw Req.fail("支付宝授权未通过");
    }

    // ---- addresses ----

    private static java.util.function.Predicate<JSONObject> own(JSONObject user) {
        String id = user.getString("Id");
        return row -> id.equals(row.getString("user_id"));
    }

    private JSONObject addresses(Req r) {
        List<JSONObject> list = store.where("addresses", own(r.user("User_id")));
        return Req.ok(r.page(list, "Page", "Num", 50));
    }

    private JSONObject saveAddress(Req r) {
        JSONObject user = r.user("user_id");
        JSONObject address;
        if (r.str("Id").isEmpty()) {
            address = new JSONObject(true);
            address.put("user_id", user.getString("Id"));
        } else {
            address = store.find("addresses", r.str("Id"));
            if (address == null || !own(user).test(address)) {
                throw Req.fail("地址不存在");
            }
        }
        address.put("user_name", r.require("user_name", "请输入联系人"));
        address.put("telephone", r.require("telephone", "请输入联系电话"));
        address.put("area", r.require("area", "请选择所在地区"));
        address.put("areaId", r.num("areaId", 0));
        address.put("address", r.require("address", "请输入详细地址"));
        address.put("postcode", r.str("postcode"));
        address.put("label", r.num("label", 0));
        address.put("sex", r.num("sex", 0));
        if (address.getString("Id") == null) {
            store.insert("addresses", address);
        }
        List<JSONObject> mine = store.where("addresses", own(user));
        boolean hasDefault = false;
        for (JSONObject other : mine) {
            hasDefault |= other != address && other.getIntValue("is_default") == 1;
        }
        makeDefault(mine, address, r.num("is_default", 0) == 1 || !hasDefault);
        return Req.done("保存成功");
    }

    /** Sets or clears the row's default flag; setting it clears the flag of the others. */
    private static void makeDefault(List<JSONObject> rows, JSONObject row, boolean isDefault) {
        if (isDefault) {
            for (JSONObject other : rows) {
                other.put("is_default", 0);
            }
        }
        row.put("is_default", isDefault ? 1 : 0);
    }

    private JSONObject deleteAddress(Req r) {
        JSONObject user = r.user("userId");
        JSONObject address = store.find("addresses", r.str("id"));
        if (address == null || !own(user).test(address)) {
            throw Req.fail("地址不存在");
        }
        store.table("addresses").remove(address);
        return Req.done("删除成功");
    }

    private JSONObject setDefaultAddress(Req r) {
        JSONObject user = r.user("userId");
        JSONObject address = store.find("addresses", r.str("addressId"));
        if (address == null || !own(user).test(address)) {
            throw Req.fail("地址不存在");
        }
        makeDefault(store.where("addresses", own(user)), address, true);
        return Req.done("设置成功");
    }

    private JSONObject defaultAddress(Req r) {
        List<JSONObject> mine = store.where("addresses", own(r.user("userId")));
        for (JSONObject address : mine) {
            if (address.getIntValue("is_default") == 1) {
                return Req.ok(address);
            }
        }
        return Req.ok(mine.isEmpty() ? null : mine.get(0));
    }

    // ---- bank cards ----

    private JSONObject saveBankCard(Req r) {
        JSONObject user = r.user("user_id");
        JSONObject card;
        if (r.str("Id").isEmpty()) {
            card = new JSONObject(true);
            card.put("user_id", user.getString("Id"));
        } else {
            card = store.find("bankCards", r.str("Id"));
            if (card == null || !own(user).test(card)) {
                throw Req.fail("银行卡不存在");
            }
        }
        card.put("user_name", r.require("user_name", "请输入持卡人姓名"));
        card.put("bank_name", r.require("bank_name", "请输入银行名称"));
        String number = r.require("bank_card_number", "请输入银行卡号");
        if (!number.matches("\\d{12,19}")) {
            throw Req.fail("银行卡号格式不正确");
        }
        card.put("bank_card_number", number);
        card.put("bank_area", r.str("bank_area"));
        card.put("bank_open", r.str("bank_open"));
        if (card.getString("Id") == null) {
            store.insert("bankCards", card);
        }
        List<JSONObject> mine = store.where("bankCards", own(user));
        makeDefault(mine, card, r.num("is_default", 0) == 1 || mine.size() == 1);
        return Req.done("保存成功");
    }

    private JSONObject deleteBankCard(Req r) {
        JSONObject user = r.user("userId");
        JSONObject card = store.find("bankCards", r.str("id"));
        if (card == null || !own(user).test(card)) {
            throw Req.fail("银行卡不存在");
        }
        store.table("bankCards").remove(card);
        return Req.done("删除成功");
    }

    /** NetHelper sends only the card id here, so the card's owner is the user it is done for. */
    private JSONObject setDefaultBankCard(Req r) {
        JSONObject card = store.find("bankCards", r.str("Id"));
        if (card == null) {
            throw Req.fail("银行卡不存在");
        }
        makeDefault(store.where("bankCards", own(r.userById(card.getString("user_id")))), card, true);
        return Req.done("设置成功");
    }

    private JSONObject defaultBankCard(Req r) {
        for (JSONObject card : store.where("bankCards", own(r.user("userId")))) {
            if (card.getIntValue("is_default") == 1) {
                return Req.ok(card);
            }
        }
        return Req.ok(null);
    }

    // ---- wallet ----

    private JSONObject balance(Req r) {
        JSONObject user = r.user("UserId");
        JSONObject data = new JSONObject(true);
        data.put("balance", user.getDoubleValue("balance"));
        data.put("commission", user.getDoubleValue("commission"));
        data.put("jtbprice", user.getIntValue("jtbprice"));
        return Req.ok(data);
    }

    /**
     * Without Type: every balance and JTB record, newest first (BalanceListBean). With Type (1
     * income, 2 expenditure) and a BeginTime..EndTime day range: the balance records of that kind
     * with the month's totals (BalanceRecordBean). The same path answers both shapes.
     */
    private JSONObject moneyRecords(Req r) {
        String id = r.user("UserId").getString("Id");
        List<JSONObject> all = store.where("balanceRecords", b -> id.equals(b.getString("userId")));
        all.sort(Comparator.comparing((JSONObject b) -> b.getString("create_time")).reversed());
        if (r.str("Type").isEmpty()) {
            return Req.ok(r.page(all, "PageIndex", "PageSize", 15));
        }
        int type = r.num("Type", 1);
        String begin = r.str("BeginTime");
        String end = r.str("EndTime").isEmpty() ? "9999" : r.str("EndTime") + " 23:59:59";
        double income = 0;
        double expenditure = 0;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject record : all) {
            String time = record.getString("create_time");
            if (record.getIntValue("type") != 1 || time.compareTo(begin) < 0 || time.compareTo(end) > 0) {
                continue;
            }
            double money = record.getDoubleValue("money");
            income += Math.max(money, 0);
            expenditure += Math.max(-money, 0);
            if ((type == 1) == (money > 0)) {
                JSONObject shown = record.clone();
                shown.put("money", Math.abs(money));
                list.add(shown);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("income", income);
        data.put("expenditure", expenditure);
        data.put("capitalflowList", r.page(list, "PageIndex", "PageSize", 15));
        return Req.ok(data);
    }

    private JSONObject profits(Req r) {
        String id = r.user("UserId").getString("Id");
        List<JSONObject> list = store.where("profits", p -> id.equals(p.getString("userId")));
        list.sort(Comparator.comparing((JSONObject p) -> p.getString("create_time")).reversed());
        JSONObject data = new JSONObject(true);
        data.put("profitList", r.page(list, "PageIndex", "PageSize", 15));
        return Req.ok(data);
    }

    /** Makes an unpaid recharge order (type 4 balance, 6 JTB) and answers what the pay screen takes. */
    private JSONObject recharge(Req r, int type, String title) {
        JSONObject user = r.user("userId");
        double money = r.money("money");
        JSONObject order = ShopHandlers.newOrder(store, user.getString("Id"), type, money, title);
        return Req.ok(ShopHandlers.payInfo(order, false));
    }

    private JSONObject jtbView(Req r) {
        JSONObject data = new JSONObject(true);
        data.put("rate", store.texts.getDoubleValue("jtbRate"));
        data.put("list", store.texts.getJSONArray("jtbList"));
        return Req.ok(data);
    }

    /** Turns money of the balance into JTB at the rate JTBToMoneyView gives (JTB per yuan). */
    private JSONObject jtbConvert(Req r) {
        JSONObject user = r.user("userId");
        double money = r.money("money");
        double balance = user.getDoubleValue("balance");
        if (money > balance) {
            throw Req.fail("余额不足");
        }
        int jtb = (int) (money * store.texts.getDoubleValue("jtbRate"));
        balance = Req.cents(balance - money);
        user.put("balance", balance);
        user.put("jtbprice", user.getIntValue("jtbprice") + jtb);
        String id = user.getString("Id");
        store.moneyRecord(id, 1, -money, balance, user.getString("NickName"), "兑换健康币");
        store.moneyRecord(id, 2, jtb, user.getIntValue("jtbprice"), user.getString("NickName"), "余额兑换健康币");
        return Req.done("兑换成功");
    }

    private static void requireRealName(JSONObject user) {
        JSONObject real = user.getJSONObject("real");
        if (real == null || real.getIntValue("status") != 1) {
            throw new Req.Fail(Req.CODE_NEED_AUTHENTICATION, "请先完成实名认证");
        }
    }

    /**
     * Type 2 pays a merchant: an unpaid order (type 5) for the pay screen. Types 1 (balance) and 3
     * (JTB) move the amount from this user to the user named by id or phone number.
     */
    private JSONObject transfer(Req r) {
        JSONObject user = r.user("userId");
        String to = r.require("toUserId", "请输入对方账号");
        double money = r.money("money");
        int type = r.num("type", 1);
        if (type == 2) {
            JSONObject payee = store.user(to) != null ? store.user(to)
                    : store.find("shops", to) != null ? store.find("shops", to) : store.find("businesses", to);
            if (payee == null) {
                throw Req.fail("商家不存在");
            }
            String name = payee.containsKey("NickName") ? payee.getString("NickName") : Store.titleOf(payee);
            JSONObject order = ShopHandlers.newOrder(store, user.getString("Id"), 5, money, "向" + name + "付款");
            order.put("payeeId", to);
            return Req.ok(ShopHandlers.payInfo(order, false));
        }
        requireRealName(user);
        JSONObject target = store.user(to) != null ? store.user(to) : store.first("users", "mobile", to);
        if (target == null) {
            throw Req.fail("对方账号不存在");
        }
        if (target == user) {
            throw Req.fail("不能转账给自己");
        }
        String key = type == 3 ? "jtbprice" : "balance";
        int kind = type == 3 ? 2 : 1;
        if (type == 3 && money != Math.floor(money)) {
            throw Req.fail("健康币数量必须为整数");
        }
        double have = user.getDoubleValue(key);
        if (money > have) {
            throw Req.fail(type == 3 ? "健康币不足" : "余额不足");
        }
        double left = Req.cents(have - money);
        double got = Req.cents(target.getDoubleValue(key) + money);
        user.put(key, amount(type == 3, left));
        target.put(key, amount(type == 3, got));
        store.moneyRecord(user.getString("Id"), kind, -money, left, target.getString("NickName"), "转账给" + target.getString("NickName"));
        store.moneyRecord(target.getString("Id"), kind, money, got, user.getString("NickName"), "收到" + user.getString("NickName") + "的转账");
        store.message(target.getString("Id"), 2, "收到" + user.getString("NickName") + "的转账 " + money, "", "");
        return Req.done("转账成功");
    }

    /** JTB are whole numbers (UserInfo.jtbprice is an int), the balance is not. */
    private static Object amount(boolean jtb, double value) {
        if (jtb) {
            return (int) value;
        }
        return value;
    }

    /** Takes the amount off the balance and files a withdrawal for review (paid out elsewhere). */
    private JSONObject withdraw(Req r) {
        JSONObject user = r.user("UserId");
        requireRealName(user);
        double money = r.money("Money");
        String cardId = r.str("BankcardId");
        if (!cardId.isEmpty()) {
            JSONObject card = store.find("bankCards", cardId);
            if (card == null || !own(user).test(card)) {
                throw Req.fail("银行卡不存在");
            }
        }
        double balance = user.getDoubleValue("balance");
        if (money > balance) {
            throw Req.fail("余额不足");
        }
        balance = Req.cents(balance - money);
        user.put("balance", balance);
        JSONObject record = new JSONObject(true);
        record.put("userId", user.getString("Id"));
        record.put("type", r.num("Type", 0));
        record.put("money", money);
        record.put("bankcardId", cardId);
        record.put("status", "审核中");
        record.put("create_time", Store.now());
        store.insert("withdrawals", record);
        store.moneyRecord(user.getString("Id"), 1, -money, balance, user.getString("NickName"), "提现");
        store.message(user.getString("Id"), 2, "提现申请已提交，金额 " + Req.price(money) + " 元，等待审核。", "", "");
        return Req.done("提现申请已提交");
    }

    /** NetHelper sends the page size as " PageSize" (with a space), so the default size applies. */
    private JSONObject withdrawals(Req r) {
        String id = r.user("UserId").getString("Id");
        List<JSONObject> list = store.where("withdrawals", w -> id.equals(w.getString("userId")));
        list.sort(Comparator.comparing((JSONObject w) -> w.getString("create_time")).reversed());
        return Req.ok(r.page(list, "PageIndex", "PageSize", 15));
    }
}
