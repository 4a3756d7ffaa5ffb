package com.facebook.cloudstreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadTest {
  @Test
  public void urlEncodedPayloadExtraIsDecodedAndTargetOverrideIsDogfoodOnly() throws Exception {
    String json =
        "{\"world_id\":\"w1\",\"invite_intent\":\"i1\",\"target\":\"staging\","
            + "\"override_host\":\"h\",\"override_port\":\"9\"}";
    Intent intent = new Intent().putExtra("payload", URLEncoder.encode(json, "UTF-8"));

    Payload dogfood = new Payload(intent, true, "release_nightly");
    assertEquals(json, dogfood.decodedPayload);
    assertEquals("w1", dogfood.worldId);
    assertEquals("APP_ID_STAGING", dogfood.appId);
    assertEquals("GRAPH_APP_ID_STAGING", dogfood.graphAppId);
    assertEquals("h", dogfood.overrideParams.get("override_host"));
    assertEquals("9", dogfood.overrideParams.get("override_port"));

    Payload release = new Payload(intent, false, "release_nightly");
    assertEquals("APP_ID_PROD", release.appId);
  }

  @Test
  public void dataUriGivesWorldFromSecondSegmentAndIntentUnderBothKeys() throws Exception {
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse("app://h/world/abc?intent_id=i2&override_host=x"));
    Payload payload = new Payload(intent, false, "dev");
    JSONObject decoded = new JSONObject(payload.decodedPayload);
    assertEquals("abc", decoded.getString("world_id"));
    assertEquals("i2", decoded.getString("intent_id"));
    assertEquals("i2", decoded.getString("invite_intent"));
    assertNull(payload.overrideParams);
  }

  @Test
  public void plainExtrasAndBrokenPayload() throws Exception {
    Payload extras = new Payload(new Intent().putExtra("world_id", "w3"), true, "dev");
    assertEquals("{\"world_id\":\"w3\"}", extras.decodedPayload);
    assertEquals("APP_ID_DEV", extras.appId);

    Payload broken = new Payload(new Intent().putExtra("payload", "%7Bnot-json"), false, "dev");
    assertNull(broken.decodedPayload);
  }
}
