/*
 * Collects account items for each entry of an account request and returns them as one list, or
 * null. A session-based MobileConfig flag gates the whole call. For each item, a "resolver_type"
 * option can pick the content provider or the AccountManager directly. Otherwise a sessionless
 * flag decides whether replicated shared storage is consulted before the fallbacks. Every
 * content-provider lookup gets a freshly built SsoProviderRepository carrying the caller's logger,
 * and all shared-storage fetches in one call share a single request ID and the caller tag.
 */
package com.facebook.libraries.access.api

import android.content.Context

import com.facebook.common.identifiers.SafeUUIDGenerator
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.Ultralight
import com.facebook.libraries.access.reader.FBPrefFetchManager
import com.facebook.libraries.access.reader.FBSharedStorageFetchManager
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.UL

import libraries.access.src.main.base.api.FXAccessLibraryBase
import libraries.access.src.main.base.common.FXAccessLibraryAccountRequest
import libraries.access.src.main.base.common.FXAccessLibraryConstants
import libraries.access.src.main.base.common.FXAccountItem
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger
import libraries.access.src.main.contentprovider.repo.SsoProviderRepository
import libraries.access.src.main.sharedstorage.common.ReplicatedStorageRequest
import libraries.access.src.main.sharedstorage.common.ReplicatedStorageRequestItem

class FXAccessLibrary : FXAccessLibraryBase() {
    /**
     * Both configs are resolved lazily from application scope, so neither is fetched until
     * fetchAccounts first reads it. The sessionless one is read only when an item has no
     * recognized resolver_type.
     */
    private val sessionbasedMobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.sessionbasedMobileConfig)
    private val sessionlessMobileConfig: MobileConfig by ApplicationScope.getLazy(UL.id.sessionlessMobileConfig)

    fun fetchAccounts(
        context: Context,
        logger: AccessLibraryLogger,
        fxAccessLibraryAccountRequest: FXAccessLibraryAccountRequest,
        callerTag: String
    ): List<FXAccountItem>? {
        assert(sessionbasedMobileConfig != null)
        // With the unified API flag off, the method returns null before logging or loading
        // anything, which is the same result as finding no accounts.
        if (!sessionbasedMobileConfig.getBoolean(MC.fx_android_fb_access_library_unified_api.enabled)) {
            return null
        }

        // Generated once per call, not per item, so every shared-storage fetch made in this call
        // reports the same ID.
        val requestID = SafeUUIDGenerator.randomUUID().toString()

        val accounts = mutableListOf<FXAccountItem>()

        logger.setVersion("3.0")

        // Items are handled in request order and their results are appended in that order;
        // accounts repeated across items are kept, not merged.
        for (requestItem in fxAccessLibraryAccountRequest.items) {
            // A null options map or a missing or unknown resolver_type falls through to the last
            // branch. For example, options {resolver_type=account_manager} reads only the
            // AccountManager and never touches shared storage.
            if (requestItem.options?.get("resolver_type") == "content_provider") {
                accounts.addAll(
                    loadAccounts(
                        context,
                        SsoProviderRepository.Builder()
                            .setLogger(logger)
                            .build(), requestItem
                    )
                )
            } else if (requestItem.options?.get("resolver_type") == "account_manager") {
                accounts.addAll(loadAccountManagerAccounts(context, requestItem))
            } else {
                // Shared storage is tried first when enabled; if it yields nothing, accounts come from
                // the content provider (Instagram) or the AccountManager, falling back to the content provider

                assert(sessionlessMobileConfig != null)
                // Stays null when the sessionless flag is off, which sends the item straight to
                // the fallbacks below.
                var sharedStorageItems: List<FXAccountItem>? = null
                if (sessionlessMobileConfig.getBoolean(MC.fx_android_access_library_unified_api_fb.enabled)) {
                    val fbPrefFetchManager = Ultralight.get(UL.id.fbPrefFetchManager, context) as FBPrefFetchManager
                    val fbSharedStorageFetchManager =
                        com.facebook.inject.ApplicationScope.get(UL.id.fbSharedStorageFetchManager) as FBSharedStorageFetchManager
                    // The request carries only this one item, built from its app source,
                    // credential source and name.
                    val requestBuilder = ReplicatedStorageRequest.newBuilder()
                    requestBuilder.items.add(
                        ReplicatedStorageRequestItem(
                            requestItem.appSource,
                            requestItem.credentialSource,
                            requestItem.name
                        )
                    )
                    val replicatedStorageRequest = requestBuilder.build()

                    sharedStorageItems =
                        fbSharedStorageFetchManager.fetch(
                            fbPrefFetchManager,
                            replicatedStorageRequest,
                            logger,
                            callerTag,
                            requestID
                        )
                }

                // An empty shared-storage result counts as a miss, just like null, so the
                // fallbacks still run.
                if (sharedStorageItems != null && sharedStorageItems.isNotEmpty()) {
                    accounts.addAll(sharedStorageItems)
                } else if (requestItem.appSource === FXAccessLibraryConstants.AppSource.INSTAGRAM) {
                    accounts.addAll(
                        loadAccounts(
                            context,
                            SsoProviderRepository.Builder()
                                .setLogger(logger)
                                .build(), requestItem
                        )
                    )
                } else {
                    // AccountManager first, content provider when it returns nothing
                    var accountManagerItems = loadAccountManagerAccounts(context, requestItem)
                    if (accountManagerItems.isNotEmpty()) {
                        accounts.addAll(accountManagerItems)
                    } else {
                        accounts.addAll(
                            loadAccounts(
                                context,
                                SsoProviderRepository.Builder()
                                    .setLogger(logger)
                                    .build(), requestItem
                            )
                        )
                    }
                }
            }
        }
        // An empty result maps to null, so callers see the same value for a disabled flag and for
        // no accounts found.
        return if (accounts.isEmpty()) null else accounts
    }
}
