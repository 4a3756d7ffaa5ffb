/*
 * Requests the age signal from Google Play's AgeSignalsManager and converts it to the shared
 * AgeSignal model. A successful response has its status mapped to an AgeCategory and is then
 * passed through applyAgeRangeOverride, which can replace category and bounds with flag-configured
 * values. On failure the exception is translated to a FailureStatus. When the service flag is
 * enabled, the failure instead becomes a success carrying an override-built fallback signal.
 * useMockFlags switches every flag lookup from the xstack_youth_age_range_service keys to the
 * mock_-prefixed keys in xstack_os_age_existing_user_service.
 */
package com.facebook.age.strategy

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import common.AgeCategory
import common.AgeRangeCodes
import common.AgeSignal
import common.AgeSignalFailure
import common.AgeSignalOutcome
import common.AgeSignalSuccess
import common.AgeStrategy
import common.FailureStatus
import common.FeatureFlags

public class GoogleSystemStrategy(
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val useMockFlags: Boolean,
) : AgeStrategy {
    /**
     * The manager is created from the context on the first getAgeSignal call, not at construction.
     * LazyThreadSafetyMode.NONE means no lock guards that creation.
     */
    private val ageSignalsManager: Lazy<AgeSignalsManager> =
        lazy(LazyThreadSafetyMode.NONE) { AgeSignalsManagerFactory.create(context) }

    @Suppress("UNUSED_VARIABLE")
    override suspend fun getAgeSignal(): AgeSignalOutcome =
        try {
            val playCoreRequest =
                AgeSignalsRequest
                    .builder()
                    .build()
            // await suspends on the Play Task. A failed task rethrows its exception into the catch
            // below.
            val result = ageSignalsManager.value.requestAgeSignals(playCoreRequest).await()

            // Map result to our outcome; a missing status counts as 4
            val mappedStatus =
                when (result.userStatus ?: 4) {
                    0 -> AgeCategory.STATUS_0

                    1 -> AgeCategory.STATUS_1

                    2 -> AgeCategory.STATUS_2

                    3 -> AgeCategory.STATUS_3

                    4 -> AgeCategory.UNKNOWN

                    // Any value outside 0 to 5, including negatives, falls to STATUS_OTHER in the
                    // branch below.
                    5 -> AgeCategory.STATUS_5

                    else -> AgeCategory.STATUS_OTHER
                }

            // Bounds and token are copied straight from the response. The date is stored as its
            // toString form, or null when absent.
            val baseSignal =
                AgeSignal(
                    ageCategory = mappedStatus,
                    upperBound = result.ageUpperBound,
                    lowerBound = result.ageLowerBound,
                    effectiveDate = result.date?.toString(),
                    token = result.token,
                    providerIdentifier = "google",
                )
            // Even a real Google result has its category and bounds replaced by flag values
            // whenever the override flag is on.
            val overriddenSignal = baseSignal.applyAgeRangeOverride()

            AgeSignalSuccess(overriddenSignal)
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is never reported as a failure status.
            if (e is CancellationException) throw e
            // Only ApiException carries a status code. Every other exception uses -100.
            val errorCode = if (e is ApiException) e.statusCode else -100
            // The first FailureStatus whose ordinal-derived code equals errorCode is chosen. For
            // example, -3 matches the constant at ordinal 2, and -100 matches ordinal 10 if the
            // enum has that many. Ordinal 0 and ordinals above 10 all map to -1, so -1 picks
            // ordinal 0. An unmatched code such as -50 falls back to INTERNAL_ERROR.
            val mappedStatus =
                FailureStatus.values().firstOrNull { status ->
                    // Error code belonging to each status, by declaration order
                    val statusCode =
                        when (status.ordinal) {
                            1 -> -2
                            2 -> -3
                            3 -> -4
                            4 -> -5
                            5 -> -6
                            6 -> -7
                            7 -> -8
                            8 -> -9
                            9 -> -10
                            10 -> -100
                            else -> -1
                        }
                    statusCode == errorCode
                } ?: FailureStatus.INTERNAL_ERROR

            // A flag read that throws counts as disabled, so mappedStatus is returned as a
            // failure.
            val serviceEnabled =
                try {
                    featureFlags.getBoolean(
                        if (useMockFlags) {
                            "xstack_os_age_existing_user_service"
                        } else {
                            "xstack_youth_age_range_service"
                        },
                        if (useMockFlags) "mock_enabled" else "enabled",
                        false,
                    )
                } catch (_: Exception) {
                    false
                }

            // With the flag on, the mapped failure is dropped. An UNKNOWN placeholder, rewritten
            // by applyAgeRangeOverride, is returned as a success.
            if (serviceEnabled) {
                val fallbackSignal =
                    AgeSignal(
                        ageCategory = AgeCategory.UNKNOWN,
                        upperBound = null,
                        lowerBound = null,
                        effectiveDate = null,
                        token = null,
                        providerIdentifier = "google",
                    ).applyAgeRangeOverride()
                AgeSignalSuccess(fallbackSignal)
            } else {
                AgeSignalFailure(mappedStatus)
            }
        }

    @Suppress("DetektWhenOmitter")
    private fun AgeSignal.applyAgeRangeOverride(): AgeSignal {
        try {
            // Mock mode reads a separate flag group, and each key below also takes a mock_ prefix.
            val flagGroup =
                if (useMockFlags) {
                    "xstack_os_age_existing_user_service"
                } else {
                    "xstack_youth_age_range_service"
                }
            val enabledKey = if (useMockFlags) "mock_enabled" else "enabled"
            val enabled = featureFlags.getBoolean(flagGroup, enabledKey, false)
            // When the override is disabled, the receiver is returned untouched.
            if (!enabled) return this

            val ageRangeTypeKey =
                if (useMockFlags) "mock_age_range_type" else "age_range_type"
            val ageCategoryString =
                featureFlags.getString(
                    flagGroup,
                    ageRangeTypeKey,
                    "UNKNOWN",
                )

            val upperBoundKey = if (useMockFlags) "mock_age_upper_bound" else "age_upper_bound"
            // -1, the getLong default, becomes null. A stored 12 gives 12, while -1 leaves the
            // bound unset.
            val upperBound =
                featureFlags
                    .getLong(
                        flagGroup,
                        upperBoundKey,
                        -1L,
                    ).let { if (it == -1L) null else it.toInt() }

            val lowerBoundKey = if (useMockFlags) "mock_age_lower_bound" else "age_lower_bound"
            val lowerBound =
                featureFlags
                    .getLong(
                        flagGroup,
                        lowerBoundKey,
                        -1L,
                    ).let { if (it == -1L) null else it.toInt() }

            val overrideAgeCategory =
                try {
                    // Names that fromName rejects with IllegalArgumentException become UNKNOWN.
                    // Other exceptions reach the outer catch and return the receiver unchanged.
                    AgeRangeCodes.fromName(ageCategoryString)
                } catch (_: IllegalArgumentException) {
                    AgeCategory.UNKNOWN
                }

            // The receiver's token and effectiveDate are both kept. By contrast, the Amazon
            // override clears the token.
            return AgeSignal(
                ageCategory = overrideAgeCategory,
                upperBound = upperBound,
                lowerBound = lowerBound,
                effectiveDate = this.effectiveDate,
                token = token,
                providerIdentifier = "google",
            )
        } catch (_: Exception) {
            return this
        }
    }
}
