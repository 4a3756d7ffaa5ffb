/*
 * Declares one getter that returns the Long id of a wrapped association.
 */
package com.facebook.navigation.tabgen

interface FBSurfaceToProductAssociationWrapper {
    fun getWrappedAssociationId(): Long
}
