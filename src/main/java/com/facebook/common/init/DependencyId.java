package com.facebook.common.init;

/**
 * Identifiers of the initializers that other initializers can depend on.
 */
public enum DependencyId {
  /**
   * These constants key DependencyManager's EnumMap, which iterates in this declaration order.
   */
  NO_DEPENDENCY,
  SHARED_PREFERENCES_INIT,
  GATEKEEPER_INIT,
  MOBILE_CONFIG_INIT,
  MOBILE_CONFIG_SESSIONLESS_INIT,
  STRING_RESOURCES_INIT,
  FRESH_FEED_CONFIG_INIT,
  FEED_FETCH_INIT,
  LANGUAGE_COMMON,
  LANGUAGE_SWITCHER,
  UI_READY,
}
