/*
 * Holds crash-resiliency key lists per marker ID, storing each key with its position so
 * getStartKeyIndex can answer with a map lookup. The Builder turns key arrays into ordered
 * key-to-index maps and freezes the marker map before building. read rebuilds an instance from a
 * stream laid out as a short marker count, then for each marker an int ID followed by two
 * short-counted lists of UTF strings. writeKeys emits one such list in the format readStringArray
 * expects.
 */
package com.facebook.quicklog.implementation.config7;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QPLCrashResiliencyConfig;
import com.facebook.quicklog.utils.IntToObjectMap;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLCrashResiliencyConfigImpl implements QPLCrashResiliencyConfig {
  /**
   * When built through Builder, this map was frozen before it was passed in.
   */
  final IntToObjectMap<CRMarkerConfig> markerConfigs;

  /**
   * Each map goes from key name to its position in the source array. It is null when the marker
   * was added with a null array, and after read also when the stored list was empty.
   */
  static final class CRMarkerConfig {
    @Nullable LinkedHashMap<String, Integer> startKeys;
    @Nullable LinkedHashMap<String, Integer> endKeys;
  }

  public static class Builder {
    private final IntToObjectMap<CRMarkerConfig> markerConfigs;

    public Builder(UtilsFactory utilsFactory) {
      markerConfigs = utilsFactory.createIntToObjectMap();
    }

    public final Builder addMarker(
        int markerId, @Nullable String[] startKeys, @Nullable String[] endKeys) {
      CRMarkerConfig markerConfig = new CRMarkerConfig();
      markerConfig.startKeys = toIndexMap(startKeys);
      markerConfig.endKeys = toIndexMap(endKeys);
      markerConfigs.put(markerId, markerConfig);
      return this;
    }

    @Nullable
    private static LinkedHashMap<String, Integer> toIndexMap(@Nullable String[] startKeys) {
      if (startKeys == null) {
        return null;
      }
      LinkedHashMap<String, Integer> startKeysMap = new LinkedHashMap<>();
      for (int i = 0; i < startKeys.length; ++i) {
        startKeysMap.put(startKeys[i], i);
      }
      return startKeysMap;
    }

    public final QPLCrashResiliencyConfigImpl build() {
      // Freezing happens before the map is handed to the instance, so later addMarker calls on
      // this builder act on a frozen map.
      markerConfigs.freeze();
      return new QPLCrashResiliencyConfigImpl(markerConfigs);
    }
  }

  public QPLCrashResiliencyConfigImpl(IntToObjectMap<CRMarkerConfig> markerConfigs) {
    this.markerConfigs = markerConfigs;
  }

  @Override
  public final boolean hasMarkerConfig(int markerId) {
    // True for every added marker, even one whose start and end key arrays were both null.
    return markerConfigs.get(markerId) != null;
  }

  @Override
  public final int getStartKeyIndex(int markerId, String key) {
    CRMarkerConfig crMarkerConfig = markerConfigs.get(markerId);
    if (crMarkerConfig == null) {
      return -1;
    }

    Map<String, Integer> startKeyMap = crMarkerConfig.startKeys;
    if (startKeyMap == null) {
      return -1;
    }

    Integer keyIndex = startKeyMap.get(key);
    return keyIndex == null ? -1 : keyIndex;
  }

  static void writeKeys(
      ObjectOutputStream out, @Nullable LinkedHashMap<String, Integer> markerStartKeyMap)
      throws IOException {
    // A null map is written as a count of 0, which readStringArray turns back into null.
    if (markerStartKeyMap == null) {
      out.writeShort(0);

      return;
    }

    int numKeys = markerStartKeyMap.size();

    out.writeShort(numKeys);

    // Only the keys are written, in insertion order, with no indexes. The reader rebuilds indexes
    // from that order.
    for (String key : markerStartKeyMap.keySet()) {
      out.writeUTF(key);
    }
  }

  @Nullable
  public static QPLCrashResiliencyConfigImpl read(
      ObjectInputStream in, AtomicReference<?> currentConfigId, UtilsFactory utilsFactory)
      throws IOException {
    short numMarkers = in.readShort();

    // Zero markers yields null rather than an empty instance.
    if (numMarkers == 0) {
      return null;
    }

    Builder builder = new QPLCrashResiliencyConfigImpl.Builder(utilsFactory);

    for (int i = 0; i < numMarkers; ++i) {

      // Checked before every marker. Returning here drops the partly filled builder and leaves the
      // stream positioned mid-record.
      if (currentConfigId.get() != null) {
        // Stop reading once the reference has been set
        return null;
      }

      // The per-marker field order is the marker ID, then the start keys, then the end keys.
      int markerId = in.readInt();
      String[] startKeys = readStringArray(in);
      String[] endKeys = readStringArray(in);

      builder.addMarker(markerId, startKeys, endKeys);
    }

    return builder.build();
  }

  @Nullable
  private static String[] readStringArray(ObjectInputStream in) throws IOException {
    short length = in.readShort();
    // An empty list reads back as null, the same as a null map passed to writeKeys.
    if (length == 0) {
      return null;
    }
    String[] result = new String[length];
    for (short i = 0; i < length; ++i) {
      result[i] = in.readUTF();
    }
    return result;
  }
}
