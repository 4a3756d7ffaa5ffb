/*
 * Turns UI feature keys into a JSON array string and back. The reverse path hands the string to
 * StringListDataSerializer and then to ZeroFeatureKeyUtils.toKeySet, and any exception there
 * yields an empty set instead of propagating.
 */
package com.facebook.zero.common.util;

import com.facebook.common.string.StringUtil;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.iorg.common.zero.constants.ZeroFeatureKeyUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import org.json.JSONArray;

/**
 * A utility class for serializing and deserializing collections of Zero UI features to and from
 * a String.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class UiFeatureDataSerializer {
  private static final Class<?> logClass = UiFeatureDataSerializer.class;

  public static ImmutableSet<String> deserializeFeatures(String serializedFeatureData) {
    ImmutableSet<String> result = ImmutableSet.of();
    try {
      // Empty input skips parsing and returns the empty set preset above.
      if (!StringUtil.isEmpty((CharSequence) serializedFeatureData)) {
        result = ZeroFeatureKeyUtils.toKeySet(StringListDataSerializer.deserialize(serializedFeatureData));
      }
    } catch (Exception e) {
      BLog.e(logClass, "Error de-serializing enabled UI features - %s: %s", e.getMessage(), e);
    }
    return result;
  }

  public static String serializeFeatures(Iterable<String> uiFeatureKeys) {
    ImmutableList<String> sortedKeys = ZeroFeatureKeyUtils.toKeyList(uiFeatureKeys);
    final JSONArray array = new JSONArray();
    final int size = sortedKeys.size();
    // Keys go into the array in the order of the list from toKeyList, so the output string follows
    // that order.
    for (int i = 0; i < size; i++) {
      array.put(sortedKeys.get(i));
    }
    return array.toString();
  }
}
