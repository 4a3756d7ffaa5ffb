/*
 * Models the outcome of a component store lookup as a sealed hierarchy. Failure carries the key,
 * the thrown exception and a summary. Success is itself sealed, and its ParseResult case holds the
 * parsed component query result. Every case exposes a summary, so callers can read diagnostics
 * before checking which case they have.
 */
package com.dalnera.common.garvoria.componentquery

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode
import com.dalnera.common.garvoria.GarvoriaComponentQueryParseResult

sealed class ComponentStoreResponse(private val key: String, open val summary: ComponentQueryResponseSummary) {

  @DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.OMIT)
  data class Failure(
      val key: String,
      val exception: Throwable,
      override val summary: ComponentQueryResponseSummary
  ) : ComponentStoreResponse(key, summary)

  @DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.OMIT)
  sealed class Success(private val key: String, override val summary: ComponentQueryResponseSummary) :
      ComponentStoreResponse(key, summary) {
    @DataClassGenerate(equalsHashCode = Mode.OMIT, toString_uniqueJvmName = Mode.OMIT)
    data class ParseResult(
        val key: String,
        val result: GarvoriaComponentQueryParseResult,
        override val summary: ComponentQueryResponseSummary
    ) : Success(key, summary)
  }
}
