/*
 * Provides the trigger name helper handed to each surface controller, leaving every trigger name
 * exactly as given.
 */
package com.lorletix.quickpromotion.twilight.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.controllers.TriggerNameHelper
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class OcTriggerNameHelper @Inject constructor(private val injector: KInjector) : TriggerNameHelper<String> {
  /**
   * Identity mapping: "App_Open" stays "App_Open".
   */
  override fun normalizeTrigger(trigger: String): String {
    return trigger
  }
}
