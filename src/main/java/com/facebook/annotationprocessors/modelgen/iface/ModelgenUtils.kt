/*
 * Null-check, equality and hash helpers; each hashCombine multiplies the running hash by 31 and
 * adds the value's hash.
 */
package com.facebook.annotationprocessors.modelgen.iface

import kotlin.jvm.JvmStatic

object ModelgenUtils {

    @JvmStatic
    fun <T: Any> checkNotNull(value: T?, name: String): T {
        if (value == null) {
            throw NullPointerException("$name is null")
        }
        return value
    }

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun hashCombine(hash: Int, value: Any?) = (31 * hash) + (value?.hashCode() ?: 0)

    @JvmStatic
    fun hashCombine(hash: Int, value: Float) = (31 * hash) + value.hashCode()

    @JvmStatic
    fun hashCombine(hash: Int, value: Double) = (31 * hash) + value.hashCode()

    /**
     * Folds the high 32 bits into the low ones before truncating; for example, 1L shl 32 yields 1.
     */
    @JvmStatic
    fun hashCombine(hash: Int, value: Long) = (31 * hash) + ((value shr 32) xor value).toInt()

    /**
     * 1231 and 1237 are the same values that the JVM's Boolean.hashCode returns for true and
     * false.
     */
    @JvmStatic
    fun hashCombine(hash: Int, value: Boolean) = (31 * hash) + if (value) 1231 else 1237
}
