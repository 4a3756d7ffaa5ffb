/*
 * Supplies the image-perf overlay as an application-scoped quick-event listener through dependency
 * injection. isEnabled reads a MobileConfig boolean gate, and getListener returns the listener
 * bound in application scope.
 */
package com.facebook.drawee.instrumentation.loggingoverlay

import android.app.Application
import com.facebook.inject.ApplicationScope
import com.facebook.inject.InjectorModule
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.quicklog.QuickEventListener
import com.facebook.quicklog.QuickEventListenerProvider
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@InjectorModule
abstract class ImagePerfOverlayModule {
  @ScopedOn(Application::class)
  class ImagePerfOverlayProvider
  @Inject
  constructor(
      private val kinjector: KInjector,
  ) : QuickEventListenerProvider {
    override fun isEnabled(): Boolean {
      // The gate is read from MobileConfig on every call and is not stored in this object.
      val mobileConfig = ApplicationScope.get(UL.id.mobileConfig) as MobileConfig
      return mobileConfig.getBoolean(MC.quick_event_listener_gating.mUL)
    }

    override fun getListener(): QuickEventListener {
      // The cast throws ClassCastException if the bound object is not a QuickEventListener.
      return ApplicationScope.get(UL.id.imagePerfOverlayListener) as QuickEventListener
    }
  }
}
