package com.facebook.graphservice.config;

/** Process-wide settings of the graph service, read when executors are looked up. */
public class GraphQLStaticConfigs {
  /** When set, executors are always looked up in the application context. */
  public static volatile boolean alwaysUseApplicationContext;
}
