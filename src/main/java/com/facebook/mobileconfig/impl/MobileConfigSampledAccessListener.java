/*
 * Declares one callback that reports a sample rate as an int.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MobileConfigSampledAccessListener {
  int getSampleRate();
}
