// Stand-in for the image library's decoded-quality description.
package com.facebook.imagepipeline.image;

public interface QualityInfo {
  int getQuality();

  boolean isOfGoodEnoughQuality();

  boolean isOfFullQuality();
}
