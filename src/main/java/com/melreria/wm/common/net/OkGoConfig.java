/*
 * Holds the server base URL, the relative endpoint paths and the one-time OkGo setup. Callers
 * build a full address with url(path constant), and config() installs the shared OkHttp client,
 * common header and retry count on OkGo's global instance. Requests sent through OkGo get these
 * settings only after config() has run, and config() needs BaseApp.getInstance() to return the
 * running application.
 */
package com.melreria.wm.common.net;

import android.content.pm.ApplicationInfo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.melreria.wm.base.BaseApp;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class OkGoConfig {

    /**
     * Read once, when the class is initialized, from the system property wm.base.url, with the
     * built-in default otherwise; setting the property later has no effect. The value must end
     * with a slash, because url() adds no separator before the path.
     */
    public static final String BASE_URL = System.getProperty("wm.base.url", "http://shop.example/api/");

    /**
     * In seconds; the same value is used for the read, write and connect timeouts in config(),
     * each counted on its own.
     */
    private static final int DEF_TIME_OUT = 8;

    /**
     * Paths are relative, with no leading slash, and are appended verbatim to BASE_URL by url(),
     * so their mixed casing is sent exactly as written.
     */
    public static final String P_USER_REGISTER = "UserInfo/Regist";
    public static final String P_USER_LOGIN = "UserInfo/Login";
    public static final String P_USER_FORGET_PWD = "UserInfo/PasswordReset";
    public static final String P_USER_GET_CODE = "UserInfo/GetSMS";
    public static final String P_USER_VERIFY_CODE = "UserInfo/SendCode";
    public static final String P_USER_INFO = "UserInfo/GetUserInfo";
    public static final String P_USER_EDIT_INFO = "UserInfo/EditUserInfo";
    public static final String P_SYS_BANNER = "System/BannerList";
    public static final String P_SHOP_DISCOVERY_DISCOUNT = "Shop/salePromotion";
    public static final String P_SHOP_DISCOVERY_DISCOUNT_DETAIL = "Shop/salePromotionData";
    public static final String P_COMMENT_DISCOVERY_FOCUS = "AllComment/attention";
    public static final String P_COMMENT_DISCOVERY_FOCUS_DETAIL = "AllComment/attentionData";
    public static final String P_NOTICE_LIST = "Announ/selectAnnoun";
    public static final String P_NOTICE_DETAIL = "Announ/selectAnnById";

    // 用户
    public static final String P_ADDRESS_ADD = "Address/AddAddress";
    public static final String P_ADDRESS_DEL = "Address/DeleteAddress";
    public static final String P_ADDRESS_EDIT = "Address/AlertAddress";
    public static final String P_ADDRESS_LIST = "Address/AddressList";
    public static final String P_ADDRESS_DEF = "Address/FetchDefaultAddress";
    public static final String P_ADDRESS_SET_DEF = "Address/updateDefault";

    public static final String P_GET_DEF_BANK_CARD = "UserInfo/FetchDefaultBankCard";
    public static final String P_SET_DEF_BANK_CARD = "UserInfo/DefaultBankCard";
    public static final String P_ADD_BANK_CARD = "UserInfo/AddBankCard";
    public static final String P_BANK_CARD_LIST = "UserInfo/MyBankCardList";
    public static final String P_DEL_BANK_CARD = "UserInfo/DeleteBankCard";
    public static final String P_MODIFY_BANK_CARD = "UserInfo/UpdateBankCard";

    public static final String P_CART_GOODS_LIST = "ShopCart/selectCart";
    public static final String P_CART_DEL = "ShopCart/shopCartdel";
    /**
     * The number suffix is part of the path string and is sent as is.
     */
    public static final String P_CART_MODIFY = "ShopCart/shopCartAdd1";

    public static final String P_ALI_AUTH_CODE = "Alipay/GetToken";
    public static final String P_ALI_AUTHOR = "Alipay/GetAuthorInfo";
    public static final String P_ALIPAY = "Alipay/PayRequest";
    public static final String P_ALIPAY_GROUP = "Alipay/GroupPayRequest";

    public static final String P_WECHAT_LOGIN = "WeChatPay/WechatLogin";
    public static final String P_QQ_LOGIN = "WeChatPay/QQLogin";
    public static final String P_WECHAT_PAY = "WeChatPay/WeChatPay";
    public static final String P_WECHAT_PAY_GROUP = "WeChatPay/WeChatGroupPay";

    public static final String P_BIND_WX_OR_ALI = "UserInfo/BindAlipayOrWeChat";
    public static final String P_MY_TRANSFER_ACCOUNT = "UserInfo/TransferAccounts";
    public static final String P_MY_BIND = "UserInfo/BindIcode";

    public static final String P_USER_SHARE = "UserInfo/Share";
    public static final String P_USER_SEARCH = "UserInfo/GlobalSearch";
    public static final String P_MY_RECHARGE = "UserInfo/Recharge";
    public static final String P_WITHDRAW = "UserInfo/CashWithdrawal";
    public static final String P_WITHDRAW_RECORDS = "UserInfo/CashWithdrawalLog";
    public static final String P_JTB_RECHARGE = "UserInfo/JTBRecharge";
    public static final String P_MY_BALANCE = "UserInfo/MyBalance";
    public static final String P_MY_BALANCE_RECORDS = "UserInfo/MyMoneyDetailsList";
    public static final String P_USER_TEAM_DATA = "UserInfo/MyTeam";
    public static final String P_USER_TEAM_LIST = "UserInfo/MyTeamList";
    public static final String P_COUPON_MINE = "couponUser/selectcoupon";
    public static final String P_COUPON_RECEIVE = "couponUser/Addcoupon";
    /**
     * The file upload goes through the same base URL and client as every other call.
     */
    public static final String P_UPLOAD_FILE = "UploadFile/UploadFileQiniu";
    public static final String P_JTB_INIT = "UserInfo/JTBToMoneyView";
    public static final String P_JTB_CONVERT = "UserInfo/JTBToMoney";
    public static final String P_COLLECTION_ADD = "AllCollect/addCollect";
    public static final String P_COLLECTION_DEL = "AllCollect/delCollect";
    public static final String P_COLLECTION_LIST = "AllCollect/selectShop";
    public static final String P_AUTHENTICATION_INFO = "UserInfo/GetAuthentication";
    public static final String P_VERIFICATION = "UserInfo/RealAuthentication";

    public static final String P_USER_BENEFITS = "UserInfo/MyProfitList";
    /**
     * The path lives under the price segment even though the action name matches the cart naming;
     * it is used verbatim like the rest.
     */
    public static final String P_PRICE_DESC = "price/shopCartAdd";
    public static final String P_JTB_DESC = "Announ/selectJTBExplain";

    public static final String P_BUSINESS_JOIN = "SuperMerchant/addsuper";
    public static final String P_BUSINESS_JOIN_LIST = "SuperMerchant/superList";
    public static final String P_BUSINESS_JOIN_INFO = "SuperMerchant/superDetail";
    public static final String P_BUSINESS_JOIN_PROTOCOL = "UserInfo/Agreement";
    public static final String P_BUSINESS_DELIVERY_TIME = "SuperMerchant/timesub";

    public static final String P_BUSINESS_LIST = "Business/GetBusinessList";
    public static final String P_BUSINESS_DETAIL = "Business/GetBusinessDetail";

    // 商城
    public static final String P_SHOP_LIST = "Shop/selectShop";
    public static final String P_SHOP_SUPER_LIST = "Shop/selectsuperShop";
    public static final String P_SHOP_SERVICE_CENTER_LIST = "Shop/UserShopList";
    public static final String P_SHOP_SERVICE_CENTER_CHECK = "Shop/UserShowServiceCentre";
    public static final String P_SHOP_HOT_GOODS = "Shop/selectSale";
    public static final String P_SHOP_DISCOUNT_GOODS = "Shop/selectGoods";
    public static final String P_SHOP_DETAIL = "Shop/selectByshopId";
    public static final String P_SHOP_SERVICE_CENTER_SUPPLY = "Shop/serviceCentre";
    public static final String P_SHOP_GOODS_DETAIL = "Shop/selectGoodsByid";

    // 订单
    public static final String P_ORDER_LIST = "Order/OrderList";
    public static final String P_ORDER_DETAIL = "Order/OrderDetail";
    public static final String P_ORDER_ADD = "Order/Addorder";

    // 健康分享
    public static final String P_HEALTHY_DOCTOR_LIST = "ShareHealth/selectDoctor";
    public static final String P_HEALTHY_DATA = "ShareHealth/selectHealthData";
    public static final String P_HEALTHY_DOCTOR_DETAIL = "ShareHealth/selectDoctorById";
    public static final String P_HEALTHY_ADD = "ShareHealth/shareHealthAdd";
    public static final String P_HEALTHY_DETAIL = "ShareHealth/selectShareById";

    // 评论
    public static final String P_COMMENT_LIST = "AllComment/AllCommentList";
    public static final String P_COMMENT_MINE = "AllComment/MyCommentList";
    public static final String P_COMMENT_ADD = "AllComment/addComment";
    public static final String P_COMMENT_PRAISE = "AllComment/like";
    public static final String P_COMMENT_CANCEL_PRAISE = "AllComment/nolike";
    public static final String P_ORDER_COMMENT_LOAD = "AllComment/PublishCommentShow";
    public static final String P_ORDER_COMMENT_PUBLISH = "AllComment/PublishCommentSubmit";

    // 消息
    public static final String P_USER_MSG = "UserInfo/GetSystemMsgList";
    public static final String P_USER_HAS_UN_READ = "UserInfo/GetSystemMsgIsRead";
    public static final String P_USER_READ_MSG = "UserInfo/ReadSystemMsg";

    public static final String P_USER_INVITE_CODE = "UserInfo/InvitationCode";

    // 系统
    public static final String P_SYS_ABOUT = "System/GetAbout";
    public static final String P_SYS_FEEDBACK = "System/AddFeedback";
    public static final String P_SYS_GOLD_IDEA_EMAIL = "System/GetEmail";

    // 企业管家学校
    public static final String P_SCHOOL_COURSE_LIST = "BusinessSchool/CourseInfoList";
    public static final String P_SCHOOL_TRAINING_CATEGORY = "BusinessSchool/CourseTypeList";
    /**
     * Same path string as P_SCHOOL_COURSE_LIST, so both constants resolve to the same endpoint.
     */
    public static final String P_SCHOOL_TRAINING_LIST = "BusinessSchool/CourseInfoList";
    public static final String P_SCHOOL_TRAINING_DETAIL = "BusinessSchool/GetCourseInfo";
    public static final String P_SCHOOL_FORUM_CATEGORY = "BusinessSchool/BBSCategoryList";
    public static final String P_SCHOOL_FORUM_LIST = "BusinessSchool/BBSInfoList";
    public static final String P_SCHOOL_FORUM_DETAIL = "BusinessSchool/GetBBSInfo";
    public static final String P_SCHOOL_FORUM_ADD = "BusinessSchool/AddBBSInfo";
    public static final String P_SCHOOL_ENTERPRISE_CONSULTING = "BusinessSchool/EnterpriseQuestionList";
    public static final String P_SCHOOL_MY_QUESTION = "BusinessSchool/MyEnterpriseQuestionList";
    public static final String P_SCHOOL_ENTERPRISE_CONSULTING_DETAIL = "BusinessSchool/GetEnterpriseQuestionInfo";
    public static final String P_SCHOOL_ENTERPRISE_CONSULTING_ADD = "BusinessSchool/AddEnterpriseQuestion";

    // 健康俱乐部
    public static final String P_HEALTH_CLUB_LIST = "Healthclub/GetHealthclubList";
    public static final String P_HEALTH_CLUB_RECOMMEND = "Healthclub/GethealthclubByRecommend";
    public static final String P_HEALTH_CLUB_DETAIL = "Healthclub/GetHealthclubDetail";
    public static final String P_HEALTH_SERVICE_LIST = "Healthclub/GetHealthclubServicesList";
    public static final String P_HEALTH_SERVICE_DETAIL = "Healthclub/GetHealthclubServicesDetail";
    public static final String P_HEALTH_TECHNICIAN_LIST = "Healthclub/GetTechnicianList";
    public static final String P_HEALTH_TECHNICIAN_DETAIL = "Healthclub/GetTechnicianDetail";
    public static final String P_HEALTH_TECHNICIAN_CATEGORY = "Healthclub/GetTechnicianClassList";

    /**
     * Plain string concatenation, for example url(P_USER_LOGIN) gives BASE_URL followed by
     * "UserInfo/Login"; a null path appends the text "null".
     */
    public static String url(String path) {
        return BASE_URL + path;
    }

    public static void config() {
        // A new builder is made on every call, so any earlier client passed to OkGo is replaced,
        // not changed.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The string is the tag the log lines are written under, and BODY level logs request and
        // response headers and bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("log_wm");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        // java.util.logging level used when printing the log lines.
        loggingInterceptor.setColorLevel(Level.INFO);
        // Tests the debuggable bit of the application flags, so the logging interceptor is added
        // only in debuggable builds and other builds log no traffic.
        if ((BaseApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            builder.addInterceptor(loggingInterceptor);
        }

        // 配置超时
        builder.readTimeout(DEF_TIME_OUT, TimeUnit.SECONDS);
        // The write timeout covers sending the request body, which matters most for file uploads.
        builder.writeTimeout(DEF_TIME_OUT, TimeUnit.SECONDS);
        // The connect timeout bounds only setting up the connection; a slow server after
        // connecting is bounded by the read timeout.
        builder.connectTimeout(DEF_TIME_OUT, TimeUnit.SECONDS);

        // A common header set once here is sent with every OkGo request, so every call declares a
        // JSON body unless a request overrides it.
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");

        // The client is built after all interceptors and timeouts are set, because changes made to
        // the builder after build() do not reach the client. A retry count of 1 allows one extra
        // attempt after a failed request, so a call can take up to two attempts before the
        // callback's onError runs.
        OkGo.getInstance()
                .init(BaseApp.getInstance())
                .setOkHttpClient(builder.build())
                .setRetryCount(1) // 重试次数
                .addCommonHeaders(headers);
    }
}
