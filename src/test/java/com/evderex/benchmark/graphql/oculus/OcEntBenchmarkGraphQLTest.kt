package com.evderex.benchmark.graphql.oculus

import X.BenchmarkEntry
import X.Failure
import X.Success
import com.evderex.benchmark.impl.MheBenchmark
import com.facebook.soloader.SoLoader
import com.lorletix.graphql.GraphQLStandInServer
import com.lorletix.twilight.graphql.GraphQLUtil
import com.meta.common.appcontext.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device benchmark's queries go through the app's GraphQL executor to a loopback server. */
@RunWith(RobolectricTestRunner::class)
class OcEntBenchmarkGraphQLTest {
  private lateinit var server: GraphQLStandInServer

  @Before
  fun setUp() {
    AppContext.set(RuntimeEnvironment.getApplication())
    server = GraphQLStandInServer()
    server.serve("{\"MheShouldBenchmarkQuery\":\"2001\",\"MheReportBenchmarksMutation\":\"2002\"}")
  }

  @After
  fun tearDown() {
    server.close()
  }

  private fun graphQl() = OcEntBenchmarkGraphQL(GraphQLUtil.getInstance(RuntimeEnvironment.getApplication()))

  @Test
  fun shouldBenchmarkSendsTheDevicePropertiesAndReadsTheServersAnswer() {
    server.answer("2001", "{\"data\":{\"mhe\":{\"should_benchmark\":true}}}")

    val result = runBlocking { graphQl().shouldBenchmark(listOf("gpu.vendor:Qualcomm", "fps:60")) }

    assertEquals(Success(true), result)
    val variables = JSONObject(server.received()[0].params["variables"]!!)
    assertEquals("gpu.vendor:Qualcomm", variables.getJSONArray("device_properties").getString(0))
    assertEquals(2, variables.getJSONArray("device_properties").length())
  }

  @Test
  fun reportBenchmarksSendsEachTestWithItsValues() {
    server.answer("2002", "{\"data\":{\"mhe\":{\"report_benchmarks\":false}}}")
    val entry = BenchmarkEntry("gpu_fill", true, mapOf("score" to "812"))

    val result = runBlocking { graphQl().reportBenchmarks(listOf("fps:60"), listOf(entry)) }

    assertEquals(Success(false), result)
    val input = JSONObject(server.received()[0].params["variables"]!!).getJSONObject("input")
    val sent = input.getJSONArray("results").getJSONObject(0)
    assertEquals("gpu_fill", sent.getString("name"))
    assertTrue(sent.getBoolean("succeeded"))
    assertEquals("812", sent.getJSONArray("result_data").getJSONObject(0).getString("value"))
    assertEquals("fps:60", input.getJSONArray("device_properties").getString(0))
  }

  @Test
  fun anAnswerWithoutTheMheFieldIsAFailure() {
    server.answer("2001", "{\"data\":{}}")

    val result = runBlocking { graphQl().shouldBenchmark(emptyList()) }

    assertEquals("shouldBenchmark: mhe is null", ((result as Failure).error).message)
  }

  @Test
  fun aServerErrorIsAFailureNotAThrow() {
    val result = runBlocking { graphQl().shouldBenchmark(emptyList()) }

    assertTrue(result is Failure)
    assertTrue(server.received().size == 1)
  }

  @Test
  fun theBenchmarkRunsUpToTheNativeDeviceReport() {
    val benchmark = MheBenchmark(RuntimeEnvironment.getApplication(), graphQl(), Dispatchers.IO, 10_000L)

    val result = runBlocking { benchmark.execute() }

    assertTrue((result as Failure).error is UnsatisfiedLinkError)
    assertTrue(SoLoader.getLoadedLibraries().contains("devicebenchmark"))
    assertTrue(server.received().isEmpty())
  }
}
