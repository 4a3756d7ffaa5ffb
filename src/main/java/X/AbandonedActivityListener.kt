package X

import com.lorletix.twilight.appstartup.AppStartMetricTracker

/** Run when an activity that was created is abandoned before it starts: tracking ends. */
class AbandonedActivityListener(private val tracker: AppStartMetricTracker) : Runnable {
  override fun run() {
    tracker.stopTracking()
  }
}
