package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Mobile config values for the h2 2022 startup experiments.
 */
@ColdStartExperiment(mc = "fb4a_startup_h2_2022")
@ThreadSafe
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface StartupH22022Experiment {
  /** Per-dimension limit used for prefs reporting. */
  @MobileConfigValue(field = "prefs_report_limit_per_dimension")
  int getPrefsReportLimitPerDimension();

  /** Whether to report heavy prefs nodes. */
  @MobileConfigValue(field = "prefs_report_heavy_nodes")
  boolean isPrefsReportHeavyNodes();

  /** Whether prefs use PRAGMA synchronous = normal. */
  @MobileConfigValue(field = "prefs_pragma_synchronous_normal")
  boolean isPrefsPragmaSynchronousNormal();

  /** Whether to initialize M4aPrefs on demand. */
  @MobileConfigValue(field = "m4a_prefs_init_on_demand")
  boolean isM4aPrefsInitOnDemand();

  /** Whether the m4a prefs startup cache is enabled. */
  @MobileConfigValue(field = "m4a_prefs_startup_cache_enabled")
  boolean isM4aPrefsStartupCacheEnabled();

  /** Size of the startup cache. */
  @MobileConfigValue(field = "m4a_prefs_startup_cache_size")
  int getM4aPrefsStartupCacheSize();

  /** Whether to disable the tree cache in the prefs implementation. */
  @MobileConfigValue(field = "prefs_disable_tree_cache")
  boolean isPrefsDisableTreeCache();

  /** Whether the prefs concurrent map cache is enabled. */
  @MobileConfigValue(field = "prefs_concurrent_map_cache_enabled")
  boolean isPrefsConcurrentMapCacheEnabled();

  /** Whether the prefs trie cache always writes. */
  @MobileConfigValue(field = "prefs_trie_cache_always_writes")
  boolean isPrefsTrieCacheAlwaysWrites();

  /** Whether the prefs trie cache always writes immediately. */
  @MobileConfigValue(field = "prefs_trie_cache_always_writes_immediate")
  boolean isPrefsTrieCacheAlwaysWritesImmediate();

  /** Whether the prefs trie cache is enabled. */
  @MobileConfigValue(field = "prefs_trie_cache_enabled")
  boolean isPrefsTrieCacheEnabled();

  /** Whether to move pref change listener callbacks off the ui thread. */
  @MobileConfigValue(field = "pref_change_listeners_off_ui_thread")
  boolean isPrefChangeListenersOffUiThread();

  /** Whether to defer controller init. */
  @MobileConfigValue(field = "defer_controller_init")
  boolean isDeferControllerInit();
}
