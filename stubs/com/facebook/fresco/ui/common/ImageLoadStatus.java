// Stand-in for the image library's stages of an image load.
package com.facebook.fresco.ui.common;

public enum ImageLoadStatus {
  UNKNOWN,
  REQUESTED,
  ORIGIN_AVAILABLE,
  INTERMEDIATE_AVAILABLE,
  SUCCESS,
  CANCELED,
  ERROR,
  DRAW,
  RELEASED,
  EMPTY_EVENT
}
