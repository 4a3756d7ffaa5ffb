/*
 * Singleton lifecycle observer that reacts to the app starting and stopping: each handler logs an
 * "app_state" analytics event when sampled, signals AppStateNotifier with a numeric code, then
 * records the new AppState in AppStateHolder. Foregrounding also clears the main handler's queue.
 */
package com.lorletix.twilight.analytics.timespent

import X.AnalyticsEventFactory
import X.AnalyticsLoggerHolder
import X.AppState
import X.AppStateHolder
import X.AppStateNotifier
import X.AppStateValue
import androidx.lifecycle.Lifecycle
import X.LifecycleObserver
import X.MainHandlerProvider
import androidx.lifecycle.OnLifecycleEvent

object XOCTimeSpentForegroundManager : LifecycleObserver {
  private val mainHandler = MainHandlerProvider.getMainHandler()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onAppBackgrounded() {
    // Log the state change if sampled, then dispatch notifications
    val stateValue = AppStateValue.BACKGROUNDED
    val event = AnalyticsEventFactory.createEvent(AnalyticsLoggerHolder.logger, "app_state")
    // Sampling only gates the analytics log; the notification and state update below run either
    // way.
    if (event.isSampled()) {
      event.addString("state", stateValue.toString())
      event.log()
    }
    AppStateNotifier.notifyState(2)
    AppStateHolder.state = AppState.BACKGROUNDED
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onAppForegrounded() {
    // Log the state change if sampled, then dispatch notifications
    val stateValue = AppStateValue.FOREGROUNDED
    val event = AnalyticsEventFactory.createEvent(AnalyticsLoggerHolder.logger, "app_state")
    if (event.isSampled()) {
      event.addString("state", stateValue.toString())
      event.log()
    }
    AppStateNotifier.notifyState(0)
    AppStateHolder.state = AppState.FOREGROUNDED
    // A null token makes Handler drop every pending callback and message on mainHandler, not just
    // ones posted from here.
    mainHandler.removeCallbacksAndMessages(null)
  }
}
