package fxcache.model

import libraries.fxcache.model.FxClientCacheDataSource

data class FxCalAccountLinkageInfo(
    val accounts: List<FxCalAccount>,
    val timestamp: Long,
    val dataSource: FxClientCacheDataSource,
) {
  companion object {
    /** Builds linkage info from string maps, one linked account each, stamped with the time now. */
    @JvmStatic
    fun fromAccountMaps(accountMaps: List<Map<String, String>>, dataSource: FxClientCacheDataSource): FxCalAccountLinkageInfo =
        FxCalAccountLinkageInfo(
            accountMaps.map { map ->
              FxCalAccount(
                  map["id"] ?: "",
                  platformName = map["platform_name"] ?: "",
                  name = map["name"],
                  username = map["username"],
                  profilePictureUrl = map["profile_picture_url"],
                  profileId = map["profile_id"])
            },
            System.currentTimeMillis(),
            dataSource)
  }
}
