/*
 * Implements every DiskCacheEvents callback with an empty body, so it can be passed where events
 * are required or subclassed to override only some callbacks.
 */
package com.facebook.compactdisk.current;

/**
 * Default implementation of DiskCacheEvents that does nothing.
 */
public class DefaultDiskCacheEvents implements DiskCacheEvents {
  @Override
  public void onInsert(final String key, final ResourceMeta resource) {

  }

  /**
   * Removals are ignored whatever the reason code.
   */
  @Override
  public void onRemove(
      final boolean inserted,
      final String key,
      final ResourceMeta resource,
      final long reason) {

  }

  @Override
  public void onUpdateExtra(final boolean updated, final String key, final ResourceMeta resource) {

  }

  @Override
  public void onClear(final long numResourcesCleared) {

  }

  @Override
  public void onGetResource(
      final boolean inserted,
      final String key,
      final ResourceMeta resource) {

  }

  @Override
  public void onGetAllResources() {

  }

  @Override
  public void onLoaded(final long numResourcesLoaded) {

  }

  /**
   * There is no state here for reset to clear.
   */
  @Override
  public void reset() {

  }
}
