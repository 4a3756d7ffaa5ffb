/*
 * Injectable class whose only member is an empty constructor, so it holds no state.
 */
package com.facebook.libyuv;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class I420BitmapUtil {

  @Inject
  public I420BitmapUtil() { }
}
