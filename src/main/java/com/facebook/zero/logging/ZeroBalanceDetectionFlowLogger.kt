/*
 * Application-scoped holder of an empty companion and two annotations, Flow and Event, retained
 * only in source.
 */
package com.facebook.zero.logging

import android.app.Application
import com.facebook.inject.ScopedOn

@ScopedOn(Application::class)
class ZeroBalanceDetectionFlowLogger {

  companion object

  @Retention(AnnotationRetention.SOURCE)
  annotation class Flow

  @Retention(AnnotationRetention.SOURCE)
  annotation class Event
}
