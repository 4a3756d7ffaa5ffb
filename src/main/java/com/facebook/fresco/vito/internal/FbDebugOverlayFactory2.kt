/*
 * Adds rows to a DebugOverlayDrawable after the superclass has handled it. The rows are a prefetch
 * time taken from the DebugImageTracker record for the image's URI, the URI itself, and the
 * calling class and context chain when the caller context is a CallerContext. When g()?.f?.e is
 * null, none of these rows are added.
 */
package com.facebook.fresco.vito.internal

import android.util.Pair
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.internal.Supplier
import com.facebook.fresco.ui.common.ControllerListener2
import com.facebook.fresco.vito.core.FrescoDrawableInterface
import com.facebook.fresco.vito.core.impl.debug.DebugOverlayDrawable
import com.facebook.fresco.vito.core.impl.debug.DefaultDebugOverlayFactory2
import java.util.Locale

class FbDebugOverlayFactory2(
    private val fbDebugOverlayHelper: FbDebugOverlayHelper,
    debugOverlayEnabled: Supplier<Boolean>) :
    DefaultDebugOverlayFactory2(
        debugOverlayEnabled,
    ) {
  override fun a(
      overlay: DebugOverlayDrawable,
      frescoDrawable: FrescoDrawableInterface,
      extras: ControllerListener2.Extras?
  ) {
    super.a(overlay, frescoDrawable, extras)

    val imageRequest = frescoDrawable.g()?.f
    val imageUri = imageRequest?.e

    if (imageUri != null) {
      // The tracker is reached through the helper's Lazy on every call; a URI with no record
      // yields null and so no prefetch row.
      val imageRecord = fbDebugOverlayHelper.debugImageTracker.get().getImageRecord(imageUri)
      // Prefetch duration, known only when both the start and the end were recorded
      val prefetchTime =
          if (imageRecord != null &&
              imageRecord.prefetchStartTime != -1L &&
              imageRecord.prefetchEndTime != -1L)
              // For example, a start of 1000 and an end of 3500 give 2500, which is shown below as
              // "-2.5 s"; the leading minus comes from the format string.
              imageRecord.prefetchEndTime - imageRecord.prefetchStartTime
          else null
      val prefetchInfo =
          if (prefetchTime != null)
              Pair(
                  "prefetch_time",
                  String.format(Locale.US, "-%.1f s", prefetchTime.toDouble() / 1000.0))
          else null

      if (prefetchInfo != null) {
        DebugOverlayDrawable.a(overlay, prefetchInfo.first, prefetchInfo.second, null)
      }

      DebugOverlayDrawable.a(overlay, "uri", imageUri.toString(), null)

      // A caller context of any other type, or none, adds no caller rows.
      val callerContext = frescoDrawable.B_() as? CallerContext
      if (callerContext != null) {
        DebugOverlayDrawable.a(
            overlay, "callingClass", callerContext.callingClass.toString(), null)
        DebugOverlayDrawable.a(
            overlay, "contextChain", callerContext.contextChain.toString(), null)
      }
    }
  }
}
