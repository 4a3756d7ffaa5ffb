/*
 * Holds per-event 64-bit metadata values and serialises them behind a one-byte tag: 0 for no
 * config, 1 for a wrapped sampling config whose int values widen to long, and 2 for a config with
 * its own long-valued maps. QPLConfigV3 reads the tag and picks the matching body reader, calling
 * readMap here for tag 2. Lookups try the exact event-id map, then the map keyed by the id's top
 * 16 bits, then the default.
 */
package com.facebook.quicklog.implementation.config3;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The shared interface for metadata retrieval using map configs.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
abstract class ModernMetadataConfigV3 {

  public abstract long valueFor(int eventId);

  public abstract int entryCount();

  protected abstract void writeContents(ObjectOutputStream stream)
      throws IOException;

  /**
   * A null config is written as tag 0 alone, with no body after it.
   */
  public static void write(
      ObjectOutputStream stream,
      @Nullable ModernMetadataConfigV3 config) throws IOException {
    if (config == null) {
      stream.writeByte(0);
    } else {
      config.writeContents(stream);
    }
  }

  /**
   * The primary map is keyed by the full event id, and the fallback map is keyed by the id's top
   * 16 bits, sign-extended as a short.
   */
  static class MetadataConfig64Bit extends ModernMetadataConfigV3 {

    @Nullable
    private final IntToLongMap fallbackMap;
    @Nullable
    private final IntToLongMap primaryMap;
    private final long defaultValue;

    public MetadataConfig64Bit(
        long defaultValue,
        @Nullable IntToLongMap fallbackMap,
        @Nullable IntToLongMap primaryMap) {
      this.defaultValue = defaultValue;
      this.fallbackMap = fallbackMap;
      this.primaryMap = primaryMap;
    }

    @Override
    public final int entryCount() {
      // Only map entries count here; unlike the sampling config, the default is not counted, so a
      // config with no maps reports 0.
      int count = 0;
      if (fallbackMap != null) {
        count += fallbackMap.size();
      }
      if (primaryMap != null) {
        count += primaryMap.size();
      }
      return count;
    }

    @Override
    protected final void writeContents(ObjectOutputStream stream)
        throws IOException {
      // The body after the tag is the default long, then the fallback map, then the primary map,
      // the same order QPLConfigV3 reads them in.
      stream.writeByte(2);
      stream.writeLong(defaultValue);

      writeMap(stream, fallbackMap);
      writeMap(stream, primaryMap);
    }

    private static void writeMap(
        ObjectOutputStream stream,
        @Nullable IntToLongMap map) throws IOException {
      // A null map becomes size 0, which readMap turns back into null.
      if (map == null) {
        stream.writeInt(0);
        return;
      }

      final int size = map.size();
      stream.writeInt(size);
      for (int i = 0; i < size; ++i) {
        int key = map.keyAt(i);
        long value = map.valueAt(i);
        stream.writeInt(key);
        stream.writeLong(value);
      }
    }

    @Override
    public final long valueFor(int eventId) {
      if (primaryMap != null) {
        final int index = primaryMap.indexOfKey(eventId);
        if (index >= 0) {
          return primaryMap.valueAt(index);
        }
      }

      if (fallbackMap != null) {
        // For eventId 0x00050003 the key is 5; an id with bit 31 set, such as 0xFFFF0001, gives
        // -1.
        final int index =
            fallbackMap.indexOfKey((short)(eventId >> 16));
        if (index >= 0) {
          return fallbackMap.valueAt(index);
        }
      }

      return defaultValue;
    }

    static @Nullable
    IntToLongMap readMap(
        ObjectInputStream stream,
        UtilsFactory utilsFactory) throws IOException {
      int size = stream.readInt();
      if (size <= 0) {
        return null;
      }

      IntToLongMap map = utilsFactory.createIntToLongMap(size);
      for (int i = 0; i < size; ++i) {
        int key = stream.readInt();
        long value = stream.readLong();
        map.put(key, value);
      }

      return map;
    }
  }

  /**
   * Exposes a sampling-style int config as metadata; its int result widens to long with sign
   * extension, so negative values stay negative.
   */
  final static class Wrap32BitSamplingConfig
      extends ModernMetadataConfigV3 {

    private final ModernSamplingConfigV3 samplingConfig;

    Wrap32BitSamplingConfig(ModernSamplingConfigV3 config) {
      samplingConfig = config;
    }

    @Override
    public final int entryCount() {
      return samplingConfig.entryCount();
    }

    @Override
    protected final void writeContents(ObjectOutputStream stream)
        throws IOException {
      stream.writeByte(1);
      ModernSamplingConfigV3.write(stream, samplingConfig);
    }

    @Override
    public final long valueFor(int eventId) {
      return samplingConfig.valueFor(eventId);
    }
  }

}
