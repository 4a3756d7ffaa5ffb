package com.facebook.privacy.endtoendencryption.graphapimodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OkHttpHandlerTest {
  private HttpServer server;
  private String base;
  private final StringBuilder seen = new StringBuilder();

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/keys", exchange -> {
      seen.append(exchange.getRequestMethod()).append(' ')
          .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.createContext("/missing", exchange -> {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private String[] send(HttpRequest request) throws InterruptedException {
    final String[] outcome = new String[2];
    final CountDownLatch done = new CountDownLatch(1);
    new OkHttpHandler(new OkHttpClient()).sendRequest(request, new HttpCallback() {
      @Override
      public void onSuccess(String data) {
        outcome[0] = data;
        done.countDown();
      }

      @Override
      public void onError(String error) {
        outcome[1] = error;
        done.countDown();
      }
    });
    assertTrue(done.await(10, TimeUnit.SECONDS));
    return outcome;
  }

  @Test
  public void aNonGetRequestIsPostedAsJsonAndTheBodyComesBack() throws Exception {
    String[] outcome = send(new HttpRequest("PUT", base + "/keys", "{\"k\":1}"));

    assertEquals("{\"ok\":true}", outcome[0]);
    assertEquals("POST {\"k\":1}", seen.toString());
  }

  @Test
  public void anUnsuccessfulAnswerIsAnError() throws Exception {
    String[] outcome = send(new HttpRequest("GET", base + "/missing", ""));

    assertTrue(outcome[1], outcome[1].startsWith("OkHttp Send Request Failure: "));
  }
}
