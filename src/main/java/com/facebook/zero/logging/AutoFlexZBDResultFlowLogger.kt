/*
 * Application-scoped class whose only members are a source-retained Flow annotation and an empty
 * companion.
 */
package com.facebook.zero.logging

import android.app.Application
import com.facebook.inject.ScopedOn

@ScopedOn(Application::class)
class AutoFlexZBDResultFlowLogger {
  @Retention(AnnotationRetention.SOURCE)
  internal annotation class Flow

  companion object {}
}
