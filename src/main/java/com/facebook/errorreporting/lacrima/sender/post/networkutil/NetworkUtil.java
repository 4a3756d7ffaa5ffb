/*
 * Reports whether the device has a usable network by asking the Android connectivity service for
 * the active network and requiring it to be both available and connected. Any failure during the
 * check is logged, reported to the health listener, and treated as no network.
 */
package com.facebook.errorreporting.lacrima.sender.post.networkutil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.debug.log.BLog;
import com.facebook.errorreporting.lacrima.health.LacrimaHealthListenerProvider;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Class that provides low-level functions to examine network conditions.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NetworkUtil {
  public static long lastCheckTime = 0;
  public static boolean connectivityCached = false;

  private NetworkUtil() {}

  /*
   * Returns whether network is available
   */

  @SuppressLint({"CatchGeneralException"})
  public static boolean isNetworkAvailable(Context appContext) {
    try {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

      // A missing connectivity service counts as offline rather than as an error.
      if (connectivityManager == null) {
        return false;
      }
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

      // A null active network also counts as offline; otherwise both flags must be true.
      return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    } catch (Throwable t) {
      // Catching Throwable means the caller never sees an exception, only false.
      BLog.error("lacrima", "Connectivity check failed", t);
      LacrimaHealthListenerProvider.reportError();
    }

    return false;
  }
}
