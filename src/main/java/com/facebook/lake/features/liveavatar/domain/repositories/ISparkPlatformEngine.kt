/*
 * Interface for an avatar engine that covers starting, offscreen and native rendering, and
 * destroying it.
 */
package com.facebook.lake.features.liveavatar.domain.repositories

import com.facebook.jni.annotations.DoNotStripAny

@DoNotStripAny
interface ISparkPlatformEngine {

    fun nativeRenderAvatar()

    /**
     * Both start methods can throw InterruptedException, so callers must handle it.
     */
    @Throws(InterruptedException::class)
    fun startOffscreenRender(callback: () -> Unit)

    @Throws(InterruptedException::class)
    fun startEngine(callback: (Boolean) -> Unit)

    fun destroyEngine()

}
