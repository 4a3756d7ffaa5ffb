package com.facebook.garvoria.graphql

import android.util.JsonReader
import com.facebook.rendercore.RenderCoreSystrace
import com.dalnera.common.garvoria.GarvoriaActionParseResult
import com.dalnera.common.garvoria.GarvoriaParseResult
import com.dalnera.common.garvoria.PerformanceLogger
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.flipper.PayloadType
import com.dalnera.common.garvoria.graphql.GarvoriaBundleParser
import com.dalnera.common.garvoria.lexer.JsonReaderTokenizer
import com.dalnera.common.garvoria.payload.GarvoriaResponse__ModelHelper
import java.io.IOException
import java.io.StringReader
import java.util.Random

/** This class handles the Garvoria graphQL string parsing to convert to garvoria object. */
object GarvoriaGraphQLParser {
  private val random: Random = Random()

  /**
   * This function parses the Garvoria JSON and converts the json string into the GarvoriaParseResult
   * object which allows creation of Garvoria screen.
   *
   * @param bundleJson json representaion for garvoria bundle.
   * @param performanceLogger Performance logger for garvoria.
   * @return GarvoriaParseResult
   */
  @JvmStatic
  fun parseGarvoriaBundle(
      bundleJson: String?,
      performanceLogger: PerformanceLogger
  ): GarvoriaParseResult? = GarvoriaBundleParser.parseBundle(bundleJson, performanceLogger)

  /**
   * This function parses the Garvoria Action JSON and converts the json string into the
   * GarvoriaActionParseResult object which allows to execute action with parsed data.
   *
   * @param bundleActionJson json representaion for garvoria bundle.
   * @param performanceLogger Performance logger for garvoria.
   * @return GarvoriaActionParseResult
   */
  @JvmStatic
  fun parseGarvoriaBundleAction(
      bundleActionJson: String?,
      performanceLogger: PerformanceLogger
  ): GarvoriaActionParseResult? {
    // A null payload returns before anything is reported or traced.
    if (bundleActionJson == null) return null
    GarvoriaBundleParser.reportPayload(bundleActionJson, PayloadType.AsyncAction)
    val seed = random.nextInt()
    // Ended in the finally block, so the section closes on every exit, including early returns and
    // the IOException path.
    RenderCoreSystrace.beginSection("GraphQLBlokParse.parseGarvoriaBundleActionWithData")
    try {
      // use closes the reader on every exit path, including the returns inside the block.
      JsonReader(StringReader(bundleActionJson)).use { reader ->
        val readerTokenizer = JsonReaderTokenizer(reader)
        readerTokenizer.initialize()
        val garvoriaApp = GarvoriaResponse__ModelHelper.parse(readerTokenizer)
        // A null parse result throws NullPointerException here. That exception is not an
        // IOException, so it propagates instead of being reported.
        val garvoriaLayout = garvoriaApp!!.layout
        // A response with no layout or no payload is treated as "no action" and returns null, not
        // as an error.
        if (garvoriaLayout?.payload == null) {
          return null
        }
        val data = garvoriaLayout.payload!!
        val rootNode = data.tree
        val uiResource = data.variables
        val serializedBundle = GarvoriaParseResult.embeddedPayloadsToMap(data.embeddedPayloads)
        val functionMap = data.functionTable
        val bundleData = data.dataProps
        val astClasses = data.models
        val bundleResource = data.values
        val errorAttribution = data.errorAttribution
        val errorAttributionLoggingId = errorAttribution?.loggingId
        val summary = GarvoriaParseResult.Summary()

        return GarvoriaActionParseResult(
            rootNode,
            uiResource,
            serializedBundle,
            functionMap,
            bundleData,
            astClasses,
            bundleResource,
            errorAttributionLoggingId,
            summary)
      }
    } catch (e: IOException) {
      // An I/O failure while reading is reported and then turned into a null result.
      GarvoriaErrorReporter.reportError(
          "GarvoriaGraphQLParser",
          "",
          e
      )
    } finally {
      RenderCoreSystrace.endSection()
    }

    return null
  }
}
