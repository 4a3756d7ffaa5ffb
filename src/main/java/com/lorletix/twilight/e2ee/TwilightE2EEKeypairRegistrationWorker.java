package com.lorletix.twilight.e2ee;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.facebook.analytics2.logger.UniqueDeviceIdProvider;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.debug.log.BLog;
import com.facebook.privacy.aptcrypto.CryptoFuncReturnValues;
import com.facebook.privacy.aptcrypto.PKEKeypair;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.aptcrypto.PublicKeyEncryption;
import com.facebook.privacy.aptcrypto.PublicKeyEncryptionException;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.PublicKeyType;
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType;
import com.facebook.privacy.e2ee.genericimpl.factories.DeviceKeypairRegistrationClientFactory;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationCallback;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationClient;
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationClient$1;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;

/**
 * Periodic job that generates a fresh crypto_box keypair and hands it to a
 * DeviceKeypairRegistrationClient for the use case named in its input data.
 */
public class TwilightE2EEKeypairRegistrationWorker extends Worker {
  static final String logTag = "TwilightKeypairRegistrationWorker";

  public TwilightE2EEKeypairRegistrationWorker(
      Context context,
      WorkerParameters params
  ) {
    super(context, params);
  }

  @Override
  public final ListenableWorker.Result doWork()
      throws IOException, GeneralSecurityException {
    Context context = getApplicationContext();
    Data data = getInputData();
    int maxKeystoreSize = data.getInt("max_keystore_size", 0);
    int registrationIntervalInDays =
      data.getInt("registration_interval_in_days", 0);
    String useCase = data.getString("use_case");
    // A zero size, a zero interval or no use case ends the job before any key or network work is
    // done.
    if (
        maxKeystoreSize == 0 ||
        registrationIntervalInDays == 0 ||
        useCase == null
    ) {
      BLog.b(
        logTag,
        "Failed to start registration of keypair due to invalid input data"
      );
      return ListenableWorker.Result.failure();
    }
    // Registration needs the Oculus access token. Without one, the job ends here without building
    // the client.
    String accessToken = FBLoginAuthHelper.a(context);
    if (accessToken == null) {
      BLog.b(
        logTag,
        "Failed to start registration of keypair due to missing OC access token"
      );
      return ListenableWorker.Result.failure();
    }
    try {
      // Completed only by the callback. doWork blocks on it below, so the worker thread waits for
      // the registration outcome.
      SettableFuture<ListenableWorker.Result> futureResult = SettableFuture.create();

      OkHttpClient okHttpClient = OkHttpClientProvider.a();
      DeviceKeypairRegistrationClient keypairRegistrationClient =
          DeviceKeypairRegistrationClientFactory.a(
            context,
            useCase,
            (new UniqueDeviceIdProvider(context)).a(),
            okHttpClient,
            AccessTokenType.OCULUS,
            accessToken,
            maxKeystoreSize,
            registrationIntervalInDays);

      // Every outcome below goes through this callback, which completes futureResult.
      DeviceKeypairRegistrationCallback callback = new TwilightE2EEKeypairRegistrationWorker$1(
        useCase,
        futureResult);

      // Generate a new device keypair and hand it to the registration client.
      int instanceId = keypairRegistrationClient.f.getAndIncrement();
      keypairRegistrationClient.e.a(836643689, instanceId);
      if (keypairRegistrationClient.b.a(keypairRegistrationClient.d)) {
        try {
          PKEVersion version = PKEVersion.LIBSODIUM_CRYPTO_BOX;
          switch (version) {
            case LIBSODIUM_CRYPTO_BOX: {
              // crypto_box public and secret keys are 32 bytes each.
              byte[] publicKey = new byte[32];
              byte[] secretKey = new byte[32];
              int resultCode =
                PublicKeyEncryption.generateCryptoBoxKeypair(publicKey, secretKey);
              // A nonzero code indexes CryptoFuncReturnValues, so it must fall within that enum's
              // range, or values() throws ArrayIndexOutOfBoundsException.
              if (resultCode != 0) {
                throw new PublicKeyEncryptionException(
                  CryptoFuncReturnValues.values()[resultCode].name());
              }
              PKEKeypair pkeKeypair = new PKEKeypair(version, publicKey, secretKey);
              keypairRegistrationClient.e.a(836643689, instanceId, "key_generation");
              DevicePKEKeypair deviceKeypair = new DevicePKEKeypair(pkeKeypair);
              keypairRegistrationClient.c.a(
                deviceKeypair.b(),
                PublicKeyType.FROM_RANDOM,
                PKEVersion.LIBSODIUM_CRYPTO_BOX,
                deviceKeypair.d,
                new DeviceKeypairRegistrationClient$1(
                  keypairRegistrationClient,
                  instanceId,
                  deviceKeypair,
                  callback));
              break;
            }
            default:
              throw new PublicKeyEncryptionException(
                CryptoFuncReturnValues.VERSION_NOT_SUPPORTED.name());
          }
        } catch (PublicKeyEncryptionException e) {
          // Key generation failures go to the callback, which fails futureResult, so get() below
          // throws ExecutionException.
          keypairRegistrationClient.e.a(836643689, instanceId, e, null);
          keypairRegistrationClient.e.a(836643689, instanceId, (short) 3);
          callback.a(e);
        }
      } else {
        // This branch also completes futureResult through the callback, so get() never waits on a
        // future that nothing sets.
        keypairRegistrationClient.e.a(836643689, instanceId, (short) 3376);
        callback.b();
      }

      // Blocks until the callback sets or fails the future. A failure surfaces as
      // ExecutionException and is caught below.
      return futureResult.get();
    } catch (InterruptedException | ExecutionException e) {
      BLog.b(logTag, e, "Registration of keypair failed for use case '%s'");
      return ListenableWorker.Result.failure();
    }

  }

}
