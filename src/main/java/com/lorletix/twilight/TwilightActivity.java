/*
 * Hosts the main React Native screen and ties push notifications to it. onCreate sets up injection
 * and registers a React marker listener that forwards each marker to the performance logger. It
 * also turns a notification payload on the launch intent into a deeplink VIEW intent, and
 * registers for GCM either at once or once the auth preferences hold an access token. onNewIntent
 * hands later notification payloads to the PushNotificationManager native module, using a one-shot
 * listener when the React context is not ready yet. onDestroy removes the marker listener that
 * onCreate added.
 */
package com.lorletix.twilight;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.fbreact.navigation.ReactNavigationActivity;
import com.facebook.infer.annotation.Assertions;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectionContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarker$MarkerListener;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.gcm.GcmRegistrationUtil;
import com.lorletix.twilight.gcm.GcmRegistrationUtil$GcmRegistrationCallback;
import com.lorletix.twilight.gcm.InitialNotification;
import com.lorletix.twilight.modules.push.PushNotificationManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import com.facebook.inject.ApplicationScope;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;
import com.lorletix.twilight.errorreporter.TwilightErrorReporter;
import java.net.UnknownHostException;
import com.facebook.react.bridge.ReactMarkerConstants;
import javax.annotation.Nullable;
import com.facebook.react.ReactInstanceManager$ReactInstanceEventListener;
import com.facebook.react.bridge.ReactContext;

public class TwilightActivity extends ReactNavigationActivity {
  private static final String TAG = TwilightActivity.class.getName();

  /**
   * Assigned only in the first injection branch of onCreate; ReactMarkerLogger reads it on every
   * marker, so it must be set before the listener is added.
   */
  InjectionContext injectionContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (UL.a) {
      FbInjector injector = FbInjector.get(this);
      injectionContext = new InjectionContext(1, injector);
    } else {
      FbInjector.injectMembers(TwilightActivity.class, this, this);
    }

    // The listener holds this activity, and onDestroy removes it again; keep the add and the
    // remove in step.
    markerListener = new ReactMarkerLogger(this);
    ReactMarker.addListener(markerListener);

    QuickPerformanceLogger qpl = (QuickPerformanceLogger)
        FbInjector.get(0,
                     TwilightModule$UL_id.quickPerformanceLoggerId,
                     injectionContext);
    // 32112642 is the same marker id used by the listener, TwilightLoginActivity.getPerfMarkerId() and the
    // prefetch annotations. Change it in all of them together.
    qpl.markerPoint(32112642, "TwilightActivity_onCreate");

    // If the app was started from a notification, handle a deeplink
    // that's embedded into a notification payload.
    Intent intent = getIntent();
    // An explicit data URI on the launch intent wins, so the notification payload is only
    // consulted when none is present.
    if (intent.getData() == null) {
      String notification = intent.getStringExtra("initial_notification");
      if (!TextUtils.isEmpty(notification)) {
        // Stored before parsing, so the raw payload is kept even if the deeplink extraction below
        // fails.
        InitialNotification.set(notification);
        try {
          JSONObject jsonNotification =
              (JSONObject) new JSONTokener(notification).nextValue();
          JSONObject params = jsonNotification.getJSONObject("params");
          String uriString = params.getString("deeplink_uri");
          // For a payload shaped like {"params":{"deeplink_uri":U}}, the launch intent is replaced
          // by an ACTION_VIEW intent on U.
          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
          setIntent(intent);
        } catch (JSONException e) {
          // Malformed JSON or a missing "params" or "deeplink_uri" key ends up here, and the
          // original intent stays in place.
          Log.e(TAG, "Cannot parse notification data", e);
        }
      }
    }

    // Check if auth is available
    if (FBLoginAuthHelper.getAccessToken(this) != null) {
      // Returning here skips the preference listener, since registration has already been started.
      GcmRegistrationUtil.register(this, gcmRegistrationCallback);
      return;
    }

    // Wait for auth to be available
    authChangeListener = FBLoginAuthHelper.createPreferenceChangeListener(new RegisterGcmOnAuthChangeListener(this));
    FBLoginAuthHelper.getPreferences(this).registerOnSharedPreferenceChangeListener(authChangeListener);
  }

  @Override
  public void onNewIntent(Intent intent) {
    // If the app was brought to the foreground from a notification, handle
    // the notification data.
    String notification = intent.getStringExtra("initial_notification");
    // An absent or empty payload is not a notification, so the intent goes to the default handling
    // instead.
    if (!TextUtils.isEmpty(notification)) {
      // If the React context is ready, handle the message
      if (getReactInstanceManager().f() != null) {
        handleNotification(notification);
      } else {
        // Otherwise, do it later
        getReactInstanceManager().addReactInstanceEventListener(new DeliverNotificationOnReactContext(this, notification));
      }
    } else {
      super.onNewIntent(intent);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Re-broadcasts every configuration change as an "onConfigurationChanged" action carrying the
    // Configuration under "newConfig", for receivers outside this activity.
    Intent onConfigurationChangedIntent = new Intent("onConfigurationChanged");
    onConfigurationChangedIntent.putExtra("newConfig", newConfig);
    sendBroadcast(onConfigurationChangedIntent);
  }

  /**
   * A single callback instance is shared by the direct registration in onCreate and by
   * RegisterGcmOnAuthChangeListener.
   */
  final GcmRegistrationUtil$GcmRegistrationCallback gcmRegistrationCallback =
      new GcmRegistrationErrorCallback(this);

  // Needed to detect Auth change to initialize Gcm
  private SharedPreferences.OnSharedPreferenceChangeListener authChangeListener;

  private ReactMarker$MarkerListener markerListener;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ReactMarker.removeListener(markerListener);
  }

  @Override
  protected final String getMainComponentName() {
    return "TwilightApp";
  }

  // Lets the deferred React listener reach the private handler.
  static void deliverNotification(TwilightActivity activity, String notification) {
    activity.handleNotification(notification);
  }

  /**
   * Handle the notification in RN
   */
  private void handleNotification(String organization) {
    // Reached only from onNewIntent when the React context is present, or from
    // DeliverNotificationOnReactContext once the context is initialised.
    Assertions.b(getReactInstanceManager().f())
        .b(PushNotificationManager.class)
        .handleNotification(organization);
  }

  /**
   * Sorts GCM registration failures. An UnknownHostException is logged as an analytics
   * network-error event tagged with the current user id; any other error is reported as a soft
   * error.
   */
  static class GcmRegistrationErrorCallback implements GcmRegistrationUtil$GcmRegistrationCallback {
    final TwilightActivity activity;

    GcmRegistrationErrorCallback(TwilightActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onRegistrationError(Throwable e) {
      if (e instanceof UnknownHostException) {
        ((XOCAnalyticsManager) ApplicationScope.getInstance(UL.id.lP)).buildEvent("notification_registration", "oculus_twilight_network_error").addParameter("type", "notification_registration_unknown_host").addParameter("user", FBLoginAuthHelper.getUserId(this.activity)).log();
      } else {
        this.activity.getApplication();
        TwilightErrorReporter.reportSoftError("Twilight GCM Registration Error", e);
      }
    }
  }

  /**
   * Runs on every auth preference change but registers only when an access token is present, so
   * sign-outs and other token-less changes are ignored.
   */
  static class RegisterGcmOnAuthChangeListener implements FBLoginAuthHelper.AuthChangeListener {
    final TwilightActivity activity;

    RegisterGcmOnAuthChangeListener(TwilightActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onAuthChanged() {
      if (FBLoginAuthHelper.getAccessToken(this.activity) != null) {
        GcmRegistrationUtil.register(this.activity, this.activity.gcmRegistrationCallback);
      }
    }
  }

  /**
   * Turns each React marker into a point on the same marker id that onCreate uses. The point is
   * keyed by instanceKey, and a null tag is sent as an empty string.
   */
  static class ReactMarkerLogger implements ReactMarker$MarkerListener {
    final TwilightActivity activity;

    ReactMarkerLogger(TwilightActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void logMarker(ReactMarkerConstants markerName, @Nullable String tag, int instanceKey) {
      ((QuickPerformanceLogger) FbInjector.get(0, TwilightModule$UL_id.quickPerformanceLoggerId, this.activity.injectionContext)).markerPoint(32112642, instanceKey, markerName.toString(), tag == null ? "" : tag);
    }
  }

  /**
   * Delivers the payload once, then unregisters itself so later context initialisations don't
   * deliver it again.
   */
  static class DeliverNotificationOnReactContext implements ReactInstanceManager$ReactInstanceEventListener {
    final String notification;
    final TwilightActivity activity;

    DeliverNotificationOnReactContext(TwilightActivity activity, String notification) {
      this.activity = activity;
      this.notification = notification;
    }

    @Override
    public final void onReactContextInitialized(ReactContext context) {
      TwilightActivity.deliverNotification(this.activity, this.notification);
      this.activity.getReactInstanceManager().removeReactInstanceEventListener(this);
    }
  }
}
