package com.facebook.onecamera;

import com.facebook.infer.annotation.Nullsafe;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Named, typed values a camera session is started with. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class StartupConfiguration {

  /** Typed key of one value; keys compare by identity. */
  public static final class StartupConfigurationKey<T> {}

  public final String name;
  private final Map<StartupConfigurationKey<?>, Object> values;

  private StartupConfiguration(String name, Map<StartupConfigurationKey<?>, Object> values) {
    this.name = name;
    this.values = values;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(StartupConfigurationKey<T> key) {
    return (T) values.get(key);
  }

  public static final class Builder {
    private final String name;
    private final Map<StartupConfigurationKey<?>, Object> values = new HashMap<>();

    public Builder(String name) {
      this.name = name;
    }

    public <T> Builder set(StartupConfigurationKey<T> key, T value) {
      values.put(key, value);
      return this;
    }

    public StartupConfiguration build() {
      return new StartupConfiguration(name, new HashMap<>(values));
    }
  }
}
