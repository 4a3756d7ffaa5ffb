package com.facebook.graphservice.staticcontext;

import com.facebook.graphql.buildconfig.GraphQLBuildConfigs;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The native graph service's static context of one build config: the query texts it was built
 * with and its response deserializer.
 */
@DoNotStrip
public class StaticGraphServiceFactory {
  static {
    SoLoader.loadLibrary("graphservice-jni-tree");
  }

  private static final Map<String, StaticGraphServiceFactory> factories = new HashMap<>();

  @DoNotStrip private final String buildConfig;

  private StaticGraphServiceFactory(String buildConfig) {
    this.buildConfig = buildConfig;
  }

  public static synchronized StaticGraphServiceFactory getInstance(
      @GraphQLBuildConfigs String buildConfig) {
    StaticGraphServiceFactory factory = factories.get(buildConfig);
    if (factory == null) {
      factory = new StaticGraphServiceFactory(buildConfig);
      factories.put(buildConfig, factory);
    }
    return factory;
  }

  @Nullable
  public native String getQueryText(long queryId);

  /** Parses a response's data object into the tree of the given model class. */
  @Nullable
  public native TreeJNI deserialize(
      String rootTypeName, long legacyId, Class<?> modelClass, int modelFlags, String data);
}
