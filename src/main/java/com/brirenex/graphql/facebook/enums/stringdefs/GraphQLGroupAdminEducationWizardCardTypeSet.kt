/*
 * Holds the four wizard card types DISMISS, END, INTRO and STEPS as a setOfFour result created
 * once at class load and returned unchanged by getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupAdminEducationWizardCardTypeSet {
  companion object {
    @JvmField
    val wizardCardTypes: Set<String> = StringSets
        .setOfFour(
            "DISMISS",
            "END",
            "INTRO",
            "STEPS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return wizardCardTypes
    }
  }
}
