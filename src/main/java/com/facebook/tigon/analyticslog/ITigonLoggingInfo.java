/*
 * A read-only view passed to ITigonLogger.log. It bundles the request, its context, flow
 * statistics, the TigonSummary whose layers are read through getLayer, the error, the sampling
 * policy and network details.
 */
package com.facebook.tigon.analyticslog;

import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.NetworkInfo;
import com.facebook.http.observer.RequestContext;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonSummary;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonSamplingPolicy;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ITigonLoggingInfo {
  TigonSamplingPolicy getSamplingPolicy();

  TigonRequest getRequest();

  RequestContext getRequestContext();

  HttpFlowStatistics getFlowStatistics();

  TigonSummary getSummary();

  TigonError getError();

  /**
   * Only the network type and the network info are marked nullable; the other getters carry no
   * such annotation.
   */
  @Nullable
  String getNetworkType();

  @Nullable
  NetworkInfo getNetworkInfo();

  int getAttempts();
}
