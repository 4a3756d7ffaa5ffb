// Stand-in for Play services' Block Store client: keeps the app's bytes on the device (there is no cloud here); end-to-end encrypted backup is available when the device has a secure lock screen.
package com.google.android.gms.internal.auth_blockstore;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.Task;

public class zzz {
  private static final String KEY_BYTES = "bytes";

  private final Context context;
  private final SharedPreferences store;

  public zzz(Context context) {
    this.context = context;
    this.store = context.getSharedPreferences("com.google.android.gms.auth.blockstore", Context.MODE_PRIVATE);
  }

  public Task<Boolean> isEndToEndEncryptionAvailable() {
    KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    return Task.forResult(keyguard != null && keyguard.isDeviceSecure());
  }

  /** The number of bytes written. */
  public Task<Integer> storeBytes(StoreBytesData data) {
    byte[] bytes = data.getBytes();
    if (!store.edit().putString(KEY_BYTES, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()) {
      return Task.forResult(0);
    }
    return Task.forResult(bytes.length);
  }

  /** The stored bytes; empty when nothing was stored. */
  public Task<byte[]> retrieveBytes() {
    String encoded = store.getString(KEY_BYTES, null);
    return Task.forResult(encoded == null ? new byte[0] : Base64.decode(encoded, Base64.NO_WRAP));
  }
}
