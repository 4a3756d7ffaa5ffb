/*
 * Keeps a fixed set of two tab names, exposed to Java as a static field.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmStatic

@DoNotStrip
object GraphQLPagesTransparencyPageInfoAndAdsTabEnumSet {
    @JvmField
    val tabs: Set<String> = setOf("ACTIVE_ADS", "PAGE_HISTORY")

    /**
     * Returns the same set instance held in tabs.
     */
    @DoNotStrip
    @JvmStatic
    fun getSet(): Set<String> = tabs
}
