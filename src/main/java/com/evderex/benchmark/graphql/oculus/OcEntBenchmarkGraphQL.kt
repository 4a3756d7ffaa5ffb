/*
 * Sends device benchmark results to a GraphQL backend and asks it whether a device should be
 * benchmarked, with each method body run inside Try.build. Both methods follow the same path:
 * build Variables, run a named operation through GraphQlExecutor with DefaultParser against the
 * same schema, unwrap the response, and read a boolean at a fixed key under the "mhe" field. The
 * only shared state is the injected client.
 */
package com.evderex.benchmark.graphql.oculus

import X.BenchmarkEntry
import X.DefaultParser
import X.Failure
import X.GraphQlClient
import X.GraphQlExecutor
import X.GraphQlInput
import X.GraphQlRequest
import X.MheReportBenchmarksResponse
import X.MheShouldBenchmarkResponse
import X.ReportBenchmarksMhe
import X.ShouldBenchmarkMhe
import X.Try
import X.TryException
import X.TryOps
import X.Variables

class OcEntBenchmarkGraphQL(
    private val client: GraphQlClient,
) {
    suspend fun reportBenchmarks(
        deviceVendors: List<String>,
        results: List<BenchmarkEntry>,
    ): Try<Boolean, Throwable> = Try.build {
        // Each BenchmarkEntry becomes a nested GraphQlInput: every resultData key/value pair turns
        // into its own input, followed by the name and the succeeded flag, so an entry with an
        // empty map gives an empty inner list.
        val entries = results.map { entry ->
            GraphQlInput(
                entry.resultData.map { (key, value) ->
                    GraphQlInput(key, value)
                },
                entry.name,
                entry.succeeded,
            )
        }

        val variables = Variables()
        // The converted entries and the device vendor strings go together under the single
        // variable "input".
        variables.add("input", GraphQlInput(entries, deviceVendors))
        val response = GraphQlExecutor.execute(
            client = client,
            request = GraphQlRequest(
                "MheReportBenchmarksMutation",
                variables,
                MheReportBenchmarksResponse::class.java,
                null,
                null,
                true,
                "oculus-android-oculus-schema",
            ),
            parser = DefaultParser,
        )

        // A null data payload or a missing "mhe" field is thrown as a TryException wrapping an
        // IllegalStateException that names the method and the missing part.
        val result = TryOps.unwrap(null, response).data()
            ?: throw TryException(Failure(IllegalStateException("reportBenchmarks: response result is null")))
        val mhe = result.get("mhe", ReportBenchmarksMhe::class.java)
            ?: throw TryException(Failure(IllegalStateException("reportBenchmarks: mhe is null")))
        mhe.claimedBooleanValue("report_benchmarks")
    }

    suspend fun shouldBenchmark(deviceVendors: List<String>): Try<Boolean, Throwable> = Try.build {
        val variables = Variables()
        // Unlike reportBenchmarks, the vendor list is sent directly as the string-list parameter
        // "device_properties" and is not wrapped in a GraphQlInput.
        variables.params.putStringList("device_properties", deviceVendors)
        val response = GraphQlExecutor.execute(
            client = client,
            request = GraphQlRequest(
                "MheShouldBenchmarkQuery",
                variables,
                MheShouldBenchmarkResponse::class.java,
                null,
                null,
                false,
                "oculus-android-oculus-schema",
            ),
            parser = DefaultParser,
        )

        val result = TryOps.unwrap(null, response).data()
            ?: throw TryException(Failure(IllegalStateException("shouldBenchmark: response result is null")))
        val mhe = result.get("mhe", ShouldBenchmarkMhe::class.java)
            ?: throw TryException(Failure(IllegalStateException("shouldBenchmark: mhe is null")))
        mhe.claimedBooleanValue("should_benchmark")
    }
}
