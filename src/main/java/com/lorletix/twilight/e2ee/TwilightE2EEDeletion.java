package com.lorletix.twilight.e2ee;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.common.time.SystemClock;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;
import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory;

/**
 * Handles deletion of E2EE keypairs for Twilight applications.
 */
public class TwilightE2EEDeletion {

  /**
   * Resets the stored device uuid first, then clears every use case's keypair store.
   */
  public static void deleteAllE2eeKeypairs(Context context) {
    // A NoClassDefFoundError is swallowed, so the call can return quietly after the uuid reset but
    // before any keypairs are cleared.
    try {
      // Reset the stored device uuid
      TwilightE2EEDeviceUUIDProvider.getDeviceUuidPreferences(context)
          .edit()
          .clear()
          .commit();
      // Delete keypairs for all use cases
      for (TwilightE2EEProductUseCase useCase : TwilightE2EEProductUseCase
          .values()) {
        // Store name per use case, e.g. "keypair_e2ee_oculus_fitness".
        deleteKeypairsForUseCase(context, EncryptedSharedPreferencesFactory
              .createEncryptedSharedPrefs(
                  context,
                  "keypair_e2ee_" + useCase.getValue()));
      }
    } catch (NoClassDefFoundError ignored) {
    }
  }

  // Clears all keypairs for the provided use case.
  private static void deleteKeypairsForUseCase(
      Context context,
      SharedPreferences encryptedSharedPreferences) {
    // A new store is made for each use case, and keypairs are cleared through it rather than by
    // wiping the preferences directly.
    DevicePkeKeypairStoreImpl devicePkeKeypairStoreImpl =
        new DevicePkeKeypairStoreImpl(
            encryptedSharedPreferences,
            SystemClock.INSTANCE);
    devicePkeKeypairStoreImpl.tryClearAllKeypairs();
  }
}
