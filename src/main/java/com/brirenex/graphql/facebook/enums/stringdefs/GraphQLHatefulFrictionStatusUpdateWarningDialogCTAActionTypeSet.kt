/*
 * Keeps the four warning dialog call-to-action types DELETE_POST, EDIT_POST, KEEP_POST and
 * SEND_FEEDBACK as a setOfFour result made at class load and exposed through the field and getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLHatefulFrictionStatusUpdateWarningDialogCTAActionTypeSet {
  companion object {
    @JvmField
    val warningDialogCtaActions: Set<String> = StringSets
        .setOfFour(
            "DELETE_POST",
            "EDIT_POST",
            "KEEP_POST",
            "SEND_FEEDBACK")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return warningDialogCtaActions
    }
  }
}
