package common

/** The app-wide state of the live-editing cache: the current editor session, if any. */
object LiveEditingCache {
  @Volatile @JvmStatic var state: State? = null

  class State(val session: Session?)

  class Session(val mode: Mode, val isPrewarmed: Boolean, val assetCache: AssetCache)

  class Mode(val type: EditorType)

  class AssetCache(val cache: Assets)

  /** The asset ids cached for each asset category. */
  class Assets(private val byCategory: Map<String, Set<String>>) {
    fun isAssetCached(category: String, assetId: String): Boolean =
        byCategory[category]?.contains(assetId) == true
  }
}
