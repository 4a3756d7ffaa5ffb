/*
 * Holds the 23 goodwill video campaign type names as one set built at class load through setOfAll,
 * the array form these files use beyond five entries; getSet returns the same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGoodwillVideoCampaignTypeEnumSet {
  companion object {
    @JvmField
    val campaignTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "ANNIVERSARY_V2",
            "BIRTHDAY",
            "BIRTHDAY_PLATFORM",
            "CM_FATHERSDAY",
            "COMMUNITY",
            "COMMUNITY19",
            "FACEVERSARY",
            "FACEVERSARY19",
            "FACE_MORPH",
            "FRIENDSDAY17",
            "FRIENDSDAY18",
            "FRIENDSDAY19",
            "FRIENDVERSARY",
            "FRIEND_BIRTHDAY",
            "MEMORY",
            "PLATFORM_EXAMPLE",
            "PLATFORM_V2_EXAMPLE",
            "RECAP",
            "TWO_BILLION",
            "VIDEO_SUMMARY",
            "YIR16",
            "YIR17",
            "YIR18"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return campaignTypes
    }
  }
}
