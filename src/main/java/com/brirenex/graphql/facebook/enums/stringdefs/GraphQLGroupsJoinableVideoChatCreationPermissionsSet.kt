/*
 * Holds a fixed set of three allowed permission strings, exposed both as a static field and
 * through a getter.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import X.SetUtils

import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
object GraphQLGroupsJoinableVideoChatCreationPermissionsSet {
    @JvmField
    val VALUES: Set<String> = SetUtils.of(arrayOf("ADMINS_ONLY", "MEMBERS", "NO_ONE"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        // Returns the shared VALUES instance itself rather than building a new set on each call.
        return VALUES
    }
}
