package com.facebook.stash.di;

import com.facebook.stash.core.Stash;
import com.facebook.storage.config.cachelike.CacheLike;

/** Gives the stash of a type id, configured as the cache settings say. */
public interface FBStashFactory {
  Stash getStash(int stashTypeId, CacheLike config);
}
