/*
 * Maps preference-store ids to a name and a scope through two parallel switches over the same two
 * ids; 1093349884 alone is CUSTOM_SCOPED, and any unlisted id returns null.
 */
package com.facebook.storage;

import com.facebook.storage.config.userscope.UserScopeConfig;

public final class LightSharedPreferencesRegistry {

  public static String getPreferencesName(final int id) {
    switch (id) {
      case 444910677:
        return "music_sticker_light_shared_preferences";
      case 1093349884:
        return "fb4a_dm";
      default:
        return null;
    }
  }

  public static UserScopeConfig getUserScopeConfig(final int id) {
    switch (id) {
      case 444910677:
        return UserScopeConfig.USER_SCOPED;
      case 1093349884:
        return UserScopeConfig.CUSTOM_SCOPED;
      default:
        return null;
    }
  }
}
