/*
 * Holds the six auto-review rule types, from ACCOUNT_AGE to PROFILE_PHOTO, in one setOfAll result
 * built at class load; getSet returns the same instance as the field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupMembershipAutoReviewRuleTypeSet {
  companion object {
    @JvmField
    val autoReviewRuleTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "ACCOUNT_AGE",
            "FRIENDS_WITH_MEMBERS",
            "GROUP_RULES",
            "LOCATION",
            "MEMBERSHIP_QUESTION",
            "PROFILE_PHOTO"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return autoReviewRuleTypes
    }
  }
}
