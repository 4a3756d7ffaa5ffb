package com.facebook.account.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.inject.FbInjector;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AccountCommonServiceHandlerTest {
  private HttpServer server;
  private final List<String> requests = new ArrayList<>();
  private AccountCommonServiceHandler handler;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/contact_point_suggestions", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      answer(exchange, "{\"data\":[\"a@example.org\",\"+15550100\"]}");
    });
    server.createContext("/header_prefill_kickoff", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      answer(exchange, "{\"error\":{\"code\":368,\"message\":\"blocked\"}}");
    });
    server.start();
    System.setProperty("api.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    handler = AccountCommonServiceHandler.getInstance(FbInjector.getOrCreate(RuntimeEnvironment.getApplication()));
  }

  @After
  public void tearDown() {
    System.clearProperty("api.endpoint");
    server.stop(0);
  }

  private static void answer(HttpExchange exchange, String answer) throws IOException {
    byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Test
  public void contactPointSuggestionsComeBackFromTheServer() throws Exception {
    Bundle bundle = new Bundle();
    bundle.putString("flow", "login");

    OperationResult result =
        handler.handleOperation(new OperationParams("contact_point_suggestions", bundle, null));

    assertTrue(result.isSuccess());
    ContactPointSuggestions suggestions = result.getResultData();
    assertEquals(Arrays.asList("a@example.org", "+15550100"), suggestions.contactPoints);
    assertEquals("GET /contact_point_suggestions?flow=login", requests.get(0));
  }

  @Test
  public void aRefusedKickoffThrowsTheServersError() throws Exception {
    try {
      handler.handleOperation(new OperationParams("header_prefill_kickoff", new Bundle(), null));
      fail("a refused kickoff succeeded");
    } catch (ApiException e) {
      assertEquals(368, e.result.getErrorCode());
    }
    assertTrue(requests.get(0), requests.get(0).startsWith("POST /header_prefill_kickoff"));
  }

  @Test
  public void anUnknownOperationIsRefused() throws Exception {
    try {
      handler.handleOperation(new OperationParams("other", new Bundle(), null));
      fail("an unknown operation ran");
    } catch (RuntimeException expected) {
    }
    assertEquals(0, requests.size());
  }
}
