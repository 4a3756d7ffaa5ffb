/*
 * Wraps the single prompt type ADD_PHOTOS in a one-element set via singletonSet at class load;
 * getSet returns that same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGemstonePromptTypeSet {
  companion object {
    @JvmField
    val promptTypes: Set<String> =
        StringSets.singletonSet("ADD_PHOTOS")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return promptTypes
    }
  }
}
