/*
 * Sends a structured log record for each headers client event, gated by two sampling checks. The
 * first is a coin flip made once per instance at construction against a rate read from
 * MobileConfig. The second is the log event's own sampling. Both public methods funnel into
 * logEventInternal, which reads device id, consent version, app name, stored mode and network type
 * from lazily resolved dependencies and fills one record. logEventWithExtra moves its requestUrl
 * argument into the url field and leaves the requestUrl field null.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.app.Application;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.events.FosHeadersClientLogs;
import com.facebook.config.application.FbAppType;
import com.facebook.fos.headers.FosHeadersClientEvent;
import com.facebook.fos.headersv2.core.HeaderConstants;
import com.facebook.fos.headersv2.core.HeadersEventLogger;
import com.facebook.fos.headersv2.core.HeadersFlowType;
import com.facebook.fos.headersv2.core.HeadersPlatformSettings;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.util.ZeroNetworkAndTelephonyHelper;

import java.util.Random;

import javax.annotation.Nullable;

@Dependencies
@ScopedOn(Application.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersEventLoggerImpl implements HeadersEventLogger {
  private final Lazy<Logger> logger = ApplicationScope.lazyForId(UL.id.structuredLogger);
  private final Lazy<FbSharedPreferences> prefs =
      ApplicationScope.lazyForId(UL.id.fbSharedPreferences);
  private final Lazy<HeadersPlatformSettings> platformSettings =
      ApplicationScope.lazyForId(UL.id.headersPlatformSettings);
  private final Lazy<FbAppType> appType = ApplicationScope.lazyForId(UL.id.fbAppType);
  private final Lazy<MobileConfig> mobileConfig = ApplicationScope.lazyForId(UL.id.mobileConfig);
  private final Lazy<ZeroNetworkAndTelephonyHelper> zeroHelper;
  private InjectionContext injectionContext;
  /**
   * Decided once in the constructor and never changed, so an instance either logs every sampled
   * event or none.
   */
  private final boolean loggingSampled;

  @Inject
  public HeadersEventLoggerImpl(InjectorLike injectorLike) {
    // The context has to exist before zeroHelper is resolved, because lazyInstanceOf takes it as
    // an argument.
    this.injectionContext = new InjectionContext(0, injectorLike);
    this.zeroHelper =
        Ultralight.lazyInstanceOf(UL.id.zeroNetworkAndTelephonyHelper, injectionContext);
    double loggingSampleRate =
        mobileConfig.get().getDouble(MC.android_fos_headers.logging_sample_rate);
    // nextDouble returns a value in [0, 1), so a rate of 0.25 lets about a quarter of instances
    // log, and any rate of 1 or more always passes.
    this.loggingSampled = new Random().nextDouble() <= loggingSampleRate;
  }

  /** Logs a Headers event. */
  @Override
  public final void logEvent(
      FosHeadersClientEvent clientEvent,
      HeadersFlowType headersFlowType,
      String isPrivacyAware,
      @Nullable String requestUrl) {
    logEventInternal(
        clientEvent, headersFlowType, isPrivacyAware, requestUrl, null /* url */, null /* state */);
  }

  /** Logs a Headers event with a url and a state. */
  @Override
  public final void logEventWithExtra(
      FosHeadersClientEvent clientEvent,
      HeadersFlowType headersFlowType,
      String isPrivacyAware,
      @Nullable String requestUrl,
      @Nullable String state) {
    // The caller's requestUrl lands in the url field here, while the requestUrl field stays null.
    logEventInternal(
        clientEvent,
        headersFlowType,
        isPrivacyAware,
        null /* requestUrl */,
        requestUrl /* url */,
        state /* state */);
  }

  private void logEventInternal(
      FosHeadersClientEvent clientEvent,
      HeadersFlowType headersFlowType,
      String isPrivacyAware,
      @Nullable String requestUrl,
      @Nullable String url,
      @Nullable String state) {
    FosHeadersClientLogs log = FosHeadersClientLogs.Factory.create(logger.get());
    // Both gates are checked before any dependency is read, so unsampled calls never touch
    // settings, prefs or the network helper.
    if (!log.isSampled() || !loggingSampled) {
      return;
    }

    String deviceId = platformSettings.get().getDeviceId();
    int consentVersion = platformSettings.get().getConsentVersion();
    String application = appType.get().getApplicationName();

    // Falls back to an empty mode when the preference is unset.
    String mode = prefs.get().getString(HeaderConstants.MODE_PREF_KEY, "");

    // Nothing is sent until log() runs at the end of the chain.
    log.setDeviceId(deviceId)
        .setConsentVersion(consentVersion)
        .setIsPrivacyAware(isPrivacyAware)
        .setMode(mode)
        .setFlowType(headersFlowType.name)
        .setEvent(clientEvent.name)
        .setRequestUrl(requestUrl)
        .setState(state)
        .setUrl(url)
        .setApplication(application)
        .setNetworkType(zeroHelper.get().getNetworkType())
        .log();
  }
}
