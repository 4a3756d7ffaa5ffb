/*
 * Wraps a native static-preview library behind one process-wide instance guarded by a coroutine
 * mutex. getInstance loads the native library on first use and builds the instance, and later
 * calls return that same instance. initialize is the only place mHybridData is set: it builds the
 * config params, creates the native peer through initHybrid, then registers the callback that
 * native code uses to report image URLs and loading state. close releases the native peer, while
 * clearInstance also drops the shared reference so the next getInstance builds a new manager.
 */
package com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.staticpreview

import X.CaskLocations
import X.EngineType
import X.ErrorFactory
import X.NativeLibraryLoader
import X.UserSessionProvider

import com.facebook.fbavatar.cdsavatareditor.liveediting.common.react.ui.staticpreview.model.AvatarStaticPreviewJNIParams
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStrip
import com.facebook.jni.annotations.DoNotStripAny
import com.facebook.storage.cask.fbapps.FBCask
import com.facebook.tigon.iface.TigonServiceHolder

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton for communication with the static preview C++ library.
 */
@DoNotStripAny
class AvatarStaticPreviewJNIManager private constructor(
    private val tigonServiceHolder: TigonServiceHolder,
    private val edgeToken: String = "",
    private val revisionId: String = "",
) {
  /**
   * Native peer handle. It stays uninitialized until initialize runs, which is why close checks
   * isInitialized before resetting it.
   */
  @DoNotStrip lateinit var mHybridData: HybridData

  /**
   * Builds the params for initHybrid: the disk cache base path is the current session's
   * STATIC_PREVIEW cask directory, created if absent, and the other fields are fixed values plus
   * the token and revision id given to getInstance.
   */
  private fun getFranzPreviewConfigParams(): AvatarStaticPreviewJNIParams {
    ErrorFactory.getService(EngineType.PRELOADED_SERVICE)

    // Ensure the cask directory exists before handing its path to native code.
    val endpointSession = UserSessionProvider.currentSession()
    val endpointDir =
        (ErrorFactory.getService(EngineType.FB_CASK) as FBCask)
            .getStorageDir(CaskLocations.STATIC_PREVIEW, endpointSession)
    endpointDir.mkdirs()
    endpointDir.canonicalPath
    endpointDir.path

    val cacheSession = UserSessionProvider.currentSession()
    val cacheDir =
        (ErrorFactory.getService(EngineType.FB_CASK) as FBCask)
            .getStorageDir(CaskLocations.STATIC_PREVIEW, cacheSession)
    cacheDir.mkdirs()
    cacheDir.canonicalPath
    val diskCachePath = cacheDir.path
    return AvatarStaticPreviewJNIParams(
        basePath = diskCachePath,
        enablePersistentCache = true,
        scope = "avatar_editor",
        clientId = "TWILIGHT_EDITOR",
        revisionId = revisionId,
        enableDirectToEdge = true,
        token = edgeToken)
  }

  external fun setImageUrlCallback(callback: ImageUrlCallback)

  external fun setZoom(zoomLevelName: String)

  external fun prefetchRendersForAvatarConfigs(configs: List<String>)

  external fun fetchData(
      initialIndex: Int,
      desiredNumberImages: Int,
      jsonAvatarConfig: String
  ): String

  external fun setAvatarConfig(jsonAvatarConfig: String)

  /**
   * Resets the native peer but keeps the shared instance reference, and does nothing if initialize
   * never ran.
   */
  fun close() {
    if (::mHybridData.isInitialized) {
      mHybridData.resetNative()
    }
  }

  interface ImageUrlCallback {

    @DoNotStrip fun onTopImageUrl(url: String)

    @DoNotStrip fun onBottomImageUrl(url: String)

    @DoNotStrip fun onLoading(isLoading: Boolean)
  }

  /**
   * The peer must exist before the callback is registered, so initHybrid runs first.
   */
  fun initialize(imageUrlCallback: ImageUrlCallback) {
    mHybridData = initHybrid(tigonServiceHolder, getFranzPreviewConfigParams())
    setImageUrlCallback(imageUrlCallback)
  }

  companion object {
    private const val TAG = "AvatarStaticPreviewJNIManager"
    private val instanceMutex = Mutex()
    /**
     * Read and written only while instanceMutex is held.
     */
    private var instance: AvatarStaticPreviewJNIManager? = null

    @JvmStatic
    external fun initHybrid(
        tigonServiceHolder: TigonServiceHolder,
        avatarStaticPreviewJNIParams: AvatarStaticPreviewJNIParams
    ): HybridData

    suspend fun getInstance(
        tigonServiceHolder: TigonServiceHolder,
        edgeToken: String,
        revisionId: String
    ): AvatarStaticPreviewJNIManager {
      instanceMutex.withLock {
        if (instance == null) {
          // The native library is loaded only before the first instance is created.
          NativeLibraryLoader.loadLibrary("avatar_static_preview_jni")
        }
        // Once an instance exists, the arguments are not used, so a second call with a different
        // edgeToken still gets the first call's token.
        return instance
            ?: AvatarStaticPreviewJNIManager(
                    tigonServiceHolder = tigonServiceHolder,
                    edgeToken = edgeToken,
                    revisionId = revisionId)
                .also { instance = it }
      }
    }
  }

  /**
   * Holds the same mutex as getInstance, so no getInstance call can return the instance while it
   * is being cleared. It reads mHybridData without an isInitialized check, so initialize must have
   * run first.
   */
  suspend fun clearInstance() {
    instanceMutex.withLock {
      mHybridData.resetNative()
      instance = null
    }
  }
}
