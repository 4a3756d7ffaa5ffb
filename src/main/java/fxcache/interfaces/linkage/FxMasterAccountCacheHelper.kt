package fxcache.interfaces.linkage

import fxcache.model.FxCalAccountLinkageInfo

interface FxMasterAccountCacheHelper {
  /** Replaces the cached linkage info; [caller] names who wrote it. */
  fun a(caller: String, linkageInfo: FxCalAccountLinkageInfo)
}
