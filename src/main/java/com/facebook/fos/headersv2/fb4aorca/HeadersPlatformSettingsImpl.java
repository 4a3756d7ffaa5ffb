package com.facebook.fos.headersv2.fb4aorca;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.config.application.Product;
import com.facebook.device_id.UniqueIdForDeviceHolder;
import com.facebook.fos.headers.HeadersExperimentUtils;
import com.facebook.fos.headers.transparency.common.HeaderTransparencyConsent;
import com.facebook.fos.headers.transparency.common.HeaderTransparencyPrefKeys;
import com.facebook.fos.headers.transparency.common.HeaderTransparencySharedPrefHelper;
import com.facebook.fos.headersv2.core.HeadersPlatformSettings;
import com.facebook.fos.headersv2.core.ZeroHeadersNetworkChangeListener;
import com.facebook.fos.headersv2.core.ZeroHeadersServiceProvider;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.iorg.common.zero.interfaces.ZeroFeatureVisibilityHelper;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.zero.common.constants.ZeroPrefKeys;
import com.facebook.zero.common.util.ZeroNetworkAndTelephonyHelper;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Android-side answers to the Headers platform questions. They come from preferences, zero-rating
 * helpers, login state and mobile config.
 */
@Dependencies
@ScopedOn(Application.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersPlatformSettingsImpl implements HeadersPlatformSettings {

  /**
   * Looked up again on every get() rather than cached. It reads injectionContext at call time, so
   * it sees the context assigned in the constructor.
   */
  private final Provider<Boolean> zeroHeadersEnabledProvider = new Provider<Boolean>() {
    @Override
    public Boolean get() {
      return Ultralight.instanceOf(UL.id.zeroHeadersEnabled, injectionContext);
    }
  };

  private final Lazy<UniqueIdForDeviceHolder> uniqueIdHolder =
      ApplicationScope.lazyForId(UL.id.uniqueIdForDeviceHolder);
  private final Lazy<FbSharedPreferences> prefs =
      ApplicationScope.lazyForId(UL.id.fbSharedPreferences);
  private final Lazy<ZeroNetworkAndTelephonyHelper> zeroHelper;
  private final Lazy<HeaderTransparencyConsent> transparencyConsent;
  private final Lazy<ZeroHeadersServiceProvider> zeroHeadersServiceProvider =
      ApplicationScope.lazyForId(UL.id.zeroHeadersServiceProvider);
  private final Lazy<ZeroFeatureVisibilityHelper> zeroVisibilityHelper =
      ApplicationScope.lazyForId(UL.id.zeroFeatureVisibilityHelper);
  private final Lazy<LoggedInUserAuthDataStore> authDataStore =
      ApplicationScope.lazyForId(UL.id.loggedInUserAuthDataStore);
  private final Lazy<HeadersExperimentUtils> experimentUtils =
      ApplicationScope.lazyForId(UL.id.headersExperimentUtils);
  private final Lazy<FbErrorReporter> errorReporter =
      ApplicationScope.lazyForId(UL.id.fbErrorReporter);
  private final Lazy<ZeroHeadersNetworkChangeBroadcastReceiver> networkChangeReceiver =
      ApplicationScope.lazyForId(UL.id.zeroHeadersNetworkChangeBroadcastReceiver);
  private final Product product = ApplicationScope.getInstance(UL.id.product);
  private final Lazy<MobileConfig> mobileConfig = ApplicationScope.lazyForId(UL.id.mobileConfig);
  InjectionContext injectionContext;

  @Inject
  public HeadersPlatformSettingsImpl(InjectorLike injectorLike) {
    zeroHelper = Ultralight.lazyInstanceOf(UL.id.zeroNetworkAndTelephonyHelper, injectionContext);
    transparencyConsent =
        Ultralight.lazyInstanceOf(UL.id.headerTransparencyConsent, injectionContext);
    injectionContext = new InjectionContext(0, injectorLike);
  }

  /**
   * Returns {@code true} if the device is eligible for headers, the provided flag is off, or the
   * zero headers preference is set.
   */
  @Override
  public final boolean isHeadersEnabled() {
    // Evaluated left to right with short-circuiting: eligibility, then the flag, then the
    // preference. A set preference makes isEligibleForHeaders false but still makes this true
    // through the last clause.
    return isEligibleForHeaders() || !zeroHeadersEnabledProvider.get()
        || prefs.get()
            .getBoolean(
                ((ZeroPrefKeys) Ultralight.instanceOf(UL.id.zeroPrefKeys, injectionContext))
                    .getZeroHeadersPrefKey(),
                false);
  }

  @Override
  public final String getDeviceId() {
    return uniqueIdHolder.get().getUniqueId();
  }

  @Override
  public final String getCarrierId() {
    // Returns the network type. This is the same value sent as the "ni" header param and logged as
    // the network type.
    return zeroHelper.get().getNetworkType();
  }

  @Override
  @Nullable
  public final String getTransparencyMessage() {
    // Logged-in users are answered by the visibility helper alone. The consent object and the
    // service provider are not touched on this path.
    if (authDataStore.get().isLoggedIn()) {
      // if user is logged in, return null if feature is enabled
      if (zeroVisibilityHelper.get().isEnabled()) {
        return null;
      }
      // return "user_logged_in_and_feature_not_enabled" if feature is not enabled and user is
      // logged in
      return "user_logged_in_and_feature_not_enabled";
    }

    HeaderTransparencyConsent consentTransparencyInfo = transparencyConsent.get();

    // These four values are read before ensureInitialized runs. Only the entry count is read after
    // it.
    boolean headersEnabled = zeroHeadersServiceProvider.get().isHeadersEnabled();
    boolean shouldRefresh = zeroHeadersServiceProvider.get().shouldRefresh();
    String carrierName = zeroHeadersServiceProvider.get().getCarrierName();
    // A null carrier name is passed on as an empty string.
    String carrierNameOrEmpty = carrierName == null ? "" : carrierName;
    int retryCount = zeroHeadersServiceProvider.get().getRetryCount();
    zeroHeadersServiceProvider.get().ensureInitialized();
    return consentTransparencyInfo.buildTransparencyMessage(
        headersEnabled,
        shouldRefresh,
        carrierNameOrEmpty,
        retryCount,
        zeroHeadersServiceProvider.get().getEntryCount()
    );
  }

  @Override
  public final boolean isTransparencyAccepted() {
    return HeaderTransparencySharedPrefHelper.isTransparencyAccepted(
        prefs.get(), errorReporter.get());
  }

  @Override
  public final boolean isTransparencyNoticeSeen() {
    return prefs.get().getBoolean(HeaderTransparencyPrefKeys.NOTICE_SEEN, false);
  }

  @Override
  public final String getTransparencyConsentList() {
    // Joins the consent list with commas, so ["a", "b"] becomes "a,b" and an empty list gives "".
    return TextUtils.join(
        ",", HeaderTransparencySharedPrefHelper.getConsentList(prefs.get(), errorReporter.get()));
  }

  @Override
  public final boolean isFeatureVisible() {
    // Logged-out users always see the feature.
    if (authDataStore.get().isLoggedIn()) {
      return zeroVisibilityHelper.get().isVisible();
    }
    return true;
  }

  @Override
  public final Map<String, String> getHeaderParams() {
    // Builds a new map on each call, with exactly two keys: "hc" and "ni".
    Map<String, String> headerParams = new HashMap<>();

    HeaderTransparencyConsent consentTransparencyInfo = transparencyConsent.get();
    // Runs before the consent header value is read below.
    zeroHeadersServiceProvider.get().ensureInitialized();
    headerParams.put(
        "hc",
        consentTransparencyInfo.getConsentHeaderValue());
    headerParams.put(
        "ni",
        zeroHelper.get().getNetworkType());
    return headerParams;
  }

  @Override
  public final synchronized void addNetworkChangeListener(
      ZeroHeadersNetworkChangeListener listener) {
    // Synchronized on this instance, so concurrent registrations reach the receiver one at a time.
    networkChangeReceiver.get().setListener(listener);
  }

  @Override
  public final boolean isMessengerHeadersEnabled() {
    // Only the Messenger product consults the flag; every other product gets false. product is
    // resolved at construction, not lazily.
    if (Product.MESSENGER == product) {
      return mobileConfig.get().getBooleanParam(
          MC.sessionless_android_headersv2_fb4aorca.messenger_enabled);
    }
    return false;
  }

  /**
   * Three checks, in order. A network type containing lowercase "mobile" as a substring
   * disqualifies the device, and so does a set zero headers preference. Otherwise the result is
   * API level 21 or newer.
   */
  @Override
  public final boolean isEligibleForHeaders() {

    // not eligible for headers on mobile networks
    if (zeroHelper.get().getNetworkType().contains("mobile")) {
      return false;
    }

    // not eligible once the zero headers preference is set
    if (prefs.get().getBoolean(
        ((ZeroPrefKeys) Ultralight.instanceOf(UL.id.zeroPrefKeys, injectionContext))
            .getZeroHeadersPrefKey(),
        false)) {
      return false;
    }

    return Build.VERSION.SDK_INT >= 21;
  }

  @Override
  public final boolean isHeadersExperimentEnabled() {
    return experimentUtils.get().isExperimentEnabled();
  }

  @Override
  public final int getConsentVersion() {
    // The consent version is the service provider's entry count, the same number passed to
    // buildTransparencyMessage.
    return zeroHeadersServiceProvider.get().getEntryCount();
  }

}
