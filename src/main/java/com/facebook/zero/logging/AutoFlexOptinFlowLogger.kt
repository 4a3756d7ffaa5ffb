/*
 * Application-scoped class whose only members are Event and Flow source-retained annotations and
 * an empty companion.
 */
package com.facebook.zero.logging

import android.app.Application
import com.facebook.inject.ScopedOn

@ScopedOn(Application::class)
class AutoFlexOptinFlowLogger {
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class Event

  @Retention(AnnotationRetention.SOURCE)
  internal annotation class Flow

  companion object {}
}
