/*
 * Runs one HTTP GET or POST over a cellular network and returns the body and status code through a
 * ListenableFuture. fetchNetwork asks ConnectivityManager for a network that has internet
 * capability and cellular transport, and registers a NetworkCallback holding the request details
 * and a SettableFuture. onAvailable performs the request on the granted Network and completes the
 * future, while onUnavailable fails it. A 30-second limit applies to the wait for the network, set
 * by the platform on Android O and later and by a scheduled onUnavailable call before that, and
 * separately to connecting and reading.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.string.StringUtil;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;

@Dependencies
@SuppressLint({
  "BadImport-BadHttpsURLConnection",
  "BadImport-BadHttpURLConnection",
  "BadImport-BadURLConnection"
})
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CellularNetworkUtils implements CallerContextable {
  // Milliseconds: it limits the wait for a network and is also the connect and read timeout.
  private static final int TIMEOUT_MS = 30000;

  enum RequestType {
    POST,
    GET
  }

  private final Lazy<Context> context = ApplicationScope.lazyForId(UL.id.context);
  private final Lazy<FbErrorReporter> errorReporter =
      ApplicationScope.lazyForId(UL.id.fbErrorReporter);
  private final Lazy<ScheduledExecutorService> scheduler =
      ApplicationScope.lazyForId(UL.id.scheduledExecutorService);
  private InjectionContext injectionContext;

  @Inject
  public CellularNetworkUtils(InjectorLike injectorLike) {
    injectionContext = new InjectionContext(0, injectorLike);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressLint({"CatchGeneralException"})
  public final ListenableFuture<Result> fetchNetwork(
      String url,
      @Nullable String postData,
      RequestType requestType,
      Map<String, String> headers) {
    // getSystemService can return null; the caller then gets an already-failed future instead of
    // an exception.
    ConnectivityManager cm =
        (ConnectivityManager) context.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (cm == null) {
      return Futures.immediateFailedFuture(new IOException("Failed to get connectivity manager"));
    }

    // Both requirements must hold, so a network without cellular transport does not satisfy the
    // request.
    final NetworkRequest.Builder request = new NetworkRequest.Builder();
    request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    request.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);

    // Registering a NetworkCallback allows us to wait until the Network
    // is ready before making a connection.
    try {
      // Returned to the caller at once and completed later by the callback; whichever of
      // onAvailable or onUnavailable runs first decides the outcome.
      final SettableFuture<Result> future = SettableFuture.create();

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On O and later the platform itself calls onUnavailable if no matching network appears
        // within TIMEOUT_MS.
        cm.requestNetwork(
            request.build(),
            new NetworkCallback(url, postData, requestType, headers, cm, future),
            TIMEOUT_MS);
      } else {
        // Pre-O request does not allow a timeout. Do it on our own.
        final NetworkCallback callback =
            new NetworkCallback(url, postData, requestType, headers, cm, future);
        cm.requestNetwork(request.build(), callback);

        // The timer fires after TIMEOUT_MS even if the request already finished; the callback's
        // completed flag turns that late call into a no-op.
        final ScheduledExecutorService scheduledExecutor = scheduler.get();
        scheduledExecutor.schedule(
            new Runnable() {
              @Override
              public void run() {
                callback.onUnavailable();
              }
            },
            TIMEOUT_MS,
            TimeUnit.MILLISECONDS);
      }

      return future;
    } catch (RuntimeException e) {
      // Runtime errors from building or registering the request are soft-reported and returned as
      // a failed future, so the caller sees them through the future rather than as a throw.
      errorReporter.get().softReport("CellularNetworkUtils", e);
      return Futures.immediateFailedFuture(e);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  static class NetworkCallback extends ConnectivityManager.NetworkCallback {
    private final String url;
    private final @Nullable String postData;
    private final CellularNetworkUtils.RequestType requestType;
    private final Map<String, String> headers;
    private final ConnectivityManager cm;
    private final SettableFuture<Result> future;
    /**
     * getAndSet lets only the first of onAvailable or onUnavailable run, so the future is
     * completed, and the callback unregistered, a single time.
     */
    private final AtomicBoolean completed = new AtomicBoolean();

    private NetworkCallback(
        String url,
        @Nullable String postData,
        CellularNetworkUtils.RequestType requestType,
        Map<String, String> headers,
        ConnectivityManager cm,
        SettableFuture<Result> future) {
      this.url = url;
      this.postData = postData;
      this.requestType = requestType;
      this.headers = headers;
      this.cm = cm;
      this.future = future;
    }

    @Override
    public void onUnavailable() {
      // Returns early when onAvailable already ran or a second unavailable signal arrives, such as
      // the pre-O timer firing after the platform call.
      if (completed.getAndSet(true)) {
        return;
      }

      future.setException(new IOException("Network unavailable"));
      cm.unregisterNetworkCallback(this);
    }

    @SuppressLint("CatchGeneralException")
    @Override
    public void onAvailable(Network network) {
      if (completed.getAndSet(true)) {
        return;
      }

      URLConnection c = null;
      try {
        String method;
        boolean doOutput;
        // Any type other than POST is sent as GET, and only POST turns on output.
        if (requestType.equals(RequestType.POST)) {
          method = "POST";
          doOutput = true;
        } else {
          method = "GET";
          doOutput = false;
        }

        // Opening through the granted Network sends the socket over that cellular network rather
        // than the default route.
        c = network.openConnection(new URL(url));
        c.setDoOutput(doOutput);
        if (c instanceof HttpURLConnection) {
          ((HttpURLConnection) c).setRequestMethod(method);
        }
        c.setConnectTimeout(TIMEOUT_MS);
        c.setReadTimeout(TIMEOUT_MS);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
          c.setRequestProperty(entry.getKey(), entry.getValue());
        }

        // A POST whose postData is null or empty is sent without a body.
        if (doOutput && !StringUtil.isEmpty((CharSequence) postData)) {
          // Send the post body.
          try (OutputStream outputStream = c.getOutputStream();
              OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8")) {
            writer.write(postData);
            writer.flush();
          }
        }

        final int responseCode;
        if (c instanceof HttpsURLConnection) {
          final HttpsURLConnection urlConnection = (HttpsURLConnection) c;
          // Redirects are not followed, so a 3xx status is reported as the result code itself.
          urlConnection.setInstanceFollowRedirects(false);
          responseCode = urlConnection.getResponseCode();
        } else if (c instanceof HttpURLConnection) {
          final HttpURLConnection urlConnection = (HttpURLConnection) c;
          urlConnection.setInstanceFollowRedirects(false);
          responseCode = urlConnection.getResponseCode();
        } else {
          // Connections that are not HTTP fail the future through the catch below.
          throw new IllegalStateException("Unknown connection type");
        }

        // For a status of 400 or above, HttpURLConnection.getInputStream throws, so the future
        // fails with that IOException and no Result is produced. Lines are joined without
        // terminators, so a body of a, newline, b becomes ab.
        final StringBuffer payload = new StringBuffer();
        try (BufferedReader reader =
            new BufferedReader(new InputStreamReader(c.getInputStream()))) {
          String inputLine;
          while ((inputLine = reader.readLine()) != null) {
            payload.append(inputLine);
          }
        }

        future.set(new Result(payload.toString(), responseCode));
      } catch (IOException | RuntimeException e) {
        // Errors complete the future exceptionally instead of escaping from the network callback.
        future.setException(e);
      } finally {
        // Runs after both success and failure, closing the connection and unregistering the
        // callback so the network request is released.
        if (c instanceof HttpURLConnection) {
          ((HttpURLConnection) c).disconnect();
        } else if (c instanceof HttpsURLConnection) {
          ((HttpsURLConnection) c).disconnect();
        }
        cm.unregisterNetworkCallback(this);
      }
    }
  }

  // responseBody is the joined response lines and statusCode is the value from getResponseCode.
  public static class Result {
    final @Nullable String responseBody;
    final int statusCode;

    public Result(@Nullable String responseBody, int statusCode) {
      this.responseBody = responseBody;
      this.statusCode = statusCode;
    }
  }
}
