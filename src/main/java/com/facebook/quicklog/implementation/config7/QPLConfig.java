/*
 * Bundles one loaded configuration and saves or loads it as a single file named by the SHA-256 hex
 * digest of the cache key. The file holds, in order: the format version, the config id, the
 * sampling config, the tagged metadata config, the pivot rules, the blocklist and the crash
 * resiliency configs. save and readConfig must keep this order in step, and readConfig returns
 * null once the stop signal holds a value at one of its checks. An IOException in either direction
 * is logged and turned into false or null.
 */
package com.facebook.quicklog.implementation.config7;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.IntToObjectMap;
import com.facebook.quicklog.utils.UtilsFactory;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfig {
  public final ModernSamplingConfig samplingConfig;

  @Nullable
  public final ModernMetadataConfig metadataConfig;

  @Nullable
  public final PivotsMapping pivotsMapping;

  public final EventBlocklist eventBlocklist;

  @Nullable
  public final QPLCrashResiliencyConfigImpl crashResiliencyConfig;

  @Nullable public final String cacheKey;
  public final String configId;

  /**
   * readConfig rejects any file whose leading int differs from this value, so a layout change
   * needs a new value here.
   */
  private final static int CONFIG_FORMAT_VERSION = 7;

  public QPLConfig(
      @Nullable String cacheKey,
      ModernSamplingConfig samplingConfig,
      @Nullable ModernMetadataConfig metadataConfig,
      @Nullable PivotsMapping pivotsMapping,
      @Nullable QPLCrashResiliencyConfigImpl crashResiliencyConfig,
      EventBlocklist eventBlocklist,
      String configId) {
    this.cacheKey = cacheKey;
    this.samplingConfig = samplingConfig;
    this.metadataConfig = metadataConfig;
    this.pivotsMapping = pivotsMapping;
    this.eventBlocklist = eventBlocklist;
    this.crashResiliencyConfig = crashResiliencyConfig;
    this.configId = configId;
  }

  /**
   * Returns false after logging if any write or the closing of the stream throws IOException.
   */
  public static boolean save(QPLConfigDiskAccess access, QPLConfig config) {
    String cacheFileName = sha256(config.cacheKey);
    try (ObjectOutputStream stream = access.openOutputStream(cacheFileName)) {
      stream.writeInt(CONFIG_FORMAT_VERSION);
      stream.writeUTF(config.configId);
      ModernSamplingConfig.write(stream, config.samplingConfig);
      ModernMetadataConfig.writeConfig(stream, config.metadataConfig);
      PivotsMapping mapping = config.pivotsMapping;
      if (mapping == null) {
        stream.writeInt(0);
      } else {
        // Writes the rule count, then for each rule its int key, its entry count and each string
        // and int pair, the layout PivotsMapping.read expects.
        stream.writeInt(mapping.mappings.size());

        for (int i = 0; i < mapping.mappings.size(); i++) {
          int key = mapping.mappings.keyAt(i);
          PivotsMapping.StringToIntMap entries = mapping.mappings.valueAt(i);
          stream.writeInt(key);
          int size = entries.size();
          stream.writeInt(size);
          for (Map.Entry<String, Integer> entry : entries.entrySet()) {
            // writeUTF throws UTFDataFormatException for a string whose modified UTF-8 form
            // exceeds 65535 bytes, which fails the whole save.
            stream.writeUTF(entry.getKey());
            stream.writeInt(entry.getValue());
          }
        }
      }

      EventBlocklist eventBlocklist = config.eventBlocklist;

      // The 1024 cap mirrors the reader's MAX_BLOCKLIST_SIZE; ids past the first 1024 are not
      // stored.
      int blockListStorageLimit = Math.min(eventBlocklist.eventIds.length, 1024);
      stream.writeInt(blockListStorageLimit);
      for (int i = 0; i < blockListStorageLimit; i++) {
        stream.writeInt(eventBlocklist.eventIds[i]);
      }

      QPLCrashResiliencyConfigImpl crashResiliencyConfig = config.crashResiliencyConfig;
      if (crashResiliencyConfig == null) {
        // A null crash resiliency config is stored as a short count of 0.
        stream.writeShort(0);
      } else {
        IntToObjectMap<QPLCrashResiliencyConfigImpl.CRMarkerConfig> configs =
            crashResiliencyConfig.markerConfigs;
        // The count is stored as a short, so at most 32767 configs are written.
        short limit = (short) Math.min(configs.size(), 32767);
        stream.writeShort(limit);
        for (int i = 0; i < limit; i++) {
          int key = configs.keyAt(i);
          stream.writeInt(key);
          QPLCrashResiliencyConfigImpl.CRMarkerConfig markerConfig = configs.valueAt(i);
          QPLCrashResiliencyConfigImpl.writeKeys(stream, markerConfig.startKeys);
          QPLCrashResiliencyConfigImpl.writeKeys(stream, markerConfig.endKeys);
        }
      }
    } catch (IOException ex) {
      BLog.logException("QPLConfig", "failed to save qpl config", ex);
      return false;
    }
    return true;
  }

  /**
   * Only IOException is caught here; other exceptions, such as the IllegalStateException for an
   * unknown metadata tag, reach the caller.
   */
  @Nullable
  public static QPLConfig load(
      QPLConfigDiskAccess access,
      @Nullable String cacheKey,
      AtomicReference<?> stopSignal,
      UtilsFactory utilsFactory) {
    String cacheFileName = sha256(cacheKey);
    try {
      return readConfig(access, stopSignal, utilsFactory, cacheFileName);
    } catch (IOException ex) {
      BLog.logException("QPLConfig", "failed to load config", ex);
      return null;
    }
  }

  /**
   * The cacheKey parameter receives the hashed file name, and that hashed name is what the
   * returned config holds as cacheKey.
   */
  @Nullable
  private static QPLConfig readConfig(
      QPLConfigDiskAccess access,
      AtomicReference<?> stopSignal,
      UtilsFactory utilsFactory,
      @Nullable String cacheKey)
      throws IOException {
    // The stream is closed on every exit, including each early null return.
    try (ObjectInputStream stream = access.openInputStream(cacheKey)) {
      if (stopSignal.get() != null) {
        return null;
      }

      int configVersion = stream.readInt();
      if (configVersion != CONFIG_FORMAT_VERSION) {
        BLog.logFormatted("QPLConfig", "unsupported config version %d", configVersion);
        return null;
      }

      String configId = stream.readUTF();

      if (stopSignal.get() != null) {
        return null;
      }

      ModernSamplingConfig samplingConfig =
          ModernSamplingConfig.read(stream, stopSignal, utilsFactory);

      if (samplingConfig == null || stopSignal.get() != null) {
        return null;
      }

      final ModernMetadataConfig metadataConfig;

      // Tag 1 reads a second ModernSamplingConfig and wraps it; tag 2 reads a long default then
      // two long-valued maps; tag 0 has no body.
      byte metadataType = stream.readByte();
      if (metadataType == 1) {
        ModernSamplingConfig metadata = ModernSamplingConfig.read(stream, stopSignal, utilsFactory);
        // ModernSamplingConfig.read returns null only after a stop signal, and the null left here
        // makes the check below return null.
        if (metadata != null) {
          metadataConfig = new ModernMetadataConfig.Wrap32BitSamplingConfig(metadata);
        } else {
          metadataConfig = null;
        }
      } else if (metadataType == 2) {
        long defaultValue = stream.readLong();
        if (stopSignal.get() != null) {
          return null;
        }

        IntToLongMap highBitsMap =
            ModernMetadataConfig.MetadataConfig64Bit.readMap(stream, utilsFactory);
        if (stopSignal.get() != null) {
          return null;
        }

        IntToLongMap exactMap =
            ModernMetadataConfig.MetadataConfig64Bit.readMap(stream, utilsFactory);
        metadataConfig =
            new ModernMetadataConfig.MetadataConfig64Bit(defaultValue, highBitsMap, exactMap);
      } else if (metadataType == 0) {
        metadataConfig = null;
      } else {
        throw new IllegalStateException("We do not support metadata type " + metadataType);
      }

      // Tag 0 leaves metadataConfig null, and such a file still loads without metadata.
      if ((metadataConfig == null && metadataType != 0) || stopSignal.get() != null) {
        return null;
      }

      PivotsMapping pivotsMapping = PivotsMapping.read(stream, stopSignal, utilsFactory);
      EventBlocklist blocklist = EventBlocklist.readBlocklist(stream, stopSignal);

      QPLCrashResiliencyConfigImpl crashResiliencyConfig =
          QPLCrashResiliencyConfigImpl.read(stream, stopSignal, utilsFactory);
      return new QPLConfig(
          cacheKey,
          samplingConfig,
          metadataConfig,
          pivotsMapping,
          crashResiliencyConfig,
          blocklist,
          configId);
    }
  }

  /**
   * Returns the lowercase hex SHA-256 digest of the UTF-8 bytes, 64 characters long, or null for a
   * null input.
   */
  @Nullable
  static String sha256(@Nullable String input) {
    if (input == null) {
      return null;
    }

    return Hashing.sha256().hashString(input, Charsets.UTF_8).toString();
  }
}
