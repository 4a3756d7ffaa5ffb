package com.facebook.crudolib.prefs;

import android.content.SharedPreferences;
import java.util.Map;
import javax.annotation.Nullable;

public class LightSharedPreferences {
  private final SharedPreferences store;

  LightSharedPreferences(SharedPreferences store) {
    this.store = store;
  }

  @Nullable
  public String getString(String key, @Nullable String defValue) {
    return store.getString(key, defValue);
  }

  public boolean getBoolean(String key, boolean defValue) {
    return store.getBoolean(key, defValue);
  }

  public int getInt(String key, int defValue) {
    return store.getInt(key, defValue);
  }

  public long getLong(String key, long defValue) {
    return store.getLong(key, defValue);
  }

  public float getFloat(String key, float defValue) {
    return store.getFloat(key, defValue);
  }

  public double getDouble(String key, double defValue) {
    return store.contains(key) ? Double.longBitsToDouble(store.getLong(key, 0)) : defValue;
  }

  public boolean contains(String key) {
    return store.contains(key);
  }

  public Map<String, ?> getAll() {
    return store.getAll();
  }

  public Editor edit() {
    return new Editor(store.edit());
  }

  public static class Editor {
    private final SharedPreferences.Editor editor;

    Editor(SharedPreferences.Editor editor) {
      this.editor = editor;
    }

    public Editor putString(String key, @Nullable String value) {
      editor.putString(key, value);
      return this;
    }

    public Editor putBoolean(String key, boolean value) {
      editor.putBoolean(key, value);
      return this;
    }

    public Editor putInt(String key, int value) {
      editor.putInt(key, value);
      return this;
    }

    public Editor putLong(String key, long value) {
      editor.putLong(key, value);
      return this;
    }

    public Editor putFloat(String key, float value) {
      editor.putFloat(key, value);
      return this;
    }

    public Editor putDouble(String key, double value) {
      editor.putLong(key, Double.doubleToRawLongBits(value));
      return this;
    }

    public Editor remove(String key) {
      editor.remove(key);
      return this;
    }

    public Editor clear() {
      editor.clear();
      return this;
    }

    public boolean commit() {
      return editor.commit();
    }

    public void apply() {
      editor.apply();
    }
  }
}
