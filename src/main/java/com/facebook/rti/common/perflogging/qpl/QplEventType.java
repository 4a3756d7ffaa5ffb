/*
 * Event types a QplPerfLogEvent can carry; there is one constant.
 */
package com.facebook.rti.common.perflogging.qpl;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum QplEventType {
  RTC_PERF_SIGNALING_MESSAGE_DELAY,
}
