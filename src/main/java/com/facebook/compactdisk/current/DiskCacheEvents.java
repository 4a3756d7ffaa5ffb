/*
 * Callbacks for disk cache inserts, removals, extra-data updates, clears, lookups, bulk reads,
 * loads and resets; each method is kept from stripping so it stays reachable by name.
 */
package com.facebook.compactdisk.current;

import com.facebook.proguard.annotations.DoNotStrip;

@DoNotStrip
public interface DiskCacheEvents {

  @DoNotStrip
  void onInsert(String key, ResourceMeta resource);

  /**
   * The reason value carries the RemoveReason annotation.
   */
  @DoNotStrip
  void onRemove(
      boolean evicted,
      String key,
      ResourceMeta resource,
      @DiskCacheEvents$RemoveReason long reason);

  @DoNotStrip
  void onUpdateExtra(boolean inserted, String key, ResourceMeta resource);

  @DoNotStrip
  void onClear(long numResourcesCleared);

  @DoNotStrip
  void onGetResource(
      boolean inserted,
      String key,
      ResourceMeta resource);

  @DoNotStrip
  void onGetAllResources();

  @DoNotStrip
  void onLoaded(long numResourcesLoaded);

  @DoNotStrip
  void reset();
}
