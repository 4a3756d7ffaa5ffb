/*
 * Turns a finished master account query into FxCalAccountLinkageInfo for a
 * TwilightFetchLinkageInfoInternalCallback. On success, each returned account becomes an
 * FxCalAccount, and the list is stamped with the current time and the GRAPHQL source. On failure,
 * the error is passed through unchanged.
 */
package com.lorletix.twilight.modules.fxcache.fetcher

import com.facebook.graphql.query.interfaces.IGraphQLResult
import com.google.common.util.concurrent.FutureCallback
import com.lorletix.twilight.modules.fxcache.graphql.FxTwilightMasterAccountQueryResponse
import fxcache.model.FxCalAccount
import fxcache.model.FxCalAccountLinkageInfo
import libraries.fxcache.model.FxClientCacheDataSource

/** Converts the result of the master account query to linkage info and hands it to [callback]. */
class FetchLinkageInfoFutureCallback(
    private val callback: TwilightFetchLinkageInfoInternalCallback
) : FutureCallback<Any?> {

  override fun onSuccess(result: Any?) {
    // A null result, a null response or a null account list each yield an empty list, so the
    // callback still gets linkage info rather than an error; missing platform info gives an empty
    // platform name.
    val accounts =
        (result as IGraphQLResult<FxTwilightMasterAccountQueryResponse>?)
            ?.result
            ?.let { response ->
              (response.fxAccounts ?: listOf()).map { account ->
                FxCalAccount(
                    "",
                    platformName = account.platformInfo?.type?.name ?: "",
                    name = account.displayName,
                    username = account.displayName,
                    profilePictureUrl = account.profilePictureInfo?.url,
                    profileId = account.obfuscatedId)
              }
            } ?: listOf()
    // The timestamp is taken when this callback runs, not when the query was sent.
    callback.onLinkageInfoFetched(
        FxCalAccountLinkageInfo(
            accounts, System.currentTimeMillis(), FxClientCacheDataSource.GRAPHQL))
  }

  override fun onFailure(error: Throwable) {
    callback.onError(error)
  }
}
