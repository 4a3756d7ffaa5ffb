/*
 * Runs a device benchmark flow on a given dispatcher under a time limit. It collects a native
 * device report, flattens it to strings, and asks the backend through OcEntBenchmarkGraphQL
 * whether to benchmark. It then runs the native suite, parses its GPU and CPU results into
 * BenchmarkEntry values and reports them back. The order matters: the flattened properties are
 * sent with both backend calls, and the suite runs only after the backend approves. The same JSON
 * walker flattens both the device report and each test result.
 */
package com.evderex.benchmark.impl

import kotlinx.coroutines.CoroutineDispatcher
import X.BenchmarkEntry
import X.BenchmarkOutcome
import X.ListAppender
import X.Logger
import X.Success
import X.TimeFormat
import X.TimedOut
import X.Try
import X.TryOps
import X.ValueCollector
import android.content.Context
import android.os.Build
import com.evderex.benchmark.graphql.oculus.OcEntBenchmarkGraphQL
import com.evderex.benchmark.jni.DeviceBenchmarkBridge
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class MheBenchmark(
    private val context: Context,
    private val graphQl: OcEntBenchmarkGraphQL,
    private val dispatcher: CoroutineDispatcher,
    private val timeoutMs: Long,
) {
    /**
     * Walks [element] and hands every primitive to [visitor] together with its
     * dot-separated path. Array indices become path segments only when
     * [indexArrays] is set.
     */
    private fun walkJson(
        prefix: String,
        visitor: (String, JsonElement) -> Unit,
        element: JsonElement,
        indexArrays: Boolean,
    ) {
        // With indexArrays true, {"a":{"b":1},"c":[2,3]} yields the paths a.b, c.0 and c.1. With
        // it false, both array elements get the path c. An empty prefix avoids a leading dot.
        when (element) {
            is JsonObject -> for ((key, value) in element) {
                val nextPath = if (prefix.isEmpty()) key else "$prefix.$key"

                if (value is JsonPrimitive) {
                    visitor(nextPath, value)
                } else {
                    walkJson(nextPath, visitor, value, indexArrays)
                }
            }

            is JsonArray -> for ((index, value) in element.withIndex()) {
                walkJson(if (indexArrays) if (prefix.isEmpty()) "$index" else "$prefix.$index" else prefix, visitor, value, indexArrays)
            }

            is JsonPrimitive -> visitor(prefix, element)
        }
    }

    private fun parseTestResults(
        list: MutableList<BenchmarkEntry>,
        maybeObjectElement: JsonElement,
    ) {
        // Each test result must be a JSON object with testName and succeeded. jsonObject and
        // getValue throw if it is not an object or if a key is missing, which aborts the whole
        // parse.
        val objectElement = maybeObjectElement.jsonObject

        val testName = objectElement.getValue("testName").jsonPrimitive.content

        val maybeSucceeded = objectElement.getValue("succeeded").jsonPrimitive
        // Matching ignores case, so "TRUE" gives true, while any other text such as "1" throws.
        val succeeded = maybeSucceeded.content.let { text ->
            if (text.equals("true", true)) true
            else if (text.equals("false", true)) false
            else throw IllegalStateException("$maybeSucceeded does not represent a Boolean")
        }

        // Only succeeded tests get result data, built by flattening the whole object with indexed
        // array paths, testName and succeeded included. Failed tests carry an empty map.
        val array = buildMap {
            if (succeeded) walkJson("", ValueCollector(this), maybeObjectElement, true)
        }

        list.add(BenchmarkEntry(testName, succeeded, array))
    }

    private suspend fun executeStub(): Try<BenchmarkOutcome, Throwable> = TODO()

    private suspend fun executeBenchmark(): Try<BenchmarkOutcome, Throwable> = Try.build {
        // 1. Collect the full device report in a single call -> JSON.
        val displayInfo = DeviceBenchmarkBridge.getDisplayInfo(context)
        val report = DeviceBenchmarkBridge.collectDeviceReport(
            displayInfo.widthPx,
            displayInfo.heightPx,
            displayInfo.refreshRate,
            displayInfo.pixelDensity,
            Build.VERSION.SDK_INT,
        )

        val values = Json.parseToJsonElement(report)
        // Array indices are dropped here, and the report is flattened through a ListAppender into
        // the property list used by both backend calls.
        val properties = buildList { walkJson("", ListAppender<String>(this), values, false) }

        // 2. Ask the backend whether this device needs benchmarking.
        val shouldBenchmark = TryOps.unwrap(null, graphQl.shouldBenchmark(properties))
        // A negative answer ends the flow before the native suite runs.
        if (!shouldBenchmark) return@build BenchmarkOutcome.Unsupported

        // 3. Run the native benchmark suite with our cache dir.
        val cacheDir = context.cacheDir.canonicalPath
        val rawJson = DeviceBenchmarkBridge.runBenchmark(cacheDir)

        // 4. The native side returns a JSON object holding gpuResults and cpuResults arrays.
        val jsonElements = buildList {
            val resultsJson = Json.parseToJsonElement(rawJson).jsonObject
            for (key in listOf("gpuResults", "cpuResults")) {
                // A missing array key is skipped. GPU results are parsed before CPU results, which
                // sets the order of the reported entries.
                val value = resultsJson[key]?.jsonArray ?: continue

                for (c in value) parseTestResults(this, c)
            }
        }

        val reportBenchmarks = TryOps.unwrap(null, graphQl.reportBenchmarks(properties, jsonElements))

        // Passed or Failed reflects only the backend's boolean reply to the report, not the
        // individual test outcomes.
        if (reportBenchmarks) BenchmarkOutcome.Passed else BenchmarkOutcome.Failed
    }

    suspend fun execute(): Try<Any, Throwable> = withContext(dispatcher) {
        // The limit covers the whole flow, including both network calls and the native run. On
        // expiry withTimeoutOrNull yields null, which is logged and turned into a successful
        // TimedOut result rather than a failure.
        withTimeoutOrNull(timeoutMs.milliseconds) {
            executeBenchmark()
        } ?: run {
            Logger.log("MheBenchmark", "Benchmark timed out after " + TimeFormat.format(timeoutMs))
            Success(TimedOut)
        }
    }
}
