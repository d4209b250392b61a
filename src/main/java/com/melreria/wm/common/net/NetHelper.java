/*
 * Builds OkGo POST request objects for the server endpoints the app calls, with one static factory
 * per action: account, wallet, shop, health club, school, comment, cart, order, payment, address,
 * collection, merchant-join and upload calls. Each factory resolves a relative path through
 * OkGoConfig.url and attaches form parameters. The add-order, cart-change and order-comment calls
 * send a fastjson-serialized JSON body instead. The generic type on each request names the bean
 * the response is meant to map to. Nothing is sent here: callers receive the builder and start it
 * themselves, and most factories read the user id from Helper.getUserId at the moment the builder
 * is made.
 */
package com.melreria.wm.common.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.common.utils.Helper;
import com.melreria.wm.mode.bean.AddOrderBean;
import com.melreria.wm.mode.bean.AddOrderParam;
import com.melreria.wm.mode.bean.AddressInfo;
import com.melreria.wm.mode.bean.AddressListBean;
import com.melreria.wm.mode.bean.AliAuthorBean;
import com.melreria.wm.mode.bean.AliPayBean;
import com.melreria.wm.mode.bean.AuthenticationBean;
import com.melreria.wm.mode.bean.BalanceBean;
import com.melreria.wm.mode.bean.BalanceListBean;
import com.melreria.wm.mode.bean.BalanceRecordBean;
import com.melreria.wm.mode.bean.BankCardBean;
import com.melreria.wm.mode.bean.BannerBean;
import com.melreria.wm.mode.bean.BaseBean;
import com.melreria.wm.mode.bean.BusinessDetailBean;
import com.melreria.wm.mode.bean.BusinessJoinBean;
import com.melreria.wm.mode.bean.BusinessJoinListBean;
import com.melreria.wm.mode.bean.BusinessJoinProtocolBean;
import com.melreria.wm.mode.bean.BusinessListBean;
import com.melreria.wm.mode.bean.CartGoodsListBean;
import com.melreria.wm.mode.bean.CheckServiceCenterBean;
import com.melreria.wm.mode.bean.CollectionBean;
import com.melreria.wm.mode.bean.CollectionListBean;
import com.melreria.wm.mode.bean.CommentListBean;
import com.melreria.wm.mode.bean.CouponListBean;
import com.melreria.wm.mode.bean.CourseListBean;
import com.melreria.wm.mode.bean.DefAddressBean;
import com.melreria.wm.mode.bean.DefBankCardBean;
import com.melreria.wm.mode.bean.DeliveryTimeBean;
import com.melreria.wm.mode.bean.DiscountGoodsBean;
import com.melreria.wm.mode.bean.DiscoveryDiscountBean;
import com.melreria.wm.mode.bean.DiscoveryDiscountDetailBean;
import com.melreria.wm.mode.bean.DiscoveryFocusBean;
import com.melreria.wm.mode.bean.EnterpriseConsultingBean;
import com.melreria.wm.mode.bean.EnterpriseConsultingDetailBean;
import com.melreria.wm.mode.bean.FamilyDoctorDetailBean;
import com.melreria.wm.mode.bean.FamilyDoctorListBean;
import com.melreria.wm.mode.bean.FocusDetailBean;
import com.melreria.wm.mode.bean.ForumCategoryBean;
import com.melreria.wm.mode.bean.ForumDetailBean;
import com.melreria.wm.mode.bean.ForumListBean;
import com.melreria.wm.mode.bean.GoodsDetailBean;
import com.melreria.wm.mode.bean.HasUnReadMsgBean;
import com.melreria.wm.mode.bean.HealthClubDetailBean;
import com.melreria.wm.mode.bean.HealthyDataBean;
import com.melreria.wm.mode.bean.HealthyDetailBean;
import com.melreria.wm.mode.bean.HotGoodsBean;
import com.melreria.wm.mode.bean.InviteCodeBean;
import com.melreria.wm.mode.bean.JTBBean;
import com.melreria.wm.mode.bean.ModifyCartParam;
import com.melreria.wm.mode.bean.MsgListBean;
import com.melreria.wm.mode.bean.MyCommentBean;
import com.melreria.wm.mode.bean.MyTeamBean;
import com.melreria.wm.mode.bean.MyTeamListBean;
import com.melreria.wm.mode.bean.NoticeDetailBean;
import com.melreria.wm.mode.bean.NoticeListBean;
import com.melreria.wm.mode.bean.OrderCommentDataBean;
import com.melreria.wm.mode.bean.OrderCommentsParam;
import com.melreria.wm.mode.bean.OrderDetailBean;
import com.melreria.wm.mode.bean.OrderListBean;
import com.melreria.wm.mode.bean.PraiseCommentBean;
import com.melreria.wm.mode.bean.PriceDescBean;
import com.melreria.wm.mode.bean.RcdHealthClubBean;
import com.melreria.wm.mode.bean.RebateBenefitsBean;
import com.melreria.wm.mode.bean.RechargeBean;
import com.melreria.wm.mode.bean.SahreBean;
import com.melreria.wm.mode.bean.SearchBean;
import com.melreria.wm.mode.bean.ServiceCenterListBean;
import com.melreria.wm.mode.bean.ServiceDetailBean;
import com.melreria.wm.mode.bean.ServiceListBean;
import com.melreria.wm.mode.bean.ShopDetailBean;
import com.melreria.wm.mode.bean.ShopListBean;
import com.melreria.wm.mode.bean.TechnicianCategoryBean;
import com.melreria.wm.mode.bean.TechnicianDetailBean;
import com.melreria.wm.mode.bean.TechnicianListBean;
import com.melreria.wm.mode.bean.TrainingCategoryBean;
import com.melreria.wm.mode.bean.TrainingCourseDetailBean;
import com.melreria.wm.mode.bean.TrainingListBean;
import com.melreria.wm.mode.bean.TransferAccountsBean;
import com.melreria.wm.mode.bean.UploadFileBean;
import com.melreria.wm.mode.bean.UserInfoBean;
import com.melreria.wm.mode.bean.WithdrawRecordBean;
import com.melreria.wm.mode.bean.WxPayBean;
import com.melreria.wm.mode.spf.Spf_BaseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factories and one constant, so there is no state shared between calls. Values
 * such as the user id and the stored coordinates are read once, when each builder is created. A
 * builder made before those values change keeps the old ones.
 */
public class NetHelper {

    /**
     * Page size sent by every list whose pageIndex comes from the caller, under PageSize or
     * pageSize depending on the endpoint. Changing it changes the requested size for all of those
     * lists at once. Calls that pass a literal are not affected: 5 for hot goods, discount goods,
     * the healthy-data preview, the default course list and the shop page of goods detail; 16 for
     * technicians; 50 for addresses.
     */
    private static final int PAGE_NUM = 15;

    /**
     * Turns a response bean into user-facing text. A null bean yields the localized
     * net_server_error string. Otherwise the bean's own message is returned as it is, even when
     * that message is null or empty.
     */
    public static String getMsg(BaseBean bean) {
        return bean == null ? Helper.getStr(R.string.net_server_error) : bean.getMsg();
    }

    /**
     * Sends only the mobile number to UserInfo/SendCode. Unlike getSmCode, it carries no user id.
     */
    public static PostRequest<BaseBean> getVerifyCode(String phone) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/SendCode"))
                .params("mobile", phone);
    }

    /**
     * Keyed by the current user id rather than a phone number, so the request targets whatever
     * account Helper.getUserId returns when this builder is made.
     */
    public static PostRequest<BaseBean> getSmCode() {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/GetSMS"))
                .params("UserId", Helper.getUserId());
    }

    /**
     * Registration without an invitation code. It delegates to the four-argument overload with an
     * empty string as icode, so the icode field is still sent, just blank.
     */
    public static PostRequest<BaseBean> register(String phone, String verificationCode, String pwd) {
        return register(phone, "", verificationCode, pwd);
    }

    /**
     * Form keys differ from the Java names: the verification code goes as msgcode and the password
     * as pwd. The password is forwarded as given, with no transformation here.
     */
    public static PostRequest<BaseBean> register(String phone, String icode, String verificationCode, String pwd) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/Regist"))
                .params("mobile", phone)
                .params("icode", icode)
                .params("msgcode", verificationCode)
                .params("pwd", pwd);
    }

    /**
     * Unlike register, the response is typed as UserInfoBean. The type and sourceId values are
     * forwarded untouched alongside the phone, SMS code and password.
     */
    public static PostRequest<UserInfoBean> quickRegister(int type, String sourceId, String phone, String verificationCode, String pwd) {
        return OkGo.<UserInfoBean>post(OkGoConfig.url("UserInfo/QuickRegist"))
                .params("mobile", phone)
                .params("type", type)
                .params("sourceId", sourceId)
                .params("msgcode", verificationCode)
                .params("pwd", pwd);
    }

    /**
     * Credentials go as plain form fields. The response is typed as UserInfoBean, the same bean
     * used by getUserInfo, quickRegister, weChatLogin and qqLogin.
     */
    public static PostRequest<UserInfoBean> login(String phone, String pwd) {
        return OkGo.<UserInfoBean>post(OkGoConfig.url("UserInfo/Login"))
                .params("mobile", phone)
                .params("pwd", pwd);
    }

    /**
     * Besides the phone, SMS code and new password, this also sends the current user id. A reset
     * built while no user is signed in therefore carries whatever Helper.getUserId returns at that
     * moment.
     */
    public static PostRequest<BaseBean> findBackPwd(String phone, String verificationCode, String newPwd) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/PasswordReset"))
                .params("UserId", Helper.getUserId())
                .params("mobile", phone)
                .params("msgcode", verificationCode)
                .params("pwd", newPwd);
    }

    /**
     * Key spelling varies by endpoint: user_id here, UserId or userId elsewhere, and uid or uId in
     * comment and collection calls. Each endpoint reads its own spelling, so copy keys from the
     * existing call rather than normalizing them.
     */
    public static PostRequest<BaseBean> setPayPwd(String code, String pwd) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/SetPayPwd"))
                .params("user_id", Helper.getUserId())
                .params("code", code)
                .params("paypwd", pwd);
    }

    /**
     * The profile is looked up by the signed-in user id alone, sent under the key id.
     */
    public static PostRequest<UserInfoBean> getUserInfo() {
        return OkGo.<UserInfoBean>post(OkGoConfig.url("UserInfo/GetUserInfo"))
                .params("id", Helper.getUserId());
    }

    /**
     * Paged with capitalized PageIndex and PageSize keys. The caller picks the page, and the size
     * is always PAGE_NUM.
     */
    public static PostRequest<MsgListBean> getMsgList(int pageIndex) {
        return OkGo.<MsgListBean>post(OkGoConfig.url("UserInfo/GetSystemMsgList"))
                .params("userId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Sends only the user id. The answer comes back in HasUnReadMsgBean.
     */
    public static PostRequest<HasUnReadMsgBean> hasUnReadMsg() {
        return OkGo.<HasUnReadMsgBean>post(OkGoConfig.url("UserInfo/GetSystemMsgIsRead"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Sends both the message Id and the current userId.
     */
    public static PostRequest<BaseBean> readMsg(String id) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/ReadSystemMsg"))
                .params("Id", id)
                .params("userId", Helper.getUserId());
    }

    public static PostRequest<InviteCodeBean> getInviteCode() {
        return OkGo.<InviteCodeBean>post(OkGoConfig.url("UserInfo/InvitationCode"))
                .params("UserId", Helper.getUserId());
    }

    /**
     * Nickname-only edit: it passes null for the image, so only the name field carries a value.
     */
    public static PostRequest<BaseBean> editUserNick(String nick) {
        return editUserInfo(nick, null);
    }

    /**
     * Mirror of editUserNick: the name is null and only image_url carries a value.
     */
    public static PostRequest<BaseBean> editUserHeadImg(String imgUrl) {
        return editUserInfo(null, imgUrl);
    }

    /**
     * Both values are forwarded exactly as given, nulls included, together with the current user
     * id.
     */
    public static PostRequest<BaseBean> editUserInfo(String nick, String imgUrl) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/EditUserInfo"))
                .params("userId", Helper.getUserId())
                .params("name", nick)
                .params("image_url", imgUrl);
    }

    public static PostRequest<MyTeamBean> getTeamData() {
        return OkGo.<MyTeamBean>post(OkGoConfig.url("UserInfo/MyTeam"))
                .params("UserId", Helper.getUserId());
    }

    /**
     * The type value is forwarded raw as Type. Paging uses the capitalized keys with PAGE_NUM as
     * the size.
     */
    public static PostRequest<MyTeamListBean> getTeamList(int type, int pageIndex) {
        return OkGo.<MyTeamListBean>post(OkGoConfig.url("UserInfo/MyTeamList"))
                .params("UserId", Helper.getUserId())
                .params("Type", type)
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Unlike most wallet calls, the user id goes under the lowercase key id.
     */
    public static PostRequest<BankCardBean> getBankCardList() {
        return OkGo.<BankCardBean>post(OkGoConfig.url("UserInfo/MyBankCardList"))
                .params("id", Helper.getUserId());
    }

    /**
     * The isDefault flag becomes an integer: true sends is_default=1 and false sends 0.
     * subbranchCity is sent as bank_area and subbranch as bank_open.
     */
    public static PostRequest<BaseBean> addBankCard(String realName, String bankName, String cardNum, String subbranchCity, String subbranch, boolean isDefault) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/AddBankCard"))
                .params("user_id", Helper.getUserId())
                .params("user_name", realName)
                .params("bank_name", bankName)
                .params("bank_card_number", cardNum)
                .params("bank_area", subbranchCity)
                .params("bank_open", subbranch)
                .params("is_default", isDefault ? 1 : 0);
    }

    /**
     * Same field mapping as addBankCard, plus the card's Id, posted to UpdateBankCard. Every field
     * is sent again, so a value the caller leaves null or empty goes to the server that way.
     */
    public static PostRequest<BaseBean> modifyBankCard(String cardId, String realName, String bankName, String cardNum, String subbranchCity, String subbranch, boolean isDefault) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/UpdateBankCard"))
                .params("Id", cardId)
                .params("user_id", Helper.getUserId())
                .params("user_name", realName)
                .params("bank_name", bankName)
                .params("bank_card_number", cardNum)
                .params("bank_area", subbranchCity)
                .params("bank_open", subbranch)
                .params("is_default", isDefault ? 1 : 0);
    }

    /**
     * The card is named by its id together with the current userId.
     */
    public static PostRequest<BaseBean> delBankCard(String id) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/DeleteBankCard"))
                .params("id", id)
                .params("userId", Helper.getUserId());
    }

    /**
     * Only the card Id is sent, with no user id.
     */
    public static PostRequest<BaseBean> setDefBankCard(String id) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/DefaultBankCard"))
                .params("Id", id);
    }

    public static PostRequest<DefBankCardBean> getDefBankCard() {
        return OkGo.<DefBankCardBean>post(OkGoConfig.url("UserInfo/FetchDefaultBankCard"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Delegates to bindWxOrAli with Type 1.
     */
    public static PostRequest<BaseBean> bindWx(String openId) {
        return bindWxOrAli(1, openId);
    }

    /**
     * Delegates to bindWxOrAli with Type 2.
     */
    public static PostRequest<BaseBean> bindAli(String openId) {
        return bindWxOrAli(2, openId);
    }

    /**
     * Shared by bindWx (Type 1) and bindAli (Type 2). Any other type passed here is sent unchanged
     * to the same endpoint.
     */
    public static PostRequest<BaseBean> bindWxOrAli(int type, String openId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/BindAlipayOrWeChat"))
                .params("UserId", Helper.getUserId())
                .params("Openid", openId)
                .params("Type", type);
    }

    /**
     * The amount is a double here, while recharge, transferAccounts and jtbConvert take the amount
     * as a String. Type and BankcardId are forwarded raw.
     */
    public static PostRequest<BaseBean> withdraw(int type, double money, String bankCardId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/CashWithdrawal"))
                .params("UserId", Helper.getUserId())
                .params("Type", type)
                .params("Money", money)
                .params("BankcardId", bankCardId);
    }

    /**
     * Paged with capitalized keys and PAGE_NUM as the size.
     */
    public static PostRequest<WithdrawRecordBean> withdrawRecords(int pageIndex) {
        return OkGo.<WithdrawRecordBean>post(OkGoConfig.url("UserInfo/CashWithdrawalLog"))
                .params("UserId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    public static PostRequest<BalanceBean> getMyBalance() {
        return OkGo.<BalanceBean>post(OkGoConfig.url("UserInfo/MyBalance"))
                .params("UserId", Helper.getUserId());
    }

    /**
     * This overload and the four-argument one post to the same MyMoneyDetailsList endpoint but map
     * to different beans (BalanceListBean here, BalanceRecordBean there). This one omits Type,
     * BeginTime and EndTime entirely.
     */
    public static PostRequest<BalanceListBean> getBalanceRecords(int pageIndex) {
        return OkGo.<BalanceListBean>post(OkGoConfig.url("UserInfo/MyMoneyDetailsList"))
                .params("UserId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Paged with capitalized keys and PAGE_NUM as the size.
     */
    public static PostRequest<RebateBenefitsBean> getRebateBenefits(int pageIndex) {
        return OkGo.<RebateBenefitsBean>post(OkGoConfig.url("UserInfo/MyProfitList"))
                .params("UserId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Filtered variant: startTime and endTime are forwarded as strings, with no format check here,
     * under BeginTime and EndTime.
     */
    public static PostRequest<BalanceRecordBean> getBalanceRecords(int type, String startTime, String endTime, int pageIndex) {
        return OkGo.<BalanceRecordBean>post(OkGoConfig.url("UserInfo/MyMoneyDetailsList"))
                .params("UserId", Helper.getUserId())
                .params("Type", type)
                .params("BeginTime", startTime)
                .params("EndTime", endTime)
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Routes by type. A value of 1 goes to jtbRecharge; any other value, including 0 or a
     * negative, goes to the plain Recharge endpoint. Both send the same userId and money fields
     * and map to RechargeBean. For example, recharge(1, "50") posts to UserInfo/JTBRecharge and
     * recharge(2, "50") posts to UserInfo/Recharge.
     */
    public static PostRequest<RechargeBean> recharge(int type, String money) {
        if (type == 1) {
            return jtbRecharge(money);
        } else {
            return recharge(money);
        }
    }

    /**
     * The amount string is forwarded unparsed, so any validation must happen before this call.
     */
    public static PostRequest<RechargeBean> recharge(String money) {
        return OkGo.<RechargeBean>post(OkGoConfig.url("UserInfo/Recharge"))
                .params("userId", Helper.getUserId())
                .params("money", money);
    }

    /**
     * The current user id goes under id and the given code under icode.
     */
    public static PostRequest<BaseBean> bindSuperior(String superiorCode) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/BindIcode"))
                .params("id", Helper.getUserId())
                .params("icode", superiorCode);
    }


    /**
     * The parameter named userId is the recipient and is sent as toUserId. The userId key itself
     * always carries the current user, so swapping them would reverse the transfer.
     */
    public static PostRequest<TransferAccountsBean> transferAccounts(int type, String userId, String money) {
        return OkGo.<TransferAccountsBean>post(OkGoConfig.url("UserInfo/TransferAccounts"))
                .params("type", type)
                .params("userId", Helper.getUserId())
                .params("toUserId", userId)
                .params("money", money);
    }

    public static PostRequest<SahreBean> getShareInfo() {
        return OkGo.<SahreBean>post(OkGoConfig.url("UserInfo/Share"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Paged with lowercase keys, and the text is sent as keyword. The type value is forwarded raw.
     */
    public static PostRequest<SearchBean> search(int type, String text, int pageIndex) {
        return OkGo.<SearchBean>post(OkGoConfig.url("UserInfo/GlobalSearch"))
                .params("type", type)
                .params("keyword", text)
                .params("userId", Helper.getUserId())
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Reached directly or through recharge(1, money). It sends the same fields as the plain
     * recharge.
     */
    public static PostRequest<RechargeBean> jtbRecharge(String money) {
        return OkGo.<RechargeBean>post(OkGoConfig.url("UserInfo/JTBRecharge"))
                .params("userId", Helper.getUserId())
                .params("money", money);
    }

    /**
     * Sends no parameters at all, not even the user id.
     */
    public static PostRequest<JTBBean> jtbInit() {
        return OkGo.<JTBBean>post(OkGoConfig.url("UserInfo/JTBToMoneyView"));
    }

    /**
     * Posts the amount string with the current user id.
     */
    public static PostRequest<BaseBean> jtbConvert(String money) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/JTBToMoney"))
                .params("userId", Helper.getUserId())
                .params("money", money);
    }

    public static PostRequest<AuthenticationBean> getAuthenticationInfo() {
        return OkGo.<AuthenticationBean>post(OkGoConfig.url("UserInfo/GetAuthentication"))
                .params("UserId", Helper.getUserId());
    }

    /**
     * The identity fields are renamed on the wire: idNumber goes as Number, frontImgUrl as
     * PositiveImageUrl and reverseImgUrl as SideImageUrl.
     */
    public static PostRequest<BaseBean> userVerification(String realName, String idNumber, String frontImgUrl, String reverseImgUrl) {
        return OkGo.<BaseBean>post(OkGoConfig.url("UserInfo/RealAuthentication"))
                .params("UserId", Helper.getUserId())
                .params("RealName", realName)
                .params("Number", idNumber)
                .params("PositiveImageUrl", frontImgUrl)
                .params("SideImageUrl", reverseImgUrl);
    }

    /**
     * Sends no parameters.
     */
    public static PostRequest<BusinessJoinProtocolBean> getBusinessJoinProtocol() {
        return OkGo.<BusinessJoinProtocolBean>post(OkGoConfig.url("UserInfo/Agreement"));
    }

    /**
     * The position value is forwarded as given under position.
     */
    public static PostRequest<BannerBean> getBanner(int pos) {
        return OkGo.<BannerBean>post(OkGoConfig.url("System/BannerList"))
                .params("position", pos);
    }

    /**
     * Sends no parameters.
     */
    public static PostRequest<BaseBean> getGoldIdeaEmail() {
        return OkGo.<BaseBean>post(OkGoConfig.url("System/GetEmail"));
    }

    /**
     * The imgs value is a single string, so any joining of several image addresses happens in the
     * caller. contactNumber is sent as telephone.
     */
    public static PostRequest<BaseBean> feedback(String feedback, String imgs, String contacts, String contactNumber) {
        return OkGo.<BaseBean>post(OkGoConfig.url("System/AddFeedback"))
                .params("uid", Helper.getUserId())
                .params("feedback", feedback)
                .params("imgs", imgs)
                .params("contacts", contacts)
                .params("telephone", contactNumber);
    }

    /**
     * The user id goes under uid.
     */
    public static PostRequest<BaseBean> getAboutInfo() {
        return OkGo.<BaseBean>post(OkGoConfig.url("System/GetAbout"))
                .params("uid", Helper.getUserId());
    }

    /**
     * filterBy is sent as lableId and filterItem as classId. The name field is always empty, so
     * this call never filters by name.
     */
    public static PostRequest<ShopDetailBean> getShopDetail(String shopId, String filterBy, String filterItem, int pageIndex) {
        return OkGo.<ShopDetailBean>post(OkGoConfig.url("Shop/selectByshopId"))
                .params("userId", Helper.getUserId())
                .params("lableId", filterBy)
                .params("classId", filterItem)
                .params("shopId", shopId)
                .params("name", "")
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Fixed preview: always page 1 with 5 items, independent of PAGE_NUM.
     */
    public static PostRequest<HotGoodsBean> getShopHotGoods() {
        return OkGo.<HotGoodsBean>post(OkGoConfig.url("Shop/selectSale"))
                .params("pageIndex", 1)
                .params("pageSize", 5);
    }

    /**
     * Fixed preview, like getShopHotGoods: page 1 with 5 items.
     */
    public static PostRequest<DiscountGoodsBean> getShopDiscountGoods() {
        return OkGo.<DiscountGoodsBean>post(OkGoConfig.url("Shop/selectGoods"))
                .params("pageIndex", 1)
                .params("pageSize", 5);
    }

    /**
     * Unfiltered variant: delegates with an empty name.
     */
    public static PostRequest<ShopListBean> getShopList(boolean isShop, int orderType, int pageIndex) {
        return getShopList(isShop, orderType, "", pageIndex);
    }

    /**
     * The isShop flag picks the endpoint: true posts to Shop/selectShop and false to
     * Shop/selectsuperShop, with identical parameters. Coordinates are read with get() and no
     * default, unlike getHealthClubList, which falls back to "0". The keys here are lat and lng.
     */
    public static PostRequest<ShopListBean> getShopList(boolean isShop, int orderType, String name, int pageIndex) {
        Spf_BaseInfo baseInfo = Spf_BaseInfo.create(BaseApp.getInstance());
        return OkGo.<ShopListBean>post(OkGoConfig.url(isShop ? "Shop/selectShop" : "Shop/selectsuperShop"))
                .params("ordertype", orderType)
                .params("name", name)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM)
                .params("lat", baseInfo.latitude().get())
                .params("lng", baseInfo.longitude().get());
    }

    /**
     * Two paging pairs are fixed at their first page: pageIndex 1 with PAGE_NUM (15), and
     * shoppageIndex 1 with 5. Further pages cannot be requested through this call.
     */
    public static PostRequest<GoodsDetailBean> getGoodsDetail(String shopId, String goodsId) {
        return OkGo.<GoodsDetailBean>post(OkGoConfig.url("Shop/selectGoodsByid"))
                .params("Id", goodsId)
                .params("shopId", shopId)
                .params("userId", Helper.getUserId())
                .params("pageIndex", 1)
                .params("pageSize", PAGE_NUM)
                .params("shoppageIndex", 1)
                .params("shoppageSize", 5);
    }

    /**
     * The screen value is sent as type.
     */
    public static PostRequest<DiscoveryDiscountBean> getDiscoveryDiscount(int screen, int pageIndex) {
        return OkGo.<DiscoveryDiscountBean>post(OkGoConfig.url("Shop/salePromotion"))
                .params("type", screen)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * goodsType is sent as type, and paging uses PAGE_NUM.
     */
    public static PostRequest<DiscoveryDiscountDetailBean> getDiscoveryDiscountDetail(String shopId, int goodsType, int pageIndex) {
        return OkGo.<DiscoveryDiscountDetailBean>post(OkGoConfig.url("Shop/salePromotionData"))
                .params("shopId", shopId)
                .params("type", goodsType)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);

    }

    public static PostRequest<CheckServiceCenterBean> checkServiceCenter() {
        return OkGo.<CheckServiceCenterBean>post(OkGoConfig.url("Shop/UserShowServiceCentre"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Same ShopDetailBean and the same filter mapping as getShopDetail (filterBy to lableId,
     * filterItem to classId). It uses a different endpoint and sends no name field.
     */
    public static PostRequest<ShopDetailBean> serviceCenterSupply(String shopId, String filterBy, String filterItem, int pageIndex) {
        return OkGo.<ShopDetailBean>post(OkGoConfig.url("Shop/serviceCentre"))
                .params("userId", Helper.getUserId())
                .params("shopId", shopId)
                .params("lableId", filterBy)
                .params("classId", filterItem)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends only the user id.
     */
    public static PostRequest<ServiceCenterListBean> serviceCenterList() {
        return OkGo.<ServiceCenterListBean>post(OkGoConfig.url("Shop/UserShopList"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Sends no parameters.
     */
    public static PostRequest<RcdHealthClubBean> getRecommendHealthClub() {
        return OkGo.<RcdHealthClubBean>post(OkGoConfig.url("Healthclub/GethealthclubByRecommend"));
    }

    /**
     * Unlike getShopList, the coordinate keys here are lon and lat, and an unset coordinate falls
     * back to "0".
     */
    public static PostRequest<RcdHealthClubBean> getHealthClubList(int sortType, int pageIndex) {
        Spf_BaseInfo baseInfo = Spf_BaseInfo.create(BaseApp.getInstance());
        // The "0" default keeps both fields present when no location has been stored yet.
        String lon = baseInfo.longitude().get("0");
        String lat = baseInfo.latitude().get("0");
        return OkGo.<RcdHealthClubBean>post(OkGoConfig.url("Healthclub/GetHealthclubList"))
                .params("sortType", sortType)
                .params("lon", lon)
                .params("lat", lat)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends the current userId along with the club id.
     */
    public static PostRequest<HealthClubDetailBean> getHealthClubDetail(String id) {
        return OkGo.<HealthClubDetailBean>post(OkGoConfig.url("Healthclub/GetHealthclubDetail"))
                .params("userId", Helper.getUserId())
                .params("id", id);
    }

    /**
     * The club id is sent under the plain key id.
     */
    public static PostRequest<TechnicianCategoryBean> getTechnicianCategory(String healthClubId) {
        return OkGo.<TechnicianCategoryBean>post(OkGoConfig.url("Healthclub/GetTechnicianClassList"))
                .params("id", healthClubId);
    }

    /**
     * The page size is fixed at 16 rather than PAGE_NUM, so changing the shared constant does not
     * affect this list.
     */
    public static PostRequest<TechnicianListBean> getTechnicianList(String healthClubId, String categoryId, int pageIndex) {
        return OkGo.<TechnicianListBean>post(OkGoConfig.url("Healthclub/GetTechnicianList"))
                .params("healthclubId", healthClubId)
                .params("classId", categoryId)
                .params("pageIndex", pageIndex)
                .params("pageSize", 16);
    }

    /**
     * Paged by club id with PAGE_NUM as the size.
     */
    public static PostRequest<ServiceListBean> getServicesList(String healthClubId, int pageIndex) {
        return OkGo.<ServiceListBean>post(OkGoConfig.url("Healthclub/GetHealthclubServicesList"))
                .params("healthclubId", healthClubId)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends the current userId with the service id.
     */
    public static PostRequest<ServiceDetailBean> getServicesDetail(String healthClubServiceId) {
        return OkGo.<ServiceDetailBean>post(OkGoConfig.url("Healthclub/GetHealthclubServicesDetail"))
                .params("userId", Helper.getUserId())
                .params("healthclubServicesId", healthClubServiceId);
    }

    /**
     * Preview overload: category only, page 1, 5 items, and no title filter.
     */
    public static PostRequest<HealthyDataBean> getHealthyData(int type) {
        return OkGo.<HealthyDataBean>post(OkGoConfig.url("ShareHealth/selectHealthData"))
                .params("category", type)
                .params("pageIndex", 1)
                .params("pageSize", 5);
    }

    /**
     * Search overload for the same endpoint: searchText is sent as title, and paging uses
     * PAGE_NUM.
     */
    public static PostRequest<HealthyDataBean> getHealthyData(int type, String searchText, int pageIndex) {
        return OkGo.<HealthyDataBean>post(OkGoConfig.url("ShareHealth/selectHealthData"))
                .params("category", type)
                .params("title", searchText)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * The search text is sent as condition rather than title.
     */
    public static PostRequest<FamilyDoctorListBean> getFamilyDoctorList(String searchText, int pageIndex) {
        return OkGo.<FamilyDoctorListBean>post(OkGoConfig.url("ShareHealth/selectDoctor"))
                .params("condition", searchText)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends the current userId with the doctor Id.
     */
    public static PostRequest<FamilyDoctorDetailBean> getFamilyDoctorDetail(String id) {
        return OkGo.<FamilyDoctorDetailBean>post(OkGoConfig.url("ShareHealth/selectDoctorById"))
                .params("userId", Helper.getUserId())
                .params("Id", id);
    }

    /**
     * Sends the current userId with the item Id.
     */
    public static PostRequest<HealthyDetailBean> getHealthyDetail(String id) {
        return OkGo.<HealthyDetailBean>post(OkGoConfig.url("ShareHealth/selectShareById"))
                .params("userId", Helper.getUserId())
                .params("Id", id);
    }

    /**
     * The author is the current user, sent as user_id.
     */
    public static PostRequest<BaseBean> publishHealthyContent(String title, String content) {
        return OkGo.<BaseBean>post(OkGoConfig.url("ShareHealth/shareHealthAdd"))
                .params("user_id", Helper.getUserId())
                .params("title", title)
                .params("content", content);
    }

    /**
     * The id argument is sent under the key healthclubId.
     */
    public static PostRequest<TechnicianDetailBean> getTechnicianDetail(String id) {
        return OkGo.<TechnicianDetailBean>post(OkGoConfig.url("Healthclub/GetTechnicianDetail"))
                .params("healthclubId", id);
    }

    /**
     * Preview: empty search text, page 1 and 5 items, all passed to the three-argument overload.
     */
    public static PostRequest<CourseListBean> getCourseList() {
        return getCourseList("", 1, 5);
    }

    /**
     * Search overload that keeps PAGE_NUM as the size.
     */
    public static PostRequest<CourseListBean> getCourseList(String searchText, int pageIndex) {
        return getCourseList(searchText, pageIndex, PAGE_NUM);
    }

    public static PostRequest<TrainingCategoryBean> getTrainingCategory() {
        return OkGo.<TrainingCategoryBean>post(OkGoConfig.url("BusinessSchool/CourseTypeList"));
    }

    /**
     * Same CourseInfoList endpoint as getCourseList, but it adds a courseType filter and maps to
     * TrainingListBean.
     */
    public static PostRequest<TrainingListBean> getTrainingList(String categoryId, String searchText, int pageIndex) {
        return OkGo.<TrainingListBean>post(OkGoConfig.url("BusinessSchool/CourseInfoList"))
                .params("title", searchText)
                .params("courseType", categoryId)
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Sends the current userId with the course id.
     */
    public static PostRequest<TrainingCourseDetailBean> getCourseDetail(String id) {
        return OkGo.<TrainingCourseDetailBean>post(OkGoConfig.url("BusinessSchool/GetCourseInfo"))
                .params("userId", Helper.getUserId())
                .params("id", id);
    }

    /**
     * The only overload that builds the course-list request; the other two delegate here with
     * their own page and size.
     */
    public static PostRequest<CourseListBean> getCourseList(String searchText, int pageIndex, int pageSize) {
        return OkGo.<CourseListBean>post(OkGoConfig.url("BusinessSchool/CourseInfoList"))
                .params("title", searchText)
                .params("PageIndex", pageIndex)
                .params("PageSize", pageSize);
    }

    public static PostRequest<ForumCategoryBean> getForumCategory() {
        return OkGo.<ForumCategoryBean>post(OkGoConfig.url("BusinessSchool/BBSCategoryList"));
    }

    /**
     * categoryId is sent as bbsCategory and searchText as title.
     */
    public static PostRequest<ForumListBean> getForumList(String categoryId, String searchText, int pageIndex) {
        return OkGo.<ForumListBean>post(OkGoConfig.url("BusinessSchool/BBSInfoList"))
                .params("bbsCategory", categoryId)
                .params("title", searchText)
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Detail requests are paged too. Further pages come from calling again with the same id and a
     * higher pageIndex.
     */
    public static PostRequest<ForumDetailBean> getForumDetail(String id, int pageIndex) {
        return OkGo.<ForumDetailBean>post(OkGoConfig.url("BusinessSchool/GetBBSInfo"))
                .params("id", id)
                .params("userId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * content is sent as introduction, videoUrl as source and imgUrl as sourceImgs. The author
     * goes as createUser.
     */
    public static PostRequest<BaseBean> publishForum(String categoryId, String title, String content, String videoUrl, String imgUrl) {
        return OkGo.<BaseBean>post(OkGoConfig.url("BusinessSchool/AddBBSInfo"))
                .params("createUser", Helper.getUserId())
                .params("bbsCategory", categoryId)
                .params("title", title)
                .params("introduction", content)
                .params("source", videoUrl)
                .params("sourceImgs", imgUrl);
    }

    /**
     * The search text is sent as title, with capitalized paging keys.
     */
    public static PostRequest<EnterpriseConsultingBean> getEnterpriseConsultingList(String searchText, int pageIndex) {
        return OkGo.<EnterpriseConsultingBean>post(OkGoConfig.url("BusinessSchool/EnterpriseQuestionList"))
                .params("title", searchText)
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Paged like getForumDetail, with the current userId included.
     */
    public static PostRequest<EnterpriseConsultingDetailBean> getEnterpriseConsultingDetail(String id, int pageIndex) {
        return OkGo.<EnterpriseConsultingDetailBean>post(OkGoConfig.url("BusinessSchool/GetEnterpriseQuestionInfo"))
                .params("id", id)
                .params("userId", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * Here the content is sent as source, whereas publishForum sends its content as introduction.
     */
    public static PostRequest<BaseBean> publishEnterpriseConsulting(String title, String content) {
        return OkGo.<BaseBean>post(OkGoConfig.url("BusinessSchool/AddEnterpriseQuestion"))
                .params("createUser", Helper.getUserId())
                .params("title", title)
                .params("source", content);
    }

    /**
     * Maps to the same bean as getEnterpriseConsultingList, but filters by createUser, the current
     * user, instead of by title.
     */
    public static PostRequest<EnterpriseConsultingBean> getMyQuestion(int pageIndex) {
        return OkGo.<EnterpriseConsultingBean>post(OkGoConfig.url("BusinessSchool/MyEnterpriseQuestionList"))
                .params("createUser", Helper.getUserId())
                .params("PageIndex", pageIndex)
                .params("PageSize", PAGE_NUM);
    }

    /**
     * The screen value is sent as type.
     */
    public static PostRequest<DiscoveryFocusBean> getDiscoveryFocus(int screen, int pageIndex) {
        return OkGo.<DiscoveryFocusBean>post(OkGoConfig.url("AllComment/attention"))
                .params("type", screen)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * The userId argument is the id being looked up, sent as Id. It is not the current user.
     */
    public static PostRequest<FocusDetailBean> getDiscoveryFocusDetail(String userId, int type, int pageIndex) {
        return OkGo.<FocusDetailBean>post(OkGoConfig.url("AllComment/attentionData"))
                .params("Id", userId)
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * The type and sourceId values together name what the comments belong to. The current userId
     * is also sent.
     */
    public static PostRequest<CommentListBean> getCommentList(int type, String sourceId, int pageIndex) {
        return OkGo.<CommentListBean>post(OkGoConfig.url("AllComment/AllCommentList"))
                .params("type", type)
                .params("userId", Helper.getUserId())
                .params("sourceId", sourceId)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * The user id goes under uid, as in addComment.
     */
    public static PostRequest<MyCommentBean> getMineComments(int type, int pageIndex) {
        return OkGo.<MyCommentBean>post(OkGoConfig.url("AllComment/MyCommentList"))
                .params("type", type)
                .params("uid", Helper.getUserId())
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Passes null as comId, so pid is sent empty, and forwards the images, score and video as
     * given.
     */
    public static PostRequest<BaseBean> addBusinessComment(String businessId, String content, String imgsUrl, double score, String videoUrl) {
        // 6 is the business comment type
        return addComment(6, businessId, null, content, imgsUrl, score, videoUrl);
    }

    /**
     * Text-only overload: no images, score 0 and no video. comId is still sent as pid.
     */
    public static PostRequest<BaseBean> addComment(int type, String sourceId, String comId, String content) {
        return addComment(type, sourceId, comId, content, null, 0, null);
    }

    /**
     * Every field is always sent, nulls included. content goes as sourceContent, imgsUrl as
     * sourceImgs, score as sourceScore and comId as pid.
     */
    public static PostRequest<BaseBean> addComment(int type, String sourceId, String comId, String content, String imgsUrl, double score, String videoUrl) {
        return OkGo.<BaseBean>post(OkGoConfig.url("AllComment/addComment"))
                .params("type", type)
                .params("uid", Helper.getUserId())
                .params("sourceId", sourceId)
                .params("sourceContent", content)
                .params("sourceImgs", imgsUrl)
                .params("sourceScore", score)
                .params("video", videoUrl)
                .params("pid", comId);
    }

    /**
     * The id is sent as orderId together with type.
     */
    public static PostRequest<OrderCommentDataBean> getOrderCommentData(int type, String id) {
        return OkGo.<OrderCommentDataBean>post(OkGoConfig.url("AllComment/PublishCommentShow"))
                .params("orderId", id)
                .params("type", type);
    }

    /**
     * The whole param object is serialized by fastjson and posted as a JSON body through upJson,
     * so its field names become the JSON keys. No user id is added here, so any identity must
     * already be inside the param object.
     */
    public static PostRequest<BaseBean> publishOrderComments(OrderCommentsParam param) {
        return OkGo.<BaseBean>post(OkGoConfig.url("AllComment/PublishCommentSubmit"))
                .upJson(JSON.toJSONString(param));
    }

    /**
     * Likes are addressed by comment Id, but cancelPraiseComment takes a praiseId instead. The two
     * ids are not interchangeable.
     */
    public static PostRequest<PraiseCommentBean> praiseComment(String commentId) {
        return OkGo.<PraiseCommentBean>post(OkGoConfig.url("AllComment/like"))
                .params("userId", Helper.getUserId())
                .params("Id", commentId);
    }

    /**
     * Sends the praiseId with the current userId.
     */
    public static PostRequest<BaseBean> cancelPraiseComment(String praiseId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("AllComment/nolike"))
                .params("userId", Helper.getUserId())
                .params("praiseId", praiseId);
    }

    /**
     * shopId and type are forwarded with the current userId.
     */
    public static PostRequest<CartGoodsListBean> getCartGoodsList(String shopId, int type) {
        return OkGo.<CartGoodsListBean>post(OkGoConfig.url("ShopCart/selectCart"))
                .params("userId", Helper.getUserId())
                .params("shopId", shopId)
                .params("type", type);
    }

    /**
     * JSON body built by fastjson from ModifyCartParam, like addOrder. No form fields are added.
     */
    public static PostRequest<BaseBean> modifyCart(ModifyCartParam param) {
        return OkGo.<BaseBean>post(OkGoConfig.url("ShopCart/shopCartAdd1"))
                .upJson(JSON.toJSONString(param));
    }

    /**
     * Removes one cart entry by Id for the current userId.
     */
    public static PostRequest<BaseBean> delCart(String id) {
        return OkGo.<BaseBean>post(OkGoConfig.url("ShopCart/shopCartdel"))
                .params("userId", Helper.getUserId())
                .params("Id", id);
    }

    /**
     * The type value is forwarded as the list filter, and paging uses PAGE_NUM.
     */
    public static PostRequest<OrderListBean> getOrderList(int type, int pageIndex) {
        return OkGo.<OrderListBean>post(OkGoConfig.url("Order/OrderList"))
                .params("userId", Helper.getUserId())
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * JSON body built by fastjson from AddOrderParam. The result maps to AddOrderBean.
     */
    public static PostRequest<AddOrderBean> addOrder(AddOrderParam param) {
        return OkGo.<AddOrderBean>post(OkGoConfig.url("Order/Addorder"))
                .upJson(JSON.toJSONString(param));
    }

    /**
     * The id is sent as orderId, along with the current userId and type.
     */
    public static PostRequest<OrderDetailBean> getOrderDetail(int type, String id) {
        return OkGo.<OrderDetailBean>post(OkGoConfig.url("Order/OrderDetail"))
                .params("userId", Helper.getUserId())
                .params("orderId", id)
                .params("type", type);
    }

    /**
     * isGroupPay switches both the endpoint and the key. True posts ordersId as maincode to
     * WeChatPay/WeChatGroupPay; false posts it as code to WeChatPay/WeChatPay. The two ternaries
     * must change together, or an id is sent under the key the other endpoint expects.
     */
    public static PostRequest<WxPayBean> weChatPay(boolean isGroupPay, String ordersId) {
        return OkGo.<WxPayBean>post(OkGoConfig.url(isGroupPay ? "WeChatPay/WeChatGroupPay" : "WeChatPay/WeChatPay"))
                .params("userId", Helper.getUserId())
                .params(isGroupPay ? "maincode" : "code", ordersId);
    }

    /**
     * Only the openId is sent; no user id is needed.
     */
    public static PostRequest<UserInfoBean> weChatLogin(String openId) {
        return OkGo.<UserInfoBean>post(OkGoConfig.url("WeChatPay/WechatLogin"))
                .params("openId", openId);
    }

    /**
     * Only the access token is sent, under accessToken.
     */
    public static PostRequest<UserInfoBean> qqLogin(String accessToken) {
        return OkGo.<UserInfoBean>post(OkGoConfig.url("WeChatPay/QQLogin"))
                .params("accessToken", accessToken);
    }

    /**
     * Same pattern as weChatPay on the Alipay endpoints. The flag picks GroupPayRequest with
     * maincode, or PayRequest with code.
     */
    public static PostRequest<AliPayBean> aliPay(boolean isGroupPay, String ordersId) {
        return OkGo.<AliPayBean>post(OkGoConfig.url(isGroupPay ? "Alipay/GroupPayRequest" : "Alipay/PayRequest"))
                .params("userId", Helper.getUserId())
                .params(isGroupPay ? "maincode" : "code", ordersId);
    }

    /**
     * Sends only the current userId.
     */
    public static PostRequest<AliAuthorBean> getAliAuthor() {
        return OkGo.<AliAuthorBean>post(OkGoConfig.url("Alipay/GetAuthorInfo"))
                .params("userId", Helper.getUserId());
    }

    /**
     * The code is forwarded as given with the current userId.
     */
    public static PostRequest<BaseBean> setAuthCode(String code) {
        return OkGo.<BaseBean>post(OkGoConfig.url("Alipay/GetToken"))
                .params("code", code)
                .params("userId", Helper.getUserId());
    }

    /**
     * Coupons are listed for the current user, filtered by shopId.
     */
    public static PostRequest<CouponListBean> getMyCoupon(String shopId) {
        return OkGo.<CouponListBean>post(OkGoConfig.url("couponUser/selectcoupon"))
                .params("userId", Helper.getUserId())
                .params("shopId", shopId);
    }

    /**
     * Sends the couponId with the current userId.
     */
    public static PostRequest<BaseBean> receiveCoupon(String couponId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("couponUser/Addcoupon"))
                .params("userId", Helper.getUserId())
                .params("couponId", couponId);
    }

    /**
     * Paged with lowercase keys and PAGE_NUM as the size.
     */
    public static PostRequest<NoticeListBean> getNoticeList(int pageIndex) {
        return OkGo.<NoticeListBean>post(OkGoConfig.url("Announ/selectAnnoun"))
                .params("userId", Helper.getUserId())
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends the notice Id with the current userId.
     */
    public static PostRequest<NoticeDetailBean> getNoticeDetail(String noticeId) {
        return OkGo.<NoticeDetailBean>post(OkGoConfig.url("Announ/selectAnnById"))
                .params("userId", Helper.getUserId())
                .params("Id", noticeId);
    }

    /**
     * Maps to the same NoticeListBean as getNoticeList, but posts to the Announ/selectJTBExplain
     * endpoint.
     */
    public static PostRequest<NoticeListBean> getJtbDesc(int pageIndex) {
        return OkGo.<NoticeListBean>post(OkGoConfig.url("Announ/selectJTBExplain"))
                .params("userId", Helper.getUserId())
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends only the current userId.
     */
    public static PostRequest<PriceDescBean> getPriceDesc() {
        return OkGo.<PriceDescBean>post(OkGoConfig.url("price/shopCartAdd"))
                .params("userId", Helper.getUserId());
    }

    /**
     * Always the first page, capped at 50 entries, with its own key spellings User_id, Page and
     * Num. Addresses beyond the fiftieth are never requested.
     */
    public static PostRequest<AddressListBean> getMyAddressList() {
        return OkGo.<AddressListBean>post(OkGoConfig.url("Address/AddressList"))
                .params("User_id", Helper.getUserId())
                .params("Page", 1)
                .params("Num", 50);
    }

    /**
     * The address id chooses between create and update. TextUtils.isEmpty treats both null and ""
     * as empty, so an AddressInfo with no id posts to Address/AddAddress and one with id "12"
     * posts to Address/AlertAddress. The Id field is sent in both cases.
     */
    public static PostRequest<BaseBean> editAddress(@NonNull AddressInfo address) {
        return OkGo.<BaseBean>post(OkGoConfig.url(TextUtils.isEmpty(address.getId()) ? "Address/AddAddress" : "Address/AlertAddress"))
                .params("Id", address.getId())
                .params("user_id", Helper.getUserId())
                .params("user_name", address.getUser_name())
                .params("telephone", address.getTelephone())
                .params("area", address.getArea())
                .params("areaId", address.getAreaId())
                .params("address", address.getAddress())
                .params("postcode", address.getPostcode())
                .params("label", address.getLabel())
                .params("sex", address.getSex())
                .params("is_default", address.getIs_default());
    }

    /**
     * Sends the address id with the current userId.
     */
    public static PostRequest<BaseBean> delAddress(String addressId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("Address/DeleteAddress"))
                .params("userId", Helper.getUserId())
                .params("id", addressId);
    }

    /**
     * The address id goes under addressId, not id as in delAddress.
     */
    public static PostRequest<BaseBean> setDefAddress(String addressId) {
        return OkGo.<BaseBean>post(OkGoConfig.url("Address/updateDefault"))
                .params("userId", Helper.getUserId())
                .params("addressId", addressId);
    }

    /**
     * Sends the stored coordinates under lon and lat, read with get() and no default.
     */
    public static PostRequest<DefAddressBean> getDefAddress() {
        Spf_BaseInfo baseInfo = Spf_BaseInfo.create(BaseApp.getInstance());
        return OkGo.<DefAddressBean>post(OkGoConfig.url("Address/FetchDefaultAddress"))
                .params("userId", Helper.getUserId())
                .params("lon", baseInfo.longitude().get())
                .params("lat", baseInfo.latitude().get());
    }

    /**
     * Paged with lowercase keys and PAGE_NUM as the size.
     */
    public static PostRequest<CollectionListBean> getCollectionList(int pageIndex) {
        return OkGo.<CollectionListBean>post(OkGoConfig.url("AllCollect/selectShop"))
                .params("userId", Helper.getUserId())
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM);
    }

    /**
     * Sends the collection Id with the current userId.
     */
    public static PostRequest<BaseBean> delCollection(String id) {
        return OkGo.<BaseBean>post(OkGoConfig.url("AllCollect/delCollect"))
                .params("userId", Helper.getUserId())
                .params("Id", id);
    }

    /**
     * The user id goes under uId. superShopId is sent as superId, and shopId and type are
     * forwarded raw.
     */
    public static PostRequest<CollectionBean> addCollection(int type, String shopId, String superShopId) {
        return OkGo.<CollectionBean>post(OkGoConfig.url("AllCollect/addCollect"))
                .params("uId", Helper.getUserId())
                .params("shopId", shopId)
                .params("type", type)
                .params("superId", superShopId);
    }

    /**
     * Sends only the current userId.
     */
    public static PostRequest<BusinessJoinListBean> getBusinessJoinList() {
        return OkGo.<BusinessJoinListBean>post(OkGoConfig.url("SuperMerchant/superList"))
                .params("userId", Helper.getUserId());
    }

    /**
     * The id is sent as rId, together with type.
     */
    public static PostRequest<BusinessJoinBean> getBusinessJoinInfo(int type, String id) {
        return OkGo.<BusinessJoinBean>post(OkGoConfig.url("SuperMerchant/superDetail"))
                .params("type", type)
                .params("rId", id);
    }

    /**
     * type and shopId are forwarded as given.
     */
    public static PostRequest<DeliveryTimeBean> getDeliveryTime(int type, String shopId) {
        return OkGo.<DeliveryTimeBean>post(OkGoConfig.url("SuperMerchant/timesub"))
                .params("type", type)
                .params("shopId", shopId);
    }

    /**
     * customerService is sent as contact_person, frontImgUrl and reverseImgUrl as idcardimg1 and
     * idcardimg2, and imgsUrl as business. The applicant goes as create_id.
     */
    public static PostRequest<BaseBean> businessJoin(int type, String name, String customerService, String phone, String address, String frontImgUrl, String reverseImgUrl, String imgsUrl) {
        return OkGo.<BaseBean>post(OkGoConfig.url("SuperMerchant/addsuper"))
                .params("create_id", Helper.getUserId())
                .params("name", name)
                .params("contact_person", customerService)
                .params("telephone", phone)
                .params("address", address)
                .params("idcardimg1", frontImgUrl)
                .params("idcardimg2", reverseImgUrl)
                .params("business", imgsUrl)
                .params("type", type);
    }

    /**
     * Like getShopList, this reads coordinates with get() and no default and sends them under lat
     * and lng.
     */
    public static PostRequest<BusinessListBean> getBusinessList(int type, int pageIndex) {
        Spf_BaseInfo baseInfo = Spf_BaseInfo.create(BaseApp.getInstance());
        return OkGo.<BusinessListBean>post(OkGoConfig.url("Business/GetBusinessList"))
                .params("type", type)
                .params("pageIndex", pageIndex)
                .params("pageSize", PAGE_NUM)
                .params("lat", baseInfo.latitude().get())
                .params("lng", baseInfo.longitude().get());
    }

    /**
     * The business is looked up by id alone, with no user id.
     */
    public static PostRequest<BusinessDetailBean> getBusinessDetail(String id) {
        return OkGo.<BusinessDetailBean>post(OkGoConfig.url("Business/GetBusinessDetail"))
                .params("id", id);
    }

    /**
     * Wraps one path in a one-element list and reuses uploadFile(List<File>). Creating a File does
     * not touch the disk, so a path that does not exist is not detected here.
     */
    public static PostRequest<UploadFileBean> uploadFile(@NonNull String filePath) {
        List<File> files = new ArrayList<>();
        files.add(new File(filePath));
        return uploadFile(files);
    }

    /**
     * Converts each path to a File in list order. An empty list yields a request with no files,
     * and a null list throws a NullPointerException when the loop starts.
     */
    public static PostRequest<UploadFileBean> uploadFileList(@NonNull List<String> filePathList) {
        List<File> files = new ArrayList<>();
        for (String path : filePathList) {
            files.add(new File(path));
        }
        return uploadFile(files);
    }

    /**
     * Every file is attached under the same multipart field name, files, through addFileParams. No
     * user id is sent with the upload.
     */
    public static PostRequest<UploadFileBean> uploadFile(List<File> files) {
        return OkGo.<UploadFileBean>post(OkGoConfig.url("UploadFile/UploadFileQiniu"))
                .addFileParams("files", files);
    }
}
