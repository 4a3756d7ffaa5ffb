/*
 * Wraps an immutable attribute set; isMatched is always false here.
 */
package com.facebook.quickpromotion.sdk.eligibility

import com.google.common.collect.ImmutableSet

class TriggerAttributeResult(val attributes: ImmutableSet<String>) {
    val isMatched: Boolean = false

    companion object
}
