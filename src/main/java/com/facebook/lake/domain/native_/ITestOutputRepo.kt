/*
 * Declares one callback that receives content as a String and returns nothing.
 */
package com.facebook.lake.domain.native_

import com.facebook.jni.annotations.DoNotStripAny

@DoNotStripAny
interface ITestOutputRepo {
    fun onSetContent(content: String): Unit
}
