/*
 * A DefaultDebugOverlayFactory that hands the enabled supplier to its superclass and keeps an
 * FbDebugOverlayHelper in a private property.
 */
package com.facebook.fresco.vito.internal

import com.facebook.common.internal.Supplier
import com.facebook.fresco.vito.internal.v1.impl.debug.DefaultDebugOverlayFactory

class FbDebugOverlayFactory(
    private val fbDebugOverlayHelper: FbDebugOverlayHelper,
    debugOverlayEnabled: Supplier<Boolean>) :
    DefaultDebugOverlayFactory(
        debugOverlayEnabled,
    ) {

  companion object {
    private const val TAG = "FbDebugOverlayFactory"
  }
}
