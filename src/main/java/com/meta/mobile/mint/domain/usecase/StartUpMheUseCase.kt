/*
 * Brings up the native engine from a suspending call and reports the outcome as a Result. The work
 * runs on the main dispatcher in a fixed order: support check, already-initialized check,
 * initialize, then start. Initialize and start failures are logged and wrapped in distinct
 * exception types, so callers can tell which step failed. The completion callback is sent back to
 * the caller's own coroutine context.
 */
package com.meta.mobile.mint.domain.usecase

import X.ConstantsHolder
import X.LazyBindings
import X.Logger
import X.MessageBuilder
import X.MheNativeInitException
import X.MheNativeStartException
import android.app.Activity
import com.facebook.ultralight.Inject
import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartUpMheUseCase
    @Inject
    constructor() {

        private val mheNativeRepository: MheNativeRepository by LazyBindings.bind(ConstantsHolder.MHE_NATIVE_REPOSITORY)

        suspend fun runNative(
            activity: Activity,
            onInitCompleted: () -> Unit,
        ): Result<Unit> {
            // Captured before switching to Main so that onInitCompleted can later run in the
            // caller's context; it holds the whole context, not only a dispatcher.
            val callerContextDispatcher = coroutineContext

            return withContext(Dispatchers.Main) {
                if (!mheNativeRepository.isSupported()) {
                    Logger.warn(TAG, "MHE Native is not supported on this device.")
                    return@withContext Result.failure(MheNativeInitException("MHE Native is not supported", null))
                }

                // An engine that is already initialized returns success at once, without calling
                // start again.
                if (mheNativeRepository.isInitialized()) {
                    return@withContext Result.success(Unit)
                }

                mheNativeRepository
                    .initialize(activity)
                    .onSuccess {
                        // onSuccess is inline, so this suspending switch is allowed here; start is
                        // not called until the callback has returned.
                        withContext(callerContextDispatcher) {
                            onInitCompleted()
                        }
                    }.onFailure { exception ->
                        MessageBuilder.logError("Failed to initialize MHE Native engine. ", exception.message, TAG)
                        // This non-local return leaves the whole withContext block, so start is
                        // skipped after a failed initialize.
                        return@withContext Result.failure(MheNativeInitException(exception.message, exception))
                    }

                // On success, start's Result is returned unchanged; on failure, its exception is
                // wrapped as MheNativeStartException.
                return@withContext mheNativeRepository
                    .start(activity)
                    .onFailure { exception ->
                        MessageBuilder.logError("Failed to start MHE Native engine. ", exception.message, TAG)
                        return@withContext Result.failure(MheNativeStartException(exception.message, exception))
                    }
            }
        }

        companion object {
            private const val TAG = "StartUpMheUseCase"
        }
    }
