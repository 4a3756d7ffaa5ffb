/*
 * Marker steps a QplPerfLogEvent can record as its marker action: start, point, annotate and end.
 */
package com.facebook.rti.common.perflogging.qpl;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum QplMarkerAction {
  MARKER_START,
  MARKER_POINT,
  MARKER_ANNOTATE,
  MARKER_END,
}
