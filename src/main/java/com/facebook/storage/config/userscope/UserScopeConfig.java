package com.facebook.storage.config.userscope;

/** Whether a storage location is shared by all users, kept per signed-in user, or scoped by its owner. */
public enum UserScopeConfig {
  UNSCOPED,
  USER_SCOPED,
  CUSTOM_SCOPED
}
