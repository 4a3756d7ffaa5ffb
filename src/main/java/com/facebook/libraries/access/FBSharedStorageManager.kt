package com.facebook.libraries.access

import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/** The app's shared account storage; bound once per Application. */
class FBSharedStorageManager @Inject() constructor(kinjector : KInjector) {
  private val injector : KInjector = kinjector
}
