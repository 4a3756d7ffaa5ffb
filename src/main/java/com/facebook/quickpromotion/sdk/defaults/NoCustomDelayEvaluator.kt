package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.CustomDelayEvaluator

/** Implementation of [CustomDelayEvaluator] that doesn't support any non-default custom delays. */
class NoCustomDelayEvaluator<TriggerType> : CustomDelayEvaluator<TriggerType> {

  /**
   * Returns null for every trigger set, giving no custom delay result.
   */
  override fun evaluate(triggers: Set<TriggerType>): Boolean? = null
}
