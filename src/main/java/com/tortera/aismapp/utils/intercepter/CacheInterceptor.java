/*
 * OkHttp interceptor that forces cached answers when offline and rewrites the response's
 * Cache-Control header from the request's directives.
 */
package com.tortera.aismapp.utils.intercepter;

import android.text.TextUtils;

import com.tortera.aismapp.utils.NetworkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cacheControl = request.cacheControl().toString();
        // An empty directive string means the request set no cache rules, so only requests with
        // rules fall back to the cache.
        if (!NetworkUtil.isNetworkConnected() && !TextUtils.isEmpty(cacheControl)) {
            Request.Builder builder = request.newBuilder();
            builder.cacheControl(CacheControl.FORCE_CACHE);
            request = builder.build();
        }
        boolean hasCacheControl = !TextUtils.isEmpty(cacheControl);
        // For example, a request with "max-age=60" gets "public, max-age=0" when online and keeps
        // "max-age=60" when offline. A request with no rules, or one containing no-store, gets
        // "no-store".
        if (hasCacheControl && !cacheControl.contains("no-store")) {
            if (NetworkUtil.isNetworkConnected()) {
                cacheControl = "public, max-age=0";
            }
        } else {
            cacheControl = "no-store";
        }
        Response response = chain.proceed(request);
        Response.Builder builder2 = response.newBuilder();
        builder2.header("Cache-Control", cacheControl);
        builder2.removeHeader("Pragma");
        return builder2.build();
    }
}
