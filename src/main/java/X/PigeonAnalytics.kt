package X

import com.facebook.analytics2.logger.Analytics2Logger
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL

/** The app's analytics session: its Analytics2 logger, read when an event is made. */
class PigeonAnalytics {
  val session: Analytics2Logger
    get() = ApplicationScope.getInstance(UL.id.analytics2Logger)
}
