package com.facebook.age.strategy

import android.content.Context
import common.AgeCategory
import common.AgeSignalFailure
import common.AgeSignalOutcome
import common.AgeSignalSuccess
import common.FailureStatus
import common.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class AgeStrategyTest {
  private class Flags(private val values: Map<String, Any>) : FeatureFlags {
    override fun getBoolean(group: String, key: String, default: Boolean) =
        values["$group/$key"] as Boolean? ?: default

    override fun getString(group: String, key: String, default: String) =
        values["$group/$key"] as String? ?: default

    override fun getLong(group: String, key: String, default: Long) =
        values["$group/$key"] as Long? ?: default
  }

  private val context: Context = RuntimeEnvironment.getApplication()

  @Test
  fun withoutThePlayStoreTheGoogleStrategyFailsWithItsErrorCode() = runBlocking {
    val outcome = GoogleSystemStrategy(context, Flags(emptyMap()), false).getAgeSignal()

    // Play Store not found (-2) is the second status in declaration order.
    assertEquals(AgeSignalFailure(FailureStatus.STATUS_1), outcome)
  }

  @Test
  fun withTheServiceFlagAFailureBecomesTheConfiguredRange() = runBlocking {
    val group = "xstack_os_age_existing_user_service"
    val flags =
        Flags(
            mapOf(
                "$group/mock_enabled" to true,
                "$group/mock_age_range_type" to "STATUS_3",
                "$group/mock_age_lower_bound" to 13L,
                "$group/mock_age_upper_bound" to -1L))

    val outcome = GoogleSystemStrategy(context, flags, true).getAgeSignal() as AgeSignalSuccess

    assertEquals(AgeCategory.STATUS_3, outcome.signal.ageCategory)
    assertEquals(13, outcome.signal.lowerBound)
    assertEquals(null, outcome.signal.upperBound)
    assertEquals("google", outcome.signal.providerIdentifier)
  }

  private class Provider(flags: FeatureFlags, private val answer: suspend () -> AgeSignalOutcome) :
      BaseAmazonStrategy(RuntimeEnvironment.getApplication(), flags) {
    override suspend fun fetchAgeSignal(): AgeSignalOutcome = answer()
  }

  @Test
  fun aProviderThatRefusesOrDoesNotAnswerInTimeFails() = runBlocking {
    val refused = Provider(Flags(emptyMap())) { throw SecurityException("no permission") }
    assertEquals(AgeSignalFailure(FailureStatus.STATUS_1), refused.getAgeSignal())

    val silent =
        Provider(Flags(emptyMap())) {
          delay(60_000)
          AgeSignalFailure(FailureStatus.INTERNAL_ERROR)
        }
    assertEquals(AgeSignalFailure(FailureStatus.TIMEOUT), silent.getAgeSignal())
  }
}
