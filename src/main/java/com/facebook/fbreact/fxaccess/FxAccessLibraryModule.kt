/*
 * React Native module that answers fetchAccounts with account records from SSO provider
 * repositories. The query's appSources strings become AppSource values, and each is mapped to an
 * SSO source and queried. The merged accounts are filtered by the optional targetUserId and
 * returned to JavaScript as an array of maps. The promise is rejected when the nested query map or
 * either source array is missing.
 */
package com.facebook.fbreact.fxaccess

import X.CollectionUtils
import X.ReactAppContext
import android.annotation.SuppressLint
import com.facebook.debug.log.BLog
import com.facebook.fbreact.specs.NativeFXAccessLibraryModuleSpec
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.module.annotations.ReactModule
import java.util.HashSet
import java.util.concurrent.ExecutionException
import libraries.access.src.main.base.api.FXAccessLibraryConvertor
import libraries.access.src.main.base.common.FXAccessLibraryConstants.AppSource
import libraries.access.src.main.base.common.FXAccountItem
import libraries.access.src.main.contentprovider.repo.SsoProviderRepository

@ReactModule(name = "FXAccessLibraryModule")
class FxAccessLibraryModule(reactContext: ReactAppContext) :
    NativeFXAccessLibraryModuleSpec(reactContext) {
    override fun getName(): String = "FXAccessLibraryModule"

    /**
     * Each FxAccessLibraryConstants entry becomes one JS constant keyed by the entry's name, with
     * its constantValue as the value.
     */
    override fun buildConstants(): Map<String, Any> =
        FxAccessLibraryConstants.values().associate { it.name to it.constantValue }

    @SuppressLint("FBLiteBlockingCall")
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun fetchAccounts(
        accountQuery: ReadableMap,
        callerName: String,
        promise: Promise
    ) {
        // The fields must sit inside a nested "query" map. Without it, the promise is rejected and
        // the elvis return ends the method early.
        val query: ReadableMap =
            accountQuery.getMap("query")
                ?: return promise.reject(
                    "NULL_ACCOUNT_QUERY",
                    "Unable to fetch accounts. Null account query items provided in Access Library request"
                )
        val appSources: ReadableArray? = query.getArray("appSources")
        val credentialSources: ReadableArray? = query.getArray("credentialSources")
        // targetUserId is optional. When it is null, accounts for every user are returned.
        val targetUserId: String? = query.getString("targetUserId")
        // Both arrays are required but may be empty. An empty appSources array is not rejected; it
        // leads to an empty result.
        if (appSources == null || credentialSources == null) {
            return promise.reject(
                "NULL_ACCOUNT_QUERY_PARAMETERS",
                "Unable to fetch accounts. Null parameter provider to appSources or credentialSources."
            )
        }
        // Because this is a set, a source listed twice is queried only once.
        val appSourceSet: HashSet<AppSource> = CollectionUtils.newHashSet<AppSource>()
        for (appSource in appSources.toArrayList()) {
            try {
                // Each element is cast to String. A name that matches no AppSource makes valueOf
                // throw IllegalArgumentException, which is logged. That entry is dropped, and the
                // remaining entries are still processed.
                appSourceSet.add(AppSource.valueOf(appSource as String))
            } catch (e: IllegalArgumentException) {
                BLog.e(
                    "FXAccessLibraryModule",
                    e,
                    "Exception occurred casting appSource '%s' to ssoSource from callerName %s",
                    appSource.toString(),
                    callerName
                )
            }
        }
        val repository = SsoProviderRepository.Builder().build()
        // Sources for which toSsoSource returns null are dropped. The accounts of the remaining
        // sources are joined into one list in the set's iteration order, which a HashSet does not
        // fix.
        val accounts: List<FXAccountItem> =
            appSourceSet.mapNotNull { FXAccessLibraryConvertor.toSsoSource(it) }
                .flatMap { repository.getAccounts(reactApplicationContext, it) }
        // Process the list of accounts.
        val accountList: WritableNativeArray = WritableNativeArray()
        for (account in accounts) {
            // The comparison ignores case, so a target of "ABC" keeps an account whose userId is
            // "abc".
            if (targetUserId != null && !account.userId.equals(targetUserId, ignoreCase = true)) {
                continue
            }
            val accountData = WritableNativeMap()
            accountData.putString("userId", account.userId)
            accountData.putString("authToken", account.accessToken)
            accountData.putString("appSource", account.appSource.name)
            // credentialSource is always the fixed string ACTIVE_ACCOUNT.
            accountData.putString("credentialSource", "ACTIVE_ACCOUNT")
            accountList.pushMap(accountData)
        }

        // Resolves with an empty array when no account passes the filter.
        promise.resolve(accountList)
    }

    override fun saveAccount(
        accountQuery: ReadableMap,
        accountData: ReadableMap?,
        promise: Promise
    ) {
        // This function is not supported by FXAccessLibraryModule.
    }

    override fun removeAccounts(accountQuery: ReadableMap, promise: Promise) {
        // This function is not supported by FXAccessLibraryModule.
    }
}
