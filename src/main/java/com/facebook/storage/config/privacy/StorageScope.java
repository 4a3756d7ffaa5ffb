package com.facebook.storage.config.privacy;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Whose data a storage location holds: one signed-in user's (uniqueId names its scope), or the
 * shared LOGGED_OUT and SESSIONLESS scopes, which have no uniqueId.
 */
public final class StorageScope {
  public static final StorageScope LOGGED_OUT = new StorageScope("logged_out", null, null);
  public static final StorageScope SESSIONLESS = new StorageScope("sessionless", null, null);

  private final String kind;
  @Nullable public final String userId;
  @Nullable public final String uniqueId;

  public StorageScope(String userId) {
    this(userId, userId);
  }

  public StorageScope(String userId, String uniqueId) {
    this("user", userId, uniqueId);
  }

  private StorageScope(String kind, @Nullable String userId, @Nullable String uniqueId) {
    this.kind = kind;
    this.userId = userId;
    this.uniqueId = uniqueId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (!(other instanceof StorageScope)) {
      return false;
    }
    StorageScope scope = (StorageScope) other;
    return kind.equals(scope.kind)
        && Objects.equals(userId, scope.userId)
        && Objects.equals(uniqueId, scope.uniqueId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(kind, userId, uniqueId);
  }

  @Override
  public String toString() {
    return uniqueId == null ? kind : kind + ":" + userId + ":" + uniqueId;
  }
}
