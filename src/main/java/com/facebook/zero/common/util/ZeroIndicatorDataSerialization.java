/*
 * Has no state or methods, only a no-argument constructor marked for injection.
 */
package com.facebook.zero.common.util;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ZeroIndicatorDataSerialization {
  @Inject
  public ZeroIndicatorDataSerialization() {
  }
}
