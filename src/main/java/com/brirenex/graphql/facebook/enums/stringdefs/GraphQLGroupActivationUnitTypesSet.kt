/*
 * Groups four activation unit type names into a set through setOfFour, whose fixed argument count
 * matches the list; the set is built at class load, and getSet returns that instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupActivationUnitTypesSet {
  companion object {
    @JvmField
    val activationUnitTypes: Set<String> = StringSets
        .setOfFour(
            "GENERIC_NT_GROUP_ACTIVATION_UNIT",
            "HORIZONTAL_PYMI_UNIT",
            "ONBOARDING_ACTIVATION_UNIT",
            "VERTICAL_PYMI_UNIT")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return activationUnitTypes
    }
  }
}
