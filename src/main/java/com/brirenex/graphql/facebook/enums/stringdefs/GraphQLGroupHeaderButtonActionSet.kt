/*
 * Holds the two header button actions INVITE and SHARE in a setOfTwo result made at class load;
 * getSet hands back the same instance as the field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupHeaderButtonActionSet {
  companion object {
    @JvmField
    val headerButtonActions: Set<String> =
        StringSets.setOfTwo(
            "INVITE",
            "SHARE")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return headerButtonActions
    }
  }
}
