/*
 * Contract for starting, stopping and rendering with a native engine; both callback-taking calls
 * declare InterruptedException for Java callers.
 */
package com.facebook.lake.domain.native_

import com.facebook.jni.annotations.DoNotStripAny

@DoNotStripAny
interface ISparkNativeEngine {
    @Throws(java.lang.InterruptedException::class)
    fun startEngine(callback: (Boolean) -> Unit)

    fun destroyEngine()

    @Throws(java.lang.InterruptedException::class)
    fun startOffscreenRender(onRenderComplete: () -> Unit)

    fun nativeRenderAvatar()

}
