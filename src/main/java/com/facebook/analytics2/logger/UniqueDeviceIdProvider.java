package com.facebook.analytics2.logger;

import android.content.Context;

import com.facebook.catalyst.modules.analytics.UniqueIdForDeviceProviderLite;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;

/** The app's device id, the one its analytics logger sends. */
public class UniqueDeviceIdProvider implements DeviceIdProvider {
  private final Context context;

  public UniqueDeviceIdProvider(Context context) {
    this.context = context;
  }

  @Override
  public String get() {
    return UniqueIdForDeviceProviderLite.getDeviceId(context);
  }
}
