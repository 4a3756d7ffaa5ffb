/*
 * Defines the five enforced actor types, from ADMIN to NOT_A_MEMBER, as a setOfFive result built
 * at class load; the static field and getSet expose that one set.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupEnforcedActorTypeEnumSet {
  companion object {
    @JvmField
    val enforcedActorTypes: Set<String> = StringSets
        .setOfFive(
            "ADMIN",
            "FACEBOOK",
            "MEMBER",
            "MODERATOR",
            "NOT_A_MEMBER")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return enforcedActorTypes
    }
  }
}
