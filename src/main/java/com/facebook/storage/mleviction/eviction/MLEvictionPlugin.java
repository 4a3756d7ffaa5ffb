/*
 * Carries one directory's eviction settings: optional size and staleness limits, a cache path
 * filled in when the controller registers the plugin, and a weakly held Stash set through
 * setStash.
 */
package com.facebook.storage.mleviction.eviction;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.stash.core.Stash;
import com.facebook.storage.config.cask.CaskPluginData;
import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.config.stale.StaleConfig;
import com.facebook.storage.config.stask.StaskPlugin;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MLEvictionPlugin extends CaskPluginData implements StaskPlugin {
  /** Size configuration */
  @Nullable public final SizeConfig sizeConfig;

  /** Staleness configuration */
  @Nullable public final StaleConfig staleConfig;

  /**
   * Package-private so the controller can copy the PathConfig path here at registration; null
   * until then.
   */
  @Nullable String cachePath;

  /**
   * Starts empty; while it yields null, eviction moves files to the trash instead of removing them
   * through the Stash.
   */
  public WeakReference<Stash> stashRef = new WeakReference(null);

  public final boolean deleteOnEvict;

  public MLEvictionPlugin(
      @Nullable SizeConfig sizeConfig,
      @Nullable StaleConfig staleConfig,
      boolean deleteOnEvict) {
    this.sizeConfig = sizeConfig;
    this.staleConfig = staleConfig;
    this.deleteOnEvict = deleteOnEvict;
  }

  @Override
  public final void setStash(Stash stash) {
    this.stashRef = new WeakReference(stash);
  }

  @Override
  public final String getName() {
    return "mleviction";
  }
}
