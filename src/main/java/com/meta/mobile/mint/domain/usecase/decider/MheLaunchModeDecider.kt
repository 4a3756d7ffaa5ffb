/*
 * Decides how the native experience should launch and returns it as a LaunchModeDecision.
 * awaitInFlightStartupDecision first reuses a decision the repository already holds. Otherwise it
 * waits, within one 10-second budget, for the first startup outcome and, on success, for
 * initialization to finish. It then maps a timeout, a failure or a success to a decision. Every
 * path ends in createDecision, which also handles the extra check for an ABSENT gate.
 */
package com.meta.mobile.mint.domain.usecase.decider

import X.Checks
import X.ConstantsHolder
import X.FeatureGate
import X.LaunchMode
import X.LaunchModeCode
import X.LaunchModeDecision
import X.LaunchModeReason
import X.LazyBindings
import X.LazyFactory
import X.Logger
import X.StartupFailureReasons
import X.StartupOutcome
import X.describe
import com.facebook.ultralight.Inject
import com.meta.mobile.mint.data.gating.MintGating
import com.meta.mobile.mint.domain.repository.analytics.MintDecisionLogger
import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class MheLaunchModeDecider
    @Inject
    constructor() {

        private val mheNativeRepository: MheNativeRepository by LazyBindings.bind(ConstantsHolder.MHE_NATIVE_REPOSITORY)
        private val mintGating: MintGating by LazyFactory.create(ConstantsHolder.MINT_GATING)
        private val decisionLogger: MintDecisionLogger by LazyFactory.create(ConstantsHolder.DECISION_LOGGER)

        suspend fun awaitInFlightStartupDecision(
            minimumCapabilities: LaunchMode,
            disableReason: String?,
        ): LaunchModeDecision {
            // An existing in-flight decision short-circuits all waiting and is reported with gate
            // PRESENT and no disable reason.
            val permanentDecision = mheNativeRepository.inFlightDecision()
            if (permanentDecision != null) {
                return createDecision(permanentDecision, FeatureGate.PRESENT, null)
            }

            val finalState =
                withTimeoutOrNull(NATIVE_SUPPORTED_TIMEOUT_MILI_SECOND) {
                    // Suspends until the outcome flow emits a non-null value, so null emissions
                    // are skipped.
                    val outcome = mheNativeRepository.startupOutcomes().first { it != null }
                    // A failure is returned at once, with no wait for initialization.
                    if (outcome is StartupOutcome.Failure) {
                        return@withTimeoutOrNull outcome
                    }

                    // Rechecks every 10 ms; if initialization never completes, only the
                    // surrounding timeout ends this loop.
                    while (!mheNativeRepository.isInitialized()) {
                        delay(CHECK_INITIALIZATION_INTERVAL_MILI_SECOND)
                    }

                    outcome
                }

            // null means the budget ran out, which maps to NATIVE_INIT_TIMEOUT; any non-failure
            // outcome goes on to decideWithoutStartup.
            return when (finalState) {
                null -> {
                    createDecision(
                        LaunchModeReason(LaunchModeCode.NATIVE_INIT_TIMEOUT, "native_init_timeout"),
                        FeatureGate.PRESENT,
                        null,
                    )
                }

                is StartupOutcome.Failure -> {
                    decideOnNativeFailure(finalState)
                }

                else -> {
                    decideWithoutStartup(minimumCapabilities, null)
                }
            }
        }

        private fun decideWithoutStartup(
            minimumCapabilities: LaunchMode,
            isNativeExperienceEnabled: Boolean?,
        ): LaunchModeDecision {
            // Fires only when the flag is explicitly false; the null passed from
            // awaitInFlightStartupDecision never takes this branch.
            if (minimumCapabilities != LaunchMode.NATIVE && isNativeExperienceEnabled == false) {
                return createDecision(
                    LaunchModeReason(LaunchModeCode.NATIVE_EXPERIENCE_DISABLED, "native_experience_disabled"),
                    FeatureGate.PRESENT,
                    null,
                )
            }

            // Resolves the gating binding.
            mintGating

            // A cached decision takes precedence; without one, the result falls back to NATIVE
            // with gate ABSENT.
            val rollbackDecision = mheNativeRepository.cachedDecision(disableReason = null)
            return if (rollbackDecision != null) {
                createDecision(rollbackDecision, FeatureGate.PRESENT, null)
            } else {
                createDecision(
                    LaunchModeReason(LaunchModeCode.NATIVE, "native"),
                    FeatureGate.ABSENT,
                    null,
                )
            }
        }

        private fun decideOnNativeFailure(
            failure: StartupOutcome.Failure,
        ): LaunchModeDecision {
            // When the failure has no cause, this is null, and it is later passed on as the
            // decision's disableReason.
            val eventData = failure.cause?.describe()
            Logger.error(TAG, "Native startup failed: reason=${failure.reason}, cause=$eventData")

            val requestedGate = FeatureGate.PRESENT
            val launchDecision =
                when (failure.reason) {
                    StartupFailureReasons.CELL_DOWNLOAD_FAILED ->
                        LaunchModeCode.NATIVE_CELL_DOWNLOAD_FAILED
                    StartupFailureReasons.ENGINE_ENVIRONMENT_FAILED,
                    StartupFailureReasons.ENGINE_SERVER_START_FAILED,
                    StartupFailureReasons.ENGINE_READY_FAILED,
                    StartupFailureReasons.kEngineFatal,
                    ->
                        LaunchModeCode.NATIVE_ENGINE_FAILED
                    StartupFailureReasons.UNKNOWN ->
                        LaunchModeCode.NATIVE_FAILED_UNKNOWN
                }

            // The reason text is the lowercase enum name; for example, CELL_DOWNLOAD_FAILED
            // becomes "cell_download_failed".
            return createDecision(
                LaunchModeReason(launchDecision, failure.reason.name.lowercase()),
                requestedGate,
                eventData,
            )
        }

        private fun createDecision(
            details: LaunchModeReason,
            requestedGate: FeatureGate,
            disablerReason: String?,
        ): LaunchModeDecision {
            // Only the ABSENT fallback in decideWithoutStartup reaches this check, which passes
            // the reason text with "; min_version_gate=absent" appended.
            if (requestedGate == FeatureGate.ABSENT) {
                Checks.checkNotNull("${details.reason}; min_version_gate=${requestedGate.name.lowercase()}", 1)
            }

            // Resolves the logger binding.
            decisionLogger

            // Copies the gate, the reason and the mode from details; disablerReason becomes
            // disableReason.
            return LaunchModeDecision(
                minVersionGate = requestedGate,
                reason = details.reason,
                mode = details.mode,
                disableReason = disablerReason,
            )
        }

        companion object {
            private const val TAG = "MheLaunchModeDecider"
            private const val NATIVE_SUPPORTED_TIMEOUT_MILI_SECOND = 10000L
            private const val CHECK_INITIALIZATION_INTERVAL_MILI_SECOND = 10L
        }
    }
