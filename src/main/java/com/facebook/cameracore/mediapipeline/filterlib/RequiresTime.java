/*
 * Gives an implementer a long presentation timestamp through one method.
 */
package com.facebook.cameracore.mediapipeline.filterlib;

public interface RequiresTime {
  void setPresentationTime(long timestampNanos);
}
