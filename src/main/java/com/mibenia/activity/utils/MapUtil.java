/*
 * Builds a route-plan URI for one of three map apps from the start and end coordinates and names,
 * then launches it aimed at that app's package. The install checks look packages up through the
 * application context. If no activity is found, the matching toast is shown instead of the route.
 */
package com.mibenia.activity.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.mibenia.activity.MyApplication;

/**
 * Route planning in the AMap (Gaode), Baidu and Tencent map apps through their URI schemes. The
 * coordinates are GCJ-02 (what AMap location gives); Baidu is told so with coord_type. Callers
 * check isXxxInstalled() first and say "尚未安装..." when it is false.
 */
public class MapUtil {
    /**
     * These names serve both the install checks and Intent.setPackage, so each URI opens only in
     * its own app.
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * Opens AMap's route plan from (slat, slon, sname) to (dlat, dlon, dname), by car.
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Coordinates are appended with Java's double-to-string conversion, so 34.7466 stays
        // "34.7466". Names and the app label are percent-encoded so that spaces and Chinese text
        // survive in the query.
        String uri = "amapuri://route/plan/?sourceApplication=" + encode(appName(context))
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + encode(dname)
                + "&dev=0&t=0";
        open(context, uri, PN_GAODE_MAP, "尚未安装高德地图");
    }

    /**
     * Opens Baidu Map's driving directions between the two points.
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Baidu takes each end as latlng:lat,lon followed by |name:, and src is this app's package
        // name rather than its label.
        String uri = "baidumap://map/direction?origin=latlng:" + slat + "," + slon + "|name:" + encode(sname)
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + encode(dname)
                + "&coord_type=gcj02&mode=driving&src=" + encode(context.getPackageName());
        open(context, uri, PN_BAIDU_MAP, "尚未安装百度地图");
    }

    /**
     * Opens Tencent Map's driving route between the two points.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        String uri = "qqmap://map/routeplan?type=drive&from=" + encode(sname) + "&fromcoord=" + slat + "," + slon
                + "&to=" + encode(dname) + "&tocoord=" + dlat + "," + dlon
                + "&referer=" + encode(appName(context));
        open(context, uri, PN_TENCENT_MAP, "尚未安装腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity keeps the map in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // The catch also covers an installed app that has no handler for the URI, so a caller
            // that skipped the install check sees the same toast.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isInstalled(String packageName) {
        // The application context is used, so the checks need no caller context; when it is null,
        // every check answers false.
        Context context = MyApplication.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String appName(Context context) {
        // The manifest label is used when one loads; otherwise the package name is sent.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? context.getPackageName() : label.toString();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String encode(String s) {
        // A null name becomes an empty parameter, for example "&sname=" with nothing after it.
        return Uri.encode(nonNull(s));
    }
}
