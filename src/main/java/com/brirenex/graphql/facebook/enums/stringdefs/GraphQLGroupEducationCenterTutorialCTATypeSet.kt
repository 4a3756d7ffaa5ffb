/*
 * Lists the 13 tutorial call-to-action types as one set built by setOfAll at class load, with
 * getSet returning the same instance as the static field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupEducationCenterTutorialCTATypeSet {
  companion object {
    /**
     * NONE is an ordinary member here, so it passes a membership check like any other value.
     */
    @JvmField
    val tutorialCtaTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "ADMIN_HOME",
            "EDIT_PRIVACY",
            "GROUP_INSIGHTS_ENGAGEMENT",
            "GROUP_INSIGHTS_MEMBERSHIP",
            "GROUP_INSIGHTS_MODERATOR_SUGGESTION",
            "GROUP_MEMBERSHIP",
            "KEYWORD_ALERT",
            "MEMBERSHIP_REQUEST",
            "NEW_MEMBERSHIP_QUESTION",
            "NONE",
            "POST_APPROVAL",
            "POST_TOPIC",
            "REPORT_QUEUE"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return tutorialCtaTypes
    }
  }
}
