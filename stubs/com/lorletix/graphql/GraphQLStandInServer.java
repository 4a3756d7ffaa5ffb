// Stands in for the app's GraphQL endpoint: a loopback HTTP server that answers each persisted document id with the response body the run gave for it and keeps the form parameters and headers of every request.
package com.lorletix.graphql;

import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;
import com.lorletix.graphql.oculus.executor.OculusSchemaPersistedQueryProvider;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphQLStandInServer implements AutoCloseable {
  /** One request as the server received it. */
  public static final class Received {
    public final Map<String, String> params;
    public final Map<String, String> headers;

    Received(Map<String, String> params, Map<String, String> headers) {
      this.params = params;
      this.headers = headers;
    }
  }

  private final HttpServer server;
  private final Map<String, String> responses = Collections.synchronizedMap(new HashMap<>());
  private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
  private File ids;

  public GraphQLStandInServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Answers the document with this persisted id with the given response body (JSON). */
  public GraphQLStandInServer answer(String persistedId, String responseBody) {
    responses.put(persistedId, responseBody);
    return this;
  }

  /**
   * Points the app's GraphQL client at this server, with the persisted document ids it reads
   * (a JSON object from query name to id); close() points it back.
   */
  public GraphQLStandInServer serve(String persistedIdsJson) throws IOException {
    if (ids == null) {
      ids = File.createTempFile("persisted_ids", ".json");
    }
    Files.write(ids.toPath(), persistedIdsJson.getBytes(StandardCharsets.UTF_8));
    System.setProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY, url());
    System.setProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY, ids.getPath());
    GraphQLUtil.instance = null;
    return this;
  }

  public String url() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/graphql";
  }

  public List<Received> received() {
    return received;
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, String> params = parseForm(readAll(exchange.getRequestBody()));
    Map<String, String> headers = new LinkedHashMap<>();
    for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
      headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
    }
    received.add(new Received(params, headers));
    String body = responses.get(params.get("client_doc_id"));
    int status = 200;
    if (body == null) {
      status = 400;
      body = "{\"error\":{\"message\":\"unknown document " + params.get("client_doc_id") + "\"}}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toString("UTF-8");
  }

  private static Map<String, String> parseForm(String body) {
    Map<String, String> params = new LinkedHashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        params.put(
            URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return params;
  }

  @Override
  public void close() {
    if (ids != null) {
      System.clearProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY);
      System.clearProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY);
      ids.delete();
      GraphQLUtil.instance = null;
    }
    server.stop(0);
  }
}
