package X

import android.graphics.Rect

/** Cuts a view's visible rect to the clip region; a null region clips nothing. */
class ClipFilter(private val region: Rect?) {
  /** False when nothing of the rect is left. */
  fun clip(rect: Rect): Boolean = region == null || rect.intersect(region)
}
