/*
 * Clash-management state that exposes a single Long timestamp to its callers.
 */
package com.facebook.quickpromotion.sdk.eligibility.clashmanagement

interface ClashManagementPersistentState {
    fun getTimestamp(): Long
}
