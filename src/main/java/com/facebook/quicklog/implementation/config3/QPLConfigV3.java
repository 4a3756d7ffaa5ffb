/*
 * Stores and loads one sampling and metadata config per user, and the user id is hashed with
 * SHA-256 before it reaches the disk layer. save writes a version int, the config id, the sampling
 * config and the tagged metadata config. loadFromStream reads these back in the same order, checks
 * the cancellation token between steps and returns null once the token holds a value. load then
 * rebuilds the result so its userId is the raw id again.
 */
package com.facebook.quicklog.implementation.config3;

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

/**
 * Modern QPL Config controller which is responsible for storing and retrieving
 * QPL config information from disk.
 */
public class QPLConfigV3 {

  /**
   * Version written to saved config files; newer versions are not read.
   */
  static final int SAVED_CONFIG_VERSION_3 = 3;

  public final ModernSamplingConfigV3 samplingConfig;
  @Nullable public final ModernMetadataConfigV3 metadataConfig;
  @Nullable public final String userId;
  public final String configId;

  public QPLConfigV3(
      @Nullable String userId,
      ModernSamplingConfigV3 samplingConfig,
      @Nullable ModernMetadataConfigV3 metadataConfig,
      String configId) {
    this.userId = userId;
    this.samplingConfig = samplingConfig;
    this.metadataConfig = metadataConfig;
    this.configId = configId;
  }

  public static boolean save(
      QPLConfigDiskAccess diskAccess,
      QPLConfigV3 config) {
    final String hashedUserId = hashUserId(config.userId);

    // try-with-resources closes the stream on both success and IOException; a failure is logged
    // and reported as false.
    try (ObjectOutputStream stream = diskAccess.b(hashedUserId)) {
      stream.writeInt(SAVED_CONFIG_VERSION_3);
      stream.writeUTF(config.configId);
      ModernSamplingConfigV3.write(stream, config.samplingConfig);
      ModernMetadataConfigV3.write(stream, config.metadataConfig);
    } catch (IOException e) {
      BLog.logException("QPLConfig", "failed to save qpl config", e);
      return false;
    }
    return true;
  }

  /**
   * Returns null when the file can't be read, is a newer version, or the
   * load is cancelled.
   */
  public static @Nullable QPLConfigV3 load(
      QPLConfigDiskAccess diskAccess,
      @Nullable String userId,
      AtomicReference<?> cancellationToken,
      UtilsFactory utilsFactory) {
    final String hashedUserId = hashUserId(userId);

    try {
      final QPLConfigV3 config = loadFromStream(
          diskAccess, cancellationToken, utilsFactory, hashedUserId);
      // loadFromStream stores the hashed id, so the config is copied here with the caller's raw id
      // in its place.
      return config == null
          ? null
          : new QPLConfigV3(userId, config.samplingConfig, config.metadataConfig, config.configId);
    } catch (IOException e) {
      BLog.logException("QPLConfig", "failed to load config", e);
      return null;
    }
  }

  private static @Nullable QPLConfigV3 loadFromStream(
      QPLConfigDiskAccess diskAccess,
      AtomicReference<?> cancellationToken,
      UtilsFactory utilsFactory,
      @Nullable String hashedUserId) throws IOException {

    // Every early return below still closes the stream through try-with-resources.
    try (ObjectInputStream stream = diskAccess.a(hashedUserId)) {
      if (cancellationToken.get() != null) {
        return null;
      }

      // Checking the stored version of
      // QPL config stored in this file
      final int savedConfigVersion = stream.readInt();
      // Only newer versions are rejected; a file of version 3 or lower is read with the version-3
      // layout.
      if (savedConfigVersion > SAVED_CONFIG_VERSION_3) {
        BLog.logFormat("QPLConfig", "unsupported config version %d", savedConfigVersion);
        return null;
      }

      String configId = stream.readUTF();

      if (cancellationToken.get() != null) {
        return null;
      }

      final ModernSamplingConfigV3 samplingConfig =
          ModernSamplingConfigV3.read(
              stream, cancellationToken, utilsFactory);

      // read returns null only when the token is set, so both conditions mean the load was
      // cancelled.
      if (samplingConfig == null || cancellationToken.get() != null) {
        return null;
      }

      final ModernMetadataConfigV3 metadataConfig;
      // The tag matches what ModernMetadataConfigV3.write produced: 0 for none, 1 for a wrapped
      // 32-bit config and 2 for the 64-bit maps.
      byte metadataType = stream.readByte();
      switch (metadataType) {
        case 0:
          metadataConfig = null;
          break;
        case 1:
          ModernSamplingConfigV3 wrappedPrimaryConfig =
              ModernSamplingConfigV3.read(
                  stream, cancellationToken, utilsFactory);

          if (wrappedPrimaryConfig == null) {
            metadataConfig = null;
          } else {
            metadataConfig = new ModernMetadataConfigV3.Wrap32BitSamplingConfig(
                wrappedPrimaryConfig);
          }
          break;
        case 2:
          // Unlike tag 1, tag 2 checks the token here between its default and each map, because
          // readMap has no check of its own.
          final long defaultValue = stream.readLong();
          if (cancellationToken.get() != null) {
            return null;
          }

          final IntToLongMap fallbackMap =
              ModernMetadataConfigV3.MetadataConfig64Bit.readMap(
                  stream, utilsFactory);
          if (cancellationToken.get() != null) {
            return null;
          }

          final IntToLongMap primaryMap =
              ModernMetadataConfigV3.MetadataConfig64Bit.readMap(
                  stream, utilsFactory);

          metadataConfig = new ModernMetadataConfigV3.MetadataConfig64Bit(
              defaultValue,
              fallbackMap,
              primaryMap);
          break;
        // This is not an IOException, so load does not catch it and it propagates to load's
        // caller.
        default:
          throw new IllegalStateException(
              "We do not support metadata type " + metadataType);
      }

      // A cancelled wrapped read ends here; type 0 loads without metadata.
      if ((metadataConfig == null && metadataType != 0) || cancellationToken.get() != null) {
        return null;
      }

      // The userId here is the hash; load() replaces it with the raw id.
      return new QPLConfigV3(hashedUserId, samplingConfig, metadataConfig, configId);
    }
  }

  /**
   * Returns the lowercase hex SHA-256 of the UTF-8 id, 64 characters long; a null id stays null.
   */
  private static @Nullable String hashUserId(@Nullable String userId) {
    return userId != null
        ? Hashing.sha256().hashString(userId, Charsets.UTF_8).toString()
        : null;
  }
}
