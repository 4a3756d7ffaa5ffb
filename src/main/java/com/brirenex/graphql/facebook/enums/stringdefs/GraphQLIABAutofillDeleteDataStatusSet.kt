/*
 * Holds the two delete-data statuses FAILURE and SUCCESS in a setOfTwo result built at class load;
 * getSet returns the same instance as the static field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLIABAutofillDeleteDataStatusSet {
  companion object {
    @JvmField
    val deleteDataStatuses: Set<String> =
        StringSets.setOfTwo(
            "FAILURE",
            "SUCCESS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return deleteDataStatuses
    }
  }
}
