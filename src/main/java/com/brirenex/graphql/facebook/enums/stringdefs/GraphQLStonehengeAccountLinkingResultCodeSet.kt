/*
 * Holds five account-linking result codes as one shared string set, exposed both as a static Java
 * field and through getSet().
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import com.facebook.proguard.annotations.DoNotStrip
import common.immutableSetOf
import kotlin.jvm.JvmStatic

@DoNotStrip
object GraphQLStonehengeAccountLinkingResultCodeSet {
  @JvmField
  val accountLinkingResultCodes: Set<String> =
      immutableSetOf(
          "ABANDONED",
          "CANCELLED",
          "FAILED",
          "LOCKED",
          "UNLOCKED",
      )

  @DoNotStrip
  @JvmStatic
  fun getSet(): Set<String> = accountLinkingResultCodes
}
