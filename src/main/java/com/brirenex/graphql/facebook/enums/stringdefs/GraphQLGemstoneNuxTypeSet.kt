/*
 * Holds a fixed set of 18 string constants, eight prefixed ANDROID_ and ten prefixed IOS_, built
 * through setOfAll when the class is loaded and handed out by getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGemstoneNuxTypeSet {
  companion object {
    @JvmField
    val nuxTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "ANDROID_EVENTS_AUTO_OPT_IN",
            "ANDROID_GROUPS_AUTO_OPT_IN",
            "ANDROID_INTEREST_TAB_NULL_STATE_NUX",
            "ANDROID_LIGHTWEIGHT_INTEREST",
            "ANDROID_LIGHTWEIGHT_INTEREST_ON_MEDIA",
            "ANDROID_MEDIA_COMMENT",
            "ANDROID_NONSELF_HSCROLL_NUX",
            "ANDROID_NPX_PROFILE_ACTION",
            "IOS_EVENTS_AUTO_OPT_IN",
            "IOS_GROUPS_AUTO_OPT_IN",
            "IOS_INTEREST_TAB_NULL_STATE_NUX",
            "IOS_LIGHTWEIGHT_INTEREST",
            "IOS_LIGHTWEIGHT_INTEREST_ON_MEDIA",
            "IOS_MEDIA_COMMENT",
            "IOS_NONSELF_HSCROLL_NUX",
            "IOS_NPX_PROFILE_ACTION",
            "IOS_SOFT_PASS_ACTION",
            "IOS_SOFT_PASS_ICON"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return nuxTypes
    }
  }
}
