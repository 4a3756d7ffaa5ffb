package com.facebook.iorg.common.zero.constants;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ZeroFeatureKeyUtils {
  private ZeroFeatureKeyUtils() {}

  public static String toFeatureKey(String featureName) {
    return featureName;
  }

  public static ImmutableSet<String> toKeySet(Iterable<String> featureNames) {
    ImmutableSet.Builder<String> keys = ImmutableSet.builder();
    for (String name : featureNames) {
      keys.add(toFeatureKey(name));
    }
    return keys.build();
  }

  public static ImmutableList<String> toKeyList(Iterable<String> featureNames) {
    List<String> keys = new ArrayList<>(toKeySet(featureNames));
    Collections.sort(keys);
    return ImmutableList.copyOf(keys);
  }
}
