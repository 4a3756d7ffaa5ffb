/*
 * Immutable record of one asset action in which only action is required. The ids default to empty
 * strings, metadata defaults to an empty map, and timestampMs defaults to the wall-clock time at
 * construction.
 */
package com.facebook.utilisation.common

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.OMIT, toString = Mode.OMIT)
data class TrackedAssetAction(
    @JvmField val assetId: String = "",
    @JvmField val mappedAssetId: String = "",
    @JvmField val action: AssetActions,
    @JvmField val metadata: Map<String, String> = emptyMap(),
    @JvmField val timestampMs: Long = System.currentTimeMillis(),
)
