/*
 * Groups UI insets and safe-area insets, both InsetsModel, into one value-compared data class.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.proguard.annotations.DoNotStripAny

@DataClassGenerate
@DoNotStripAny
data class DisplayInsetsModel(
    val uiInsets: InsetsModel,
    val safeAreaInsets: InsetsModel
)
