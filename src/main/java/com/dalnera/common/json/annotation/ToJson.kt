package com.dalnera.common.json.annotation

/** Marks the method of a JSON adapter that writes a value. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ToJson
