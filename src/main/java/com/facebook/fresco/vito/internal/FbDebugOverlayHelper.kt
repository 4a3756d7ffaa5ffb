/*
 * Application-scoped holder that exposes the DebugImageTracker as a Lazy from ApplicationScope.
 * FbDebugOverlayFactory2 uses it to look up image records by URI.
 */
package com.facebook.fresco.vito.internal

import android.app.Application
import com.facebook.inject.Lazy
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.photos.base.debug.DebugImageTracker
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class FbDebugOverlayHelper
@Inject
constructor(
    private val kinjector: KInjector,
) {
  internal val debugImageTracker: Lazy<DebugImageTracker> =
      ApplicationScope.getLazy<DebugImageTracker>(UL.id.debugImageTracker)
}
