// Stand-in for the image library's listener of image-load performance data.
package com.facebook.fresco.ui.common;

public interface ImagePerfDataListener {
  void a(ImagePerfData imagePerfData, ImageLoadStatus imageLoadStatus);

  void a(ImagePerfData imagePerfData, VisibilityState visibilityState);
}
