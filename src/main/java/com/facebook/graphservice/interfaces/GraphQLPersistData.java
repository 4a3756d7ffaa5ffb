/*
 * Reports the persisted size, string and key for a given cache space; the string and key may be
 * null.
 */
package com.facebook.graphservice.interfaces;

import javax.annotation.Nullable;

public interface GraphQLPersistData {
  long getPersistedSize(long cacheSpace);

  @Nullable
  String getPersistedString(long cacheSpace);

  @Nullable
  String getPersistedKey(long cacheSpace);
}
