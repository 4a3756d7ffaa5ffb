/*
 * Exposes one process-wide Analytics2Logger, taken from the application-scoped XOCAnalyticsManager
 * when this object is first used.
 */
package com.lorletix.twilight.analytics

import com.facebook.analytics2.logger.Analytics2Logger
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager

object TwilightAnalyticsInstance {

    val logger: Analytics2Logger = (ApplicationScope.getInstance(UL.id.lP) as XOCAnalyticsManager).getLogger()
}
