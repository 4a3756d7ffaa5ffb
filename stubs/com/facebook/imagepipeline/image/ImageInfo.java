// Stand-in for the image library's decoded-image description.
package com.facebook.imagepipeline.image;

import java.util.Map;

public interface ImageInfo {
  int getWidth();

  int getHeight();

  QualityInfo getQualityInfo();

  Map<String, Object> getExtras();
}
