/*
 * Static helpers built on the BaseApp singleton: resource lookup, price and time formatting,
 * app-market and vibration calls, comma-joined lists, reading asset text, toasts, clipboard access
 * and cart-to-goods conversion. The signed-in user is kept as one JSON string in Spf_BaseInfo
 * preferences. refreshUserInfo and cleanUserInfo write or remove that string and keep the JPush
 * alias in step. getUserInfo re-reads and parses it on every call, and the id, phone, nick,
 * balance, login, role and QR helpers are all derived from that parse.
 */
package com.melreria.wm.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.mode.bean.BaseGoods;
import com.melreria.wm.mode.bean.CartGoodsInfo;
import com.melreria.wm.mode.bean.GoodsInfo;
import com.melreria.wm.mode.bean.QrCodeInfo;
import com.melreria.wm.mode.bean.UserInfo;
import com.melreria.wm.mode.spf.Spf_BaseInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Helper {
    /**
     * Shared by list2StrBySplitChars and str2List so the two round-trip; an item that itself
     * contains a comma comes back split into several items.
     */
    public static final String SPLIT_CHARS = ",";

    //获取资源文件中的string
    public static String getStr(@StringRes int strRes) {
        return BaseApp.getInstance().getString(strRes);
    }

    //获取资源文件中的dimen
    public static float getDimen(@DimenRes int dimenRes) {
        return BaseApp.getInstance().getResources().getDimension(dimenRes);
    }

    //获取资源文件中的color
    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApp.getInstance(), colorRes);
    }

    /**
     * Rounds to two decimals with DecimalFormat's default half-even mode. Locale.US forces a '.'
     * separator so parseDouble can read the text back; for example 3.456 gives "3.46" and then
     * 3.46.
     */
    public static double formatPrice(double price) {
        return Double.parseDouble(new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(price));
    }

    public static String formatPriceStr(double price) {
        // Uses the double's own toString, so trailing zeros are lost: formatPrice(3.5) is 3.5 and
        // this returns "3.5", not "3.50".
        return "" + formatPrice(price);
    }

    //判断当前设备上是否有可以提供市场评价功能的应用
    public static boolean hasAnyMarketInstalled() {
        // Probes with a market: URI; any activity that resolves it counts as a usable market app.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> infos = BaseApp.getInstance().getPackageManager()
                                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return infos.size() != 0;
    }

    //打开应用市场
    public static void markApp() {
        try{
            Uri uri = Uri.parse("market://details?id=" + BaseApp.getInstance().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // NEW_TASK is required because the start comes from the application context, not an
            // Activity. Any failure, such as no app handling market:, becomes a toast.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getInstance().startActivity(intent);
        }catch (Exception e){
            LogUtils.e("打开应用市场失败 :" + e.getMessage());
            showToast(R.string.open_app_market_fail);
        }
    }

    //手机震动
    public static void vibrate() {
        try{
            Vibrator vibrator = (Vibrator) BaseApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            if(vibrator == null){
                return;
            }
            // Vibrates for 200 ms; a missing service or a thrown exception just ends quietly.
            vibrator.vibrate(200);
        } catch (Exception e) {
            LogUtils.e("震动异常：" + e.getMessage());
        }
    }

    //将List转成指定格式的string
    public static String list2StrBySplitChars(List<String> strList) {
        // Returns null, not "", for null or empty input; ["a","b","c"] becomes "a,b,c" with no
        // trailing comma.
        if(strList == null || strList.isEmpty()) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < strList.size(); i++) {
            stringBuilder.append(strList.get(i));
            if( i < strList.size() -1) {
                stringBuilder.append(SPLIT_CHARS);
            }
        }
        return stringBuilder.toString();
    }

    //将string转换成List
    public static ArrayList<String> str2List(String str) {
        ArrayList<String> strArray = new ArrayList<>();
        // Null or empty input yields an empty list, never null. String.split drops trailing empty
        // parts, so "a,b," gives [a, b].
        if(!TextUtils.isEmpty(str)) {
            if(str.contains(SPLIT_CHARS)){
                strArray.addAll(Arrays.asList(str.split(SPLIT_CHARS)));
            } else {
                strArray.add(str);
            }
        }
        return strArray;
    }

    //获取格式化的日期
    public static String formatYearMonth(int year, int month) {
        String str;
        // Pads single-digit months to two digits, so month 5 gives "-05" and month 12 gives "-12".
        if(month < 10) {
            str = year + "-0" + month;
        } else {
            str = year + "-" + month;
        }
        return str;
    }

    //获取格式化的日期
    public static String formatYearMonthCn(int year, int month) {
        String str;
        if(month < 10) {
            str = year + "年0" + month + "月";
        } else {
            str = year + "年" + month + "月";
        }
        return str;
    }

    //根据日期获取月的最大天数
    public static int getDaysOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Uses the actual length of the given date's month, so February reflects leap years.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //从Assets中获取指定文件
    public static String getFromAssets(String fileName) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(BaseApp.getInstance().getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder results = new StringBuilder();
            // readLine removes line breaks, so the lines are joined with no separator; any read
            // error makes the method return null.
            while ((line = bufReader.readLine()) != null) {
                results.append(line);
            }
            return results.toString();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("读取Assets下文件["+fileName+"]异常："+e.getMessage());
        } finally {
            try {
                if (inputReader != null) {
                    inputReader.close();
                }
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (Exception ex) {
                LogUtils.e("关闭流异常："+ ex.getMessage());
            }
        }
        return null;
    }

    //显示Toast
    public static void showToast(String toastText) {
        try {
            // Errors from the toast library are logged rather than thrown to the caller.
            ToastUtils.show(toastText);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("显示Toast异常：" + e.getMessage());
        }
    }

    //显示Toast
    public static void showToast(@StringRes int strId) {
        showToast(getStr(strId));
    }

    //获取当前时间与目标时间的时间差(单位:秒)
    public static int getTimeDiff(String targetTime) {
        try {
            // Parses in the default time zone; a null or unparseable time returns 0, which looks
            // the same as "now".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            return getTimeDiff(simpleDateFormat.parse(targetTime).getTime());
        }
         catch(Exception e) {
            return 0;
        }
    }

    //获取当前时间与目标时间的时间差(单位:秒)
    public static int getTimeDiff(long targetTimeStamp) {
        long currTimeStamp = new Date().getTime();
        // Positive when the target is in the future; division truncates toward zero, so a target
        // 90.9 s away gives 90.
        return (int)((targetTimeStamp - currTimeStamp)/1000);
    }

    //秒数转显示时间
    public static String secondsToTime(int seconds) {
        String totalTime;
        // Non-positive values show "00:00". Under an hour gives mm:ss, for example 75 gives
        // "01:15"; from an hour up it gives hh:mm:ss, for example 3725 gives "01:02:05". More than
        // 99 hours is capped at "99:59:59".
        if(seconds <= 0){
            totalTime = "00:00";
        } else {
            int minute = seconds / 60;
            if(minute < 60){
                int second = seconds % 60;
                totalTime = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                int hour = minute / 60;
                if(hour > 99) {
                    totalTime = "99:59:59";
                }else {
                    minute = minute % 60;
                    int second = seconds - hour*3600 - minute*60;
                    totalTime = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
                }
            }
        }
        return totalTime;
    }

    private static String unitFormat(int i){
        String retStr;
        // Pads only 0 to 9 with a leading zero; larger and negative values are printed as they
        // are.
        if(i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    //将信息复制到剪切板
    public static void putInfoIntoClip(String copyInfo) {
        ClipboardManager cmb = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb == null) {
            return;
        }

        cmb.setPrimaryClip(ClipData.newPlainText("info", copyInfo));
    }

    //从剪切板中获取信息
    public static String getInfoFromClip() {
        ClipboardManager cmb = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb == null) {
            return null;
        }

        //判断剪贴板是否存在内容
        if (!cmb.hasPrimaryClip()) {
            return null;
        } else {
            ClipData data = cmb.getPrimaryClip();//获取剪切板中的内容

            // Reads only the first clip item; a missing item or empty text returns null.
            if (data == null || data.getItemAt(0) == null || TextUtils.isEmpty(data.getItemAt(0).getText())) {
                return null;
            }
            return data.getItemAt(0).getText().toString();
        }
    }

    //保存更新用户信息
    public static void refreshUserInfo(UserInfo info) {
        // Passing null is the same as logging out: the stored user and the JPush alias are
        // cleared.
        if(info == null) {
            cleanUserInfo();
            return;
        }

        // The whole user object is stored as JSON, and the alias is set to the mobile number. The
        // random 0–99 value is only the JPush sequence number for this request.
        Spf_BaseInfo.create(BaseApp.getInstance()).userInfo().put(JSON.toJSONString(info));

        //JPush更新Alias
        JPushInterface.setAlias(BaseApp.getInstance(), new Random().nextInt(100), info.getMobile());
        LogUtils.d("保存用户信息：" + info.toString());
    }

    //清除用户信息
    public static void cleanUserInfo() {
        // Removes the stored JSON and then deletes the JPush alias, again with a random sequence
        // number.
        Spf_BaseInfo.create(BaseApp.getInstance()).userInfo().remove();

        //JPush删除Alias
        JPushInterface.deleteAlias(BaseApp.getInstance(),new Random().nextInt(100));
        LogUtils.d("删除用户信息");
    }

    public static UserInfo getUserInfo() {
        try{
            // Any exception while reading or parsing yields null, which every getter below treats
            // as "no user".
            String userInfoStr =  Spf_BaseInfo.create(BaseApp.getInstance()).userInfo().get("");
            return JSON.parseObject(userInfoStr, UserInfo.class);
        }catch(Exception e){
            return null;
        }
    }

    public static String getUserId() {
        UserInfo userInfo = getUserInfo();
        // Falls back to "" when there is no user, so isLogin reduces to checking whether the
        // stored id is non-empty.
        return userInfo != null ? userInfo.getId() : "";
    }

    public static String getPhone() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getMobile() : "";
    }

    public static String getNick() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null ? userInfo.getNickName() : "";
    }

    public static double getBalance() {
        UserInfo userInfo = getUserInfo();
        // Returns 0 when there is no stored user.
        return userInfo == null ? 0 : userInfo.getBalance();
    }

    public static boolean isLogin() {
        String userId = getUserId();
        return !TextUtils.isEmpty(userId);
    }

    //角色类型2为商家
    public static boolean isBusiness() {
        UserInfo userInfo = getUserInfo();
        // Role type 2 marks a business account; no stored user counts as not a business.
        return userInfo != null && userInfo.getRole_type() == 2;
    }

    public static String getRecommendQrCodeStr() {
        UserInfo userInfo = getUserInfo();

        // The recommend code is type 1 carrying the invite code, and the business code below is
        // type 2 carrying the user id; both use an empty code when no user is stored.
        QrCodeInfo qrCodeInfo = new QrCodeInfo();
        qrCodeInfo.setType(1);
        qrCodeInfo.setCode(userInfo == null ? "" : userInfo.getIcode());
        return JSON.toJSONString(qrCodeInfo);
    }

    public static String getBusinessQrCodeStr() {
        UserInfo userInfo = getUserInfo();

        QrCodeInfo qrCodeInfo = new QrCodeInfo();
        qrCodeInfo.setType(2);
        qrCodeInfo.setCode(userInfo == null ? "" : userInfo.getId());
        return JSON.toJSONString(qrCodeInfo);
    }


    public static List<BaseGoods> convert2GoodsInfoList(List<CartGoodsInfo> cartGoodsList) {
        // Null or empty input returns null, not an empty list; null elements become null entries.
        if(cartGoodsList == null || cartGoodsList.isEmpty()) {
            return null;
        }
        List<BaseGoods> goodsList = new ArrayList<>();
        for(CartGoodsInfo cartGoodsInfo: cartGoodsList) {
            goodsList.add(convert2GoodsInfo(cartGoodsInfo));
        }
        return goodsList;
    }

    public static GoodsInfo convert2GoodsInfo(CartGoodsInfo cartGoodsInfo) {
        if(cartGoodsInfo == null) {
            return null;
        }
        GoodsInfo info = new GoodsInfo();

        info.setId(cartGoodsInfo.getGoodsId());
        info.setName(cartGoodsInfo.getGoodsName());
        info.setImgurl(cartGoodsInfo.getGoodsimg());
        info.setPrice(cartGoodsInfo.getPrice());
        // comId fills both merchant_id and superId.
        info.setMerchant_id(cartGoodsInfo.getComId());
        info.setSuperId(cartGoodsInfo.getComId());
        info.setNum(cartGoodsInfo.getIntNum());

        return info;
    }

}
