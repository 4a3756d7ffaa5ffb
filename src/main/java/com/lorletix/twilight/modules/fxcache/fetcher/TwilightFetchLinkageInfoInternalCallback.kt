package com.lorletix.twilight.modules.fxcache.fetcher

import fxcache.model.FxCalAccountLinkageInfo

/** Receives the fetched linkage info, or the error that stopped the fetch. */
interface TwilightFetchLinkageInfoInternalCallback {
  fun onLinkageInfoFetched(result: FxCalAccountLinkageInfo)
  /**
   * Gets the query future's failure unchanged.
   */
  fun onError(error: Throwable)
}
