/*
 * Application-scoped app job holding a binding keyed by the messaging connectivity logger id;
 * @Inject on the no-argument constructor lets the injector create it.
 */
package com.facebook.messagingconnectivitylogger

import android.app.Application
import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject
import common.BindingIds
import common.LazyBinding
import common.LazyBindings
import common.StrippedCode

@AppJob
@ScopedOn(Application::class)
class MCLAppJobDelegate
@Inject
constructor() {

  @JvmField
  val loggerProvider: LazyBinding = LazyBindings.lazy(BindingIds.MESSAGING_CONNECTIVITY_LOGGER)

  // Each helper ends by throwing, so neither returns normally.
  private fun rejectStrippedCall() {
    throw StrippedCode.createAndThrow()
  }

  private fun rejectOtherStrippedCall() {
    throw StrippedCode.createAndThrow()
  }
}
