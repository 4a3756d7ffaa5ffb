// Stands in for the logging server that analytics batches are posted to: a loopback HTTP server that keeps each posted body.
package com.facebook.analytics2.uploader;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoopbackLoggingServer implements AutoCloseable {
  private final HttpServer server;
  private final List<String> bodies = new CopyOnWriteArrayList<>();
  private volatile int status = 200;

  public LoopbackLoggingServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext(
        "/",
        exchange -> {
          ByteArrayOutputStream body = new ByteArrayOutputStream();
          try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
              body.write(buffer, 0, n);
            }
          }
          int code = status;
          if (code == 200) {
            bodies.add(new String(body.toByteArray(), StandardCharsets.UTF_8));
          }
          exchange.sendResponseHeaders(code, -1);
          exchange.close();
        });
    server.start();
  }

  /** The address to put in the analytics2.upload_url setting. */
  public String getUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/logging_client_events";
  }

  /** Answers every later post with this HTTP status; only 200 keeps the body. */
  public void setStatus(int status) {
    this.status = status;
  }

  public List<String> getBodies() {
    return bodies;
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
