package com.facebook.fos.headwind.fb4aorca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.fos.headersv2.core.CarrierHeadersEntry;
import com.facebook.fos.headwind.core.HeadwindResult;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.UL;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** A carrier-headers program fetched from a (loopback) carrier page, run by the session's HeadwindFb4a. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class HeadwindFb4aTest {
  private HttpServer server;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/hsite", exchange -> {
      byte[] body = "msisdn token=abc123 end".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private static HeadwindFb4a headwind() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    ViewerContext.ViewerContextBuilder builder = new ViewerContext.ViewerContextBuilder();
    builder.userId = "42";
    ViewerContext viewer = builder.build();
    FbUserSession session = new FbUserSessionImpl(viewer, viewer, null);
    return UserScope.getInstance(UL.id.py, session, null);
  }

  private static void ref(ByteArrayOutputStream out, int type, int index) {
    out.write(type);
    out.write(index);
  }

  private static String program(String url, String ttlMs) {
    String[] constants = {"GET", url, "x", "", "5", "200", "token=(\\w+)", "1", ttlMs, "a", "b", "X-Carrier"};
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(-121);
    out.write(11);
    out.write(53);
    out.write(4);
    out.write(constants.length);
    for (String c : constants) {
      byte[] bytes = c.getBytes(StandardCharsets.UTF_8);
      out.write(bytes.length);
      out.write(bytes, 0, bytes.length);
    }
    // GET url into slots 0 (status), 1 (body), 2 (headers)
    out.write(2);
    out.write(0);
    out.write(1);
    out.write(2);
    ref(out, 0, 0);
    ref(out, 0, 1);
    ref(out, 0, 2);
    ref(out, 0, 3);
    ref(out, 0, 3);
    ref(out, 0, 4);
    ref(out, 0, 5);
    ref(out, 0, 3);
    // the token into slot 3
    out.write(4);
    out.write(3);
    ref(out, 0, 6);
    ref(out, 1, 1);
    ref(out, 0, 7);
    ref(out, 0, 3);
    ref(out, 0, 3);
    ref(out, 0, 3);
    ref(out, 0, 3);
    // report it as the header value, kept for ttlMs
    out.write(6);
    ref(out, 0, 8);
    ref(out, 0, 9);
    ref(out, 0, 10);
    ref(out, 1, 3);
    ref(out, 0, 11);
    out.write(0);
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
  }

  @Test
  public void programFetchesTheCarrierPageAndStoresTheHeaderForItsTtl() throws Exception {
    HeadwindFb4a headwind = headwind();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/hsite";

    HeadwindResult result = headwind.runProgram(program(url, "172800000"), "carrier").get(10, TimeUnit.SECONDS);

    assertEquals(0, result.code);
    CarrierHeadersEntry entry = headwind.getEntry("carrier", null, "login");
    assertEquals("X-Carrier", entry.headerName);
    assertEquals("abc123", entry.headerValue);
    assertEquals(2, entry.ttlDays);
    assertNull(headwind.getEntry("carrier", Collections.singletonList("login"), "ads"));
    assertEquals("abc123", headwind.getEntry("carrier", Arrays.asList("all"), "ads").headerValue);
  }

  @Test
  public void anUnacceptedStatusEndsTheRunWithCodeSevenAndAProgramWithoutTheHeaderIsRefused() throws Exception {
    HeadwindFb4a headwind = headwind();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing";

    assertEquals(7, headwind.runProgram(program(url, "1000"), "other").get(10, TimeUnit.SECONDS).code);
    try {
      headwind.runProgram(Base64.encodeToString(new byte[] {1, 2, 3, 0, 0, 0}, Base64.NO_WRAP), "other");
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}
