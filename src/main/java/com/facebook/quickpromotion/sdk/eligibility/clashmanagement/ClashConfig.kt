/*
 * Mutable clash settings holder; persistentState is lateinit, so reading it before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.facebook.quickpromotion.sdk.eligibility.clashmanagement

import com.facebook.quickpromotion.sdk.models.clashmanagement.ClashLocationKey

class ClashConfig() {
    lateinit var persistentState: ClashManagementPersistentState
    var locationKey: ClashLocationKey? = null
    var lastClashTime = 0L
    var priority = 0
}
