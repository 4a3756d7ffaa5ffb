/*
 * Holds the seven section style names as a setOfAll result built at class load; getSet returns the
 * same instance as the static field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLInstantArticleSectionStyleSet {
  companion object {
    /**
     * HORIZONTAL_SCROLL, HORIZONTAL_SCROLL_DETAIL and HORIZONTAL_SCROLL_DETAIL_WIDE are three
     * separate members, so each must be matched in full.
     */
    @JvmField
    val sectionStyles: Set<String> = StringSets
        .setOfAll(arrayOf(
            "HONEYBEE_COMPRESSED",
            "HONEYBEE_FULL_WIDTH",
            "HORIZONTAL_SCROLL",
            "HORIZONTAL_SCROLL_DETAIL",
            "HORIZONTAL_SCROLL_DETAIL_WIDE",
            "ROW",
            "TAROT_DIGEST_DEFAULT"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return sectionStyles
    }
  }
}
