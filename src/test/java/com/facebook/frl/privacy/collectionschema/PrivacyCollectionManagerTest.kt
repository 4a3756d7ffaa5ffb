package com.facebook.frl.privacy.collectionschema

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.base.TypedEvent
import com.facebook.analytics.structuredloggeradapter.EventConfig
import com.facebook.analytics2.logger.EventSanitizerProvider.Sanitizer.Result
import com.facebook.crudolib.net.RequestFactory
import com.facebook.crudolib.params.ParamsCollectionMap
import com.facebook.frl.privacy.collectionschema.analytics.PrivacyCollectionLogger
import com.facebook.frl.privacy.collectionschema.config.Mode
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionConsentProvider
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionManagerConfig
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaProvider
import com.facebook.frl.privacy.collectionschema.config.PrivacyCollectionSchemaStore
import com.facebook.frl.privacy.collectionschema.consent.Consent
import com.facebook.frl.privacy.collectionschema.download.PrivacyCollectionSchemaEndpointManager
import com.facebook.frl.privacy.collectionschema.preferences.SingleDeviceConsentStore
import com.facebook.frl.privacy.collectionschema.schemaprovider.OTAPrivacyCollectionSchemaProvider
import com.meta.common.appcontext.AppContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class PrivacyCollectionManagerTest {
  private val loggedEvents: MutableList<String> = Collections.synchronizedList(mutableListOf())
  private val consents =
      SingleDeviceConsentStore(
          mapOf("ESSENTIAL" to Consent.ALWAYS_GRANTED, "NON_ESSENTIAL" to Consent.NEVER_GRANTED))
  private var server: HttpServer? = null

  private val logger = PrivacyCollectionLogger {
    object : Logger<EventConfig> {
      override fun createEvent(eventName: String, config: EventConfig?): TypedEvent =
          object : TypedEvent {
            override fun isSampled() = true

            override fun set(key: String, value: Any?) {}

            override fun log() {
              loggedEvents.add(eventName)
            }
          }
    }
  }

  private val manager =
      PrivacyCollectionManager(
          object : PrivacyCollectionManagerConfig {
            override val categories = setOf("ESSENTIAL", "NON_ESSENTIAL")
            override val schemaProvider =
                object : PrivacyCollectionSchemaProvider {
                  override fun getSchema(): String = schema("bundled", 1, "[]")
                }
            override val schemaStore: PrivacyCollectionSchemaStore = OTAPrivacyCollectionSchemaProvider()
            override val consentProvider: PrivacyCollectionConsentProvider = consents
            override val logger = this@PrivacyCollectionManagerTest.logger
            override val mode = Mode.PROD
          })

  private val sanitizer = PrivacyEventSanitizerProvider(manager).getSanitizer()

  @Before
  fun setUp() {
    AppContext.set(RuntimeEnvironment.getApplication())
  }

  @After
  fun tearDown() {
    server?.stop(0)
    System.clearProperty("schema.endpoint")
  }

  private fun schema(digest: String, timestamp: Long, events: String) =
      """{"digest":"$digest","timestamp":$timestamp,"capabilities":0,
        "settings_to_default_value":{"ESSENTIAL":"ON","NON_ESSENTIAL":"OFF"},
        "settings_to_categories":{"ESSENTIAL":[1],"NON_ESSENTIAL":[2]},
        "allowed_events":$events,"embargo_window_ms":0}"""

  private val events =
      """[{"identifier":"app_start","categories":[1],"extra_data_categories":{}},
         {"identifier":"ad_click","categories":[2],"extra_data_categories":{}}]"""

  private fun event(name: String, extra: ParamsCollectionMap.() -> Unit = {}): Result {
    val params = ParamsCollectionMap()
    params.put("time", System.currentTimeMillis() / 1000.0)
    params.extra()
    return sanitizer.sanitize(name, params)
  }

  @Test
  fun eventsAreCheckedAgainstTheSchemaAndConsent() {
    assertTrue(manager.updateSchema(schema("d1", 2, events)))
    assertSame(Result.ALLOW, event("app_start"))
    // a non-essential event waits for the user's consent, an unknown one is never allowed
    assertSame(Result.DENY, event("ad_click"))
    assertSame(Result.DENY, event("unknown_event"))
    consents.setConsent("NON_ESSENTIAL", Consent(System.currentTimeMillis() - 1000), "Unspecified")
    assertSame(Result.ALLOW, event("ad_click"))
    // a perf event without a marker id, or an event without a time, is dropped
    assertSame(Result.DENY, event("perf") { addMap("extra") })
    assertSame(Result.DENY, sanitizer.sanitize("app_start", ParamsCollectionMap()))
    // each unapproved event is reported once
    assertEquals(listOf("privacy_collection_event"), loggedEvents)
  }

  @Test
  fun olderOrIncompatibleSchemaIsRefused() {
    assertTrue(manager.updateSchema(schema("d1", 2, events)))
    assertFalse(manager.updateSchema(schema("d0", 1, "[]")))
    assertFalse(manager.updateSchema("""{"digest":"d3","timestamp":3}"""))
    assertEquals("d1", manager.getSchema().digest)
    assertEquals(listOf("json_collection_schema_parsing_exception"), loggedEvents)
  }

  @Test
  fun schemaIsDownloadedFromTheEndpoint() {
    val requests = AtomicInteger()
    server =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
          createContext("/frl/privacy/collection-schema") { exchange ->
            val body = schema("d2", 5, events).toByteArray()
            exchange.sendResponseHeaders(if (requests.incrementAndGet() == 1) 503 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
          }
          start()
        }
    System.setProperty("schema.endpoint", "http://127.0.0.1:${server!!.address.port}")
    val endpoint = PrivacyCollectionSchemaEndpointManager(manager, RequestFactory(OkHttpClient()), logger, "123")
    ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
    assertSame(Result.DENY, event("app_start"))

    endpoint.fetchSchema()
    waitFor { loggedEvents.contains("json_collection_schema_fetch_exception") }
    assertEquals("bundled", manager.getSchema().digest)

    endpoint.fetchSchema()
    waitFor { manager.getSchema().digest == "d2" }
    assertSame(Result.ALLOW, event("app_start"))
    assertEquals(schema("d2", 5, events), OTAPrivacyCollectionSchemaProvider().getSchema())
  }

  private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
      assertTrue("timed out", System.currentTimeMillis() < end)
      Thread.sleep(20)
    }
  }
}
