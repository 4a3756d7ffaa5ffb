/*
 * Runtime-retained annotation holding an access scope, defaulting to SAME_APP, and a sample URI,
 * tagged with code-generator metadata.
 */
package com.meta.deeplinks

import com.facebook.metagen.CodeGeneratorMetadataAnnotation
import common.UriAccessScope

@Retention(AnnotationRetention.RUNTIME)
@CodeGeneratorMetadataAnnotation(
    generator = "com.facebook.metagen.generator.custom.DfaUriMapCodeGenerator")
annotation class UriMatchPatterns(
    val accessScope: UriAccessScope = UriAccessScope.SAME_APP,
    val sampleUri: String = "",
)
