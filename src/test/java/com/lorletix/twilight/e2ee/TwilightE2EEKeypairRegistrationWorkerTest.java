package com.lorletix.twilight.e2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.common.time.SystemClock;
import com.facebook.privacy.aptcrypto.PKEKeypair;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;
import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory;
import com.facebook.privacy.endtoendencryption.FakeAndroidKeyStore;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightE2EEKeypairRegistrationWorkerTest {
  private static ListenableWorker.Result run(Context context, Data data) {
    WorkerParameters params =
        new WorkerParameters(
            UUID.randomUUID(), data, Collections.<String>emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
    return new TwilightE2EEKeypairRegistrationWorker(context, params).doWork();
  }

  @Test
  public void missingInputOrTokenFailsBeforeAnyKeyWork() {
    Context context = RuntimeEnvironment.getApplication();
    Data valid =
        new Data.Builder()
            .putInt("max_keystore_size", 1000)
            .putInt("registration_interval_in_days", 30)
            .putString("use_case", TwilightE2EEProductUseCase.OCULUS_FITNESS.getValue())
            .build();
    Data noUseCase =
        new Data.Builder()
            .putInt("max_keystore_size", 1000)
            .putInt("registration_interval_in_days", 30)
            .build();

    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();
    assertEquals(ListenableWorker.Result.failure(), run(context, noUseCase));

    FBLoginAuthHelper.getPreferences(context).edit().clear().commit();
    assertEquals(ListenableWorker.Result.failure(), run(context, valid));
  }

  @Test
  public void firstRunRegistersDespiteAFreshKeyUnderTheDeviceUuidTheFitnessSyncAsksFor() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FakeAndroidKeyStore.install();
    FBLoginAuthHelper.getPreferences(context).edit().putString("access_token", "tok").commit();
    new DevicePkeKeypairStoreImpl(
            EncryptedSharedPreferencesFactory.createEncryptedSharedPrefs(context, "keypair_e2ee_oculus_fitness"),
            SystemClock.INSTANCE)
        .storeKeypair(new DevicePKEKeypair(new PKEKeypair(PKEVersion.LIBSODIUM_CRYPTO_BOX, new byte[] {1}, new byte[] {2}),
            (int) (System.currentTimeMillis() / 1000)), 2);
    List<Object> clientIds = new ArrayList<>();
    QuickPerformanceLoggerProvider.qplInstance = (QuickPerformanceLogger) Proxy.newProxyInstance(
        QuickPerformanceLogger.class.getClassLoader(), new Class<?>[] {QuickPerformanceLogger.class},
        (proxy, method, args) -> {
          if (args.length == 4 && "client_id".equals(args[2])) {
            clientIds.add(args[3]);
          }
          return null;
        });
    Data input =
        new Data.Builder()
            .putInt("max_keystore_size", 2)
            .putInt("registration_interval_in_days", 30)
            .putString("use_case", TwilightE2EEProductUseCase.OCULUS_FITNESS.getValue())
            .build();
    try {
      UnsatisfiedLinkError keyGeneration = assertThrows(UnsatisfiedLinkError.class, () -> run(context, input));
      assertTrue(keyGeneration.getMessage().contains("generateCryptoBoxKeypair"));
      assertEquals(ListenableWorker.Result.success(), run(context, input));
    } finally {
      QuickPerformanceLoggerProvider.qplInstance = null;
    }
    assertEquals(Collections.nCopies(2, TwilightE2EEDeviceUUIDProvider.getDeviceUuid(context)), clientIds);
  }
}
