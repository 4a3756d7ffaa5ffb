/*
 * View properties that hints and the player read to choose targets and place labels.
 */
package com.facebook.reliability.repro

import android.graphics.RectF

interface ViewLike {
  val isClickable: Boolean
  val isScrollable: Boolean
  val isVisible: Boolean
  val bounds: RectF?
  val text: String?
}
