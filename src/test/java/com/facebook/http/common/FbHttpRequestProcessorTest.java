package com.facebook.http.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.http.entity.mime.apache.MultipartEntity;
import com.facebook.tigon.iface.TriggeredLoggingConfig;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FbHttpRequestProcessorTest {
  private HttpServer server;
  private final AtomicReference<String> received = new AtomicReference<>();
  private final AtomicReference<String> receivedType = new AtomicReference<>();

  @Before
  public void startServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/logout", exchange -> {
      receivedType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
      received.set(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
      byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, reply.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(reply);
      }
    });
    server.createContext("/slow", exchange -> {
      try {
        Thread.sleep(10000);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  private FbHttpRequest<String> multipartPost() throws IOException {
    MultipartEntity entity = new MultipartEntity();
    entity.addPart(GcmRegistrationUtil.createFormBodyPart("access_token", "tok\u00e9n"));
    entity.addPart(GcmRegistrationUtil.createFormBodyPart("device_id", "dev-1"));
    HttpPost post = new HttpPost();
    post.setURI(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/logout"));
    post.setEntity(entity);
    return new FbHttpRequest.Builder<String>()
        .setRequest(post)
        .setTag("gcm_unregister")
        .setResponseHandler(response -> EntityUtils.toString(response.getEntity()))
        .build();
  }

  @Test
  public void multipartFormPostReachesServerAndHandlerGivesResult() throws Exception {
    FbHttpRequestProcessor processor = new FbHttpRequestProcessor(new OkHttpClient());

    assertEquals("ok", processor.process(multipartPost()).future.get());

    String boundary = receivedType.get().substring(receivedType.get().indexOf("boundary=") + 9);
    assertTrue(receivedType.get().startsWith("multipart/form-data"));
    String body = received.get();
    assertTrue(body.contains("--" + boundary + "\r\nContent-Disposition: form-data; name=\"access_token\"\r\n"));
    assertTrue(body.contains("Content-Type: text/plain; charset=UTF-8\r\n"));
    assertTrue(body.contains("\r\n\r\ntok\u00e9n\r\n"));
    assertTrue(body.contains("name=\"device_id\""));
    assertTrue(body.endsWith("--" + boundary + "--\r\n"));
  }

  @Test
  public void lameDuckModeFailsNewRequestsUntilLeft() throws Exception {
    FbHttpRequestProcessor processor = new FbHttpRequestProcessor(new OkHttpClient());
    processor.enterLameDuckMode();
    try {
      processor.process(multipartPost()).future.get();
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IOException);
    }
    assertEquals(null, received.get());

    processor.exitLameDuckMode();
    assertEquals("ok", processor.process(multipartPost()).future.get());
  }

  @Test
  public void interruptAllCancelsRequestsInFlight() throws Exception {
    FbHttpRequestProcessor processor = new FbHttpRequestProcessor(new OkHttpClient());
    HttpPost post = new HttpPost();
    post.setURI(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/slow"));
    FbHttpRequestProcessor.RequestHandle<String> handle = processor.process(
        new FbHttpRequest.Builder<String>()
            .setRequest(post)
            .setTag("slow")
            .setResponseHandler(response -> "done")
            .build());
    Thread.sleep(200);

    processor.interruptAll();

    assertTrue(handle.future.isCancelled());
  }

  @Test
  public void toBuilderKeepsSessionNameExtrasAndLoggingConfig() throws Exception {
    FbHttpRequest.Builder<String> builder = new FbHttpRequest.Builder<String>()
        .setRequest(new HttpPost("http://127.0.0.1/"))
        .setTag("copy")
        .setResponseHandler(response -> "done");
    builder.sessionName = "session";
    builder.extras = Collections.singletonMap("key", "value");
    builder.loggingConfig = new TriggeredLoggingConfig("key", "trigger");
    FbHttpRequest<String> request = builder.build();

    FbHttpRequest<String> copy = FbHttpRequest.toBuilder(request).build();

    assertEquals("session", copy.sessionName);
    assertEquals(request.extras, copy.extras);
    assertSame(request.loggingConfig, copy.loggingConfig);
  }
}
