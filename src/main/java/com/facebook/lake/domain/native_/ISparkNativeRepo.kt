/*
 * Declares one avatar render call that takes no arguments and returns nothing.
 */
package com.facebook.lake.domain.native_

import com.facebook.jni.annotations.DoNotStripAny

@DoNotStripAny
interface ISparkNativeRepo {
    fun nativeRenderAvatar(): Unit
}
