package com.facebook.fos.headersv2.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.common.time.Clock;
import com.facebook.fos.headers.FosHeadersClientEvent;
import com.facebook.fos.headersv2.fb4aorca.HeadersErrorReporterImpl;
import com.facebook.fos.headersv2.fb4aorca.HeadersFunnelLoggerImpl;
import com.facebook.fos.headersv2.fb4aorca.HeadersHPingRequestMethod;
import com.facebook.fos.headersv2.fb4aorca.HeadersStorageProviderImpl;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A header refresh: config from the (loopback) API host, then a ping of the carrier page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ZeroHeadersServiceProviderImplTest {
  private HttpServer server;
  private final AtomicReference<String> configQuery = new AtomicReference<>();
  private final AtomicReference<String> pingQuery = new AtomicReference<>();
  private final AtomicInteger pingStatus = new AtomicInteger(200);
  private final List<FosHeadersClientEvent> events = Collections.synchronizedList(new ArrayList<>());
  private long now = 1_000_000L;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/zero_headers_ping_params_v2", exchange -> {
      configQuery.set(exchange.getRequestURI().getQuery());
      reply(exchange, 200, "{\"enabled\":true,\"carrier_id\":\"404\",\"carrier_name\":\"Carrier\","
          + "\"ttl_days\":2,\"ping_url\":\"" + base + "/hsite?ni=none\"}");
    });
    server.createContext("/hsite", exchange -> {
      pingQuery.set(exchange.getRequestURI().getQuery());
      reply(exchange, pingStatus.get(), "{\"fos\":{\"header_name\":\"X-Carrier\","
          + "\"header_value\":\"abc123\",\"signature\":\"sig\"}}");
    });
    server.start();
    System.setProperty("api.endpoint", base);
  }

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    server.stop(0);
  }

  private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String body)
      throws java.io.IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private ZeroHeadersServiceProviderImpl provider(boolean enabled) {
    FbInjector injector = FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    Clock clock = () -> now;
    HeadersPlatformSettings settings = new Settings(enabled);
    HeadersErrorReporter errorReporter =
        HeadersErrorReporterImpl.create(UL.id.HEADERS_ERROR_REPORTER, injector, null);
    return new ZeroHeadersServiceProviderImpl(
        errorReporter,
        new HeadersStorageProviderImpl(prefs),
        settings,
        clock,
        new HeadersFunnelLoggerImpl(injector),
        new RecordingEventLogger(),
        new HeadersHPingRequestMethod(injector),
        new ZeroHeadersInitializer(settings, clock, errorReporter));
  }

  private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
    long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!done.getAsBoolean() && System.nanoTime() < deadline) {
      Thread.sleep(20);
    }
  }

  @Test
  public void refreshStoresTheCarrierHeaderForTheConfigTtl() throws Exception {
    ZeroHeadersServiceProviderImpl provider = provider(true);
    assertTrue(provider.shouldRefresh());

    provider.refreshHeaders("periodic_ping");
    await(() -> provider.getEntry("fos") != null);

    CarrierHeadersEntry entry = provider.getEntry("fos");
    assertEquals("X-Carrier", entry.headerName);
    assertEquals("abc123", entry.headerValue);
    assertEquals("sig", entry.signature);
    assertEquals(2, entry.ttlDays);
    assertEquals("404", provider.getCarrierId());
    assertEquals("Carrier", provider.getCarrierName());
    assertTrue(provider.isHeadersEnabled());
    assertFalse(provider.shouldRefresh());
    assertTrue(configQuery.get().contains("logged_out_id=device-1"));
    assertTrue(configQuery.get().contains("reason=periodic_ping"));
    assertTrue(pingQuery.get().contains("ni=wifi"));
    assertTrue(pingQuery.get().contains("hc=1"));

    now += TimeUnit.DAYS.toMillis(2);
    assertNull(provider.getEntry("fos"));
    assertTrue(provider.shouldRefresh());
  }

  @Test
  public void aFailedPingStoresNothingAndCountsARetry() throws Exception {
    pingStatus.set(500);
    ZeroHeadersServiceProviderImpl provider = provider(true);

    provider.refreshHeaders("periodic_ping");
    await(() -> events.contains(FosHeadersClientEvent.PING_END_FAILED));

    assertTrue(events.contains(FosHeadersClientEvent.PING_END_FAILED));
    assertNull(provider.getEntry("fos"));
    assertEquals(1, provider.getRetryCount());
  }

  @Test
  public void disabledHeadersSkipTheFetch() {
    ZeroHeadersServiceProviderImpl provider = provider(false);

    provider.refreshHeaders("periodic_ping");

    assertEquals(
        java.util.Arrays.asList(
            FosHeadersClientEvent.CONFIG_FETCH_ENTRY_POINT, FosHeadersClientEvent.CONFIG_FETCH_SKIP),
        events);
    assertNull(configQuery.get());
  }

  private class RecordingEventLogger implements HeadersEventLogger {
    @Override
    public void logEvent(
        FosHeadersClientEvent clientEvent,
        HeadersFlowType headersFlowType,
        String isPrivacyAware,
        @Nullable String requestUrl) {
      events.add(clientEvent);
    }

    @Override
    public void logEventWithExtra(
        FosHeadersClientEvent clientEvent,
        HeadersFlowType headersFlowType,
        String isPrivacyAware,
        @Nullable String requestUrl,
        @Nullable String state) {
      events.add(clientEvent);
    }
  }

  private static class Settings implements HeadersPlatformSettings {
    private final boolean enabled;

    Settings(boolean enabled) {
      this.enabled = enabled;
    }

    @Override public boolean isHeadersEnabled() { return enabled; }
    @Override public String getDeviceId() { return "device-1"; }
    @Override public String getCarrierId() { return "wifi"; }
    @Override @Nullable public String getTransparencyMessage() { return null; }
    @Override public boolean isTransparencyAccepted() { return true; }
    @Override public boolean isTransparencyNoticeSeen() { return true; }
    @Override public String getTransparencyConsentList() { return "404"; }
    @Override public boolean isFeatureVisible() { return true; }

    @Override
    public Map<String, String> getHeaderParams() {
      Map<String, String> params = new HashMap<>();
      params.put("hc", "1");
      params.put("ni", "wifi");
      return params;
    }

    @Override public void addNetworkChangeListener(ZeroHeadersNetworkChangeListener listener) {}
    @Override public boolean isMessengerHeadersEnabled() { return false; }
    @Override public boolean isEligibleForHeaders() { return enabled; }
    @Override public boolean isHeadersExperimentEnabled() { return enabled; }
    @Override public int getConsentVersion() { return 1; }
  }
}
