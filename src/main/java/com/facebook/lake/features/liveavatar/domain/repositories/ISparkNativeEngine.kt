/*
 * Declares the operations of a native avatar engine: startEngine reports a Boolean result through
 * its callback, and both start calls may throw InterruptedException.
 */
package com.facebook.lake.features.liveavatar.domain.repositories

import com.facebook.jni.annotations.DoNotStripAny

@DoNotStripAny
interface ISparkNativeEngine {
    fun nativeRenderAvatar()
    @Throws(InterruptedException::class)
    fun startEngine(callback: (Boolean)->Unit)
    @Throws(InterruptedException::class)
    fun startOffscreenRender(callback: ()->Unit)
    fun destroyEngine()
}
