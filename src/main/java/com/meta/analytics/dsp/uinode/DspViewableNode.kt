/*
 * Decides whether a node counts as viewable from its view, visible and screen rectangles.
 */
package com.meta.analytics.dsp.uinode

import android.graphics.Rect

interface DspViewableNode {
  fun isViewable(viewRect: Rect, visibilityRect: Rect, screenRect: Rect): Boolean
}
