/*
 * Pairs the two wizard theme names BOTTOM_SHEET and IN_MALL into a set via setOfTwo at class load;
 * getSet returns the same object as the static field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupAdminEducationWizardThemeTypeSet {
  companion object {
    @JvmField
    val wizardThemeTypes: Set<String> =
        StringSets.setOfTwo(
            "BOTTOM_SHEET",
            "IN_MALL")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return wizardThemeTypes
    }
  }
}
