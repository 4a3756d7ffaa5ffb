/*
 * The two action kinds a TrackedAssetAction can carry.
 */
package com.facebook.utilisation.common

enum class AssetActions {
  MAP_ASSET_ID,
  USED,
}
