/*
 * Declares one getter that returns a Long association id.
 */
package com.facebook.navigation.tabgen

interface FBSurfaceToProductAssociation {
    fun getAssociationId(): Long
}
