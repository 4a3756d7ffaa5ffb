/*
 * Maps a set of triggers to an attribute result, and looks up a set of string values by attribute
 * type name.
 */
package com.facebook.quickpromotion.sdk.eligibility

interface TriggerAttributeProvider<TriggerType> {
    fun resolveAttributes(
        triggers: Set<TriggerType>
    ): TriggerAttributeResult

    fun getAttributeValues(type: String): Set<String>
}
