/*
 * Keeps analytics session state in step with the React host's lifecycle and the logged-in user.
 * The constructor registers a listener on the auth preferences: when the stored user id is gone it
 * calls e(), otherwise it calls a() with a fresh identity from k_(). onHostResume and onHostPause
 * set appBackgrounded, which d() reports, and then call g() or f(). A pause can also log a
 * "device_status" event with settings, Wi-Fi, network and memory fields. onHostDestroy removes the
 * listener that the constructor added.
 */
package com.lorletix.twilight.modules.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.net.ConnectivityManagerCompat;

import com.facebook.analytics2.logger.Analytics2EventConfig;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.AppBackgroundedProvider;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.analytics2.logger.EventLogType;
import com.facebook.analytics2.logger.PigeonIdentity;
import com.facebook.analytics2.logger.SessionManager;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.lorletix.logging.analytics2.OculusPigeonIdentity;

public class TwilightSessionManager extends SessionManager
    implements AppBackgroundedProvider, LifecycleEventListener {
  final Context context;
  ReactApplicationContext reactContext;

  /**
   * Held in a field so that onHostDestroy can unregister the same instance; SharedPreferences
   * keeps registered listeners only weakly, so this field also keeps the listener alive.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener authChangeListener;
  private final TwilightDeviceStatusPeriodicReporter deviceStatusReporter;

  /**
   * Starts false and is changed only by onHostResume and onHostPause; d() returns it.
   */
  private boolean appBackgrounded = false;

  public TwilightSessionManager(Context context) {
    super();
    this.context = context;
    this.deviceStatusReporter = new TwilightDeviceStatusPeriodicReporter(this.context);

    authChangeListener =
        com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper.createPreferenceChangeListener(
            new FBLoginAuthHelper.AuthChangeListener() {
              @Override
              public final void onAuthChanged() {
                // A null user id is treated as logged out; any non-null id, including a changed
                // one, rebuilds the identity through k_().
                if (FBLoginAuthHelper.getUserId(TwilightSessionManager.this.context) == null) {
                  TwilightSessionManager.this.e();
                } else {
                  TwilightSessionManager.this.a(TwilightSessionManager.this.k_());
                }
              }
            });
    SharedPreferences prefs = FBLoginAuthHelper.getPreferences(this.context);
    prefs.registerOnSharedPreferenceChangeListener(authChangeListener);
  }

  @Override
  protected final PigeonIdentity k_() {
    // Reads the user id on every call, so the identity always matches the current preferences.
    return OculusPigeonIdentity.a(FBLoginAuthHelper.getUserId(this.context));
  }

  @Override
  public final void onHostResume() {
    appBackgrounded = false;
    g();
  }

  @Override
  public final void onHostPause() {
    // Set before f() runs, so d() already reports backgrounded from this point on.
    appBackgrounded = true;
    f();

    // Log a device status event with connectivity and memory details.
    TwilightDeviceStatusPeriodicReporter reporter = this.deviceStatusReporter;
    Analytics2Logger logger = TwilightAnalyticsManager.getInstance(reporter.context).getLogger();
    // With no logger, the pause only updates the flag and no device event is built.
    if (logger != null) {
      if (reporter.eventConfig == null) {
        // Built lazily and cached on the reporter, so later pauses reuse the same config.
        reporter.eventConfig =
            Analytics2EventConfig.a(null, "device_status", true, EventLogType.CLIENT_EVENT);
      }
      EventBuilder builder = logger.a(reporter.eventConfig);
      // Fields are added and f() is called only when this check passes; otherwise the builder is
      // dropped unused.
      if (builder.a()) {
        Context reporterContext = reporter.context;
        try {
          ContentResolver contentResolver = reporterContext.getContentResolver();
          boolean mobileDataEnabled;
          boolean airplaneModeOn;
          // From API 17 these keys are read from Settings.Global; older releases read mobile_data
          // from Secure and airplane_mode_on from System.
          if (Build.VERSION.SDK_INT >= 17) {
            mobileDataEnabled = Settings.Global.getInt(contentResolver, "mobile_data") != 0;
            airplaneModeOn = Settings.Global.getInt(contentResolver, "airplane_mode_on") != 0;
          } else {
            mobileDataEnabled = Settings.Secure.getInt(contentResolver, "mobile_data") != 0;
            airplaneModeOn = Settings.System.getInt(contentResolver, "airplane_mode_on") != 0;
          }
          // Both values are added only after both reads succeed, so a SettingNotFoundException on
          // either read omits both fields.
          builder.a("mobile_data_enabled", Boolean.valueOf(mobileDataEnabled));
          builder.a("airplane_mode_on", Boolean.valueOf(airplaneModeOn));
        } catch (Settings.SettingNotFoundException e) {
          // Missing settings are left out of the event.
        }
        builder.a(
            "wifi_enabled",
            Boolean.valueOf(((WifiManager) reporterContext.getSystemService("wifi")).isWifiEnabled()));

        ConnectivityManager connectivityManager =
            (ConnectivityManager) reporter.context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, the connection, subtype and wifi_connected fields are all left
        // out.
        if (activeNetworkInfo != null) {
          String typeName = activeNetworkInfo.getTypeName();
          builder.a("connection", TextUtils.isEmpty(typeName) ? "none" : typeName);
          String subtypeName = activeNetworkInfo.getSubtypeName();
          // A metered Wi-Fi connection with no subtype is labelled "HOTSPOT"; for example, an
          // empty subtype on TYPE_WIFI with metering reported gives connection_subtype "HOTSPOT".
          if (TextUtils.isEmpty(subtypeName)
              && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
              && ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)) {
            subtypeName = "HOTSPOT";
          }
          if (!TextUtils.isEmpty(subtypeName)) {
            builder.a("connection_subtype", subtypeName);
          }
          builder.a(
              "wifi_connected",
              Boolean.valueOf(
                  activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                      && activeNetworkInfo.isConnected()));
        }

        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        // Debug.MemoryInfo reports PSS in kilobytes, so multiplying by 1024 gives bytes; for
        // example, 2048 KB is logged as 2097152.
        builder.a(
            "total_pss",
            Integer.valueOf(
                (memoryInfo.dalvikPss + memoryInfo.nativePss + memoryInfo.otherPss) * 1024));
        builder.a("dalvik_pss", Integer.valueOf(memoryInfo.dalvikPss * 1024));
        builder.a("native_pss", Integer.valueOf(memoryInfo.nativePss * 1024));
        builder.f();
      }
    }
  }

  @Override
  public final void onHostDestroy() {
    SharedPreferences prefs = FBLoginAuthHelper.getPreferences(this.context);
    prefs.unregisterOnSharedPreferenceChangeListener(authChangeListener);
  }

  @Override
  public final boolean d() {
    return appBackgrounded;
  }
}
