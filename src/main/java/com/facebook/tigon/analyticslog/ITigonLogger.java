/*
 * A single-method callback that receives one ITigonLoggingInfo per log call.
 */
package com.facebook.tigon.analyticslog;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ITigonLogger {
  void log(ITigonLoggingInfo info);
}
