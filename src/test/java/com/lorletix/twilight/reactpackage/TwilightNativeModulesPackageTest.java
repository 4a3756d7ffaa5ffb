package com.lorletix.twilight.reactpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.catalyst.modules.fbauth.RelayAPIConfigModule;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.TwilightApplication;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Modules of the Twilight package, reached by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class TwilightNativeModulesPackageTest {
  private TwilightApplication app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
  }

  @Test
  public void telemetryConsentIsUnsetUntilTheUserGivesAVerdict() {
    String module = "OCTwilightTelemetryDataConsentManager";
    assertEquals(false, js.invoke(module, "isConsentSet").promise.getValue());

    js.invoke(module, "setConsentState", false);

    assertEquals(true, js.invoke(module, "isConsentSet").promise.getValue());
    assertEquals(false, js.invoke(module, "getConsentState").promise.getValue());
  }

  @Test
  public void crossScreenLauncherHandsTheTargetToTheCrossScreenActivity() {
    js.invoke("HorizonCrossScreenLauncher", "launchHorizon", "world_123");

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(
        "com.lorletix.twilight.evderex.HorizonCrossScreenMobileActivity",
        started.getComponent().getClassName());
    assertEquals("world_123", started.getData().getQueryParameter("target"));
  }

  @Test
  public void currentPositionResolvesWithTheFirstFixAndThenStopsListening() throws Exception {
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    ReactHostStandIn.Invocation call = js.invoke("TwilightLocationModule", "getCurrentPosition");
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(52.5);
    fix.setLongitude(13.4);
    fix.setTime(System.currentTimeMillis());
    fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());

    shadowOf(locationManager).simulateLocation(fix);
    // The module stops listening right after it resolves, on its own thread: wait for both.
    for (int i = 0; i < 100
        && !(call.promise.isSettled() && shadowOf(locationManager).getLocationUpdateListeners().isEmpty()); i++) {
      Thread.sleep(20);
    }

    Map<String, Object> position = ((ReadableMap) call.promise.getValue()).toHashMap();
    assertEquals(52.5, (Double) position.get("latitude"), 0);
    assertEquals(13.4, (Double) position.get("longitude"), 0);
    assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
  }

  @Test
  public void relayApiConfigPointsRelayAtTheGraphHostForThisAppAndViewer() {
    FBLoginAuthHelper.setCredentials(app, "42", "token-42");

    Map<String, Object> constants =
        ((RelayAPIConfigModule) js.getModule("RelayAPIConfig")).getConstants();

    Uri graph = Uri.parse((String) constants.get("graphURI"));
    assertEquals("graph.lorletix.com", graph.getHost());
    assertEquals("/graphql", graph.getPath());
    assertEquals(app.getPackageName(), graph.getQueryParameter("relay_app"));
    assertEquals("token-42", constants.get("accessToken"));
    assertEquals("42", constants.get("actorID"));
  }

  @Test
  public void nativeShareIsReachedThroughThePackage() {
    ReactHostStandIn.Invocation call = js.invoke(
        "OCNativeShare", "getFileSizeInBytes", app.getCacheDir().getPath() + "/missing.mp4");
    assertEquals(0.0, ((Number) call.promise.getValue()).doubleValue(), 0);
  }

  @Test
  public void fitnessReadsRunUpToTheNativeStore() {
    assertThrows(UnsatisfiedLinkError.class, () -> js.invoke("OCFitnessDataModule", "readDevices"));
  }
}
