/*
 * Lists the 12 section source names as one setOfAll result built at class load, exposed both as a
 * static field and through getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLInstantArticleSectionSourceSet {
  companion object {
    /**
     * Six names end in _FROM_PUBLISHER, but each is a distinct exact string, and Set.contains
     * matches whole strings only, never a shared suffix.
     */
    @JvmField
    val sectionSources: Set<String> = StringSets
        .setOfAll(arrayOf(
            "FEATURED_FROM_PUBLISHER",
            "LATEST_FROM_PUBLISHER",
            "MORE_FROM_ARTICLE_TOPIC",
            "MORE_FROM_PUBLISHER",
            "NATIVE_AD",
            "POPULAR_AMONG_FRIENDS",
            "POPULAR_AMONG_USERS",
            "POPULAR_FROM_PUBLISHER",
            "POPULAR_IN_CITY",
            "PREMIUM_FROM_PUBLISHER",
            "TAROT_DIGEST",
            "VIDEOS_FROM_PUBLISHER"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return sectionSources
    }
  }
}
