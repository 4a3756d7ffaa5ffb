// Stand-in for the image library's ScalingUtils: the scale types an image is fitted to its view with.
package com.facebook.drawee.drawable;

public final class ScalingUtils {
  private ScalingUtils() {}

  public enum ScaleType {
    FIT_CENTER,
    CENTER_CROP,
  }
}
