/*
 * Pairs a component store response with a Runnable cancel token; either one may be null.
 */
package com.dalnera.common.garvoria.componentquery

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.OMIT)
data class ComponentQueryStoreResult(val value: ComponentStoreResponse?, val cancelToken: Runnable?)
