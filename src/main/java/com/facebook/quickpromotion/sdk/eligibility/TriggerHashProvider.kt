/*
 * Functional interface that hashes an immutable trigger set into an Int, which may be null.
 */
package com.facebook.quickpromotion.sdk.eligibility

import com.google.common.collect.ImmutableSet

fun interface TriggerHashProvider<TriggerType> {
    fun computeHash(triggers: ImmutableSet<TriggerType>): Int?
}
