/*
 * Supplies a trigger attribute provider that resolves no attributes for any triggers and returns
 * no values for any candidate.
 */
package com.facebook.quickpromotion.sdk.defaults

import com.facebook.quickpromotion.sdk.eligibility.TriggerAttributeProvider
import com.facebook.quickpromotion.sdk.eligibility.TriggerAttributeResult
import com.google.common.collect.ImmutableSet

/**
 * Implementation of [TriggerAttributeProvider] that doesn't provide any trigger context support
 * attributes.
 */
class NoTriggerContextSupportAttributeProvider<TriggerType> : TriggerAttributeProvider<TriggerType> {
  override fun resolveAttributes(triggers: Set<TriggerType>): TriggerAttributeResult {
    // The triggers argument is ignored, and the result always wraps an empty set.
    return TriggerAttributeResult(ImmutableSet.of())
  }

  override fun getAttributeValues(candidate: String): Set<String> = HashSet()
}
