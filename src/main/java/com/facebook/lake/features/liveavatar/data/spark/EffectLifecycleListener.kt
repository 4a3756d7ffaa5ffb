/*
 * Engine callbacks each report one EffectPhase, which is recorded asynchronously on the given
 * scope, and awaitEffect suspends callers until that phase has been recorded. dispatch and
 * awaitEffect touch activeEffects and waiters only while holding mutex, so a waiter is either
 * satisfied at once or registered before dispatch can remove its list.
 */
package com.facebook.lake.features.liveavatar.data.spark

import common.EffectApplied
import common.EffectEventListener
import common.EffectFailed
import common.EffectPhase
import common.EffectRemoved
import common.EffectSelected
import common.EngineStarted
import common.ManifestLoaded

import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectManifest
import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectServiceHost

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Records the effect lifecycle events reported by the engine and lets callers suspend
 * until a given [EffectPhase] has been reported.
 */
class EffectLifecycleListener(
  val scope: CoroutineScope,
) : EffectEventListener() {

  val mutex: Mutex = Mutex()
  val waiters: MutableMap<EffectPhase, MutableList<CompletableDeferred<Unit>>> = mutableMapOf()
  /**
   * Phases are only added in this class, so once a phase is seen, later waits for it return
   * immediately.
   */
  val activeEffects: MutableSet<EffectPhase> = mutableSetOf()

  // Marks the phase as reported and releases everyone waiting for it.
  private fun dispatch(phase: EffectPhase) {
    // The callback returns before the phase is recorded, so a waiter registered in between is
    // still completed by this block.
    scope.launch {
      mutex.withLock {
        activeEffects.add(phase)
        // Removing the whole list completes each waiter exactly once and leaves no stale entry for
        // that phase.
        waiters.remove(phase)?.forEach { it.complete(Unit) }
      }
    }
  }

  override fun onEngineStarted() = dispatch(EngineStarted)

  override fun onManifestLoaded(manifest: EffectManifest) = dispatch(ManifestLoaded)

  override fun onEffectSelected(effectId: String?) = dispatch(EffectSelected)

  override fun onEffectRemoved(effectId: String) = dispatch(EffectRemoved)

  override fun onEffectApplied(
    effectId: String,
    manifest: EffectManifest,
    attribution: EffectAttribution?,
    serviceHost: EffectServiceHost,
  ) = dispatch(EffectApplied)

  /**
   * The effect id and error are dropped; only EffectFailed is recorded.
   */
  override fun onEffectError(effectId: String, throwable: Throwable?) = dispatch(EffectFailed)

  suspend fun awaitEffect(phase: EffectPhase) {
    mutex.lock()
    val deferred: CompletableDeferred<Unit>? = try {
      if (phase in activeEffects) {
        null
      } else {
        val d = CompletableDeferred<Unit>()
        waiters.getOrPut(phase) { mutableListOf() }.add(d)
        d
      }
    } finally {
      mutex.unlock()
    }
    // A null deferred means the phase was already recorded, so no suspension happens.
    if (deferred != null) {
      resolvePhaseName(phase)
      deferred.await()
      resolvePhaseName(phase)
    }
  }

  // Takes the last dot-separated part of the phase's string form; the result is not used.
  fun resolvePhaseName(phase: EffectPhase) {
    phase.toString().split(".").last()
  }
}
