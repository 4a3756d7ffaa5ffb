package com.facebook.privacy.e2ee.keymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.time.SystemClock;
import com.facebook.privacy.aptcrypto.PKEKeypair;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.E2eeQplLogger;
import com.facebook.privacy.e2ee.PublicKeyType;
import com.facebook.privacy.e2ee.genericimpl.PublicKeyUploaderImpl;
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType;
import com.facebook.privacy.e2ee.genericimpl.factories.DeviceKeypairRegistrationClientFactory;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;
import com.facebook.privacy.endtoendencryption.FakeAndroidKeyStore;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.lorletix.twilight.e2ee.TwilightE2EEDeviceUUIDProvider;
import com.lorletix.twilight.e2ee.TwilightE2EEKeypairRegistrationWorker;
import com.facebook.testutil.LoopbackApiServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class DeviceKeypairRegistrationClientTest {
  private LoopbackApiServer server;
  private final List<String> requests = new ArrayList<>();
  private volatile String answer = "{\"status\":\"SUCCESS\"}";
  private DevicePkeKeypairStoreImpl store;

  private static class Outcome implements DeviceKeypairRegistrationCallback {
    final CountDownLatch done = new CountDownLatch(1);
    String result;
    Throwable error;

    @Override
    public void onRegistered() {
      result = "registered";
      done.countDown();
    }

    @Override
    public void onSkipped() {
      result = "skipped";
      done.countDown();
    }

    @Override
    public void onFailure(Throwable e) {
      error = e;
      done.countDown();
    }
  }

  @Before
  public void setUp() throws Exception {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("keypair_e2ee_test", 0);
    prefs.edit().clear().commit();
    store = new DevicePkeKeypairStoreImpl(prefs, SystemClock.INSTANCE);
    server =
        new LoopbackApiServer(
            "/e2ee_device_public_key_upload",
            exchange -> {
              requests.add(
                  exchange.getRequestHeaders().getFirst("Authorization")
                      + " "
                      + LoopbackApiServer.body(exchange));
              LoopbackApiServer.reply(exchange, 200, answer);
            });
  }

  @After
  public void tearDown() {
    server.close();
  }

  private DeviceKeypairRegistrationClient client(int maxKeystoreSize) {
    return new DeviceKeypairRegistrationClient(
        new E2eeQplLogger("oculus_fitness"),
        maxKeystoreSize,
        30,
        store,
        new PublicKeyUploaderImpl(
            "oculus_fitness", "device-1", new OkHttpClient(), AccessTokenType.OCULUS, "tok"));
  }

  private static DevicePKEKeypair keypair(int seed, int creationTime) {
    return new DevicePKEKeypair(
        new PKEKeypair(
            PKEVersion.LIBSODIUM_CRYPTO_BOX, new byte[] {(byte) seed}, new byte[] {(byte) -seed}),
        creationTime);
  }

  @Test
  public void dueRegistrationRunsToTheNativeKeyGeneration() {
    Outcome outcome = new Outcome();
    try {
      client(2).registerDeviceKeypair(outcome);
      fail("the keypair comes from the native library");
    } catch (UnsatisfiedLinkError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("generateCryptoBoxKeypair"));
    }
    assertNull(outcome.result);
  }

  @Test
  public void keypairWithinTheIntervalSkipsRegistration() {
    store.storeKeypair(keypair(1, (int) (System.currentTimeMillis() / 1000) - 60), 2);
    Outcome outcome = new Outcome();
    client(2).registerDeviceKeypair(outcome);
    assertEquals("skipped", outcome.result);
    assertTrue(requests.isEmpty());
  }

  @Test
  public void uploadedKeyGoesToTheKeyServerAndIsKeptUpToTheLimit() throws Exception {
    DeviceKeypairRegistrationClient client = client(2);
    store.storeKeypair(keypair(1, 100), 2);
    store.storeKeypair(keypair(2, 200), 2);
    Outcome outcome = new Outcome();
    DevicePKEKeypair fresh = keypair(3, 300);
    client.publicKeyUploader.uploadPublicKey(
        fresh.getPublicKey(), PublicKeyType.FROM_RANDOM, PKEVersion.LIBSODIUM_CRYPTO_BOX, fresh.creationTimeInSec,
        new DeviceKeypairRegistrationClient.UploadCallback(client, 0, fresh, outcome));
    assertTrue(outcome.done.await(10, TimeUnit.SECONDS));

    assertEquals("registered", outcome.result);
    String request = requests.get(0);
    assertTrue(request, request.startsWith("Bearer tok "));
    JSONObject json = new JSONObject(request.substring("Bearer tok ".length()));
    assertEquals("device-1", json.getString("device_uuid"));
    assertEquals("oculus_fitness", json.getString("product_use_case"));
    assertEquals(300, json.getInt("creation_time_on_device"));
    assertEquals("FROM_RANDOM", json.getString("public_key_type"));
    List<Integer> kept = new ArrayList<>();
    for (DevicePKEKeypair k : store.getKeypairs()) {
      kept.add(k.creationTimeInSec);
    }
    kept.sort(null);
    assertEquals(List.of(200, 300), kept);
  }

  @Test
  public void rejectedUploadFailsAndKeepsNothing() throws Exception {
    answer = "{\"status\":\"FAILURE\"}";
    DeviceKeypairRegistrationClient client = client(2);
    Outcome outcome = new Outcome();
    DevicePKEKeypair fresh = keypair(3, 300);
    client.publicKeyUploader.uploadPublicKey(
        fresh.getPublicKey(), PublicKeyType.FROM_RANDOM, PKEVersion.LIBSODIUM_CRYPTO_BOX, fresh.creationTimeInSec,
        new DeviceKeypairRegistrationClient.UploadCallback(client, 0, fresh, outcome));
    assertTrue(outcome.done.await(10, TimeUnit.SECONDS));

    assertEquals("Failed to parse public key upload response.", outcome.error.getMessage());
    assertTrue(store.getKeypairs().isEmpty());
  }

  @Test
  public void uploadedKeyThatCannotBeStoredFails() throws Exception {
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("full", 0);
    SharedPreferences.Editor editor = prefs.edit();
    SharedPreferences failing = (SharedPreferences) java.lang.reflect.Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {SharedPreferences.class},
        (proxy, m, args) -> m.getName().equals("edit") ? java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {SharedPreferences.Editor.class},
            (p, em, eargs) -> em.getName().equals("commit") ? false : em.invoke(editor, eargs))
            : m.invoke(prefs, args));
    store = new DevicePkeKeypairStoreImpl(failing, SystemClock.INSTANCE);
    DeviceKeypairRegistrationClient client = client(2);
    Outcome outcome = new Outcome();
    DevicePKEKeypair fresh = keypair(3, 300);
    client.publicKeyUploader.uploadPublicKey(
        fresh.getPublicKey(), PublicKeyType.FROM_RANDOM, PKEVersion.LIBSODIUM_CRYPTO_BOX, fresh.creationTimeInSec,
        new DeviceKeypairRegistrationClient.UploadCallback(client, 0, fresh, outcome));
    assertTrue(outcome.done.await(10, TimeUnit.SECONDS));

    assertNull(outcome.result);
    assertEquals("Failed to store keypair.", outcome.error.getMessage());
  }

  @Test
  public void workerKeyUploadedForThisDeviceIsKeptAndTheNextRunSkips() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FakeAndroidKeyStore.install();
    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();
    Data input =
        new Data.Builder()
            .putInt("max_keystore_size", 2)
            .putInt("registration_interval_in_days", 30)
            .putString("use_case", "oculus_fitness")
            .build();
    WorkerParameters params =
        new WorkerParameters(
            UUID.randomUUID(), input, Collections.<String>emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    try {
      new TwilightE2EEKeypairRegistrationWorker(context, params).doWork();
      fail("the keypair comes from the native library");
    } catch (UnsatisfiedLinkError e) {
      assertTrue(e.getMessage(), e.getMessage().contains("generateCryptoBoxKeypair"));
    }

    // The client the worker builds, handed the key the native library would make.
    String deviceId = TwilightE2EEDeviceUUIDProvider.getDeviceUuid(context);
    DeviceKeypairRegistrationClient client =
        DeviceKeypairRegistrationClientFactory.createDeviceKeypairRegistrationClient(
            context, deviceId, "oculus_fitness", OkHttpClientProvider.getOkHttpClient(), AccessTokenType.OCULUS,
            "tok", 2, 30, null);
    DevicePKEKeypair fresh = keypair(3, (int) (System.currentTimeMillis() / 1000));
    Outcome outcome = new Outcome();
    client.publicKeyUploader.uploadPublicKey(
        fresh.getPublicKey(), PublicKeyType.FROM_RANDOM, PKEVersion.LIBSODIUM_CRYPTO_BOX, fresh.creationTimeInSec,
        new DeviceKeypairRegistrationClient.UploadCallback(client, 0, fresh, outcome));
    assertTrue(outcome.done.await(10, TimeUnit.SECONDS));
    assertEquals("registered", outcome.result);
    JSONObject json = new JSONObject(requests.get(0).substring("Bearer tok ".length()));
    assertEquals(deviceId, json.getString("device_uuid"));
    assertEquals("oculus_fitness", json.getString("product_use_case"));

    assertEquals(
        ListenableWorker.Result.success(),
        new TwilightE2EEKeypairRegistrationWorker(context, params).doWork());
    assertEquals(1, requests.size());
  }
}
