/*
 * Keeps the four changelog category names FEATURE_UPDATE, NEW_FEATURE, PRODUCT_CHANGE and
 * PRODUCT_FIX in one set made by setOfFour at class load, reachable through the static field or
 * getSet.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupAdminChangelogCategoryTypeSet {
  companion object {
    @JvmField
    val changelogCategoryTypes: Set<String> = StringSets
        .setOfFour(
            "FEATURE_UPDATE",
            "NEW_FEATURE",
            "PRODUCT_CHANGE",
            "PRODUCT_FIX")

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return changelogCategoryTypes
    }
  }
}
