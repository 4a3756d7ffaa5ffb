/*
 * Wraps one MobileConfig boolean parameter as a Supplier and reads the value on each get call, not
 * once at creation.
 */
package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

/*
 * A supplier for specified boolean config id with MobileConfig.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class BooleanMobileConfigSupplier implements Supplier {
  private final MobileConfig mobileConfig;
  private final long configId;

  /**
   * Because the constructor is private, this static factory is the only way to build one; it
   * returns the raw supplier typed as Supplier<Boolean>.
   */
  public static Supplier<Boolean> create(MobileConfig mobileConfig, long configId) {
    return new BooleanMobileConfigSupplier(mobileConfig, configId);
  }
  
  private BooleanMobileConfigSupplier(MobileConfig mobileConfig, long configId) {
    this.mobileConfig = mobileConfig;
    this.configId = configId;
  }

  @Override
  public final Object get () {
    // The boolean is autoboxed to Boolean because get returns Object.
    return mobileConfig.getBoolean(configId);
  }
}
