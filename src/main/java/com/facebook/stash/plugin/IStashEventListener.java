/*
 * Extends the cache event listener contract with a callback made when a stash opens.
 */
package com.facebook.stash.plugin;

import com.facebook.stash.core.FileStash;
import com.facebook.storage.config.plugin.ICacheEventListener;

/**
 * Events reported by stashes.
 */
public interface IStashEventListener extends ICacheEventListener {

  public void onStashOpened(FileStash fileStash);
}
