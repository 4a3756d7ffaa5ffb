/*
 * Maps event ids to int values, used for sampling rates and, when wrapped, for metadata. A lookup
 * checks the exact-id map, then the map keyed by the id's top 16 bits, then the default. write and
 * read share one layout: the default int, the high-bits map and the exact map, with each map
 * stored as a size followed by key and value int pairs.
 */
package com.facebook.quicklog.implementation.config3;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToIntMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Configuration object which represents a set of event-id to sampling-rate and
 * metdata-value mappings.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class ModernSamplingConfigV3 {
  @Nullable
  private final IntToIntMap highBitsMap;
  @Nullable
  private final IntToIntMap exactMap;
  private final int defaultValue;

  public ModernSamplingConfigV3(
      int defaultValue,
      @Nullable IntToIntMap highBitsMap,
      @Nullable IntToIntMap exactMap) {
    this.defaultValue = defaultValue;
    this.highBitsMap = highBitsMap;
    this.exactMap = exactMap;
  }

  public final int entryCount() {
    int count = 1; // for the default value
    if (highBitsMap != null) {
      count += highBitsMap.size();
    }

    if (exactMap != null) {
      count += exactMap.size();
    }

    return count;
  }

  public final int valueFor(int eventId) {
    if (exactMap != null) {
      // -1 is the missing-key sentinel, so an entry stored as -1 is treated as absent and the
      // lookup moves on.
      int value = exactMap.get(eventId, -1);
      if (value != -1) {
        return value;
      }
    }

    if (highBitsMap != null) {
      // The key is the top 16 bits, sign-extended: 0x00120007 gives 18, and an id with bit 31 set
      // gives a negative key.
      int value = highBitsMap.get((short)(eventId >> 16), -1);
      if (value != -1) {
        return value;
      }
    }

    return defaultValue;
  }

  @Nullable
  public static ModernSamplingConfigV3 read(
      ObjectInputStream stream,
      AtomicReference<?> loadingConfig,
      UtilsFactory utilsFactory) throws IOException {
    // The default is read before the first cancellation check; once loadingConfig holds any value
    // the read stops and returns null, leaving the stream part-way through the record.
    final int defaultValue = stream.readInt();

    if (loadingConfig.get() != null) {
      return null;
    }

    final IntToIntMap highBitsMap =
        readMap(stream, utilsFactory);
    if (loadingConfig.get() != null) {
      return null;
    }

    final IntToIntMap exactMap =
        readMap(stream, utilsFactory);

    return new ModernSamplingConfigV3(defaultValue, highBitsMap, exactMap);
  }

  public static void write(
      ObjectOutputStream stream,
      ModernSamplingConfigV3 config) throws IOException {
    stream.writeInt(config.defaultValue);
    writeMap(stream, config.highBitsMap);
    writeMap(stream, config.exactMap);
  }

  private static @Nullable
  IntToIntMap readMap(
      ObjectInputStream stream,
      UtilsFactory utilsFactory) throws IOException {
    int size = stream.readInt();
    // A size of zero, as written for a null map, reads back as null.
    if (size <= 0) {
      return null;
    }

    IntToIntMap map = utilsFactory.createIntToIntMap(size);
    for (int i = 0; i < size; ++i) {
      int key = stream.readInt();
      int value = stream.readInt();
      map.put(key, value);
    }

    return map;
  }

  private static void writeMap(
      ObjectOutputStream stream,
      @Nullable IntToIntMap map) throws IOException {
    if (map == null) {
      stream.writeInt(0);
      return;
    }

    final int size = map.size();
    stream.writeInt(size);
    for (int i = 0; i < size; ++i) {
      int key = map.keyAt(i);
      int value = map.valueAt(i);
      stream.writeInt(key);
      stream.writeInt(value);
    }
  }
}
