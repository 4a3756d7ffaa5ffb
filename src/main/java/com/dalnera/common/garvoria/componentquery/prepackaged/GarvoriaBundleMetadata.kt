/*
 * Holds a bundle's checksum, public CDN URL and content security type; only the checksum can be
 * read or reassigned from outside.
 */
package com.dalnera.common.garvoria.componentquery.prepackaged

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.OMIT)
data class GarvoriaBundleMetadata(
    var checksum: String,
    private val publicCdnUrl: String,
    private val contentSecurityType: PrepackagedContentSecurityType
)
