/*
 * A process-wide singleton that registers a native presence dependency provider at most once. The
 * provider is built from a session's RequestStream client, a scheduled executor, the dependency
 * factory's provider, an optional name and a verbose-logging flag. getInstance creates the holder
 * lazily with double-checked locking. Construction calls the native initHybrid, which relies on
 * the companion having loaded presence-dependency-provider-jni first. The session stored by
 * registerDependencyProvider is later reused by createFreshClient.
 */
package com.lorletix.presence

import X.CollectionUtils
import X.DependencyFactory
import X.Injector
import X.Logger
import X.NativeLibraryLoader
import X.ServiceIds
import X.SessionContextProvider
import X.SessionInjector
import com.facebook.auth.usersession.FbUserSession
import com.facebook.jni.HybridData
import com.facebook.jni.annotations.DoNotStripAny
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.realtime.requeststream.DGWRequestStreamClient
import java.util.concurrent.ScheduledExecutorService

@DoNotStripAny
class OCRichPresenceDependencyProviderHolder private constructor() {
  /**
   * Runs during construction, so the companion's library load has already happened by this point.
   */
  private val hybridData: HybridData = initHybrid()
  /**
   * Written inside the synchronized registration method but read without a lock by
   * isProviderRegistered, so this field must stay volatile.
   */
  @Volatile
  private var providerRegistered: Boolean = false
  /**
   * Read without a lock by createFreshClient. It stays null until a registration attempt reaches
   * the assignment inside registerDependencyProvider.
   */
  @Volatile
  private var fbUserSession: FbUserSession? = null

  // Reads the verbose logging flag from MobileConfig, defaulting to false if the read fails.
  private fun isVerboseLoggingEnabled(fbUserSession: FbUserSession): Boolean {
    return try {
      // The read uses the context from SessionContextProvider. The catch covers every Throwable,
      // including Errors, so a failed read never stops registration.
      MobileConfigUnsafeContext.getBoolean(
          SessionContextProvider.getContext(), 36315808208724617L)
    } catch (t: Throwable) {
      Logger.warn(TAG, "Failed to read rpm_verbose_logging_enabled from MobileConfig, defaulting to false", t)
      false
    }
  }

  private external fun initHybrid(): HybridData

  /**
   * Calls are serialized, so only one thread can pass the check and register at a time.
   */
  @Synchronized
  fun registerDependencyProvider(fbUserSession: FbUserSession, name: String? = null) {
    // Once registration has succeeded, later calls do nothing, even if they pass a different
    // session or name.
    if (!providerRegistered) {
      try {
        // The session is stored before the steps that can fail. After a failed attempt,
        // createFreshClient can still use this session.
        this.fbUserSession = fbUserSession
        val requestStreamClient =
            SessionInjector.getFromSession(
                fbUserSession, ServiceIds.REQUEST_STREAM_CLIENT) as DGWRequestStreamClient
        val executor =
          Injector.unwrap(
              Ultralight.lazy(ServiceIds.SCHEDULED_EXECUTOR, null)) as ScheduledExecutorService
        val provider =
            (com.facebook.inject.Ultralight.getInstance(ServiceIds.DEPENDENCY_FACTORY, null) as DependencyFactory).provider
        // The verbose-logging flag is read once here and handed to native code. Later config
        // changes do not reach the provider that was already registered.
        nativeRegisterDependencyProvider(requestStreamClient, executor, provider, name, isVerboseLoggingEnabled(fbUserSession))
        // Set only after the native call returns, so a failure leaves the flag false and the next
        // call tries again.
        providerRegistered = true
      } catch (exception: Exception) {
        Logger.error(TAG, "Failed to register OCRichPresence dependency provider", exception)
        // Covers failures such as a cast or lookup error. The exception is logged and rethrown
        // wrapped in a runtime exception, and registration stays undone.
        throw CollectionUtils.runtimeException("Failed to register OCRichPresence dependency provider", exception)
      }
    }
  }

  fun createFreshClient(): DGWRequestStreamClient? {
    // Copies the volatile field once, so the null check and the lookup see the same session.
    val sessionForClient = fbUserSession
    if (sessionForClient == null) {
      Logger.warn(TAG, "Cannot create fresh client: fbUserSession not available")
      return null
    }
    return try {
      // Fetches a new client from the stored session on each call. Lookup failures are logged and
      // return null instead of throwing.
      SessionInjector.getFromSession(
          sessionForClient, ServiceIds.REQUEST_STREAM_CLIENT) as DGWRequestStreamClient
    } catch (e: Exception) {
      Logger.error(TAG, "Failed to create fresh RequestStream client", e)
      null
    }
  }

  fun isProviderRegistered(): Boolean {
    return providerRegistered
  }

  companion object {
    private const val TAG = "OCRichPresenceDependencyProviderHolder"

    @Volatile
    private var instance: OCRichPresenceDependencyProviderHolder? = null

    @JvmStatic
    fun getInstance(): OCRichPresenceDependencyProviderHolder {
       var result = instance
      // The fast path skips the lock once an instance exists.
      if (result == null) {
        synchronized(OCRichPresenceDependencyProviderHolder::class.java) {
          // Reads the field again under the lock, so two threads that both saw null still create
          // only one holder.
          result = instance
          if (result == null) {
            result = OCRichPresenceDependencyProviderHolder()
           instance = result
          }
        }
      }
      // result is non-null here on both paths, because it was either read as non-null or just
      // assigned.
      return result!!
    }

    @JvmStatic
    private external fun nativeRegisterDependencyProvider(requestStreamClient: Any, executor: Any, provider: Any, name: String?, verboseLoggingEnabled: Boolean)

    init {
      NativeLibraryLoader.loadLibrary("presence-dependency-provider-jni")
    }
  }
}
