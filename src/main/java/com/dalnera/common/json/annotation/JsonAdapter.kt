package com.dalnera.common.json.annotation

import kotlin.reflect.KClass

/** Names the class whose @ToJson and @FromJson methods convert the annotated type. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class JsonAdapter(val adapterClass: KClass<*>)
