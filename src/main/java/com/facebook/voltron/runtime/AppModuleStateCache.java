/*
 * Process-wide cache of each module's download state, indexed by module index. getInstance lazily
 * builds one instance, sized from module metadata, or to zero when the build flag is off.
 * setModuleState records a change, keeps the availability bit in step with it and queues a
 * ModuleStateChangeTask on each listener's executor. isModuleAvailable answers from that bit.
 * Instance methods synchronize on the cache, so reads and updates are serialized.
 */
package com.facebook.voltron.runtime;

import com.facebook.common.build.config.BuildConfig;
import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.voltron.metadata.LoadMetadata;
import com.facebook.voltron.metadata.VoltronModuleMetadata;
import com.facebook.voltron.runtime.internal.AppModuleIndexUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AppModuleStateCache {

  static class ListenerSender {
    Executor executor;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ModuleStatus {}

  /** State of all feature availability */
  @GuardedBy("this")
  private final AppModuleDownloadState[] moduleStates;

  @GuardedBy("this")
  private final BitSet availableModules;

  @GuardedBy("this")
  private final BitSet downloadingModules;

  @GuardedBy("this")
  private final BitSet queuedModules;

  @GuardedBy("this")
  private final String[] moduleNames;

  @GuardedBy("this")
  private final LoadMetadata[] moduleMetadata;

  @GuardedBy("this")
  private final ArrayList<ListenerSender> listeners;

  @GuardedBy("this")
  private boolean initialized;

  @Nullable
  @GuardedBy("AppModuleStateCache.class")
  private static AppModuleStateCache instance;

  private AppModuleStateCache() {
    this(BuildConfig.VOLTRON_ENABLED ? VoltronModuleMetadata.getModuleCount() : 0);
  }

  private AppModuleStateCache(int moduleCount) {
    this.initialized = false;
    this.moduleStates = new AppModuleDownloadState[moduleCount];
    this.availableModules = new BitSet(moduleCount);
    this.downloadingModules = new BitSet(moduleCount);
    this.queuedModules = new BitSet(moduleCount);
    this.moduleNames = new String[moduleCount];
    this.moduleMetadata = new LoadMetadata[moduleCount];
    this.listeners = new ArrayList<>();

    // Every slot starts as UNKNOWN, so no entry is null and the first real state always counts as
    // a change. The BitSets start all clear, so no module is available yet.
    for (int i = 0; i < moduleCount; ++i) {
      this.moduleStates[i] = AppModuleDownloadState.UNKNOWN;
    }
  }

  /**
   * Synchronized on the class, so concurrent first calls still create only one instance.
   */
  public static synchronized AppModuleStateCache getInstance() {
    if (instance == null) {
      instance = new AppModuleStateCache();
    }

    return instance;
  }

  public final synchronized boolean isModuleAvailable(int moduleIndex) {
    // Negative indices act as special codes. -3 and -2 always report unavailable and -1 always
    // reports available. Any other index must pass the validity check before its bit is read.
    if (moduleIndex == -3 || moduleIndex == -2) {
      return false;
    }
    if (moduleIndex == -1) {
      return true;
    }
    if (!AppModuleIndexUtil.isValidIndex(moduleIndex)) {
      return false;
    }
    return this.availableModules.get(moduleIndex);
  }

  /**
   * An invalid index is ignored silently, with no state change and no notification.
   */
  public final synchronized void setModuleState(int moduleIndex, AppModuleDownloadState newState) {
    if (AppModuleIndexUtil.isValidIndex(moduleIndex)) {
      AppModuleDownloadState existingState = this.moduleStates[moduleIndex];
      // Setting the same state again does nothing, so listeners hear only real changes; for
      // example, LOCAL then LOCAL notifies once.
      if (existingState != newState) {
        this.moduleStates[moduleIndex] = newState;
        // Only a module held locally is available.
        this.availableModules.set(moduleIndex, newState == AppModuleDownloadState.LOCAL);

        // The tasks may run after the lock is released, so the state they carry can already be
        // outdated. With no listeners, nothing is queued.
        for (ListenerSender sender : this.listeners) {
          String moduleName = VoltronModuleMetadata.getModuleName(moduleIndex);
          sender.executor.execute(new ModuleStateChangeTask(sender, moduleName, newState));
        }

        if (BLog.isLoggable(3)) {
          VoltronModuleMetadata.getModuleName(moduleIndex);
        }
      }
    }
  }
}
