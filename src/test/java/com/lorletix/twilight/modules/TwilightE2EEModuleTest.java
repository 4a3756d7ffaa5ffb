package com.lorletix.twilight.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.base.applicationholder.ApplicationHolder;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.privacy.endtoendencryption.FakeAndroidKeyStore;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.testutil.LoopbackApiServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The E2EE module as JS calls it, against a loopback key server and the Block Store stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightE2EEModuleTest {
  private static final String MODULE = "TwilightE2EEModule";

  private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
  private Application app;
  private LoopbackApiServer server;
  private String secret;
  private int remaining;
  private String metadata;
  private final byte[] publicKey = new byte[32];
  private final byte[] privateKey = new byte[32];

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ApplicationHolder.set(app);
    FakeAndroidKeyStore.install();
    FBLoginAuthHelper.getPreferences(app).edit().putString("user_id", "42").putString("access_token", "tok").commit();
    new Random(7).nextBytes(publicKey);
    new Random(8).nextBytes(privateKey);
    server = new LoopbackApiServer("/me/user_enabled_key_stores", exchange -> {
      String body = LoopbackApiServer.body(exchange);
      String path = exchange.getRequestURI().getPath();
      requests.add(exchange.getRequestMethod() + " " + path + " " + body);
      String out;
      try {
        JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
        if (exchange.getRequestMethod().equals("GET")) {
          out = new JSONObject().put("exists", secret != null).put("remaining_login_attempts", remaining)
              .put("user_metadata", metadata).toString();
        } else if (path.endsWith("/delete")) {
          secret = null;
          out = "{\"success\":true}";
        } else if (path.endsWith("/login")) {
          if (request.getString("user_secret").equals(secret)) {
            out = keypairJson();
          } else {
            remaining--;
            out = "{\"error\":{\"message\":\"wrong secret, " + remaining + " attempts left\"}}";
          }
        } else {
          secret = request.getString("user_secret");
          remaining = request.getInt("max_login_attempts");
          metadata = request.optString("user_metadata", null);
          out = keypairJson();
        }
      } catch (Exception e) {
        out = "{\"error\":{\"message\":\"" + e + "\"}}";
      }
      LoopbackApiServer.reply(exchange, 200, out);
    });
  }

  @After
  public void tearDown() {
    server.close();
  }

  private String keypairJson() throws Exception {
    return new JSONObject()
        .put("public_key", android.util.Base64.encodeToString(publicKey, android.util.Base64.NO_WRAP))
        .put("private_key", android.util.Base64.encodeToString(privateKey, android.util.Base64.NO_WRAP))
        .put("creation_time", 1700000000)
        .toString();
  }

  private static ReactHostStandIn js() {
    ReactNativeHost host = new ReactNativeHost(RuntimeEnvironment.getApplication()) {
      @Override public boolean getUseDeveloperSupport() { return false; }
      @Override protected List<ReactPackage> getPackages() {
        return Collections.<ReactPackage>singletonList(new ReactPackage() {
          @Override public List<NativeModule> createNativeModules(ReactApplicationContext c) {
            return Collections.<NativeModule>singletonList(new TwilightE2EEModule(c));
          }

          @Override public List<ViewManager> createViewManagers(ReactApplicationContext c) {
            return Collections.emptyList();
          }
        });
      }
    };
    return new ReactHostStandIn(host);
  }

  private static PromiseImpl call(ReactHostStandIn js, String method, Object... args) throws Exception {
    PromiseImpl promise = js.invoke(MODULE, method, args).promise;
    assertTrue(method + " settles", promise.await(5000));
    return promise;
  }

  private static Map<String, Object> config(Object... pairs) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  @Test
  public void createKeyStoreWithoutSecretRejectsBeforeAnyRequest() throws Exception {
    PromiseImpl promise = call(js(), "createKeyStore", config("maxLoginAttempt", 3));

    assertEquals("Promise(rejected CREATION_ERROR: userSecret is required)", promise.toString());
    assertTrue(requests.isEmpty());
  }

  @Test
  public void aCreatedKeyStoreCanBeLoggedIntoAgainAfterTheLocalKeyIsDropped() throws Exception {
    ReactHostStandIn js = js();
    assertTrue(call(js, "createKeyStore", config("userSecret", "1234", "maxLoginAttempt", 3, "userMetadata", "AQI=")).isResolved());
    JSONObject sent = new JSONObject(requests.get(0).substring(requests.get(0).indexOf('{')));
    assertEquals("tok", sent.getString("access_token"));
    assertEquals("oculus_cloud_backup", sent.getString("product_use_case"));
    assertEquals("AQI=", sent.getString("user_metadata"));
    assertEquals(true, call(js, "isLoggedInToKeyStore").getValue());

    assertEquals(true, call(js, "deleteLocalKeyStore").getValue());
    assertEquals(false, call(js, "isLoggedInToKeyStore").getValue());

    assertEquals("Promise(rejected LOGIN_ERROR: wrong secret, 2 attempts left)",
        call(js, "loginToKeyStore", config("userSecret", "0000")).toString());
    assertEquals(false, call(js, "isLoggedInToKeyStore").getValue());
    Map<String, Object> info = ((ReadableMap) call(js, "getKeyStoreInfo").getValue()).toHashMap();
    assertEquals(true, info.get("exists"));
    assertEquals(2, ((Number) info.get("remainingLoginAttempts")).intValue());
    assertEquals("AQI=", info.get("userMetadata"));
    assertTrue(call(js, "loginToKeyStore", config("userSecret", "1234")).isResolved());
    assertEquals(true, call(js, "isLoggedInToKeyStore").getValue());

    assertTrue(call(js, "deleteKeyStore").isResolved());
    assertEquals(false, call(js, "isLoggedInToKeyStore").getValue());
    assertEquals(false, ((ReadableMap) call(js, "getKeyStoreInfo").getValue()).toHashMap().get("exists"));
  }

  @Test
  public void backupWithoutBlockStoreRejectsThroughTheResultCallback() throws Exception {
    PromiseImpl promise = call(js(), "backupKeyToCloud");

    assertEquals("Promise(rejected BACKUP_TO_CLOUD_ERROR: backup manager is null)", promise.toString());
  }

  @Test
  public void aKeyBackedUpToBlockStoreRestoresUntilPurged() throws Exception {
    PackageInfo gms = new PackageInfo();
    gms.packageName = "com.google.android.gms";
    gms.applicationInfo = new ApplicationInfo();
    gms.applicationInfo.packageName = gms.packageName;
    gms.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(gms);
    ReactHostStandIn js = js();

    assertEquals("Promise(rejected BACKUP_TO_CLOUD_ERROR: local key pair unavailable)",
        call(js, "backupKeyToCloud").toString());
    call(js, "createKeyStore", config("userSecret", "1234", "maxLoginAttempt", 3));
    // Without a secure lock screen there is no end-to-end encrypted cloud backup: kept on the device only.
    assertEquals(false, call(js, "backupKeyToCloud").getValue());
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
    assertEquals(true, call(js, "backupKeyToCloud").getValue());
    call(js, "deleteLocalKeyStore");

    assertEquals(true, call(js, "restoreKeyFromCloud").getValue());
    assertEquals(true, call(js, "isLoggedInToKeyStore").getValue());

    assertEquals(true, call(js, "purgeKeyOnCloud").getValue());
    assertEquals("Promise(rejected RESTORE_FROM_CLOUD_ERROR: no data in cloud)",
        call(js, "restoreKeyFromCloud").toString());
  }
}
