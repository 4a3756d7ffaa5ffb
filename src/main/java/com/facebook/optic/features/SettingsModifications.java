package com.facebook.optic.features;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Setting values to apply to the open camera in one request. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SettingsModifications {
  private final Map<Settings.Key<?>, Object> values;

  private SettingsModifications(Map<Settings.Key<?>, Object> values) {
    this.values = values;
  }

  public boolean contains(Settings.Key<?> key) {
    return values.containsKey(key);
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(Settings.Key<T> key) {
    return (T) values.get(key);
  }

  public static final class Builder {
    private final Map<Settings.Key<?>, Object> values = new HashMap<>();

    public <T> Builder set(Settings.Key<T> key, T value) {
      values.put(key, value);
      return this;
    }

    public SettingsModifications build() {
      return new SettingsModifications(new HashMap<>(values));
    }
  }
}
