/*
 * Lets any ZonedValue be unwrapped by calling Zone.unwrap with a reclassification reason.
 */
package com.facebook.privacy.zone

import com.facebook.privacy.zone.api.ZonedValue
import com.facebook.privacy.zone.policy.ReclassificationReason

fun <T> ZonedValue<T>.unwrapZonedValue(reason: ReclassificationReason): T =
    Zone.unwrap(this, reason)
