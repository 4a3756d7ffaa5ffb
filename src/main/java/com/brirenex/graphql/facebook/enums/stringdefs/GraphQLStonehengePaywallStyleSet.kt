/*
 * Keeps the three paywall style strings in a single set, returned as the same object by the field
 * and by getSet().
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import com.facebook.proguard.annotations.DoNotStrip
import common.immutableSetOf
import kotlin.jvm.JvmStatic

@DoNotStrip
object GraphQLStonehengePaywallStyleSet {
  @JvmField val paywallStyles: Set<String> = immutableSetOf("INLINE", "INTERSTITIAL", "WEB")

  @DoNotStrip
  @JvmStatic
  fun getSet(): Set<String> = paywallStyles
}
