/*
 * Holds one stored QPL config: a checksum, the sampling config and optional metadata. It also
 * converts that config to and from a disk stream keyed by a SHA-256 hash of an id. save writes
 * format 5 as version int, UTF checksum, sampling body, then the metadata type byte and its body.
 * loadFromStream reads the same fields in the same order and checks the shared cancellation
 * reference between steps. Any failure ends in null.
 */
package com.facebook.quicklog.implementation.config5;

import androidx.annotation.Nullable;

import com.facebook.debug.log.BLog;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.utils.IntToLongMap;
import com.facebook.quicklog.utils.UtilsFactory;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.atomic.AtomicReference;

class QPLConfig {

  /**
   * After a load this holds the hashed storage key, not the raw user id passed to load.
   */
  @Nullable public final String configId;
  public final ModernSamplingConfig samplingConfig;
  @Nullable public final ModernMetadataConfig metadataConfig;
  public final String checksum;

  public QPLConfig(
      @Nullable String configId,
      ModernSamplingConfig samplingConfig,
      @Nullable ModernMetadataConfig metadataConfig,
      String checksum) {
    this.configId = configId;
    this.samplingConfig = samplingConfig;
    this.metadataConfig = metadataConfig;
    this.checksum = checksum;
  }

  public static boolean save(QPLConfigDiskAccess storage, QPLConfig config) {
    // The storage key is the hash of configId; a null configId gives a null key.
    String cfgKey = hashKey(config.configId);
    // try-with-resources closes the stream on both success and failure. An IOException is logged
    // and reported as false, not rethrown.
    try (ObjectOutputStream out = storage.openOutputStream(cfgKey)) {
      out.writeInt(5);
      out.writeUTF(config.checksum);
      ModernSamplingConfig.writeConfig(out, config.samplingConfig);
      ModernMetadataConfig.writeConfig(out, config.metadataConfig);
    } catch (IOException e) {
      BLog.logException("QPLConfig", "failed to save qpl config", e);
      return false;
    }
    return true;
  }

  @Nullable
  public static QPLConfig load(
      QPLConfigDiskAccess storageProvider,
      @Nullable String userId,
      AtomicReference<?> cancelled,
      UtilsFactory utilsFactory) {
    // Only IOException is caught here. The IllegalStateException for an unknown metadata type
    // passes through to the caller.
    String cfgKey = hashKey(userId);
    try {
      return loadFromStream(storageProvider, cancelled, utilsFactory, cfgKey);
    } catch (IOException e) {
      BLog.logException("QPLConfig", "failed to load config", e);
      return null;
    }
  }

  @Nullable
  private static QPLConfig loadFromStream(
      QPLConfigDiskAccess storageProvider,
      AtomicReference<?> cancelled,
      UtilsFactory utilsFactory,
      @Nullable String cfgKey)
      throws IOException {
    try (ObjectInputStream in = storageProvider.openInputStream(cfgKey)) {
      // Checked before reading anything, so a config set in memory meanwhile skips the whole disk
      // read.
      if (cancelled.get() != null) {
        return null;
      }

      int cfgVersion = in.readInt();
      // Only format 5 is accepted; any other leading int is logged and gives null.
      if (cfgVersion != 5) {
        BLog.logFormat("QPLConfig", "unsupported config version %d", cfgVersion);
        return null;
      }

      String checksum = in.readUTF();
      if (cancelled.get() != null) {
        return null;
      }

      ModernSamplingConfig samplingConfig =
          ModernSamplingConfig.readConfig(in, cancelled, utilsFactory);
      if (samplingConfig == null || cancelled.get() != null) {
        return null;
      }

      ModernMetadataConfig metadataConfig = null;
      // Type 0 means no metadata, 1 means a wrapped 32-bit sampling config, and 2 means a 64-bit
      // config; see the write side in ModernMetadataConfig.
      byte metadataType = in.readByte();
      if (metadataType == 1) {
        ModernSamplingConfig samplingMetadata =
            ModernSamplingConfig.readConfig(in, cancelled, utilsFactory);
        // A cancelled inner read leaves metadataConfig null, and the final check then rejects the
        // whole config.
        if (samplingMetadata != null) {
          metadataConfig = new ModernMetadataConfig.Wrap32BitSamplingConfig(samplingMetadata);
        }
      } else if (metadataType == 2) {
        long defValue = in.readLong();
        if (cancelled.get() != null) {
          return null;
        }
        // The first stored map is the high-bits map and the second is the exact map, matching the
        // MetadataConfig64Bit constructor's argument order.
        IntToLongMap metadataBatchMap = ModernMetadataConfig.MetadataConfig64Bit.readMap(in, utilsFactory);
        if (cancelled.get() != null) {
          return null;
        }
        IntToLongMap metadataFullMap = ModernMetadataConfig.MetadataConfig64Bit.readMap(in, utilsFactory);
        metadataConfig =
            new ModernMetadataConfig.MetadataConfig64Bit(
                defValue, metadataBatchMap, metadataFullMap);
      } else if (metadataType != 0) {
        throw new IllegalStateException(
            "We do not support metadata type " + String.valueOf(metadataType));
      }

      // A config is returned only when metadata was read (or none was stored) and nothing set
      // currentConfig in the meantime.
      if ((metadataType == 0 || metadataConfig != null) && cancelled.get() == null) {
        // configId is set to the hashed key read from, not to the user id.
        return new QPLConfig(cfgKey, samplingConfig, metadataConfig, checksum);
      } else {
        return null;
      }
    }
  }

  @Nullable
  static String hashKey(@Nullable String configId) {
    // Hex text of the SHA-256 digest of the UTF-8 bytes, always 64 characters for non-null input.
    return (configId == null)
        ? null
        : Hashing.sha256().hashString(configId, Charsets.UTF_8).toString();
  }
}
