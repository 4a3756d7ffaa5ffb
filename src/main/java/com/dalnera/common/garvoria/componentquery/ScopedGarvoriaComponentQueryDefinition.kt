/*
 * Describes a single component query by its id. It holds expressions for the app id, params,
 * client params and cache TTL, an optional set of dependency ids and optional target containers
 * keyed by string, and flags for disk caching and scoping.
 */
package com.dalnera.common.garvoria.componentquery

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.dalnera.common.lispy.lang.Expression

@DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.OMIT)
data class ScopedGarvoriaComponentQueryDefinition(
  val id: String,
          val appIdExpression: Expression,
  val paramsExpression: Expression?,
  val clientParamsExpression: Expression?,
  val dependencies: Set<String>?,
  val targets: Map<String, AsyncComponentContainerTargetInfo>?,
  val cacheTTLExpression: Expression?,
  val isDiskCacheEnabled: Boolean,
  val isScoped: Boolean
)
