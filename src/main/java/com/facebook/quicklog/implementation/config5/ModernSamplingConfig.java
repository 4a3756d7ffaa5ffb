/*
 * Maps an int marker to an int sampling value through the same layered lookup as the metadata
 * config: exact map, then the 16-bit prefix map, then the default. An override map is carried
 * alongside for QPLConfigManager.getSampleRate. readConfig and writeConfig share one binary
 * layout: default, high-bits, exact, override. Reads check a shared cancellation reference between
 * steps and return null as soon as it is set.
 */
package com.facebook.quicklog.implementation.config5;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToIntMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sampling config made of a default value, a map keyed by the high 16 bits of the marker, a map
 * keyed by the exact marker and an override map. Each map is serialized as its size followed by
 * (key, value) int pairs.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class ModernSamplingConfig {

  /**
   * Package-visible so QPLConfigManager.getSampleRate can read it directly; getValue never
   * consults it.
   */
  @Nullable final IntToIntMap overrideMap;

  @Nullable private final IntToIntMap highBitsMap;

  @Nullable private final IntToIntMap exactMap;

  private final int defaultValue;

  public ModernSamplingConfig(
      int defaultValue,
      @Nullable IntToIntMap highBitsMap,
      @Nullable IntToIntMap exactMap,
      @Nullable IntToIntMap overrideMap) {
    this.defaultValue = defaultValue;
    this.highBitsMap = highBitsMap;
    this.exactMap = exactMap;
    this.overrideMap = overrideMap;
  }

  public final int size() {
    // Starts at 1 to count the default value. For example, 3 high-bits entries and 2 exact entries
    // give 6.
    int size = 1;
    if (highBitsMap != null) {
      size += highBitsMap.size();
    }

    if (exactMap != null) {
      size += exactMap.size();
    }

    return size;
  }

  /**
   * Any non-null value in cancelled stops the read. Null is then returned with the stream partly
   * consumed, so the caller must not keep reading from it.
   */
  @Nullable
  public static ModernSamplingConfig readConfig(
      ObjectInputStream in, AtomicReference<?> cancelled, UtilsFactory utilsFactory)
      throws IOException {
    int defaultValue = in.readInt();
    if (cancelled.get() != null) {
      return null;
    }

    IntToIntMap highBitsMap = readMap(in, utilsFactory);
    if (cancelled.get() != null) {
      return null;
    }

    IntToIntMap exactMap = readMap(in, utilsFactory);
    if (cancelled.get() != null) {
      return null;
    }

    // No cancellation check follows this last map, because the config is complete once it is read.
    IntToIntMap overrideMap = readMap(in, utilsFactory);

    return new ModernSamplingConfig(defaultValue, highBitsMap, exactMap, overrideMap);
  }

  /**
   * Must keep the field order readConfig expects. The override map is written last even though
   * getValue never uses it.
   */
  public static void writeConfig(ObjectOutputStream objectOutput, ModernSamplingConfig config)
      throws IOException {
    objectOutput.writeInt(config.defaultValue);
    writeMap(objectOutput, config.highBitsMap);
    writeMap(objectOutput, config.exactMap);
    writeMap(objectOutput, config.overrideMap);
  }

  @Nullable
  private static IntToIntMap readMap(ObjectInputStream in, UtilsFactory utilsFactory)
      throws IOException {
    int length = in.readInt();
    // A zero or negative length yields null, which matches the way writeMap writes a null map.
    if (length <= 0) {
      return null;
    }
    IntToIntMap map = utilsFactory.createIntToIntMap(length);
    for (int i = 0; i < length; i++) {
      int key = in.readInt();
      int value = in.readInt();
      map.put(key, value);
    }
    return map;
  }

  private static void writeMap(ObjectOutputStream out, @Nullable IntToIntMap map)
      throws IOException {
    if (map == null) {
      out.writeInt(0);
      return;
    }

    int length = map.size();
    out.writeInt(length);
    for (int i = 0; i < length; i++) {
      int key = map.keyAt(i);
      int value = map.valueAt(i);
      out.writeInt(key);
      out.writeInt(value);
    }
  }

  public final int getValue(int marker) {
    if (exactMap != null) {
      // -1 is the not-found sentinel, so a stored value of -1 counts as absent. For example, exact
      // {100→-1} with default 10 and no prefix entry returns 10 for marker 100.
      int value = exactMap.get(marker, -1);
      if (value != -1) {
        return value;
      }
    }

    if (highBitsMap != null) {
      // Takes the top 16 bits, as in the metadata config. For example, marker 0x00030009 is looked
      // up under prefix 3.
      short prefix = (short) (marker >> 16);
      int value = highBitsMap.get(prefix, -1);
      if (value != -1) {
        return value;
      }
    }

    return defaultValue;
  }
}
