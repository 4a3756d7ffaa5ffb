package com.facebook.quickpromotion.sdk.eligibility

/** Decides the surface delay for the triggers: false holds promotions back, null leaves the default. */
interface CustomDelayEvaluator<TriggerType> {
  fun evaluate(triggers: Set<TriggerType>): Boolean?
}
