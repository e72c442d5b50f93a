package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Baidu map's route hand-off (a host service, not rebuilt): asks the installed Baidu map
 * app, by a baidumap:// Intent, for a driving route; the app itself is not part of this build.
 */
public class BaiduMapRoutePlan {
    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        String uri = "baidumap://map/direction?mode=driving&destination=latlng:" + option.end.latitude + "," + option.end.longitude
                + "|name:" + (option.endName == null ? "" : option.endName)
                + (option.start == null ? "" : "&origin=latlng:" + option.start.latitude + "," + option.start.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage("com.baidu.BaiduMap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
