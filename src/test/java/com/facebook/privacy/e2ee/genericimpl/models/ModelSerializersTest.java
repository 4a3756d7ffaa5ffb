package com.facebook.privacy.e2ee.genericimpl.models;

import static org.junit.Assert.assertEquals;

import com.facebook.privacy.e2ee.PeerPublicKey;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelSerializersTest {
  private static JSONObject key(String deviceUuid, String version, String keyType) throws Exception {
    return new JSONObject()
        .put("device_uuid", deviceUuid)
        .put("base64_encoded_public_key", "AAEC")
        .put("version", version)
        .put("key_type", keyType)
        .put("creation_time_on_device", 1700000000);
  }

  @Test
  public void keyOfUnknownVersionOrTypeIsSkippedAndTheOthersKept() throws Exception {
    String json =
        new JSONObject()
            .put(
                "data",
                new JSONArray()
                    .put(key("a", "LIBSODIUM_CRYPTO_BOX", "FROM_RANDOM"))
                    .put(key("b", "FUTURE_BOX", "FROM_RANDOM"))
                    .put(key("c", "LIBSODIUM_CRYPTO_BOX", "FROM_PASSWORD")))
            .toString();

    List<PeerPublicKey> keys = ModelSerializers.INSTANCE.deserializeKeyDownloadResponse(json);

    assertEquals(1, keys.size());
    assertEquals("a", keys.get(0).getDeviceUuid());
  }
}
