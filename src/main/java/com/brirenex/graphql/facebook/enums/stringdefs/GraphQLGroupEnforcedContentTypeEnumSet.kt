/*
 * Keeps the four enforced content types CALL_LINK, COMMENT, POST and STORY in a set built by
 * setOfFour at class load and returned as-is by getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupEnforcedContentTypeEnumSet {
  companion object {
    @JvmField
    val enforcedContentTypes: Set<String> = StringSets
        .setOfFour(
            "CALL_LINK",
            "COMMENT",
            "POST",
            "STORY")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return enforcedContentTypes
    }
  }
}
