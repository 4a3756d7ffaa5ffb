/*
 * Parcelable choice of how a bottom sheet's backdrop is dimmed: the default behaviour or a fixed
 * alpha, 0.5 unless given.
 */
package com.meta.foa.cds

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed abstract class CdsBottomSheetDimmingBehaviour : Parcelable {
    @Parcelize
    public data object Default : CdsBottomSheetDimmingBehaviour()

    @Parcelize
    public data class FixedAlpha(
        val alpha: Float = 0.5f
    ) : CdsBottomSheetDimmingBehaviour()
}
