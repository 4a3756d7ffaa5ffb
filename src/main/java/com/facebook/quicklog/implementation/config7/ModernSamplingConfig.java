/*
 * Maps event ids to int sampling rates using a default, an exact-id map, a map keyed by the id's
 * upper 16 bits and a separate map of per-event overrides, and reads and writes all four to a
 * config stream. The layout is an int default then three maps, each an int count followed by int
 * key and int value pairs. QPLConfigManager takes the rate from getSamplingRate and the prescale
 * from overrides.
 */
package com.facebook.quicklog.implementation.config7;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToIntMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
class ModernSamplingConfig {
  private static final int MAX_CONFIG_ENTRIES = 40000;

  private final int defaultSample;

  @Nullable
  private final IntToIntMap highBitsMap;

  @Nullable
  private final IntToIntMap exactMap;

  @Nullable
  final IntToIntMap overrides;

  public ModernSamplingConfig(
      int globalDefault,
      @Nullable IntToIntMap highBitsMap,
      @Nullable IntToIntMap exactMap,
      @Nullable IntToIntMap overrides) {
    defaultSample = globalDefault;
    this.highBitsMap = highBitsMap;
    this.exactMap = exactMap;
    this.overrides = overrides;
  }

  /**
   * Counts the default as one entry plus the high-bits and exact entries; overrides are left out.
   * Example: 10 high-bits and 5 exact entries give 16.
   */
  public final int size() {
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
   * The stop signal is checked after the default and after each of the first two maps, and a set
   * signal returns null; no check follows the overrides map.
   */
  @Nullable
  public static ModernSamplingConfig read(
      ObjectInputStream objectInputStream, AtomicReference<?> stopSignal, UtilsFactory utilsFactory)
      throws IOException {

    int globalDefault = objectInputStream.readInt();
    if (stopSignal.get() != null) {
      return null;
    }

    IntToIntMap highBitsMap = readMap(objectInputStream, utilsFactory);

    if (stopSignal.get() != null) {
      return null;
    }

    IntToIntMap exactMap = readMap(objectInputStream, utilsFactory);
    if (stopSignal.get() != null) {
      return null;
    }

    IntToIntMap overrides = readMap(objectInputStream, utilsFactory);

    return new ModernSamplingConfig(globalDefault, highBitsMap, exactMap, overrides);
  }

  public static void write(
      ObjectOutputStream objectOutputStream, ModernSamplingConfig samplingConfig)
      throws IOException {
    objectOutputStream.writeInt(samplingConfig.defaultSample);

    writeMap(objectOutputStream, samplingConfig.highBitsMap);
    writeMap(objectOutputStream, samplingConfig.exactMap);
    writeMap(objectOutputStream, samplingConfig.overrides);
  }

  @Nullable
  private static IntToIntMap readMap(
      ObjectInputStream objectInputStream, UtilsFactory utilsFactory) throws IOException {
    int size = objectInputStream.readInt();
    if (size <= 0) {
      return null;
    }

    if (size > MAX_CONFIG_ENTRIES) {
      throw new IOException("Data is corrupted: Sampling size is exceeding the limit");
    }

    IntToIntMap map = utilsFactory.createIntToIntMap(size);

    for (int i = 0; i < size; i++) {
      int key = objectInputStream.readInt();
      int value = objectInputStream.readInt();
      map.put(key, value);
    }

    return map;
  }

  private static void writeMap(ObjectOutputStream objectOutputStream, @Nullable IntToIntMap map)
      throws IOException {
    // Both a null map and an empty one are written with count 0, so either reads back as null.
    if (map == null) {
      objectOutputStream.writeInt(0);
      return;
    }

    // At most MAX_CONFIG_ENTRIES entries are written; the reader rejects larger sizes.
    int limit = Math.min(map.size(), MAX_CONFIG_ENTRIES);
    objectOutputStream.writeInt(limit);
    for (int i = 0; i < limit; i++) {
      int key = map.keyAt(i);
      int value = map.valueAt(i);
      objectOutputStream.writeInt(key);
      objectOutputStream.writeInt(value);
    }
  }

  /**
   * -1 is the not-found sentinel, so a stored rate of -1 counts as missing and falls through to
   * the next source. Example: eventId 327687 (0x50007) with no exact entry looks up key 5 in the
   * high-bits map, and returns defaultSample if that is missing too.
   */
  public final int getSamplingRate(int eventId) {
    if (exactMap != null) {
      int exactRate = exactMap.get(eventId, -1);
      if (exactRate != -1) {
        return exactRate;
      }
    }

    if (highBitsMap != null) {
      int key32 = eventId >> 16;
      int highBitsRate = highBitsMap.get((short) key32, -1);
      if (highBitsRate != -1) {
        return highBitsRate;
      }
    }

    return defaultSample;
  }
}
