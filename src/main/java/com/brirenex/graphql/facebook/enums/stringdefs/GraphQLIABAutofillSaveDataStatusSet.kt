/*
 * Holds the two save-data statuses FAILURE and SUCCESS in a setOfTwo result built at class load;
 * getSet returns the same instance as the field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLIABAutofillSaveDataStatusSet {
  companion object {
    @JvmField
    val saveDataStatuses: Set<String> =
        StringSets.setOfTwo(
            "FAILURE",
            "SUCCESS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return saveDataStatuses
    }
  }
}
