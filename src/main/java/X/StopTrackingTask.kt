package X

import com.lorletix.twilight.appstartup.AppStartMetricTracker

/** Ends start tracking when it runs (scheduled after each recorded start). */
class StopTrackingTask(private val tracker: AppStartMetricTracker) : Runnable {
  override fun run() {
    tracker.stopTracking()
  }
}
