/*
 * Supplies an application-scoped BleScannerFailsafe subclass, built through injection, that holds
 * a non-UI-thread handler and a context.
 */
package com.facebook.blescan.providers

import android.app.Application
import android.content.Context
import android.os.Handler
import com.facebook.blescan.BleScannerFailsafe
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class BleScannerFailsafeImpl @Inject constructor(private val kinjector: KInjector) :
  BleScannerFailsafe() {
  /**
   * Both properties are resolved from the injector on first access rather than at construction.
   */
  private val nonUiThreadHandler: Handler by
      Ultralight.lazy(UL.id.nonUiThreadHandler, kinjector.injector)
  private val context: Context by Ultralight.lazy(UL.id.context, kinjector.injector)
}
