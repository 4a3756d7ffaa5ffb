/*
 * Exposes device location facts and location updates to JavaScript as a React Native TurboModule,
 * and each method settles the Promise it is given. The full constructor looks up the telephony and
 * location system services and builds the fused location client. The two-argument constructor
 * leaves these null, so each method that reads one resolves false or an empty string instead.
 * requestLocation is the shared path for one-shot and listener requests: it builds a request,
 * binds a PromiseLocationCallback to a looper, and registers it with the fused client.
 * removeLocationUpdateListener unregisters whichever callback requestLocation stored last.
 */
package com.lorletix.twilight.modules;

import shared.ApiClientBase;
import shared.ApiSettings;
import shared.CallbackHolder;
import shared.Checks;
import shared.CollectionUtils;
import shared.CoreUtils;
import shared.EmptyClientOptions;
import shared.FusedLocationClient;
import shared.FusedLocationClientImpl;
import shared.HandlerFactory;
import shared.IntentLauncher;
import shared.ListenerKey;
import shared.Logger;
import shared.MainExecutor;
import shared.NoOpAction;
import shared.PendingTask;
import shared.PromiseFailureListener;
import shared.PromiseLocationCallback;
import shared.PromiseResolver;
import shared.RegisterUpdatesCall;
import shared.RegistrationSpec;
import shared.UnregisterHandler;
import shared.UnregisterUpdatesCall;
import shared.VoidContinuation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.WorkSource;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.fbreact.specs.NativeTwilightLocationModuleSpec;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.google.android.gms.location.LocationRequest;

import java.util.TimeZone;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@ReactModule(
  name = TwilightLocationModule.NAME
)
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TwilightLocationModule extends NativeTwilightLocationModuleSpec
    implements TurboModule {
  public static final String NAME = "TwilightLocationModule";

  /**
   * reactContext and reactApplicationContext hold the same object, and system services are looked
   * up through reactContext.
   */
  public Context reactContext;
  public ReactApplicationContext reactApplicationContext;
  public @Nullable TelephonyManager telephonyManager;
  /**
   * Declared as the interface, but requestLocation casts it to FusedLocationClientImpl and
   * removeLocationUpdateListener casts it to ApiClientBase, so the object must be of both types.
   */
  public @Nullable FusedLocationClient fusedLocationClient;
  public @Nullable Handler looperHandler;
  public @Nullable LocationManager locationManager;
  /**
   * Null until requestLocation runs. It holds the most recent callback so that
   * removeLocationUpdateListener can build a ListenerKey for it.
   */
  public @Nullable PromiseLocationCallback locationCallback;
  /**
   * Started by the first requestLocation call and reused by every later one.
   */
  public @Nullable HandlerThread handlerThread;

  public TwilightLocationModule(final ReactApplicationContext rc) {
    super(rc);
    this.reactContext = rc;
    this.reactApplicationContext = rc;
    this.telephonyManager = (TelephonyManager) rc.getSystemService(Context.TELEPHONY_SERVICE);
    this.locationManager = (LocationManager) reactContext.getSystemService(Context.LOCATION_SERVICE);

    this.fusedLocationClient =
        new FusedLocationClientImpl(
            reactContext,
            FusedLocationClientImpl.CLIENT_API,
            EmptyClientOptions.INSTANCE,
            ApiSettings.DEFAULT);
  }

  /**
   * Skips the service lookups and client creation, so telephonyManager, locationManager and
   * fusedLocationClient stay null and each method takes its fallback.
   */
  public TwilightLocationModule(final ReactApplicationContext rc, int i) {
    super(rc);
    this.reactContext = rc;
    this.reactApplicationContext = rc;
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public void getLocationServicesEnabled(final Promise promise) {
    // Stays false when locationManager is null; otherwise either the network provider or the GPS
    // provider being on counts as enabled.
    boolean enabled = false;
    if (locationManager != null) {
      enabled =
          locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
              || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    CoreUtils.resolveBoolean(enabled, promise);
  }

  @ReactMethod
  @DoNotStrip
  public void getNetworkSSID(final Promise promise) {
    WifiManager wifiManager =
        (WifiManager) reactContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // A missing WifiManager yields an empty string; otherwise the SSID comes from the current
    // connection info.
    String ssid = wifiManager == null ? "" : wifiManager.getConnectionInfo().getSSID();
    promise.resolve(ssid);
  }

  @ReactMethod
  @DoNotStrip
  public void getSIMCountry(final Promise promise) {
    // Resolves an empty string when no telephony service was obtained.
    String country = telephonyManager == null ? "" : telephonyManager.getSimCountryIso();
    promise.resolve(country);
  }

  @ReactMethod
  @DoNotStrip
  public void getTimezone(final Promise promise) {
    String tz = TimeZone.getDefault().getID();
    promise.resolve(tz);
  }

  @ReactMethod
  @DoNotStrip
  public void openSettings(final Promise promise) {
    Intent viewIntent;
    viewIntent = CollectionUtils.newIntent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    // NEW_TASK lets the settings activity start from the application-level context, which is not
    // an Activity.
    viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // Surprisingly, someone might try to launch settings without system
    // handler, so let's avoid crashing if that's the case.
    try {
      IntentLauncher.launch(viewIntent, reactContext);
      // Resolves true once the launch returns. Only ActivityNotFoundException is turned into
      // false; any other exception propagates to the caller.
      CoreUtils.resolveBoolean(true, promise);
    } catch (final ActivityNotFoundException e) {
      CoreUtils.resolveBoolean(false, promise);
    }
  }

  @ReactMethod
  @DoNotStrip
  public void getCurrentPosition(Promise promise) {
    requestLocation(false, promise); // Pass false to indicate this is not a location update listener
  }

  @ReactMethod
  @DoNotStrip
  public void addLocationUpdateListener(Promise promise) {
    requestLocation(true, promise); // Pass true to indicate this is a location update listener
  }

  /**
   * Shared by one-shot and listener requests. The first call starts a HandlerThread that later
   * calls reuse. Each call overwrites looperHandler and locationCallback, so
   * removeLocationUpdateListener only reaches the latest callback.
   */
  private void requestLocation(final boolean isListener, final Promise promise) {
    if (handlerThread == null) {
      handlerThread = new HandlerThread("LocationHandlerThread");
      handlerThread.start();
    }
    // HandlerThread.getLooper blocks until the thread has prepared its looper and returns null if
    // the thread is not alive. On null, looperHandler keeps its previous value.
    Looper looper = handlerThread.getLooper();
    if (looper != null) {
      looperHandler = HandlerFactory.create(looper);
    }

    WorkSource workSource = new WorkSource();
    int accuracy = LocationRequest.PRIORITY_HIGH_ACCURACY;
    boolean waitForAccurateLocation = true;
    long interval = 3600000; // 1 hour
    // Several constructor values are replaced below: priority is reassigned on the next statement,
    // and intervalMillis and minUpdateIntervalMillis get fixed values after the checks.
    LocationRequest locationRequest =
        new LocationRequest(
            102,
            interval,
            10 * 60 * 1000,
            0,
            Long.MAX_VALUE,
            Long.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            waitForAccurateLocation,
            interval,
            0,
            0,
            false,
            workSource,
            null);
    locationRequest.priority = accuracy;
    // These checks read the intervalMillis set by the constructor, so they must run before
    // intervalMillis is overwritten below. With intervalMillis at 1000, integer division gives
    // 1000 / 6 = 166.
    if (locationRequest.minUpdateIntervalMillis == locationRequest.intervalMillis / 6) {
      locationRequest.minUpdateIntervalMillis = 166;
    }
    if (locationRequest.maxUpdateAgeMillis == locationRequest.intervalMillis) {
      locationRequest.maxUpdateAgeMillis = 1000;
    }
    // Final cadence is one update per 1000 ms and no faster than one per 500 ms, whatever the
    // constructor set.
    locationRequest.intervalMillis = 1000;
    locationRequest.minUpdateIntervalMillis = 500;

    // Stored in the field before registration so that a later removeLocationUpdateListener targets
    // this exact instance.
    final PromiseLocationCallback callback =
        locationCallback = new PromiseLocationCallback(promise, this, isListener);

    // Without both a client and a handler nothing is registered, and the promise resolves false
    // instead of being rejected.
    if (this.fusedLocationClient != null && this.looperHandler != null) {
      Looper callbackLooper = looperHandler.getLooper();
      FusedLocationClientImpl client = (FusedLocationClientImpl) fusedLocationClient;
      // Falls back to the calling thread's looper; on a thread without one, checkNotNull fails.
      if (callbackLooper == null) {
        callbackLooper = Looper.myLooper();
        Checks.checkNotNull(callbackLooper, "invalid null looper");
      }
      Checks.checkNotNull(callbackLooper, "Looper must not be null");

      // Uses the same "LocationCallback" tag that removeLocationUpdateListener passes to
      // ListenerKey, so keep the two strings in step.
      CallbackHolder locationHolder =
          new CallbackHolder<>(callbackLooper, callback, "LocationCallback");

      // Create registration & unregistration method; the register call wraps the unregister call
      UnregisterUpdatesCall unregisterCall =
          new UnregisterUpdatesCall(locationHolder, UnregisterHandler.INSTANCE, client);
      RegisterUpdatesCall registerCall = new RegisterUpdatesCall(unregisterCall, locationRequest);
      // The spec bundles both calls with the holder for CallbackHolder.register. On this path the
      // promise is not settled here; it goes to the callback instead.
      RegistrationSpec registration = new RegistrationSpec<>(0);
      registration.defaultAction = NoOpAction.INSTANCE;
      registration.autoResolve = true;
      registration.registerCall = registerCall;
      registration.unregisterCall = unregisterCall;
      registration.holder = locationHolder;
      registration.methodKey = 2436;
      CallbackHolder.register(client, registration);
    } else {
      CoreUtils.resolveBoolean(false, promise);
    }
  }

  @ReactMethod
  @DoNotStrip
  public void removeLocationUpdateListener(final Promise promise) {
    if (this.fusedLocationClient != null && this.locationCallback != null) {
      // Runs the continuation inline on whichever thread completes the unregister task.
      Executor executor = Runnable::run;

      ApiClientBase client = (ApiClientBase) this.fusedLocationClient;
      Checks.checkNotEmpty("LocationCallback", "Listener type must not be empty");
      PendingTask task =
          client
              .unregisterListener(new ListenerKey<>(this.locationCallback, "LocationCallback"), 2418)
              .continueWith(executor, VoidContinuation.INSTANCE);
      // Both outcomes are delivered on MainExecutor: success resolves through PromiseResolver, and
      // failure goes through PromiseFailureListener.
      task.addOnSuccessListener(MainExecutor.INSTANCE, new PromiseResolver(promise, 2));
      task.addOnFailureListener(MainExecutor.INSTANCE, new PromiseFailureListener(promise));
    } else {
      // Also reached when no location was ever requested, because only requestLocation sets
      // locationCallback.
      Logger.warn(NAME, "FusedLocationClient or LocationCallback is null");
      CoreUtils.resolveBoolean(false, promise);
    }
  }
}
