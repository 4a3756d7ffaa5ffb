package X

import com.facebook.analytics2.logger.Analytics2Logger
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager

/** The app's analytics session: the logger of the analytics manager. */
class PigeonAnalytics(private val manager: XOCAnalyticsManager) {
  val session: Analytics2Logger
    get() = manager.getLogger()
}
