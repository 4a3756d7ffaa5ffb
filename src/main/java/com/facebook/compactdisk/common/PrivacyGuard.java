/*
 * Hands out one persisted UUID. getUUID loads it from private shared preferences or creates and
 * stores one. invalidate, reached through the manager the guard registers with, forgets the UUID
 * so the next call creates a new one.
 */
package com.facebook.compactdisk.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.proguard.annotations.DoNotStrip;

/**
 * An object that is basically serves as a starting point for generating
 * privacy-sensitive, unique identifiers.
 */
@DoNotStrip
public class PrivacyGuard implements Invalidatable {

  private String uuid;
  private SharedPreferences preferences;

  public PrivacyGuard(Context context, InvalidatableManager invalidatableManager) {
    invalidatableManager.register(this);
    preferences = context.getSharedPreferences("CompactDisk", Context.MODE_PRIVATE);
  }

  @DoNotStrip
  public synchronized String getUUID() {
    if (uuid == null) {
      uuid = preferences.getString("UUID", null);
      if (uuid == null) {
        uuid = SafeUUIDGenerator.generate().toString();
        // apply writes asynchronously, and the cached field keeps later calls consistent in the
        // meantime.
        preferences.edit().putString("UUID", uuid).apply();
      }
    }
    return uuid;
  }

  @Override
  @DoNotStrip
  public synchronized void invalidate() {
    // Clearing both the field and the stored key is needed; clearing only the field would reload
    // the old value.
    uuid = null;
    preferences.edit().remove("UUID").apply();
  }
}
