/*
 * Feeds app events into a TimeSpentBitArray that reports through the shared Analytics2Logger. Each
 * logEvent call stamps the event with wall-clock milliseconds, and a() is called on the result
 * only when it is non-null.
 */
package com.lorletix.twilight.analytics.timespent

import com.facebook.analytics.timespent.analytics2.Analytics2TimeSpentLogger
import com.facebook.analytics.timespent.bitarray.TimeSpentBitArray
import com.facebook.common.time.SystemClock
import com.lorletix.twilight.analytics.TwilightAnalyticsInstance

object XOCTimeSpentAnalytics {

    private val bitArray = TimeSpentBitArray(Analytics2TimeSpentLogger(TwilightAnalyticsInstance.logger))
    private val clock = SystemClock.get()

    fun logEvent(@TimeSpentBitArray.AppEvent appEvent: Int) {
        bitArray.a(System.currentTimeMillis(), appEvent)?.a()
    }
}
