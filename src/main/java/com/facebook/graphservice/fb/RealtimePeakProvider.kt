/*
 * Reports that a realtime peak is never happening, because the check always returns false.
 */
package com.facebook.graphservice.fb

import com.facebook.proguard.annotations.DoNotStripAny
import kotlin.jvm.JvmStatic

@DoNotStripAny
object RealtimePeakProvider {
  @JvmStatic fun isRealtimePeakNow(): Boolean = false
}
