/*
 * Parcelable choice of the space kept above a bottom sheet, given either as a fixed number of dp
 * or as a percentage of the screen.
 */
package com.meta.foa.cds

import android.os.Parcelable
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlinx.parcelize.Parcelize

public sealed abstract class CdsBottomSheetTopSpan : Parcelable {
    @DataClassGenerate
    @Parcelize
    public data class Dp(val dp: Int) : CdsBottomSheetTopSpan()

    @DataClassGenerate
    @Parcelize
    public data class ScreenPercent(val percent: Float) : CdsBottomSheetTopSpan()
}
