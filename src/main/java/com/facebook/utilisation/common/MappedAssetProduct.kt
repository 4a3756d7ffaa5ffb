/*
 * Products that mapped asset ids belong to. Each label starts a cache key, and getMappedId wraps a
 * key.
 */
package com.facebook.utilisation.common

enum class MappedAssetProduct(val label: String) {
  INVALID("invalid"),
  VIDEO("video"),
  IMAGES("images"),
  GRAPH("graph")

  ;

  fun getMappedId(key: String) = MappedAssetIdentifier(this, key)
}
