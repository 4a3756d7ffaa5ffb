/*
 * Stores per-marker metadata as a 64-bit long, either by wrapping a 32-bit ModernSamplingConfig or
 * through its own default value plus high-bits and exact maps. Lookup tries the exact marker, then
 * the marker's top 16 bits, then the default. writeConfig and each writeTo emit the layout that
 * QPLConfig.loadFromStream reads back, so the write order and the read order must stay the same.
 */
package com.facebook.quicklog.implementation.config5;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Metadata config that is either a wrapped 32 bit sampling config or a 64 bit metadata config.
 * Serialized with a leading type byte: 0 for none, 1 for 32 bit, 2 for 64 bit.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class ModernMetadataConfig {

  /**
   * Counts map entries only; the default value is not counted.
   */
  public abstract int size();

  protected abstract void writeTo(ObjectOutputStream objectOutput) throws IOException;

  public abstract long getValue(int marker);

  /**
   * A null config is written as type byte 0 alone, with no body.
   */
  public static void writeConfig(
      ObjectOutputStream objectOutput, @Nullable ModernMetadataConfig config) throws IOException {
    if (config == null) {
      objectOutput.writeByte(0);
    } else {
      config.writeTo(objectOutput);
    }
  }

  /* Metadata config implementation for sampling config, i.e 32 bits */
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
    protected final void writeTo(ObjectOutputStream objectOutput) throws IOException {
      // The type byte comes first, so the reader can choose how to decode the body that follows.
      objectOutput.writeByte(1);
      ModernSamplingConfig.writeConfig(objectOutput, samplingConfig);
    }

    @Override
    public final long getValue(int marker) {
      return samplingConfig.getValue(marker);
    }
  }

  /* Metadata config implementation for metadata that is 64 bits */
  static class MetadataConfig64Bit extends ModernMetadataConfig {

    private final long defaultValue;

    /**
     * Keyed by the marker's top 16 bits, stored as a short; null means no prefix-level entries.
     */
    @Nullable private final IntToLongMap highBitsMap;

    /**
     * Keyed by the full marker id; checked before highBitsMap, so an exact entry wins over a
     * prefix entry.
     */
    @Nullable private final IntToLongMap exactMap;

    public MetadataConfig64Bit(
        long defaultValue,
        @Nullable IntToLongMap highBitsMap,
        @Nullable IntToLongMap exactMap) {
      this.defaultValue = defaultValue;
      this.highBitsMap = highBitsMap;
      this.exactMap = exactMap;
    }

    @Override
    public final int size() {
      // Unlike ModernSamplingConfig.size, this starts at 0, because the default value is not
      // counted here.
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
    protected final void writeTo(ObjectOutputStream objectOutput) throws IOException {
      // Order is default, high-bits map, exact map; QPLConfig.loadFromStream reads the first map
      // as the batch map and the second as the full map.
      objectOutput.writeByte(2);
      objectOutput.writeLong(defaultValue);
      writeMap(objectOutput, highBitsMap);
      writeMap(objectOutput, exactMap);
    }

    private static void writeMap(ObjectOutputStream out, @Nullable IntToLongMap map)
        throws IOException {
      // A null map and an empty map are both written as length 0, and readMap turns length 0 back
      // into null.
      if (map == null) {
        out.writeInt(0);
        return;
      }

      int length = map.size();
      out.writeInt(length);
      for (int i = 0; i < length; i++) {
        int key = map.keyAt(i);
        long value = map.valueAt(i);
        out.writeInt(key);
        out.writeLong(value);
      }
    }

    @Override
    public final long getValue(int marker) {
      // Found entries are returned even when negative, because presence is tested with indexOfKey
      // rather than with a sentinel value.
      if (exactMap != null) {
        int index = exactMap.indexOfKey(marker);
        if (index >= 0) {
          return exactMap.valueAt(index);
        }
      }
      if (highBitsMap != null) {
        // The arithmetic shift keeps the top 16 bits. For example, marker 0x00070004 gives prefix
        // 7. A marker with the sign bit set gives a negative prefix.
        short prefix = (short) (marker >> 16);
        int index = highBitsMap.indexOfKey(prefix);
        if (index >= 0) {
          return highBitsMap.valueAt(index);
        }
      }
      return defaultValue;
    }

    @Nullable
    static IntToLongMap readMap(ObjectInputStream in, UtilsFactory utilsFactory)
        throws IOException {
      int length = in.readInt();
      // A negative length is treated like zero, giving null instead of an exception.
      if (length <= 0) {
        return null;
      }
      // Sized up front from the stored length. Duplicate keys in the stream are passed to put in
      // order.
      IntToLongMap map = utilsFactory.createIntToLongMap(length);
      for (int i = 0; i < length; i++) {
        int key = in.readInt();
        long value = in.readLong();
        map.put(key, value);
      }
      return map;
    }
  }
}
