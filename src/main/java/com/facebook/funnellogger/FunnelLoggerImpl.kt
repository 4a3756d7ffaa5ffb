package com.facebook.funnellogger

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/**
 * One instance per Application scope, supplied through injection.
 */
@Deprecated("")
@ScopedOn(Application::class)
class FunnelLoggerImpl @Inject constructor(private val kinjector: KInjector) {
  companion object
}
