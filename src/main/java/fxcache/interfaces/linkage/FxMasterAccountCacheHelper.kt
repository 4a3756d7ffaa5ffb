package fxcache.interfaces.linkage

import fxcache.model.FxCalAccountLinkageInfo

interface FxMasterAccountCacheHelper {
  /** Replaces the cached linkage info; [caller] names who wrote it. */
  fun saveLinkageInfo(caller: String, linkageInfo: FxCalAccountLinkageInfo)
}
