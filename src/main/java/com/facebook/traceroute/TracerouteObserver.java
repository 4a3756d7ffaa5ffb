/*
 * Watches HTTP flows and, when a response arrives or a request fails, decides whether this flow
 * should be sampled for traceroute. The decision needs a loaded traceroute instance and a known
 * remote address. A sample rate is read from MobileConfig, with separate values for success and
 * failure. A default sequence number is chosen by address family. MobileConfig is resolved lazily
 * on first use. The traceroute and random instances are static and shared by every observer.
 */
package com.facebook.traceroute;

import com.facebook.http.observer.AbstractFbHttpFlowObserver;
import com.facebook.http.observer.Stage;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.io.IOException;
import java.util.Random;

import javax.annotation.Nullable;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

/** An HttpFlowObserver that samples finished HTTP flows for traceroute. */
@Nullsafe(Nullsafe.Mode.LOCAL)
@Dependencies
public class TracerouteObserver extends AbstractFbHttpFlowObserver {

  private static Random random;
  private static Traceroute traceroute;

  private InjectionContext injectionContext;
  /**
   * Resolved only when get() is first called, so building the observer does not touch
   * MobileConfig.
   */
  private final Lazy<MobileConfig> mobileConfig = ApplicationScope.lazyForId(UL.id.mobileConfig);

  @Inject
  public TracerouteObserver(InjectorLike injector) {
    injectionContext = new InjectionContext(0, injector);
  }

  /**
   * Returns early, sampling nothing, when no traceroute instance is loaded, when the remote
   * address is unknown, or when the configured rate is zero.
   */
  private void maybeSampleTraceroute(boolean success) {
    if (traceroute == null) {
      return;
    }
    final String ipAddr = getConnectionInfo().getRemoteAddress();
    final HttpRequest httpRequest = getRequest();
    final String uri = httpRequest.getRequestLine().getUri();
    if (ipAddr == null) {
      return;
    }
    String defaultSeqno;
    // A colon marks an IPv6 literal address; dotted IPv4 addresses never contain one.
    if (ipAddr.contains(":")) {
      defaultSeqno = mobileConfig.get().getString(MC.android_ti_analytics_traceroute.default_seqno_ipv6);
    } else {
      defaultSeqno = mobileConfig.get().getString(MC.android_ti_analytics_traceroute.default_seqno_ipv4);
    }
    // How often traceroute is run comes from MobileConfig rate
    final int rate =
        (int) (mobileConfig.get().getLong(
                success
                    ? MC.android_ti_analytics_traceroute.success_sample_rate
                    : MC.android_ti_analytics_traceroute.failure_sample_rate));
    // we don't want to traceroute on this user
    if (rate == 0) {
      return;
    }
    // mod by rate so we trace approx 1 out of every "rate" times
    if (random.nextInt(rate) != 0) {
      return;
    }
    String seqno = defaultSeqno;
    if (!seqno.equals("")) {}
  }

  @Override
  public final void onResponseReceived(HttpResponse httpResponse, HttpContext httpContext) {
    // The base observer handles the response first, so its connection and request state are in
    // place before sampling reads them.
    super.onResponseReceived(httpResponse, httpContext);
    maybeSampleTraceroute(true);
  }

  @Override
  public final void onRequestFailed(
      @Stage String stage,
      HttpRequest httpRequest,
      @Nullable HttpResponse httpResponse,
      HttpContext httpContext,
      IOException iOException) {
    // Failures use the failure sample rate, so successful and failed flows can be sampled at
    // different frequencies.
    super.onRequestFailed(stage, httpRequest, httpResponse, httpContext, iOException);
    maybeSampleTraceroute(false);
  }
}
