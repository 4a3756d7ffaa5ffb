/*
 * Maps database ids to a name, a scoped name and a scope setting through three parallel switches;
 * only id 1702417767 is listed, and every other id returns null from each of them.
 */
package com.facebook.storage;

import com.facebook.storage.config.userscope.UserScopeConfig;

public final class DatabasesRegistry {

  public static String getDatabaseName(final int id) {
    switch (id) {
      case 1702417767:
        return "android_facebook_offline_mode";
      default:
        return null;
    }
  }

  public static String getScopedDatabaseName(final int id) {
    switch (id) {
      case 1702417767:
        return "offline_mode_db_scoped";
      default:
        return null;
    }
  }

  public static UserScopeConfig getUserScopeForId(final int id) {
    switch (id) {
      case 1702417767:
        return UserScopeConfig.USER_SCOPED;
      default:
        return null;
    }
  }
}
