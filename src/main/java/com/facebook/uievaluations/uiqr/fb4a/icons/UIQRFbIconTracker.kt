/*
 * Exposes one shared UIQRIconTracker through a synchronized static getter; the shared tracker
 * starts as an object with no members of its own.
 */
package com.facebook.uievaluations.uiqr.fb4a.icons

import android.graphics.drawable.Drawable
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

class UIQRFbIconTracker private constructor() : UIQRIconTracker {

  /**
   * WeakHashMap keys do not keep drawables alive, so entries can vanish once a drawable is
   * collected.
   */
  private val iconCache = WeakHashMap<Drawable, Any>()

  companion object {

    private val NO_OP_ICON_TRACKER = object : UIQRIconTracker {}

    internal var iconTracker: UIQRIconTracker = NO_OP_ICON_TRACKER

    @JvmStatic
    @Synchronized
    fun getIconTracker(): UIQRIconTracker {
      return iconTracker
    }
  }
}
