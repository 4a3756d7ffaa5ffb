package com.facebook.zero.common.util;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.constants.NetworkType;
import com.facebook.zero.common.mockconnectivity.MockConnectivity;

/*
 * Helper class that abstracts some things behind the scene.
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroNetworkAndTelephonyHelper {
  private final Lazy<FbNetworkManager> networkManager;
  private final MockConnectivity mockConnectivity;
  private final Lazy<TelephonyManager> telephonyManager;
  private InjectionContext injectionContext;

  @Inject
  public ZeroNetworkAndTelephonyHelper(InjectorLike injector) {
    telephonyManager = Ultralight.lazyInstance(UL.id.TELEPHONY_MANAGER, injectionContext);
    this.networkManager = ApplicationScope.lazyForId(UL.id.FB_NETWORK_MANAGER);
    this.mockConnectivity = MockConnectivity.INSTANCE;
    this.injectionContext = new InjectionContext(0, injector);
  }

  /**
   * Returns the active network's type name, but mock connectivity data, when present, overrides
   * the real network result entirely.
   */
  public final String getNetworkType() {
    final FbNetworkManager fbNetworkManager = networkManager.get();
    final NetworkInfo activeNetworkInfo = fbNetworkManager.getActiveNetworkInfo();
    // With no active network, TYPE_DUMMY is the value passed to fromConnectivityType.
    int type = android.net.ConnectivityManager.TYPE_DUMMY;
    if (activeNetworkInfo != null) {
      type = activeNetworkInfo.getType();
    }

    // Mock data is checked after the real lookup, so the network manager is queried even when the
    // mock result is returned.
    if (mockConnectivity.getData() != null) {
      return MockConnectivityNetworkTypeAdapter.toName(mockConnectivity.getData().getNetworkType());
    }

    return NetworkType.fromConnectivityType(type);
  }
}
