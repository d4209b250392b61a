/*
 * Launches driving directions in one of three map apps, identified by the package constants, and
 * converts coordinates between the two systems those apps use. Each goTo method first checks
 * installation through isInstalled, then builds an app-specific URI and starts it from the
 * application context. Only the Baidu route converts its input with GCJ2BD, so callers pass the
 * same GCJ point to all three. hasMap lets a caller test for any supported app up front, and it
 * shows a toast when none is found.
 */
package com.melreria.wm.common.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.melreria.wm.R;
import com.melreria.wm.base.BaseApp;
import com.melreria.wm.mode.bean.LatLng;

import java.util.List;

public class NavigationUtil {
    public static final String PKG_TENCENT_MAP = "com.tencent.map";
    public static final String PKG_ALI_MAP = "com.autonavi.minimap";
    public static final String PKG_BAIDU_MAP = "com.baidu.BaiduMap";

    /**
     * 百度坐标系转高德坐标系
     */
    public static LatLng BD2GCJ(LatLng src) {
        // Removes the fixed offset first, then works in polar form: z is the distance from the
        // origin and theta the angle, each nudged by a small sine or cosine term before converting
        // back to latitude and longitude.
        double x = src.getLng() - 0.0065, y = src.getLat() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * 高德坐标系转百度坐标系
     */
    public static LatLng GCJ2BD(LatLng src) {
        double x = src.getLng(), y = src.getLat();
        // Runs the steps of BD2GCJ in reverse order: the polar corrections are added instead of
        // subtracted, and the offset is added only after converting back.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * 是否包含可用的地图
     */
    public static boolean hasMap() {
        // Stops at the first installed package, but each isInstalled call fetches the full package
        // list again, so three scans run when none is installed.
        boolean ok = isInstalled(PKG_TENCENT_MAP) || isInstalled(PKG_ALI_MAP) || isInstalled(PKG_BAIDU_MAP);
        if (!ok) {
            Helper.showToast(R.string.not_found_map);
        }
        return ok;
    }

    public static boolean isInstalled(String packageName) {
        PackageManager pm = BaseApp.getInstance().getPackageManager();
        if (pm == null) {
            return false;
        }
        // Flag 0 asks only for basic PackageInfo entries, which is enough to compare package names
        // exactly.
        List<PackageInfo> pkgList = pm.getInstalledPackages(0);
        if (pkgList == null) {
            return false;
        }
        for (PackageInfo info : pkgList) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void goToBaiDuMap(double lat, double lng, String name) {
        if (isInstalled(PKG_BAIDU_MAP)) {
            // This app takes its own coordinate system, so the incoming GCJ point is converted
            // here, while the other two apps receive lat and lng unchanged.
            LatLng ll = GCJ2BD(new LatLng(lat, lng));
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // name is URI-encoded so characters such as & or | in it cannot split the query; src
            // carries this app's package name.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + ll.getLat() + "," + ll.getLng() + "|name:" + Uri.encode(name) + "&mode=driving&src=" + AppUtils.getAppPackageName()));
            BaseApp.getInstance().startActivity(intent);
        } else {
            Helper.showToast(R.string.please_install_baidu_map);
        }
    }

    public static void goToAliMap(double lat, double lng, String name) {
        if (isInstalled(PKG_ALI_MAP)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat + "&lon=" + lng + "&keywords=" + Uri.encode(name) + "&dev=0&style=2"));
            intent.addCategory(Intent.CATEGORY_DEFAULT);//开启方式
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PKG_ALI_MAP);
            BaseApp.getInstance().startActivity(intent);
        } else {
            Helper.showToast(R.string.please_install_ali_map);
        }
    }

    public static void goToTencentMap(double lat, double lng, String name) {
        if (isInstalled(PKG_TENCENT_MAP)) {
            // tocoord takes lat first, then lng; no package is set, so the system picks whichever
            // app handles the qqmap scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&tocoord=" + lat + "," + lng + "&to=" + Uri.encode(name)));
            intent.addCategory(Intent.CATEGORY_DEFAULT);//开启方式
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApp.getInstance().startActivity(intent);
        } else {
            Helper.showToast(R.string.please_install_tencent_map);
        }
    }

}
