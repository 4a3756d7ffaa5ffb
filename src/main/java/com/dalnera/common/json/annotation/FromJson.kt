package com.dalnera.common.json.annotation

/** Marks the method of a JSON adapter that reads a value. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class FromJson
