/*
 * Carries changed paths per category, color updates, the full avatar config JSON and an optional
 * screen key.
 */
package com.facebook.lake.features.liveavatar.domain.model

import X.UpdateFlag
import com.facebook.proguard.annotations.DoNotStripAny

/**
 * updateType ORs each flag's value onto NONE's value, so an empty list gives NONE's value and
 * duplicate flags add nothing.
 */
@DoNotStripAny
class ConfigDiffingUpdateModel(
    updateFlags: List<UpdateFlag>,
    val updatedRamps: List<String>?,
    val updatedShapePaths: List<String>?,
    val updatedSkeletalPaths: List<String>?,
    val updatedIdleAnims: List<String>?,
    val updatedColorValues: List<ConfigDiffingColorUpdateData>?,
    val avatarConfigJson: String,
    val screenKey: String?
) {
    // Bitmask of all update flags
    val updateType: Int = updateFlags.fold(UpdateFlag.NONE.value) { acc, flag ->
        acc or flag.value
    }
}
