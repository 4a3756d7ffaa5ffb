/*
 * Models an outcome as either Success holding a value of T or Error holding a LakeError.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as ToStringMode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.lake.platform.error.LakeError
import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
sealed class LakeResult<out T> {
    @DataClassGenerate
    @DoNotStripAny
    data class Success<out T>(val value: T) : LakeResult<T>()

    /**
     * Error extends LakeResult<Nothing>, so with the covariant out T one Error fits any
     * LakeResult<T>.
     */
    @DataClassGenerate(toString_uniqueJvmName = ToStringMode.KEEP)
    @DoNotStripAny
    data class Error(val error: LakeError) : LakeResult<Nothing>()
}
