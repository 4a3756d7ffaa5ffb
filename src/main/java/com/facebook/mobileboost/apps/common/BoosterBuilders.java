package com.facebook.mobileboost.apps.common;

import com.facebook.mobileboost.framework.common.IBoosterBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/** The booster builders registered for this process, by optimization id. */
public final class BoosterBuilders {
  private static final BoosterBuilders INSTANCE = new BoosterBuilders();

  private final Map<Integer, IBoosterBuilder> builders = new ConcurrentHashMap<>();

  private BoosterBuilders() {}

  public static BoosterBuilders getInstance() {
    return INSTANCE;
  }

  public void put(int optimizationId, IBoosterBuilder builder) {
    builders.put(optimizationId, builder);
  }

  @Nullable
  public IBoosterBuilder getBuilder(int optimizationId) {
    return builders.get(optimizationId);
  }
}
