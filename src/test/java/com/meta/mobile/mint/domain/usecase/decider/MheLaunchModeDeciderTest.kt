package com.meta.mobile.mint.domain.usecase.decider

import X.FeatureGate
import X.LaunchMode
import X.ServiceKey
import X.ServiceLocator
import X.StartupFailureReasons
import X.StartupOutcome
import com.meta.mobile.mint.data.MheEngineStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class MheLaunchModeDeciderTest {
  private val decider = ServiceLocator.resolve(ServiceKey.LAUNCH_MODE_DECIDER) as MheLaunchModeDecider

  @After
  fun resetEngine() {
    MheEngineStandIn.outcome.value = null
    MheEngineStandIn.initialized = false
  }

  @Test
  fun aFailedNativeStartUpFallsBackToCloudWithItsReason() = runBlocking {
    MheEngineStandIn.outcome.value =
        StartupOutcome.Failure(StartupFailureReasons.ENGINE_READY_FAILED, IllegalStateException("no gpu"))

    val decision = decider.awaitInFlightStartupDecision(LaunchMode.CLOUD, null)

    assertEquals(LaunchMode.CLOUD, decision.mode)
    assertEquals("engine_ready_failed", decision.reason)
    assertEquals(FeatureGate.PRESENT, decision.minVersionGate)
    assertEquals("IllegalStateException: no gpu", decision.disableReason)
  }

  @Test
  fun aStartedEngineLaunchesNativeOnceInitialized() = runBlocking {
    MheEngineStandIn.outcome.value = StartupOutcome.Success
    Thread { Thread.sleep(50); MheEngineStandIn.initialized = true }.start()

    val decision = decider.awaitInFlightStartupDecision(LaunchMode.CLOUD, null)

    assertEquals(LaunchMode.NATIVE, decision.mode)
    assertEquals("native", decision.reason)
    assertEquals(FeatureGate.ABSENT, decision.minVersionGate)
  }
}
