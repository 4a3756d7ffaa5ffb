/*
 * Contract for recording asset use by MappedAssetIdentifier, with or without a raw asset id.
 * Implementers must supply the two overloads that take metadata, and the shorter default overloads
 * forward to them with an empty map.
 */
package com.facebook.utilisation.common

interface IAssetUseTracker {
  fun recordAsset(mappedAssetIdentifier: MappedAssetIdentifier) =
      recordAsset(mappedAssetIdentifier, emptyMap())

  fun recordAsset(mappedAssetIdentifier: MappedAssetIdentifier, metadata: Map<String, String>)

  fun recordAsset(assetIdentifier: String, mappedAssetIdentifier: MappedAssetIdentifier) =
      recordAsset(assetIdentifier, mappedAssetIdentifier, emptyMap())

  fun recordAsset(
      assetIdentifier: String,
      mappedAssetIdentifier: MappedAssetIdentifier,
      metadata: Map<String, String>,
  )
}
