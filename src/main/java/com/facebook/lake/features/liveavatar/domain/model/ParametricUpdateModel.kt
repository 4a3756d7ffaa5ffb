/*
 * Groups parametric update entries under one ParametricUpdateType.
 */
package com.facebook.lake.features.liveavatar.domain.model

import X.ParametricUpdateType
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class ParametricUpdateModel(
    val type: ParametricUpdateType,
    val entries: List<ParametricUpdateEntry>
) {
    /**
     * Reads the type's Int value once, at construction.
     */
    val typeValue: Int = type.value
}
