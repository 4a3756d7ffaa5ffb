package com.facebook.privacy.semantictype

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/** Use this annotation on a field or method to signal the semantic type of its content. */
@Retention(AnnotationRetention.RUNTIME) @Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class Semantic(val value: SemanticType)
