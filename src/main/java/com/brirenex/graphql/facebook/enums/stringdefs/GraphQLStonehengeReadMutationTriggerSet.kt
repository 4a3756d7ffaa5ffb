/*
 * Defines four read mutation trigger strings, three carousel gestures plus OPEN, as one set read
 * either through the @JvmField or the @JvmStatic getSet().
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import com.facebook.proguard.annotations.DoNotStrip
import common.immutableSetOf
import kotlin.jvm.JvmStatic

@DoNotStrip
object GraphQLStonehengeReadMutationTriggerSet {
  @JvmField
  val readMutationTriggers: Set<String> =
      immutableSetOf(
          "CAROUSEL_ARTICLE_READ_MORE",
          "CAROUSEL_ARTICLE_SCROLL",
          "CAROUSEL_ARTICLE_SWIPE",
          "OPEN",
      )

  @DoNotStrip
  @JvmStatic
  fun getSet(): Set<String> = readMutationTriggers
}
