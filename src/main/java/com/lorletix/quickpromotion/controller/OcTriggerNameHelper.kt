/*
 * Gives the SDK each trigger's name by returning the trigger string unchanged. An input of
 * "launch" therefore yields "launch".
 */
package com.lorletix.quickpromotion.controller

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.controllers.TriggerNameHelper
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class OcTriggerNameHelper @Inject constructor(private val injector: KInjector) :
    TriggerNameHelper<String> {

  override fun getTriggerName(trigger: String): String {
    return trigger
  }
}
