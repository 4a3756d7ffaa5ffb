/*
 * Carries out the network side of headers. fetchConfiguration runs a configuration request through
 * SingleMethodRunner on a background executor and reports either the body with status 200 or the
 * error with status 0. ping builds a GET URL, replacing any existing ni= value and appending the
 * other params, then sends it through FbHttpRequestProcessor. PingResponseHandler reports each
 * response it receives, and a future listener reports requests that fail or are cancelled.
 * PingResultCallback hands a CellularNetworkUtils result or failure to the same listener
 * interface.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.content.Context;
import android.net.Uri;

import com.facebook.fos.headersv2.core.HeadersRequestProvider;
import com.facebook.fos.headersv2.core.HeadersResponseListener;
import com.facebook.http.common.FbHttpRequest;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;
import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;
import com.google.common.util.concurrent.FutureCallback;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersHPingRequestMethod implements HeadersRequestProvider {

  final Lazy<FbHttpRequestProcessor> requestProcessor =
      ApplicationScope.lazyForId(UL.id.fbHttpRequestProcessor);
  final Lazy<Context> context =
      ApplicationScope.lazyForId(UL.id.context);
  final Lazy<CellularNetworkUtils> cellularNetworkUtils;
  final Lazy<ListeningExecutorService> executorService =
      ApplicationScope.lazyForId(UL.id.listeningExecutorService);

  final Lazy<FbSharedPreferences> prefs =
      ApplicationScope.lazyForId(UL.id.fbSharedPreferences);
  final Lazy<SingleMethodRunner> methodRunner =
      ApplicationScope.lazyForId(UL.id.singleMethodRunner);
  /**
   * Built in the constructor with the same injector and reused for every fetchConfiguration call.
   */
  private final HeadersV2ConfigurationRequestMethod configurationMethod;
  /**
   * Matches "ni=" followed by letters, digits, underscores or hyphens. "ni" is also the key
   * getHeaderParams writes.
   */
  static final Pattern niPattern = Pattern.compile("ni=[A-Za-z0-9_-]*");
  private InjectionContext injectionContext;

  @Inject
  public HeadersHPingRequestMethod(InjectorLike injectorLike) {
    this.injectionContext = new InjectionContext(0, injectorLike);
    this.cellularNetworkUtils =
        Ultralight.lazyInstanceOf(UL.id.cellularNetworkUtils, injectionContext);
    this.configurationMethod = new HeadersV2ConfigurationRequestMethod(injectorLike);
  }

  @Override
  public final void fetchConfiguration(
      String deviceId,
      String networkInterface,
      String reason,
      boolean noticeSeen,
      String consentedCarriers,
      final HeadersResponseListener listener) {
    // The requested field list is fixed, so callers cannot change which configuration fields come
    // back.
    final HeadersV2ConfigurationRequestParams params =
        new HeadersV2ConfigurationRequestParams(
            deviceId,
            null,
            networkInterface,
            "enabled,carrier_id,carrier_name,ttl_days,ping_url",
            reason,
            0,
            null,
            noticeSeen,
            false,
            consentedCarriers);
    // Runs off the caller's thread, so the listener is invoked on an executor thread.
    executorService.get().execute(() -> {
      String body;
      try {
        // The cast sits inside the try, so a non-String result is reported through onError like
        // any other exception.
        body = (String) methodRunner.get().run(configurationMethod, params);
      } catch (Exception e) {
        listener.onError(e, 0);
        return;
      }
      // Success always reports 200, because the runner returns only the body and no status.
      listener.onResponse(body, 200);
    });
  }

  /** The "ni" param takes the place of an ni= the URL already holds; the others are added. */
  @Override
  public final void ping(
      String url, Map<String, String> params, final HeadersResponseListener listener) {
    // Starts from the given URL and collects non-replacing params in a separate query builder.
    String target = url;
    Uri.Builder query = new Uri.Builder();
    for (Map.Entry<String, String> param : params.entrySet()) {
      // The matcher is rebuilt each pass because target may already have changed on an earlier
      // pass.
      Matcher ni = niPattern.matcher(target);
      // Only a key equal to "ni" whose URL already holds ni= is substituted, and only the first
      // occurrence. For example, "/p?ni=abc&x=1" with {ni: "d e", t: "1"} becomes
      // "/p?ni=d%20e&x=1&t=1". quoteReplacement keeps the value from being read as a group
      // reference.
      if (param.getKey().equals("ni") && ni.find()) {
        target = ni.replaceFirst(Matcher.quoteReplacement("ni=" + Uri.encode(param.getValue())));
      } else {
        query.appendQueryParameter(param.getKey(), param.getValue());
      }
    }
    // Null when no param was appended, as with an empty map, in which case the URL goes out
    // unchanged.
    String extra = query.build().getEncodedQuery();
    if (extra != null) {
      // Uses "&" when the URL already has a query, so the appended params join it instead of
      // starting a second one.
      target += (target.contains("?") ? "&" : "?") + extra;
    }
    FbHttpRequest.Builder<org.apache.http.HttpResponse> builder = new FbHttpRequest.Builder<>();
    builder.request = new HttpGet(target);
    builder.tag = "headers_hping";
    builder.responseHandler = new PingResponseHandler(listener);
    // A request that gets no response (the handler above answers every response) fails its future.
    final ListenableFuture<org.apache.http.HttpResponse> future =
        requestProcessor.get().process(builder.build()).future;
    // directExecutor runs this on whichever thread completes the future. A successful result does
    // nothing here, since the handler has already reported it.
    future.addListener(() -> {
      try {
        Futures.getDone(future);
      } catch (ExecutionException e) {
        // Passes the underlying cause rather than the ExecutionException wrapper.
        listener.onError(e.getCause(), 0);
      } catch (CancellationException e) {
        listener.onError(e, 0);
      }
    }, MoreExecutors.directExecutor());
  }

  /**
   * Reads the response inside the request processor and turns it into a listener call, either a
   * body with its status or an error.
   */
  static class PingResponseHandler implements ResponseHandler<HttpResponse> {
    final HeadersResponseListener listener;

    PingResponseHandler(HeadersResponseListener listener) {
      this.listener = listener;
    }

    @Override
    public HttpResponse handleResponse(HttpResponse response) {
      return processResponse(response);
    }

    private HttpResponse processResponse(HttpResponse response) {
      // A null response is reported with a null body and status -1.
      if (response == null) {
        listener.onResponse((String) null, -1);
      } else {
        try {
          // The body is decoded as UTF-8. If reading fails, the real status code still goes to
          // onError.
          String responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
          listener.onResponse(responseBody, response.getStatusLine().getStatusCode());
        } catch (IOException error) {
          listener.onError(error, response.getStatusLine().getStatusCode());
        }
      }
      // Returning the response lets the request's future complete with it.
      return response;
    }
  }

  /**
   * Adapts a CellularNetworkUtils result to the listener, passing its body and status code through
   * unchanged.
   */
  static class PingResultCallback implements FutureCallback <CellularNetworkUtils.Result> {
    final HeadersHPingRequestMethod pingMethod;
    final HeadersResponseListener listener;

    PingResultCallback(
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
      // Failures carry status 0, unlike the -1 that PingResponseHandler reports for a null
      // response.
      listener.onError(error, 0 /* statusCode */);
    }
  }
}
