/*
 * Feature switch whose base implementation always reports disabled, left open for subclasses to
 * override isEnabled.
 */
package com.facebook.cloudstreaming;

import com.facebook.annotations.OkToExtend;
import com.facebook.infer.annotation.Nullsafe;

@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientExperiment {
  public boolean isEnabled() {
    return false;
  }
}
