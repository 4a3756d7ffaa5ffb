/*
 * Wraps the single header type PRIVACY_BANNER in a one-element set via singletonSet at class load;
 * the static field and getSet expose the same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLInstantArticleArticleHeaderTypeSet {
  companion object {
    @JvmField
    val articleHeaderTypes: Set<String> =
        StringSets.singletonSet("PRIVACY_BANNER")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return articleHeaderTypes
    }
  }
}
