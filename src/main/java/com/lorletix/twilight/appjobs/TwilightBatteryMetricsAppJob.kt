/*
 * Declares an application-scoped app job with no body; the int constructor only delegates to the
 * injected no-argument constructor.
 */
package com.lorletix.twilight.appjobs

import android.app.Application

import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
@AppJob
class TwilightBatteryMetricsAppJob @Inject constructor() {
  constructor(i: Int) : this()
}
