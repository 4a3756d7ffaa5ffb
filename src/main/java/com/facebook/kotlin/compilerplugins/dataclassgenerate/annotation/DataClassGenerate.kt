package com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DataClassGenerate(
    val equalsHashCode: Mode = Mode.KEEP,
    @get:JvmName("toStringMode") val toString: Mode = Mode.KEEP,
    val toString_uniqueJvmName: Mode = Mode.KEEP
)
