// Stand-in for the world engine (a host not in the tree) behind the app's native and cloud engine repositories: with no engine
// on this host the native engine is unsupported, never starts on its own and keeps no decision; each engine's view is an empty
// view. Only a test's own call sets the start-up outcome or marks the engine initialized.
package com.meta.mobile.mint.data

import X.EngineState
import X.LaunchModeReason
import X.StartupOutcome
import android.app.Activity
import android.content.Context
import android.view.View
import com.meta.mobile.mint.domain.repository.MheCloudRepository
import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository
import kotlinx.coroutines.flow.MutableStateFlow

object MheEngineStandIn : MheNativeRepository, MheCloudRepository {
  @JvmField val outcome = MutableStateFlow<StartupOutcome?>(null)
  @Volatile @JvmField var initialized = false
  private val state = MutableStateFlow<EngineState>(EngineState.Idle)

  override fun isSupported() = false

  override fun isInitialized() = initialized

  override fun initialize(activity: Activity) = Result.failure<Unit>(UnsupportedOperationException("no engine on this host"))

  override fun start(activity: Activity) = Result.failure<Unit>(UnsupportedOperationException("no engine on this host"))

  override fun inFlightDecision(): LaunchModeReason? = null

  override fun startupOutcomes() = outcome

  override fun cachedDecision(disableReason: String?): LaunchModeReason? = null

  override fun stateFlow() = state

  override fun createView(context: Context) = View(context)
}
