/*
 * Turns a JSON component query response string into a map from component id to parse result,
 * paired with a parser summary. parse rejects null or empty input, then opens a JsonReader on the
 * string and hands it to parsePayload. parsePayload tokenizes the JSON, builds the payload model,
 * rejects payloads with no components, converts them through toParseResult and records summary
 * events. Every failure is reported through GarvoriaErrorReporter and returned as a null result
 * with an Empty summary, not thrown.
 */
package com.dalnera.common.garvoria.componentquery

import android.util.JsonReader

import com.facebook.rendercore.RenderCoreSystrace
import com.dalnera.common.garvoria.GarvoriaComponentQueryParseResult
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.PerformanceLogger
import com.dalnera.common.garvoria.componentquery.ComponentQueryResponseSummary.ParserSummary.Companion.build
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.lexer.JsonReaderTokenizer
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryPayload
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryPayload__ModelHelper
import com.dalnera.common.garvoria.payload.GarvoriaVariableEntry

import java.io.StringReader

import kotlin.jvm.JvmStatic

object ComponentQueryParser {
  @JvmStatic
  fun parse(
      source: String?,
      externalVariableEntries: List<GarvoriaVariableEntry>?,
      perfLogger: PerformanceLogger
  ): Pair<GarvoriaComponentQueryParseResult?, ComponentQueryResponseSummary?> {
    // The section is closed in the finally block, so it ends on every return path, including the
    // early empty-input return and the caught exception.
    RenderCoreSystrace.beginSection("ComponentQueryParser:parseWithExternalVariableEntries")
    try {
      // Null and "" are handled the same way: both are reported and answered with a null result
      // rather than an exception.
      if (source == null || source.isEmpty()) {
        GarvoriaErrorReporter.reportError(
            "Expected a valid component query response but found empty", "ComponentQueryParser", null)
        return Pair(null, ComponentQueryResponseSummary.Empty())
      }
      return try {
        // use closes the reader after parsing, whether parsePayload returns or throws.
        JsonReader(StringReader(source)).use { reader ->
          parsePayload(reader, externalVariableEntries)
        }
        }
        catch (exception: Exception) {
        // Any exception from reading or model parsing becomes the same null/Empty pair as empty
        // input, so callers never see it thrown.
        GarvoriaErrorReporter.reportError("ComponentQueryParser", "", exception)
        return Pair(null, ComponentQueryResponseSummary.Empty())
        }
    } finally {
      RenderCoreSystrace.endSection()
    }
  }

  private fun parsePayload(
      reader: JsonReader,
      externalVariableEntries: List<GarvoriaVariableEntry>?
  ): Pair<GarvoriaComponentQueryParseResult?, ComponentQueryResponseSummary> {
    val tokenizer = JsonReaderTokenizer(reader)
    // The tokenizer is moved onto its first token before the model helper reads the payload from
    // it.
    tokenizer.nextToken()
    val payload = GarvoriaComponentQueryPayload__ModelHelper.parse(tokenizer)
    // A payload without a components list is reported and gives a null result, just as empty input
    // does.
    if (payload.components == null) {
      GarvoriaErrorReporter.reportError(
          "Expected a valid set of components but found none", "ComponentQueryParser", null)
      return Pair(null, ComponentQueryResponseSummary.Empty())
    }
    val result = toParseResult(payload, externalVariableEntries)
    // The tag prefixes every key, so marking "parse_start" stores the key
    // "component_query_parser_parse_start".
    val summaryBuilder = ComponentQueryResponseSummary.ParserSummary.Builder(
        "component_query_parser")
    summaryBuilder.markEvent("parse_start")
    summaryBuilder.markEvent("json_parse_start")
    summaryBuilder.markEvent("json_parse_end")
    summaryBuilder.markEvent("parse_end")
    // build is the extension function declared in ParserSummary's companion and imported at the
    // top of this file.
    return Pair(result, summaryBuilder.build())
  }

  @JvmStatic
  private fun toParseResult(
      payload: GarvoriaComponentQueryPayload,
      externalVariableEntries: List<GarvoriaVariableEntry>?
  ): GarvoriaComponentQueryParseResult {
    val result: MutableMap<String, GarvoriaParseResult> = HashMap()
    // Components with a null id, or without payload.layout.payload, are skipped without a report.
    // A later component with the same id replaces the earlier entry.
    for (garvoriaComponentQueryResponseModel in payload.components) {
      if (garvoriaComponentQueryResponseModel.id == null) {
        continue
      }
      val garvoriaPayload =
          garvoriaComponentQueryResponseModel.payload?.layout?.payload ?: continue
      val componentProps =
          GarvoriaParseResult.fromGarvoriaPayload(garvoriaPayload, externalVariableEntries, null)
      result[garvoriaComponentQueryResponseModel.id] = componentProps
    }
    // The prefetch script is passed through unchanged, alongside the id map.
    return GarvoriaComponentQueryParseResult(result, payload.prefetchScript)
  }
}
