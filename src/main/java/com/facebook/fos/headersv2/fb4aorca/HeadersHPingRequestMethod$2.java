package com.facebook.fos.headersv2.fb4aorca;

import com.facebook.fos.headersv2.core.HeadersResponseListener;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Forwards the result of a cellular request to the listener.
 */
class HeadersHPingRequestMethod$2 implements FutureCallback <CellularNetworkUtils.Result> {
  final HeadersHPingRequestMethod pingMethod;
  final HeadersResponseListener listener;

  HeadersHPingRequestMethod$2(
      HeadersHPingRequestMethod pingMethod, HeadersResponseListener listener) {
    this.pingMethod = pingMethod;
    this.listener = listener;
  }

  @Override
  public final void onSuccess(CellularNetworkUtils.Result result) {
    listener.onResponse(result.responseBody, result.statusCode);
  }

  @Override
  public final void onFailure(Throwable error) {
    // Failures carry status 0, unlike the -1 that HeadersHPingRequestMethod$1 reports for a null
    // response.
    listener.onError(error, 0 /* statusCode */);
  }
}
