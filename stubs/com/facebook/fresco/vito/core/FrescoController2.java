// Stand-in for the image library's image view controller.
package com.facebook.fresco.vito.core;

import com.facebook.fresco.ui.common.ImagePerfDataListener;

import javax.annotation.Nullable;

public interface FrescoController2 {
  /** The perf data listener of the loads that bring none of their own. */
  @Nullable
  ImagePerfDataListener a();
}
