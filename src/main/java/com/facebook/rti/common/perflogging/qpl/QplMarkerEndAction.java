/*
 * Outcomes that can close a marker; QplPerfLogEvent keeps one in its nullable endAction field.
 */
package com.facebook.rti.common.perflogging.qpl;

import com.facebook.infer.annotation.Nullsafe;

/** QPL marker end actions. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum QplMarkerEndAction {
  MARKER_END_ACTION_START,
  MARKER_END_ACTION_SUCCESS,
  MARKER_END_ACTION_CANCEL,
  MARKER_END_ACTION_DROPPED,
}
