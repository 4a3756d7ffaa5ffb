/*
 * Maps event ids to 64-bit metadata values and writes that mapping to a config stream behind a
 * one-byte tag: 0 for no config, 1 for a wrapped 32-bit sampling config, 2 for the 64-bit variant.
 * QPLConfig.readConfig reads the tag and builds the matching variant, and
 * QPLConfigManager.getMetadata calls getValue for an event's bits. Each variant resolves an id by
 * exact match first, then by its upper 16 bits, then by a default.
 */
package com.facebook.quicklog.implementation.config7;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class ModernMetadataConfig {
  /**
   * Bounds both the written and the read entry count of each map, so save and load agree.
   */
  private static final int MAX_CONFIG_ENTRIES = 40000;

  static class MetadataConfig64Bit extends ModernMetadataConfig {
    private final long defaultValue;

    @Nullable
    private final IntToLongMap highBitsMap;

    @Nullable
    private final IntToLongMap exactMap;

    public MetadataConfig64Bit(
        long defaultValue, @Nullable IntToLongMap highBitsMap, @Nullable IntToLongMap exactMap) {
      this.defaultValue = defaultValue;
      this.highBitsMap = highBitsMap;
      this.exactMap = exactMap;
    }

    /**
     * Counts map entries only; unlike ModernSamplingConfig.size, the default value adds nothing,
     * so a config with no maps reports 0.
     */
    @Override
    public final int size() {
      int size = 0;

      if (highBitsMap != null) {
        size += highBitsMap.size();
      }

      if (exactMap != null) {
        size += exactMap.size();
      }

      return size;
    }

    @Override
    protected final void writeTo(ObjectOutputStream objectOutputStream) throws IOException {
      // Tag 2 tells QPLConfig.readConfig to read a long default and then two IntToLongMaps in this
      // order.
      objectOutputStream.writeByte(2);
      objectOutputStream.writeLong(defaultValue);
      writeMap(objectOutputStream, highBitsMap);
      writeMap(objectOutputStream, exactMap);
    }

    private static void writeMap(
        ObjectOutputStream objectOutputStream, @Nullable IntToLongMap map) throws IOException {
      // A null map is written as count 0, which readMap turns back into null.
      if (map == null) {
        objectOutputStream.writeInt(0);
        return;
      }

      // At most MAX_CONFIG_ENTRIES entries are written; the reader rejects larger sizes.
      int limit = Math.min(map.size(), MAX_CONFIG_ENTRIES);
      objectOutputStream.writeInt(limit);
      for (int i = 0; i < limit; i++) {
        int key = map.keyAt(i);
        long value = map.valueAt(i);
        objectOutputStream.writeInt(key);
        objectOutputStream.writeLong(value);
      }
    }

    /**
     * Presence is tested with indexOfKey rather than a sentinel, so any stored value, including
     * -1, is returned. Example: eventId 196613 (0x30005) with no exact entry looks up key 3 in the
     * high-bits map, then falls back to defaultValue.
     */
    @Override
    public final long getValue(int eventId) {
      if (exactMap != null) {
        int index = exactMap.indexOfKey(eventId);
        if (index >= 0) {
          return exactMap.valueAt(index);
        }
      }

      if (highBitsMap != null) {
        int key32 = eventId >> 16;
        int highBitsIndex = highBitsMap.indexOfKey((short) key32);
        if (highBitsIndex >= 0) {
          return highBitsMap.valueAt(highBitsIndex);
        }
      }

      return defaultValue;
    }

    /**
     * Reads an int count then that many int key and long value pairs; a count of zero or less
     * yields null and one above MAX_CONFIG_ENTRIES throws IOException. No stop signal is checked
     * here, so the caller checks it only between maps.
     */
    @Nullable
    static IntToLongMap readMap(ObjectInputStream objectInputStream, UtilsFactory utilsFactory)
        throws IOException {
      int size = objectInputStream.readInt();
      if (size <= 0) {
        return null;
      }

      if (size > MAX_CONFIG_ENTRIES) {
        throw new IOException("Data is corrupted: Metadata config size is exceeding the limit");
      }

      IntToLongMap map = utilsFactory.createIntToLongMap(size);

      for (int i = 0; i < size; i++) {
        int key = objectInputStream.readInt();
        long value = objectInputStream.readLong();
        map.put(key, value);
      }

      return map;
    }
  }

  static final class Wrap32BitSamplingConfig extends ModernMetadataConfig {
    private final ModernSamplingConfig samplingConfig;

    Wrap32BitSamplingConfig(ModernSamplingConfig samplingConfig) {
      this.samplingConfig = samplingConfig;
    }

    @Override
    public final int size() {
      return samplingConfig.size();
    }

    @Override
    protected final void writeTo(ObjectOutputStream objectOutputStream) throws IOException {
      // Tag 1 is followed by the full ModernSamplingConfig layout, overrides included, which
      // QPLConfig.readConfig reads back with ModernSamplingConfig.read.
      objectOutputStream.writeByte(1);
      ModernSamplingConfig.write(objectOutputStream, samplingConfig);
    }

    @Override
    public final long getValue(int eventId) {
      // The int rate widens to long with sign extension, so a rate of -1 becomes a value with all
      // 64 bits set.
      return samplingConfig.getSamplingRate(eventId);
    }
  }

  public static void writeConfig(
      ObjectOutputStream objectOutputStream, @Nullable ModernMetadataConfig metadataConfig)
      throws IOException {
    if (metadataConfig == null) {
      objectOutputStream.writeByte(0);
      return;
    }

    metadataConfig.writeTo(objectOutputStream);
  }

  public abstract int size();

  public abstract long getValue(int eventId);

  protected abstract void writeTo(ObjectOutputStream objectOutputStream) throws IOException;
}
