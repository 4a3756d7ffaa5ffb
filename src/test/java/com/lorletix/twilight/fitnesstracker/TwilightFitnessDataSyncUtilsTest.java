package com.lorletix.twilight.fitnesstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.common.time.SystemClock;
import com.facebook.privacy.aptcrypto.PKEKeypair;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.E2eeQplLogger;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;
import com.facebook.privacy.e2ee.decryption.DecryptionClientV2;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightFitnessDataSyncUtilsTest {
  private static JSONObject page(String dataVersion, int dekLength) throws Exception {
    String data = Base64.encodeToString(new byte[64], Base64.NO_WRAP);
    String dek = Base64.encodeToString(new byte[dekLength], Base64.NO_WRAP);
    JSONObject item =
        new JSONObject()
            .put("device", new JSONObject().put("device_uuid", "watch-1"))
            .put(
                "encrypted_data",
                new JSONObject().put("base64_encoded_ciphertext", data).put("version", dataVersion))
            .put(
                "encrypted_dek",
                new JSONObject()
                    .put("base64_encoded_ciphertext", dek)
                    .put("version", "LIBSODIUM_CRYPTO_BOX")
                    .put("key_fingerprint", "fp"));
    return new JSONObject().put("data", new JSONArray().put(item));
  }

  private static DevicePkeKeypairStoreImpl store(String name) {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    return new DevicePkeKeypairStoreImpl(prefs, SystemClock.INSTANCE);
  }

  private static DecryptionClientV2 client(DevicePkeKeypairStoreImpl store) {
    return new DecryptionClientV2(new E2eeQplLogger("oculus_fitness"), store);
  }

  private static void assertFails(DecryptionClientV2 client, JSONObject page) throws Exception {
    try {
      TwilightFitnessDataSyncUtils.decryptPayloads(client, page);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IOException);
    }
  }

  @Test
  public void fitnessPayloadFailsWithoutKeyOrOnBadVersionAndOtherwiseReachesTheNativeCipher()
      throws Exception {
    assertFails(client(store("no_keys")), page("LIBSODIUM_SECRETBOX", 80));

    DevicePkeKeypairStoreImpl store = store("one_key");
    DecryptionClientV2 withKey = client(store);
    store.storeKeypair(
        new DevicePKEKeypair(
            new PKEKeypair(PKEVersion.LIBSODIUM_CRYPTO_BOX, new byte[32], new byte[32])),
        10);
    assertFails(withKey, page("INVALID", 80));
    assertFails(withKey, page("LIBSODIUM_SECRETBOX", 48));
    try {
      TwilightFitnessDataSyncUtils.decryptPayloads(withKey, page("LIBSODIUM_SECRETBOX", 80));
      fail();
    } catch (UnsatisfiedLinkError e) {
      assertEquals(1, store.getKeypairs().size());
    }
  }
}
