/*
 * Immutable IPTC provenance reading: status, generative-AI creation and editing flags, and a
 * nullable error.
 */
package com.meta.genai.c2pa

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
data class IptcMetadata(
    val status: String,
    val createdWithGenai: Boolean,
    val editedWithGenai: Boolean,
    val errorEx: String?,
)
