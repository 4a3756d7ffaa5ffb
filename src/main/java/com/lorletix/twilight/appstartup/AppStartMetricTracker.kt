/*
 * Tracks app start timing through activity lifecycle callbacks, which onAppCreated registers.
 * While StartupState is not stopped, the first activity create or start seen since
 * BackgroundStartupDetector's backgroundedCount last changed records a startup kind and starts a
 * logger trace; the kind is 2 for create and 3 for start. recordStartup writes that kind and the
 * monotonic time into StartupMetrics.current and schedules StopTrackingTask 60 seconds later on a
 * single-thread executor. lastBackgroundedCount is read and written under this object's lock and
 * keeps one count from being recorded twice.
 */
package com.lorletix.twilight.appstartup

import X.AbandonedActivityListener
import X.Injector
import X.ProviderFactory
import X.ServiceIds
import X.StartupCallback
import X.StartupLogger
import X.StartupMetrics
import X.StartupState
import X.StopTrackingTask

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.common.time.MonotonicClock
import com.facebook.inject.ScopedOn
import com.facebook.perf.background.BackgroundStartupDetector
import com.facebook.ultralight.Inject

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import javax.annotation.concurrent.GuardedBy
import javax.inject.Provider

@ScopedOn(Application::class)
class AppStartMetricTracker
@Inject
constructor() : Application.ActivityLifecycleCallbacks {
  @JvmField val loggerProvider: Provider<Any> = ProviderFactory.create(ServiceIds.STARTUP_LOGGER)
  @JvmField val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
  var monotonicClock: MonotonicClock = AwakeTimeSinceBootClock
  @JvmField
  @GuardedBy("this")
  var lastBackgroundedCount: Int = -1

  // Only registers this tracker for lifecycle callbacks; startTime is not used.
  fun onAppCreated(application: Application, startTime: Long) {
    application.registerActivityLifecycleCallbacks(this)
  }

  @Synchronized
  fun stopTracking() {
    // Synchronized on this, so it cannot interleave with the gated blocks in the create and start
    // callbacks.
    StartupState.stop(null, null)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    val activityClass = activity.javaClass
    val simpleName = activityClass.simpleName
    if (simpleName == "XOCLoginActivity") {
      // The login activity skips the marked point, the startup gate and the abandoned-start
      // listener.
      return
    }
    if (simpleName == "XOCMainActivity") {
      val logger = Injector.get(loggerProvider) as StartupLogger
      logger.markPoint(
          "${activityClass.kotlin.simpleName}_activityCreated", AwakeTimeSinceBootClock.now())
    }
    // The compare and the update run under one lock. For example, a count of 0 against -1 records
    // kind 2 here, then onActivityStarted sees 0 equal to 0 and records nothing.
    synchronized(this) {
      if (!StartupState.isStopped() &&
          lastBackgroundedCount != BackgroundStartupDetector.backgroundedCount) {
        val now = monotonicClock.now()
        recordStartup(this, 2, now)
        (Injector.get(loggerProvider) as StartupLogger).startTrace(2, now, StartupCallback(this, 28))
        lastBackgroundedCount = BackgroundStartupDetector.backgroundedCount
      }
    }
    // Set on each non-login create and cleared in onActivityStarted, so it stays set only between
    // a create and the next start.
    BackgroundStartupDetector.abandonedActivityStartListener = AbandonedActivityListener(this)
  }

  override fun onActivityStarted(activity: Activity) {
    BackgroundStartupDetector.abandonedActivityStartListener = null
    synchronized(this) {
      if (!StartupState.isStopped() &&
          lastBackgroundedCount != BackgroundStartupDetector.backgroundedCount) {
        val now = monotonicClock.now()
        recordStartup(this, 3, now)
        (Injector.get(loggerProvider) as StartupLogger).startTrace(3, now, StartupCallback(this, 27))
        lastBackgroundedCount = BackgroundStartupDetector.backgroundedCount
      }
    }
  }

  override fun onActivityResumed(activity: Activity) {
    val activityClass = activity.javaClass
    if (activityClass.simpleName == "XOCMainActivity") {
      val logger = Injector.get(loggerProvider) as StartupLogger
      logger.markPoint(
          "${activityClass.kotlin.simpleName}_activityResumed", AwakeTimeSinceBootClock.now())
    }
  }

  override fun onActivityStopped(activity: Activity) {
    // Stops tracking only when the detector reports isBackgroundedNotYetResumed as true.
    if (BackgroundStartupDetector.isBackgroundedNotYetResumed) {
      stopTracking()
    }
  }

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  companion object {
    @GuardedBy("this")
    @JvmStatic
    fun recordStartup(tracker: AppStartMetricTracker, kind: Int, startTime: Long) {
      val coldStartMode = BackgroundStartupDetector._coldStartMode
      // Modes 3 and 4 never count as a foreground start.
      val isForegroundStart =
          if (coldStartMode != 3 && coldStartMode != 4) {
            BackgroundStartupDetector.backgroundedCount == 0
          } else {
            false
          }
      val previous = StartupMetrics.current
      StartupMetrics.current =
          StartupMetrics(
              previous.code,
              previous.name,
              previous.source,
              previous.route,
              previous.reason,
              previous.detail,
              kind,
              kind,
              startTime,
              isForegroundStart)
      // Each recorded start schedules its own StopTrackingTask, and none of them cancels an
      // earlier one.
      tracker.scheduledExecutor.schedule(StopTrackingTask(tracker), 60L, TimeUnit.SECONDS)
    }
  }
}
