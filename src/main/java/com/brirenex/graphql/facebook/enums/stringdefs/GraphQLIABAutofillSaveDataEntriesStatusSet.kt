/*
 * Holds FAILURE and SUCCESS in a setOfTwo result built at class load; the other autofill status
 * sets hold the same two strings, each as its own separate set.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLIABAutofillSaveDataEntriesStatusSet {
  companion object {
    @JvmField
    val saveDataEntriesStatuses: Set<String> =
        StringSets.setOfTwo(
            "FAILURE",
            "SUCCESS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return saveDataEntriesStatuses
    }
  }
}
