package com.facebook.prefs.shared;

import com.facebook.common.util.TriState;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;

import javax.annotation.Nullable;

/** Typed preferences under {@link PrefKey}s. */
public interface FbSharedPreferences {
  void initialize();

  void registerOnInitializedRunnable(Runnable runnable);

  boolean isInitialized();

  boolean hasPreference(PrefKey prefKey);

  String getString(PrefKey prefKey, String defValue);

  @Nullable
  String getString(PrefKey prefKey);

  boolean getBoolean(PrefKey prefKey, boolean defValue);

  TriState getBooleanAsTriState(PrefKey prefKey);

  int getInt(PrefKey prefKey, int defValue);

  long getLong(PrefKey prefKey, long defValue);

  float getFloat(PrefKey prefKey, float defValue);

  @Nullable
  Object getValue(PrefKey prefKey);

  Set<PrefKey> getKeysUnder(PrefKey prefKey);

  SortedMap<PrefKey, Object> getEntriesUnder(PrefKey prefKey);

  Editor edit();

  void registerListener(Set<PrefKey> prefKeys, SharedPreferencesListener listener);

  void registerListener(PrefKey prefKey, SharedPreferencesListener listener);

  void unregisterListener(PrefKey prefKey, SharedPreferencesListener listener);

  void registerPrefixListener(PrefKey prefKeyPrefix, SharedPreferencesListener listener);

  void clearPreferencesSet(Set<PrefKey> prefKeys);

  default boolean contains(PrefKey prefKey) {
    return hasPreference(prefKey);
  }

  /** Writes are gathered and applied together by commit. */
  interface Editor {
    Editor putString(PrefKey prefKey, @Nullable String value);

    Editor putBoolean(PrefKey prefKey, boolean value);

    Editor putInt(PrefKey prefKey, int value);

    Editor putLong(PrefKey prefKey, long value);

    Editor putFloat(PrefKey prefKey, float value);

    Editor putObject(PrefKey prefKey, Object value);

    Editor remove(PrefKey prefKey);

    Editor removeAll(Collection<PrefKey> prefKeys);

    /** Removes every entry under the key. */
    default Editor removeAll(PrefKey prefKey) {
      return clearEntriesUnder(prefKey);
    }

    Editor clearEntriesUnder(PrefKey prefKey);

    Editor clear();

    void commit();

    void commitImmediately();
  }

  interface SharedPreferencesListener {}

  interface OnSharedPreferenceChangeListener extends SharedPreferencesListener {
    void onSharedPreferenceChanged(FbSharedPreferences sharedPreferences, PrefKey key);
  }

  interface OnSharedPreferenceDurableStorageSyncListener extends SharedPreferencesListener {}
}
