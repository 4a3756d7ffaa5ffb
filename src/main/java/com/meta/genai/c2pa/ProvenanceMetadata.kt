/*
 * Pairs one C2PA reading with one IPTC reading; filepathHash defaults to an empty string.
 */
package com.meta.genai.c2pa

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
data class ProvenanceMetadata(
    val c2pa: C2paMetadata,
    val iptc: IptcMetadata,
    val filepathHash: String = "",
)
