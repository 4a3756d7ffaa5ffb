/*
 * Holds settings for prefetching assets: a revision id, choice ids and three enum-typed settings.
 * It loads the lake library on class initialization.
 */
package com.facebook.lake.features.liveavatar.domain.model

import X.AssetType
import X.DiskPriority
import com.facebook.soloader.SoLoader
import X.RamPriority
import com.facebook.proguard.annotations.DoNotStripAny

/** Configuration for prefetching assets. */
@DoNotStripAny
class PrefetchAssetsModel(
    assetType: AssetType,
    val revisionId: String,
    ramPriority: RamPriority,
    diskPriority: DiskPriority,
    val choiceIds: List<String>,
) {
  /**
   * The enum arguments are plain constructor parameters, so only their Int values are stored on
   * the object.
   */
  val assetTypeValue: Int = assetType.value
  val diskPriorityValue: Int = diskPriority.value
  val ramPriorityValue: Int = ramPriority.value

  companion object {
    init {
      SoLoader.loadLibrary("lake")
    }
  }
}
