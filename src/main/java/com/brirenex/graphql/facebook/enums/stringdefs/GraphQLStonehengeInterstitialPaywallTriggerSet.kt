/*
 * Holds the two interstitial paywall trigger strings in one set; getSet() returns that same field
 * instance rather than building a new one.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import com.facebook.proguard.annotations.DoNotStrip
import common.immutableSetOf
import kotlin.jvm.JvmStatic

@DoNotStrip
object GraphQLStonehengeInterstitialPaywallTriggerSet {
  @JvmField val interstitialPaywallTriggers: Set<String> = immutableSetOf("ARTICLE_OPEN", "SCROLL")

  @DoNotStrip
  @JvmStatic
  fun getSet(): Set<String> = interstitialPaywallTriggers
}
