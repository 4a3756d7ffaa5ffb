/*
 * Bundles a flag, two int sizes and an optional string from the android_qpl_enable_crash_reporting
 * cold-start experiment.
 */
package com.facebook.quicklog.module;

import com.facebook.common.coldstartexperiments.annotations.ColdStartExperiment;
import com.facebook.common.coldstartexperiments.annotations.MobileConfigValue;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ColdStartExperiment(mc = "android_qpl_enable_crash_reporting")
@ThreadSafe
public interface QplCrashReportingExperiment {

  @MobileConfigValue(field = "enabled")
  boolean isEnabled();

  /**
   * No range is enforced here, so callers own any check for zero or negative sizes.
   */
  @MobileConfigValue(field = "v2_events_table_size")
  int getV2EventsTableSize();

  @MobileConfigValue(field = "v2_data_buffer_size")
  int getV2DataBufferSize();

  /**
   * Nullable, so callers must handle a missing value.
   */
  @Nullable
  @MobileConfigValue(field = "isolated_modules")
  String getIsolatedModules();
}
