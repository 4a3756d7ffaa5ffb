package com.facebook.pages.profileswitch.launcher.gating

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class NewProfileSwitchingFlowExperimentHelper @Inject constructor(
  private val kinjector: KInjector
) {
  // The tree names no MobileConfig or GK parameter for this flag, so it reads as off.
  val useAllLogoutOptimizations: Boolean = false
}
