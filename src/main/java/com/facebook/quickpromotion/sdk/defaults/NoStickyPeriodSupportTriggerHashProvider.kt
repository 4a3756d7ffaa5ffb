package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.TriggerHashProvider
import com.google.common.collect.ImmutableSet

/** Implementation of [TriggerHashProvider] that doesn't compute a trigger hash */
class NoStickyPeriodSupportTriggerHashProvider<TriggerType> : TriggerHashProvider<TriggerType> {

  /**
   * A null hash makes the surface controller skip its sticky-period cache entirely.
   */
  override fun computeHash(triggers: ImmutableSet<TriggerType>): Int? = null
}
