// Stand-in for the image library's visibility of an image view.
package com.facebook.fresco.ui.common;

public enum VisibilityState {
  UNKNOWN,
  VISIBLE,
  INVISIBLE,
  HINT_VISIBLE,
  HINT_INVISIBLE,
  DESTROYED
}
