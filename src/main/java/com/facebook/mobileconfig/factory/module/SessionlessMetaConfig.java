package com.facebook.mobileconfig.factory.module;

import X.MCSpecifier;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MCUnitType;
import com.facebook.mobileconfig.factory.MobileConfig;

/** Reads sessionless parameters by their specifiers from the sessionless MobileConfig. */
public class SessionlessMetaConfig {
  private MobileConfig mobileConfig() {
    return MobileConfigFactoryModule.getSessionlessMobileConfig(FbInjector.getInstance());
  }

  public boolean readBool(MCSpecifier<Boolean, MCUnitType.Sessionless> specifier) {
    return mobileConfig().getBoolean(specifier.specifier);
  }

  public long readLong(MCSpecifier<Long, MCUnitType.Sessionless> specifier) {
    return mobileConfig().getLong(specifier.specifier);
  }

  public double readDouble(MCSpecifier<Double, MCUnitType.Sessionless> specifier) {
    return mobileConfig().getDouble(specifier.specifier);
  }

  public String readString(MCSpecifier<String, MCUnitType.Sessionless> specifier) {
    return mobileConfig().getString(specifier.specifier);
  }
}
