package com.facebook.lake.features.liveavatar.data.spark

import common.AvatarInputHolder
import common.EffectDefinition
import common.EffectRemoved
import common.EngineEffect
import common.EngineStarted
import common.LocalEffects
import common.LogHelper
import common.Logger
import common.SparkEffectEngine

import android.view.TextureView

import com.facebook.cameracore.litecamera.richmediaviewer.factory.avatar.tw.config.LocalArEffectFetcher
import com.facebook.cameracore.litecamera.richmediaviewer.factory.avatar.tw.effect.AvatarEffectApplier
import com.facebook.lake.features.liveavatar.app.pointers.LakePointer

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Drives a [SparkEffectEngine]: loads an effect (from the local registry when available),
 * hooks up the avatar plugin proxy and waits for the engine's lifecycle events.
 */
class SparkEngineWrapper(
  val engine: SparkEffectEngine,
  val avatarInput: AvatarInputHolder,
  val effectApplier: AvatarEffectApplier,
  val lifecycleListener: EffectLifecycleListener,
  val effectFetcher: LocalArEffectFetcher,
  val effectMapper: (EffectDefinition) -> EngineEffect,
) {

  suspend fun startEngine(pointer: LakePointer, effectUri: String): Boolean {
    // Initialize the Spark engine.
    engine.initialize()


    // A thrown exception other than cancellation ends the start with false. A false result only
    // means the engine should load the effect by URI instead.
    val successfulLoad: Boolean = try {
      loadLocalEffect(effectUri)
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Logger.error("SparkEngineWrapper", "[StartEngine] Failed to set effect", e)
      return false
    }

    try {
      if (!successfulLoad) {
        // This suspends until the engine calls back. An error callback does not resume it.
        suspendCancellableCoroutine<Unit> { continuation ->
          engine.loadEffect(
            effectUri,
            null,
            effectApplier,
            { continuation.resume(Unit) },
          )
        }
      }
    } catch (e: Throwable) {
      if (e is CancellationException) throw e
      Logger.error("SparkEngineWrapper", "[StartEngine] Failed to set effect", e)
      return false
    }

    // This throws if the provider has no view. It is outside the try blocks, so the exception
    // propagates instead of returning false.
    val hostTextureView = engine.viewProvider.getView()!!
    (hostTextureView as? TextureView)?.setOpaque(false)

    // Set the avatar plugin proxy provider
    avatarInput.delegate?.setAvatarPluginProxyProvider(pointer)

    // Wait until the engine-started event has been reported
    lifecycleListener.awaitEffect(EngineStarted)

    // Start the engine if a start is pending
    if (engine.startPending) {
      engine.start()
    }

    // Wait until the effect-removed event has been reported
    lifecycleListener.awaitEffect(EffectRemoved)
    // True is returned only after EffectRemoved, so the call stays suspended while the effect is
    // active. EffectFailed does not release it.
    return true
  }

  suspend fun loadLocalEffect(effectName: String): Boolean {
    // A name missing from the registry skips the fetch and falls back to loading by URI.
    if (LocalEffects.registry[effectName] == null) {
      LogHelper.logMessage("Local effect not found: ", effectName, "SparkEngineWrapper")
      return false
    }

    val result = effectFetcher.fetchEffect(effectName)
    if (result.isSuccess) {
      val rawEffect = result.getOrThrow().definition
      val mappedEffect = effectMapper(rawEffect)
      engine.applyEffect({}, mappedEffect)
    } else {
      // The failure message is read but not logged. The result is still false.
      result.exceptionOrNull()?.message
      return false
    }
    return true
  }
}
