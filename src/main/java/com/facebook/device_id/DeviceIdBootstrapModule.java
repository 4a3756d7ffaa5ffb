package com.facebook.device_id;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorModule;
import com.facebook.ultralight.UL;

@InjectorModule
public class DeviceIdBootstrapModule extends AbstractLibraryModule {

  public static final class UL_id {
    public static final int a = UL.id.uniqueIdForDeviceHolder;
  }

  /** One holder for the whole app, so the device id is made once. */
  public static final UniqueIdForDeviceHolder getUniqueIdForDeviceHolder(InjectorLike injector) {
    return (UniqueIdForDeviceHolder) ApplicationScope.getInstance(UL.id.uniqueIdForDeviceHolder);
  }
}
