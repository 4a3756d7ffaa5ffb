/*
 * Exposes a static set of the three accepted auto-save setting strings.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import X.SetFactory
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
object GraphQLOfferAutoSaveSettingSet {
    @DoNotStrip
    @JvmStatic
    val set: Set<String> = SetFactory.create("ALWAYS", "NEVER", "NOT_SET")
}
