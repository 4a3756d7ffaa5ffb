/*
 * Holds the two update-settings statuses FAILURE and SUCCESS in a setOfTwo result built at class
 * load; getSet returns that same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLIABAutofillUpdateSettingsStatusSet {
  companion object {
    @JvmField
    val updateSettingsStatuses: Set<String> =
        StringSets.setOfTwo(
            "FAILURE",
            "SUCCESS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return updateSettingsStatuses
    }
  }
}
