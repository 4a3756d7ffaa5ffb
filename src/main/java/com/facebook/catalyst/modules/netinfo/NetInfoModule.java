package com.facebook.catalyst.modules.netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nullable;

/** The kind of network the device is on now, and whether it is metered. */
@ReactModule(name = NetInfoModule.NAME)
public class NetInfoModule extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "NetInfo";

  public NetInfoModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void getCurrentConnectivity(Promise promise) {
    ConnectivityManager manager = getConnectivityManager();
    if (manager == null) {
      promise.reject("E_MISSING_SERVICE", "No connectivity service");
      return;
    }
    WritableMap result = Arguments.createMap();
    result.putString("connectionType", getConnectionType(manager));
    promise.resolve(result);
  }

  @ReactMethod
  public void isConnectionMetered(Promise promise) {
    ConnectivityManager manager = getConnectivityManager();
    if (manager == null) {
      promise.reject("E_MISSING_SERVICE", "No connectivity service");
      return;
    }
    promise.resolve(manager.isActiveNetworkMetered());
  }

  @Nullable
  private ConnectivityManager getConnectivityManager() {
    return (ConnectivityManager)
        getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /** "none" without a network; else "wifi", "cellular", "ethernet", "bluetooth", "vpn" or "unknown". */
  static String getConnectionType(ConnectivityManager manager) {
    NetworkCapabilities capabilities =
        manager.getNetworkCapabilities(manager.getActiveNetwork());
    if (capabilities == null) {
      return "none";
    }
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
      return "wifi";
    }
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
      return "cellular";
    }
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
      return "ethernet";
    }
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
      return "bluetooth";
    }
    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
      return "vpn";
    }
    return "unknown";
  }
}
