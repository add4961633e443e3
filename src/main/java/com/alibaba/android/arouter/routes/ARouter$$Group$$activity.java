/*
 * Fills a caller-supplied map with two activity routes keyed by path, each a RouteMeta naming the
 * target activity class, its path and the group "activity".
 */
package com.alibaba.android.arouter.routes;

import com.tortera.aismapp.view.webview.ui.ActivityH5Inner;
import com.tortera.aismapp.view.webview.ui.ActivitySubscriptH5Inner;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        RouteType routeType;
        // Both locals hold the same ACTIVITY enum constant, so the two routes share one route
        // type.
        RouteType routeType2 = routeType = RouteType.ACTIVITY;
        // Map.put replaces any entry already stored under the same path.
        map.put("/activity/h5inner", RouteMeta.build(routeType, ActivityH5Inner.class, "/activity/h5inner", "activity", (Map<String, Integer>) null, -1, Integer.MIN_VALUE));
        map.put("/activity/subscripth5inner", RouteMeta.build(routeType2, ActivitySubscriptH5Inner.class, "/activity/subscripth5inner", "activity", (Map<String, Integer>) null, -1, Integer.MIN_VALUE));
    }
}
