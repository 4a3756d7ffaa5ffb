/*
 * Collects the app's coroutine dispatchers as delegated properties, each resolved through its
 * delegate by an Ultralight id. The four shared dispatchers are internal so that FbCoroutineScopes
 * can map a Priority to one of them. The idle and UI dispatchers come from ApplicationScope by id
 * alone. The three exclusive serial dispatchers are resolved through Ultralight with the context
 * of the KInjector passed to the constructor.
 */
package com.facebook.kotlin.coroutines

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import kotlinx.coroutines.CoroutineDispatcher

/** Central place to retrieve different types of [CoroutineDispatcher]. */
@ScopedOn(
    Application::class,
)
class FbCoroutineDispatchersFactory @Inject constructor(private val kinjector: KInjector) {

  /**
   * Internal rather than private because FbCoroutineScopes reads these four through its when over
   * Priority. Each Priority value needs one of these four.
   */
  internal val sharedBackgroundDispatcher: CoroutineDispatcher by
      ApplicationScope.getLazy(UL.id.sharedBackgroundDispatcher)
  internal val sharedNormalDispatcher: CoroutineDispatcher by
      ApplicationScope.getLazy(UL.id.sharedNormalDispatcher)
  internal val sharedForegroundDispatcher: CoroutineDispatcher by
      ApplicationScope.getLazy(UL.id.sharedForegroundDispatcher)
  internal val sharedImportantDispatcher: CoroutineDispatcher by
      ApplicationScope.getLazy(UL.id.sharedImportantDispatcher)

  private val idleDispatcher: CoroutineDispatcher by ApplicationScope.getLazy(UL.id.idleDispatcher)

  private val uiDispatcher: CoroutineDispatcher by ApplicationScope.getLazy(UL.id.uiDispatcher)
  private val uiIdleDispatcher: CoroutineDispatcher by ApplicationScope.getLazy(UL.id.uiIdleDispatcher)
  private val uiImmediateDispatcher: CoroutineDispatcher by
      ApplicationScope.getLazy(UL.id.uiImmediateDispatcher)

  /**
   * These have no declared type, so their type comes from the second type argument of getLazy.
   * They depend on kinjector, which is set from the constructor before property initializers run.
   */
  private val exclusiveBackgroundSerialDispatcher by
      Ultralight.getLazy<Any, CoroutineDispatcher>(
          UL.id.exclusiveBackgroundSerialDispatcher,
          kinjector.context,
      )

  private val exclusiveNormalSerialDispatcher by
      Ultralight.getLazy<Any, CoroutineDispatcher>(
          UL.id.exclusiveNormalSerialDispatcher,
          kinjector.context,
      )

  private val exclusiveForegroundSerialDispatcher by
      Ultralight.getLazy<Any, CoroutineDispatcher>(
          UL.id.exclusiveForegroundSerialDispatcher,
          kinjector.context,
      )
}
