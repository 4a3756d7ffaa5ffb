package com.facebook.http.observer;

import java.io.IOException;

import javax.annotation.Nullable;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/** Told of each step of an HTTP request's flow, from start to its one outcome. */
public interface FbHttpFlowObserver {
  void onStatisticsAttached(HttpRequest request, HttpContext context, HttpFlowStatistics statistics);

  void onRequestStarted(HttpRequest request, HttpContext context);

  void onResponseReceived(HttpResponse response, HttpContext context);

  void onRequestSucceeded(HttpResponse response, HttpContext context);

  void onRequestFailed(
      @Stage String stage,
      HttpRequest request,
      @Nullable HttpResponse response,
      HttpContext context,
      IOException error);
}
