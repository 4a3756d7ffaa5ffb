/*
 * Declares the contract for starting and stopping an engine, checking device capabilities and
 * reaching platform events; start and stop report back through callbacks.
 */
package com.facebook.lake.features.liveavatar.domain.repositories

import com.facebook.jni.annotations.DoNotStripAny
import com.facebook.lake.features.liveavatar.app.pointers.LakePointer
import com.facebook.lake.features.liveavatar.data.platformevent.IPlatformEventsProxy

@DoNotStripAny
interface ISparkPlatformProxy {
  fun checkDeviceCapabilities(): String?

  fun platformEventsProxy(): IPlatformEventsProxy

  fun stopEngine(onStopped: () -> Unit)

  fun stopEngineIfNotAttached(onStopped: (Boolean) -> Unit)

  /**
   * Makes InterruptedException a checked exception for Java callers of startEngine.
   */
  @Throws(InterruptedException::class)
  fun startEngine(
          lakePointer: LakePointer,
          engineRootPath: String,
          playgroundEnabled: Boolean,
          onStarted: (Boolean) -> Unit,
  )
}
