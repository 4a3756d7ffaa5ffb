package com.meta.mobile.mint.domain.repository.mhenative

import X.EngineState
import X.LaunchModeReason
import X.StartupOutcome
import android.app.Activity
import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The native engine: a world run on the device. */
interface MheNativeRepository {
  fun isSupported(): Boolean

  fun isInitialized(): Boolean

  fun initialize(activity: Activity): Result<Unit>

  fun start(activity: Activity): Result<Unit>

  /** The launch mode a start-up under way has already settled on, if any. */
  fun inFlightDecision(): LaunchModeReason?

  /** The start-up's outcome: null until it ends. */
  fun startupOutcomes(): Flow<StartupOutcome?>

  /** A launch mode kept from an earlier decision, if any. */
  fun cachedDecision(disableReason: String?): LaunchModeReason?

  fun stateFlow(): StateFlow<EngineState>

  /** The view the engine draws the world in. */
  fun createView(context: Context): View
}
