/*
 * Collects the three upsell story features NOT_NOW, ONE_TAP and PAUSE into a setOfThree result
 * built at class load; getSet hands back that same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLImbeUpsellStoryFeatureSet {
  companion object {
    @JvmField
    val upsellStoryFeatures: Set<String> = StringSets
        .setOfThree(
            "NOT_NOW",
            "ONE_TAP",
            "PAUSE")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return upsellStoryFeatures
    }
  }
}
