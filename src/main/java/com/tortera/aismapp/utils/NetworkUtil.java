package com.tortera.aismapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tortera.aismapp.CCApplication;

public abstract class NetworkUtil {
  /**
   * Only an active, connected Wi-Fi (1) or mobile (0) network counts as connected. Any other type,
   * such as Ethernet, leaves -1 and reports offline.
   */
  // The names other callers use for isNetworkConnected.
  public static boolean isNetworkAvailable() {
    return isNetworkConnected();
  }

  public static boolean isConnected() {
    return isNetworkConnected();
  }

  public static boolean isNetworkConnected() {
    int netStatus = -1;
    ConnectivityManager connectivityManager = (ConnectivityManager) CCApplication.Companion.getInstance()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    if ((null != activeNetwork) && (activeNetwork.isConnected())) {
      if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
        netStatus = 1;
      } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
        netStatus = 0;
      }
    }

    boolean isNetworkConnected = true;
    if (-1 == netStatus) {
      isNetworkConnected = false;
    }

    return isNetworkConnected;
  }
}
