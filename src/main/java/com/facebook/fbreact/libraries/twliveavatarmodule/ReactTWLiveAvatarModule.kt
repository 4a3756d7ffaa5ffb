/*
 * Bridges the JavaScript TWLiveAvatarModule to the native lake. Each call checks its arguments,
 * builds the session's lazy lake instance, and settles the JavaScript promise through
 * resolveResult. Avatar and shutdown types arrive as JavaScript numbers and are matched by integer
 * value against enum tables, and unknown values are rejected. World prefetch and preload run as
 * launched tasks that receive the promise, while initialization goes through the core of the
 * session's lake holder.
 */
package com.facebook.fbreact.libraries.twliveavatarmodule

import com.facebook.auth.usersession.FbUserSession
import com.facebook.lake.features.liveavatar.domain.model.AnimationRequest
import com.facebook.lake.features.liveavatar.domain.model.LakeResult
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import common.LakeErrors
import common.LakeHolders
import common.LiveAvatarType
import common.NativeTWLiveAvatarModuleSpec
import common.PrefetchMheWorldTask
import common.PreloadMheWorldTask
import common.ReactModuleContext
import common.SessionStoreKey
import common.SessionStores
import common.ShutdownType
import common.asLakeErrorCode
import common.launchTask

@ReactModule(name = "TWLiveAvatarModule")
class ReactTWLiveAvatarModule(
    session: FbUserSession,
    reactContext: ReactModuleContext,
    ) : NativeTWLiveAvatarModuleSpec(reactContext) {

    /**
     * Store keyed by LAKE and this session; the lazy lakes and the lake holder used in
     * initializeLake are all built from it.
     */
    private val sessionStore = SessionStores.create(SessionStoreKey.LAKE, session)
    /**
     * Built on first read; the methods below read it only to force that construction, and only
     * after their arguments pass validation.
     */
    private val primaryLake by lazy { Lake(sessionStore, LakeCoreMetadata.EXPERIMENTAL_LAKE_GRAPHQL_ONLY_INSTANCE) }
    private val fallbackLake by lazy { Lake(sessionStore, LakeCoreMetadata.MIGRATING_LAKE_GRAPHQL_INSTANCE) }

    override fun getName() = "TWLiveAvatarModule"

    /**
     * Uses the core from the session's lake holders rather than primaryLake; the result handed to
     * the callback settles the promise.
     */
    override fun initializeLake(promise: Promise) {
        LakeHolders
            .from(sessionStore)
            .core
            .initializeLake {
                resolveResult(it, promise)
            }
    }

    /**
     * type is truncated by toInt before matching, so 2.0 and 2.9 both select the type whose value
     * is 2; no match rejects with INVALID_AVATAR_TYPE.
     */
    override fun fetchAvatarModel(type: Double, uri: String, cacheKey: String, promise: Promise) {
        for (avatarType in LiveAvatarType.values()) {
            if (avatarType.value == type.toInt()) {
                // Reading the lazy property initializes the lake instance
                primaryLake
                // The promise is settled with whatever LakeErrors builds for this operation name,
                // rejected or resolved as resolveResult decides.
                resolveResult(LakeErrors.forOperation("fetchAvatarModel"), promise)
                return
            }
        }
        promise.reject("INVALID_AVATAR_TYPE", "Invalid avatar type: ${type.toInt()}")
    }

    override fun fetchAvatarModelForIdentifier(url: String?, promise: Promise) {
        primaryLake
        resolveResult(LakeErrors.forOperation("fetchDeferredAvatar"), promise)
    }

    /**
     * Always resolves false once the lake is built, whatever the uri.
     */
    override fun isAvatarCached(uri: String, promise: Promise) {
        primaryLake
        resolveResult(LakeResult.Success(false), promise)
    }

    /**
     * The task gets this module and the promise and is left to settle it; nothing is resolved
     * here.
     */
    override fun prefetchMheWorld(mheWorld: String, promise: Promise) {
        launchTask(PrefetchMheWorldTask(this, promise, mheWorld))
    }

    override fun preloadMheWorld(uri: String, cacheKey: String?, promise: Promise) {
        launchTask(PreloadMheWorldTask(this, promise, uri, cacheKey))
    }

    /**
     * Same integer matching as fetchAvatarModel; a known type resolves with Unit, which
     * resolveResult turns into null for JavaScript.
     */
    override fun shutdown(type: Double, triggeredFrom: String, promise: Promise) {
        for (shutdownType in ShutdownType.values()) {
            if (shutdownType.value == type.toInt()) {
                primaryLake
                resolveResult(LakeResult.Success(Unit), promise)
                return
            }
        }
        promise.reject("INVALID_SHUTDOWN_TYPE", "Invalid shutdown type: ${type.toInt()}")
    }

    /**
     * Only type is validated; a match builds the lake and settles with the result for
     * storeDeferredAvatarSource, otherwise the promise rejects with INVALID_AVATAR_TYPE.
     */
    override fun storeURLAndCacheKeyForDeferredFetch(uri: String?, type: Double, cacheKey: String, identifier: String, promise: Promise) {
        for (avatarType in LiveAvatarType.values()) {
            if (avatarType.value == type.toInt()) {
                primaryLake
                resolveResult(LakeErrors.forOperation("storeDeferredAvatarSource"), promise)
                return
            }
        }
        promise.reject("INVALID_AVATAR_TYPE", "Invalid avatar type: ${type.toInt()}")
    }

    override fun fetchAnimations(animationOptions: ReadableArray, promise: Promise) {
        // Entries that are not maps, lack uri, or have a missing or blank animationName are
        // skipped, and a blank cacheKey becomes null. For [{uri a, animationName " "}, {uri b,
        // animationName walk, cacheKey ""}] one request remains: b, walk, null cacheKey.
        val requests = buildList {
            repeat(animationOptions.size()) { index ->
                val destructured = animationOptions.getMap(index)?.let { item ->
                    val uri = item.getString("uri") ?: return@let null
                    val animationName = item.getString("animationName")
                        ?.takeIf { it.isNotBlank() } ?: return@let null
                    val cacheKey = item.getString("cacheKey")?.takeIf { it.isNotBlank() }
                    AnimationRequest(
                        uri = uri,
                        animationName = animationName,
                        cacheKey = cacheKey
                    )
                } ?: return@repeat
                add(destructured)
            }
        }
        // With no valid entries the promise resolves null without building the lake.
        if (requests.isEmpty()) {
            promise.resolve(null)
            return
        }
        primaryLake
        resolveResult(LakeErrors.forOperation("fetchAnimations"), promise)
    }

    companion object {
        @JvmStatic
        fun <T> resolveResult(result: LakeResult<out T>, promise: Promise) {
            // Errors reject with a code mapped from their error type plus their message;
            // Success(Unit) resolves null instead of the Unit object, and other values pass
            // through.
            when (result) {
                is LakeResult.Error -> promise.reject(result.error.errorType.asLakeErrorCode(), result.error.message)
                is LakeResult.Success -> promise.resolve(result.value.takeUnless { it is Unit })
            }
        }
    }
}
