/*
 * Checks that the engine provided for MHE_NATIVE_ENGINE is supported, initializes it with the
 * activity, then starts it, stopping at the first failing step. An engine that is already
 * initialized returns success at once, so start is not called again.
 */
package com.meta.mobile.mint.domain.usecase

import X.EngineHolder
import X.EngineType
import X.ErrorFactory
import X.ErrorLogger
import X.LazyProvider
import X.Logger
import X.MheEngine
import X.engineOf
import android.app.Activity
import com.facebook.ultralight.Inject

/**
 * Use case for starting up the MHE native engine.
 */
class StartUpMheNativeUseCase @Inject constructor() {

    @JvmField
    val engineHolder: EngineHolder = LazyProvider.provide(EngineType.MHE_NATIVE_ENGINE)

    /**
     * Start up the MHE native engine.
     */
    suspend fun start(activity: Activity): Result<Unit> {
        if (!engineHolder.lazyEngine.get().isSupported()) {
            Logger.warn("StartUpMheNativeUseCase", "MHE Native is not supported on this device.")
            return Result.failure(ErrorFactory.create("MHE Native is not supported"))
        }
        // This use case is responsible for initializing and starting the engine.
        if (engineHolder.lazyEngine.get().isInitialized()) return Result.success(Unit)

        val initMheResult =
            engineHolder.lazyEngine.get().initialize(activity)
        // Inside run, message is the exception's own message, and the failed init Result is
        // returned unchanged.
        initMheResult.exceptionOrNull()?.run {
            ErrorLogger.logError("Failed to initialize MHE Native engine. ", message, "StartUpMheNativeUseCase")
            return initMheResult
        }

        // Reached only after initialize succeeded; start is called through engineOf, not
        // lazyEngine.
        val startResult = engineHolder.engineOf<MheEngine>().start(activity)
        startResult.exceptionOrNull()?.run {
            ErrorLogger.logError("Failed to start MHE Native engine. ", message, "StartUpMheNativeUseCase")
            return startResult
        }

        return Result.success(Unit)
    }

}
