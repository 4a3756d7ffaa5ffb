/*
 * Java face of a native dependency container. Construction passes all settings to native
 * initHybrid and records in configured whether the four naming strings were all non-empty.
 * CompactDiskManager creates its native peer only when that flag is true.
 */
package com.facebook.compactdisk.common;

import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

import java.util.concurrent.ScheduledExecutorService;

@DoNotStrip
public class DependencyManager extends HybridClassBase {
  static {
    SoLoader.loadLibrary("compactdisk-common-jni");
  }

  public final boolean configured;

  /**
   * The trailing byte only gives DependencyManager$Builder a distinct package-private entry point,
   * and its value is ignored.
   */
  DependencyManager(
      String applicationID,
      String applicationUUID,
      String btreeName,
      String parentDirectory,
      ScheduledExecutorService executor,
      XAnalyticsLogger logger,
      boolean isReadOnly,
      ExperimentationConfigItem[] experimentationConfig,
      byte unused) {
    this(
        applicationID,
        applicationUUID,
        btreeName,
        parentDirectory,
        executor,
        logger,
        isReadOnly,
        experimentationConfig);
  }

  private DependencyManager(
      String applicationID,
      String applicationUUID,
      String btreeName,
      String parentDirectory,
      ScheduledExecutorService executor,
      XAnalyticsLogger logger,
      boolean isReadOnly,
      ExperimentationConfigItem[] experimentationConfig) {
    // Each string must be non-null because isEmpty is called on it; for example, a builder that
    // leaves keyPrefix as "" passes an empty btreeName and yields configured false.
    configured =
        !(applicationID.isEmpty()
            || applicationUUID.isEmpty()
            || btreeName.isEmpty()
            || parentDirectory.isEmpty());
    // Native initialization runs whether or not configured is true.
    initHybrid(
        applicationID,
        applicationUUID,
        btreeName,
        parentDirectory,
        executor,
        logger,
        isReadOnly,
        experimentationConfig);
  }

  private native void initHybrid(
      String applicationID,
      String applicationUUID,
      String btreeName,
      String parentDirectory,
      ScheduledExecutorService executor,
      XAnalyticsLogger logger,
      boolean isReadOnly,
      ExperimentationConfigItem[] experimentationConfig);

  public native void triggerLazyDispatcher();
}
