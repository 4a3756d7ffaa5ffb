/*
 * Wraps one MobileConfig double parameter as a Supplier and looks it up again on every get call.
 */
package com.facebook.imagepipeline.module;

import com.facebook.common.internal.Supplier;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfig;

/*
 * A supplier for specified Double config id with MobileConfig.
 */
@Nullsafe(Nullsafe.Mode.STRICT)
public class DoubleMobileConfigSupplier
  implements Supplier {
  private final MobileConfig mobileConfig;
  private final long configId;

  /**
   * Public constructor, unlike the boolean variant, which is built through a static factory.
   */
  public DoubleMobileConfigSupplier(MobileConfig mobileConfig, long configId) {
    this.mobileConfig = mobileConfig;
    this.configId = configId;
  }

  @Override
  public final Object get () {
    // Autoboxed to Double because get is declared to return Object.
    return mobileConfig.getDouble(configId);
  }

}
