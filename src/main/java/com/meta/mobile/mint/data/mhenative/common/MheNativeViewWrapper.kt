/*
 * Wraps a native engine view so callers can watch it through state flows and drive world loading
 * and finishing. Construction publishes a session info map, then builds the view on the main
 * thread and publishes it. It feeds readiness into the view and pipes the view's ready and state
 * flows through gate and transform steps into a state collector. loadWorld records world
 * identifiers, waits for the view, starts the engine from the nearest host Activity if needed,
 * then loads on the main thread. Every lifecycle update in loadWorld leaves a Finished state in
 * place.
 */
package com.meta.mobile.mint.data.mhenative.common

import X.BuildInfo
import X.Cancellable
import X.EngineState
import X.FlowGate
import X.FlowTransform
import X.MheSdk
import X.MheView
import X.MheViewCollector
import X.Logger
import X.ReflectionRegistry
import X.StateCollector
import X.ViewValidator
import X.VersionLazy
import X.WorldParams
import X.awaitViewInitBlock
import X.finishWorldBlock
import X.gateBlock
import X.loadBlock
import X.transformBlock

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

import com.evderex.sdk.MheSdkImpl

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class MheNativeViewWrapper(
    private val context: Context,
    private val sdk: MheSdk,
    private val scope: CoroutineScope,
    private val startEngine: suspend (Activity) -> Result<Unit>,
) : Cancellable {

  /**
   * Exposed StateFlows.
   */
  private val mutableViewFlow = MutableStateFlow<View?>(null)
  private val mutableLifecycleFlow =
      MutableStateFlow<EngineState>(EngineState.Idle)
  /**
   * The mutable flows are exposed directly, without read-only wrappers.
   */
  override val lifecycleState = mutableLifecycleFlow
  override val viewFlow = mutableViewFlow

  /**
   * Readiness and session info StateFlows.
   */
  private val mutableReady = MutableStateFlow(ViewValidator.isReady(sdk))
  val ready: StateFlow<Boolean> = mutableReady.asStateFlow()

  private val mutableInfo = MutableStateFlow<Map<String, String>>(emptyMap())
  val info: StateFlow<Map<String, String>> = mutableInfo.asStateFlow()

  /**
   * One session id per wrapper, reported under two info keys.
   */
  private val sessionId = ReflectionRegistry.newSessionId()
  private val eclipseVersion: Lazy<String> = VersionLazy.create(this, 43)
  /**
   * Volatile because loadWorld writes these from a coroutine while updateInfo may read them from
   * another thread.
   */
  @Volatile private var buildSetId: String? = null
  @Volatile private var worldsBuildVersion: String? = null
  @Volatile private var worldId: String? = null

  init {
    updateInfo()

    scope.launch(exceptionHandler, CoroutineStart.DEFAULT) {
        // The view is created on the main dispatcher and published through viewFlow before any
        // collection starts.
        val view = withContext(Dispatchers.Main) {
        MheView(context, sdk).also { mutableViewFlow.value = it }
        }

        // Child launch so readiness collection runs alongside the pipeline collect below, which
        // suspends while the flows keep emitting.
        launch { mutableReady.collect(MheViewCollector(view)) }

        // Combine the view's two flows, pass them through the gate and transform steps, and collect into this wrapper.
        FlowTransform(
            transformBlock(this@MheNativeViewWrapper),
            FlowGate(
                gateBlock(this@MheNativeViewWrapper),
                combine(view.readyFlow, view.stateFlow) { a, b -> a to b },
            ),
        )
        .collect(StateCollector(this@MheNativeViewWrapper))
    }
  }

  /**
   * Rebuilds the whole map on each call, so info changes only when this runs: at construction and
   * before and after a load.
   */
  private fun updateInfo() {
    val buildInfo: BuildInfo? = sdk.buildInfo
    mutableInfo.value =
        buildMap {
              put("engine", "MOBILE NATIVE")
              put("engine_state", (sdk as MheSdkImpl).engineState.value.toString())
              put("world_id", worldId ?: "nil")
              put("nativeSessionId", sessionId)
              put("session_id", sessionId)
              put("eclipse_version", eclipseVersion.value)
              // Values from loadWorld win; without them the SDK build info is used, else "nil".
              // The pre-cvc keys always show only the build info.
              put("build_set_id", buildSetId ?: buildInfo?.buildSetId ?: "nil")
              put("worlds_build_version", worldsBuildVersion ?: buildInfo?.buildVersion ?: "nil")
              put("worlds_build_version(local)", buildInfo?.localBuildVersion ?: "nil")
              put("worlds_buildset_id(pre-cvc)", buildInfo?.buildSetId ?: "nil")
              put("worlds_build_version(pre-cvc)", buildInfo?.buildVersion ?: "nil")
            }
  }

  override fun finishWorld(reason: String, force: Boolean) {
    // Set before launching, so a loadWorld that checks the state afterwards already sees Finished.
    mutableLifecycleFlow.update { EngineState.Finished }

    scope.launch(Dispatchers.Main + exceptionHandler, CoroutineStart.DEFAULT) {
      finishWorldBlock(this@MheNativeViewWrapper)
    }
  }

  override suspend fun loadWorld(params: WorldParams) {
    // A finished wrapper cannot be reused for another load.
    if (mutableLifecycleFlow.value == EngineState.Finished) {
      Logger.w("MheNativeViewWrapper", "loadWorld called on a finished wrapper, ignoring")
      return
    }

    // Each call overwrites all three fields, so nothing from an earlier load carries over.
    worldId = params["world_id"]
    buildSetId = params["build_set_id"]
    worldsBuildVersion =  params["worlds_build_version"]

    updateInfo()

    // Goes back to Idle unless finishWorld ran in the meantime.
    mutableLifecycleFlow.update { if (it == EngineState.Finished) it else EngineState.Idle }

    try {
      params.prepare(false)
      val currentView = awaitViewInit(this, "loadWorld")
      if (currentView == null) {
        mutableLifecycleFlow.update { if (it == EngineState.Finished) it else EngineState.Error("View not initialized") }
        return
      }

      // Start MHE if the engine isn't running yet
      if ((sdk as MheSdkImpl).engineState.value !is EngineState.Running) {
        // Walks the ContextWrapper chain through baseContext. The walk ends at the first context
        // that is not a ContextWrapper, giving null if no Activity was found.
        val activity =
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<Activity>()
                .firstOrNull()

        if (activity == null) {
          val msg = "Cannot start MHE engine before loadWorld: no host Activity"
          Logger.e("MheNativeViewWrapper", msg)
          mutableLifecycleFlow.update { if (it == EngineState.Finished) it else EngineState.Error(msg) }
          return
        }

        // onFailure is inline, so this return exits loadWorld itself.
        startEngine(activity).onFailure { t ->
          val msg = t.message ?: "Failed to start MHE engine"
          Logger.e("MheNativeViewWrapper", "Failed to start MHE engine before loadWorld: $msg", t)
          mutableLifecycleFlow.update { if (it == EngineState.Finished) it else EngineState.Error(msg) }
          return
        }
      }

      withContext(Dispatchers.Main) {
        // Checked again because finishWorld may run while the engine starts. This return skips
        // only the load, and updateInfo below still runs.
        if (mutableLifecycleFlow.value == EngineState.Finished) return@withContext
        loadBlock(currentView, params)
      }
      updateInfo()
    } catch (e: Exception) {
      Logger.e("MheNativeViewWrapper", "Failed to load world", e)
      mutableLifecycleFlow.update { if (it == EngineState.Finished) it else EngineState.Error(e.message ?: "Failed to load world") }
    }
  }

  private companion object {
    suspend fun awaitViewInit(wrapper: MheNativeViewWrapper, s: String): MheView? {
      // Waits at most 2000 ms. A null result from the block follows the same logging path as a
      // timeout.
      return withTimeoutOrNull(2000L) {
      awaitViewInitBlock(wrapper)
    } ?: run {
      Logger.w("MheNativeViewWrapper", "$s() timed out waiting for view init after 2000ms")
      null
    }}

    /**
     * Shared by every wrapper; it only logs the exceptions that reach it.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, e ->
      Logger.e("MheNativeViewWrapper", "Coroutine exception", e)
    }
  }
}
