/*
 * Declares the settings of a cold-start experiment, each accessor bound by annotation to one named
 * field under the experiment's mc name.
 */
package com.facebook.startup.experiment;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;
import com.facebook.common.coldstartexperiments.experiments.FbColdStartExperiment;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Marked thread-safe and null-checked locally, so callers may read these values from any thread.
 */
@ColdStartExperiment(mc = "fb4a_startup_h1_2022")
@ThreadSafe
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface StartupH12022Experiment extends FbColdStartExperiment{
  /**
   * Each accessor returns the value of the field named in its annotation.
   */
  @MobileConfigValue(field = "init_shared_prefs_on_demand")
  public boolean initSharedPrefsOnDemand();

  @MobileConfigValue(field = "use_shared_prefs_startup_cache")
  public boolean useSharedPrefsStartupCache();

  /**
   * This is the only accessor that returns an int, not a boolean flag.
   */
  @MobileConfigValue(field = "max_shared_prefs_startup_cache_keys")
  public int maxSharedPrefsStartupCacheKeys();

  @MobileConfigValue(field = "init_shared_prefs_on_demand_isolated")
  public boolean initSharedPrefsOnDemandIsolated();

  @MobileConfigValue(field = "only_cache_foreground_prefs")
  public boolean onlyCacheForegroundPrefs();
}
