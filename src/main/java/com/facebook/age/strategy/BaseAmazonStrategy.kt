/*
 * Wraps a provider-specific age lookup in a shared five-second timeout and failure policy.
 * Subclasses supply only fetchAgeSignal, and getAgeSignal always routes through queryAgeSignal,
 * which runs the fetch under withTimeout and maps exceptions to a FailureStatus. When the
 * xstack_youth_age_range_service enabled flag is on, a failed fetch becomes a success whose
 * category and bounds come from that flag group through applyServiceOverride. A successful fetch
 * is returned unchanged, with no override.
 */
package com.facebook.age.strategy

import android.content.Context
import common.AgeCategory
import common.AgeRangeCodes
import common.AgeSignal
import common.AgeSignalFailure
import common.AgeSignalOutcome
import common.AgeSignalSuccess
import common.AgeStrategy
import common.FailureStatus
import common.FeatureFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * This is a base strategy for strategies that use a provider models like the Amazon computing the AgeSignal (AgeRanges, AgeCategory, Age signal dates etc).
 */
public abstract class BaseAmazonStrategy(protected val context: Context, protected val featureFlags: FeatureFlags,) :
    AgeStrategy {
    /**
     * Final, so no subclass can bypass the timeout and fallback handling in queryAgeSignal.
     */
    final override suspend fun getAgeSignal(): AgeSignalOutcome = queryAgeSignal()

    /** Asks the provider for the age signal; called under the timeout of queryAgeSignal. */
    protected abstract suspend fun fetchAgeSignal(): AgeSignalOutcome

    companion object {
        @Suppress("detekt.ReturnCount")
        internal suspend fun BaseAmazonStrategy.queryAgeSignal(): AgeSignalOutcome {
            // Read service enabled flag before try block so it's available in catch
            val serviceEnabled =
                try {
                    featureFlags.getBoolean(
                        "xstack_youth_age_range_service",
                        "enabled",
                        false,
                    )
                } catch (_: Exception) {
                    false
                }

            try {
                // withTimeout takes milliseconds, so the provider gets five seconds. On expiry it
                // throws TimeoutCancellationException, which is caught below.
                return withTimeout(5000L) { fetchAgeSignal() }
            } catch (e: Exception) {
                // TimeoutCancellationException is a subclass of CancellationException. This check
                // rethrows real coroutine cancellation but lets a timeout go on to be mapped as
                // TIMEOUT.
                if (e is CancellationException && e !is TimeoutCancellationException) throw e
                val failureStatus =
                    when (e) {
                        is SecurityException -> FailureStatus.STATUS_1
                        is TimeoutCancellationException -> FailureStatus.TIMEOUT
                        else -> FailureStatus.INTERNAL_ERROR
                    }

                // With the flag on, failureStatus is discarded. For example, a SecurityException
                // yields AgeSignalSuccess with the flag-configured category instead of
                // AgeSignalFailure(STATUS_1).
                if (serviceEnabled) {
                    val fallbackSignal =
                        applyServiceOverride(
                            AgeSignal(
                                ageCategory = AgeCategory.UNKNOWN,
                                upperBound = null,
                                lowerBound = null,
                                effectiveDate = null,
                                token = null,
                                providerIdentifier = "amazon",
                            ),
                        )
                    return AgeSignalSuccess(fallbackSignal)
                }

                return AgeSignalFailure(failureStatus)
            }
        }

        @Suppress("detekt.MagicNumber")
        private fun BaseAmazonStrategy.applyServiceOverride(signal: AgeSignal): AgeSignal {
            // Any exception while reading flags or building the result returns the input signal
            // unchanged.
            try {
                val enabled =
                    featureFlags.getBoolean(
                        "xstack_youth_age_range_service",
                        "enabled",
                        false,
                    )
                if (!enabled) return signal

                val ageCategoryString =
                    featureFlags.getString(
                        "xstack_youth_age_range_service",
                        "age_range_type",
                        "UNKNOWN",
                    )
                // -1 is the getLong default and is read back as null. A stored 17 becomes 17,
                // while -1 leaves the bound unset.
                val upperBound =
                    featureFlags
                        .getLong(
                            "xstack_youth_age_range_service",
                            "age_upper_bound",
                            -1L,
                        ).let { if (it == -1L) null else it.toInt() }
                val lowerBound =
                    featureFlags
                        .getLong(
                            "xstack_youth_age_range_service",
                            "age_lower_bound",
                            -1L,
                        ).let { if (it == -1L) null else it.toInt() }

                val overrideAgeRange =
                    try {
                        // A name that fromName rejects with IllegalArgumentException becomes
                        // UNKNOWN. Other exceptions reach the outer catch.
                        AgeRangeCodes.fromName(ageCategoryString)
                    } catch (_: IllegalArgumentException) {
                        AgeCategory.UNKNOWN
                    }

                // effectiveDate is kept from the input signal, but the token is always cleared.
                return AgeSignal(
                    ageCategory = overrideAgeRange,
                    upperBound = upperBound,
                    lowerBound = lowerBound,
                    effectiveDate = signal.effectiveDate,
                    token = null,
                    providerIdentifier = "amazon",
                )
            } catch (_: Exception) {
                return signal
            }
        }
    }
}
