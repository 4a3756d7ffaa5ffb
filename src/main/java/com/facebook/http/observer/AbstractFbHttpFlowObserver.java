package com.facebook.http.observer;

import java.io.IOException;
import java.net.InetAddress;

import javax.annotation.Nullable;

import org.apache.http.HttpConnection;
import org.apache.http.HttpInetConnection;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/**
 * An observer that keeps the request, its context and statistics, so subclasses can read them when
 * an outcome comes; the other steps do nothing unless overridden.
 */
public abstract class AbstractFbHttpFlowObserver implements FbHttpFlowObserver {
  @Nullable private HttpRequest request;
  @Nullable private HttpContext context;
  @Nullable private HttpFlowStatistics statistics;

  /** Where the request's connection goes. */
  public static final class ConnectionInfo {
    @Nullable private final String remoteAddress;

    ConnectionInfo(@Nullable String remoteAddress) {
      this.remoteAddress = remoteAddress;
    }

    /** The remote IP address, or null when the connection is not known. */
    @Nullable
    public String getRemoteAddress() {
      return remoteAddress;
    }
  }

  @Override
  public void onStatisticsAttached(HttpRequest request, HttpContext context, HttpFlowStatistics statistics) {
    this.statistics = statistics;
  }

  @Override
  public void onRequestStarted(HttpRequest request, HttpContext context) {
    this.request = request;
    this.context = context;
  }

  @Override
  public void onResponseReceived(HttpResponse response, HttpContext context) {}

  @Override
  public void onRequestSucceeded(HttpResponse response, HttpContext context) {}

  @Override
  public void onRequestFailed(
      @Stage String stage,
      HttpRequest request,
      @Nullable HttpResponse response,
      HttpContext context,
      IOException error) {}

  @Nullable
  protected final HttpRequest getRequest() {
    return request;
  }

  @Nullable
  protected final HttpFlowStatistics getStatistics() {
    return statistics;
  }

  /** Read from the connection the context holds under "http.connection". */
  protected final ConnectionInfo getConnectionInfo() {
    Object connection = context == null ? null : context.getAttribute("http.connection");
    if (connection instanceof HttpInetConnection) {
      InetAddress address = ((HttpInetConnection) connection).getRemoteAddress();
      return new ConnectionInfo(address == null ? null : address.getHostAddress());
    }
    return new ConnectionInfo(null);
  }
}
