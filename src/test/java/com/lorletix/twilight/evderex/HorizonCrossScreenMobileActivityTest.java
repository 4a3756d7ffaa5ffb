package com.lorletix.twilight.evderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.ReactHostStandIn;
import com.lorletix.twilight.TwilightApplication;
import com.tordetro.evderex.client.EvdeRexClient;

import java.net.URLEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The cross-screen screen, opened as the app's launcher module opens it, starts the world engine's game. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class HorizonCrossScreenMobileActivityTest {

  private HorizonCrossScreenMobileActivity activity;

  private ShadowActivity.IntentForResult open(Intent intent) {
    activity = Robolectric.buildActivity(HorizonCrossScreenMobileActivity.class, intent).create().get();
    return shadowOf(activity).getNextStartedActivityForResult();
  }

  @Test
  public void launchFromJavaScriptStartsTheEngineInTheDefaultZone() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    new ReactHostStandIn(app.getReactNativeHost()).invoke("HorizonCrossScreenLauncher", "launchHorizon", "world_123");
    Intent launch = shadowOf(app).getNextStartedActivity();

    ShadowActivity.IntentForResult started = open(launch);

    assertEquals("com.evsalix.EvsaLixGameActivity", started.intent.getComponent().getClassName());
    assertEquals(1, started.requestCode);
    assertEquals("central", started.intent.getStringExtra("zone_name_prefix_to_start"));
    assertEquals("10161613526004954", started.intent.getStringExtra("world_id"));
    assertEquals("", started.intent.getStringExtra("--config_overrides"));
    assertFalse(started.intent.hasExtra("mode_config_dir"));
    assertEquals(EvdeRexClient.Status.ACTIVE, activity.getEvdeRexClient().getStatus());

    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);

    assertEquals(EvdeRexClient.Status.INACTIVE, activity.getEvdeRexClient().getStatus());
  }

  @Test
  public void overridesTheCallerGaveAreKeptAsTheyAre() throws Exception {
    String payload = URLEncoder.encode("{\"world_id\":\"42\",\"target\":\"beta\"}", "UTF-8");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HorizonCrossScreenMobileActivity.class)
        .putExtra("payload", payload)
        .putExtra("--config_overrides", "horizon::travel::TravelConfig.zoneNamespace=qa")
        .putExtra("zone_name_prefix_to_start", "lobby");

    Intent started = open(intent).intent;

    assertEquals("horizon::travel::TravelConfig.zoneNamespace=qa", started.getStringExtra("--config_overrides"));
    assertEquals("lobby", started.getStringExtra("zone_name_prefix_to_start"));
    assertEquals(payload, started.getStringExtra("payload"));
  }
}
