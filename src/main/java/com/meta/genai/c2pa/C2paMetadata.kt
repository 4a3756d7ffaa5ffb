/*
 * Immutable value carrying one C2PA provenance reading: a status, generative-AI and capture flags,
 * descriptive strings and an optional error.
 */
package com.meta.genai.c2pa

import com.facebook.proguard.annotations.DoNotStripAny

/**
 * errorEx alone may be null; the two trailing fields default to empty strings when omitted.
 */
@DoNotStripAny
data class C2paMetadata(
    val status: String,
    val createdWithGenai: Boolean,
    val editedWithGenai: Boolean,
    val containsTrainedAlgorithmicMedia: Boolean,
    val containsTrainedAlgorithmicData: Boolean,
    val containsCompositeWithTrainedAlgorithmicMedia: Boolean,
    val containsCompositeSynthetic: Boolean,
    val containsDigitalCapture: Boolean,
    val containsComputationalCapture: Boolean,
    val digitalSourceType: String,
    val softwareAgent: String,
    val claimGenerator: String,
    val errorEx: String?,
    val fileWithoutC2paHash: String = "",
    val rawManifestBase64: String = "",
)
