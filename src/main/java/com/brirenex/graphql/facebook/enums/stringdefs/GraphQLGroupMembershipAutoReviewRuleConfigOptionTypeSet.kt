/*
 * Lists the 13 auto-review rule option names as one setOfAll result built at class load, which
 * getSet returns unchanged.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupMembershipAutoReviewRuleConfigOptionTypeSet {
  companion object {
    @JvmField
    val autoReviewRuleOptionTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "ACCOUNT_AGE_FIVE_YEARS",
            "ACCOUNT_AGE_ONE_YEAR",
            "ACCOUNT_AGE_SIX_MONTHS",
            "ACCOUNT_AGE_THREE_MONTHS",
            "ACCOUNT_AGE_TWO_YEARS",
            "AGREED_TO_GROUP_RULES",
            "ANSWER_ALL_MEMBERSHIP_QUESTION",
            "FRIEND_WITH_MEMBER_COUNT_FOUR",
            "FRIEND_WITH_MEMBER_COUNT_ONE",
            "FRIEND_WITH_MEMBER_COUNT_THREE",
            "FRIEND_WITH_MEMBER_COUNT_TWO",
            "HAS_PROFILE_PHOTO",
            "LOCATION_RADIUS_TWENTY_FIVE_MILES"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return autoReviewRuleOptionTypes
    }
  }
}
