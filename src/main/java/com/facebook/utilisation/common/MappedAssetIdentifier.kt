/*
 * Pairs a product with an identifier string and turns the pair into a short cache key.
 */
package com.facebook.utilisation.common

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.KEEP, toString = Mode.OMIT)
data class MappedAssetIdentifier(
    private val productId: MappedAssetProduct,
    private val mappedIdentifier: String,
) {
  fun getCacheKey(): String {
    // The identifier's hash replaces its text, so "abc" under IMAGES gives "images:96354" whatever
    // the identifier's length.
    return "${productId.label}:${mappedIdentifier.hashCode()}"
  }
}
