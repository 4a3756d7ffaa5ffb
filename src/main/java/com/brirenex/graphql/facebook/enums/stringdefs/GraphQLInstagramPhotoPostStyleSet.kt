/*
 * Holds the two photo post styles COMPRESSED and EXPANDED in a setOfTwo result built once at class
 * load and returned by getSet as the same instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLInstagramPhotoPostStyleSet {
  companion object {
    @JvmField
    val photoPostStyles: Set<String> = StringSets
        .setOfTwo(
            "COMPRESSED",
            "EXPANDED")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return photoPostStyles
    }
  }
}
