/*
 * Declares an application-scoped injectable class that only holds an injected KInjector and an
 * empty companion object.
 */
package com.facebook.analytics.diskmetrics

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class NativeFileTrackerDumperPlugin
@Inject
constructor(
  private val kInjector: KInjector,
) {
  companion object
}
