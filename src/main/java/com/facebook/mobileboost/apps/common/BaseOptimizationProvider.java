/*
 * Sets up MobileBoost once per provider. The constructor wires the default trigger, blacklist
 * checker, error handler, auto-releaser and initializer. initialize then builds the boosters of
 * enabled optimizations, optionally loads configuration and blacklists from a data reader, runs
 * initFromOptimizations, records the IDs that have triggers, posts the apply runnable and
 * registers a foreground/background listener. getTrigger hands out per-ID triggers, falling back
 * to a default, while the static OptimizationTrigger.provider and appInBackground are shared
 * through OptimizationTrigger.
 */
package com.facebook.mobileboost.apps.common;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import com.facebook.mobileboost.framework.common.AutoReleaser;
import com.facebook.mobileboost.framework.common.BlacklistedConfigurationChecker;
import com.facebook.mobileboost.framework.common.BoostTriggerTracking;
import com.facebook.mobileboost.framework.common.DeviceConfiguration;
import com.facebook.mobileboost.framework.common.IBoosterBuilder;
import com.facebook.mobileboost.framework.common.Optimization;
import com.facebook.mobileboost.framework.data.ConfigResult;
import com.facebook.mobileboost.framework.data.IDataReader;
import com.facebook.mobileboost.framework.data.OptimizationJSONParser;
import com.facebook.mobileboost.logging.Constants;
import com.facebook.mobileboost.logging.MobileBoostEvent;
import com.facebook.mobileboost.logging.MobileBoostTracker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Optimization provider that initializes boosters and optimizations and hands out triggers.
 */
public abstract class BaseOptimizationProvider extends OptimizationConfigurator
    implements AppStatusListener.FgBgListener, IOptimizationProvider {

  /**
   * Empty until initialize finishes. After that it holds the keys of triggers in the SparseArray's
   * ascending key order.
   */
  int[] optimizationIds = new int[0];
  private final Context appContext;
  private final BoosterBuilders boosterBuilders;

  private final MobileBoostInitializer initializer;

  protected final IDependencyManager dependencyManager;
  private final OptimizationTrigger defaultTrigger;
  /**
   * When a data reader is present, initialize replaces this with a checker built from the
   * blacklists that were read.
   */
  BlacklistedConfigurationChecker blacklistedConfigurationChecker;

  private BaseOptimizationProvider(
      final Context context,
      final IDependencyManager dependencyManager,
      byte unused) {
    this.appContext = context.getApplicationContext();
    this.dependencyManager = dependencyManager;
    // Static assignment: the most recently constructed provider is the one OptimizationTrigger
    // refers to.
    OptimizationTrigger.provider = this;
    // Set up default trigger
    MobileBoostTracker tracker = dependencyManager.getTracker();
    // Integer.MIN_VALUE is the ID of the fallback trigger that getTrigger returns for any ID
    // without its own trigger.
    defaultTrigger =
        new OptimizationTrigger(
            Integer.MIN_VALUE,
            dependencyManager.getErrorStateHandler(),
            BoostTriggerTracking.create(tracker));
    // Set up booster builders
    boosterBuilders = BoosterBuilders.INSTANCE;
    blacklistedConfigurationChecker = new BlacklistedConfigurationChecker(context);

    // The inherited errorStateHandler is set and prepared here, before AutoReleaser and the
    // initializer receive it, so both get the prepared handler.
    errorStateHandler = dependencyManager.getErrorStateHandler();
    errorStateHandler.prepare();

    AutoReleaser.install(this.dependencyManager.getHandlerThread().getLooper(), this.errorStateHandler);

    // Must come after errorStateHandler is assigned, because the initializer takes it, along with
    // the inherited tracker and triggers.
    initializer = new MobileBoostInitializer(
        this, this.dependencyManager, this.boosterBuilders, this.tracker, this.errorStateHandler,
        this.triggers);
  }

  /**
   * Constructor
   *
   * @param context                  application context
   * @param dependencyManager        instance of IDependencyManager
   */
  public BaseOptimizationProvider(
      final Context context,
      final IDependencyManager dependencyManager) {
    this(context, dependencyManager, (byte) 0);
  }

  @Override
  public final void initialize(final Context context) {
    MobileBoostInitializer initializer = this.initializer;
    // The unlocked check lets later calls skip the lock. The re-check inside the lock makes sure
    // concurrent callers run the body only once. When shouldInitialize is false, nothing happens.
    if (!initializer.initialized && initializer.provider.shouldInitialize()) {
      synchronized (initializer) {
        if (!initializer.initialized) {
          InitTracking initTracking = initializer.initTracking;
          // Events are created only while tracking is enabled. endEvent ignores the null ones that
          // are left otherwise.
          if (!initTracking.isDisabled()) {
            initTracking.initEvent =
                new MobileBoostEvent(5, (byte) 0).setName(Constants.getEventName(5));
          }
          // The flag is set before any work, so if a later step throws, initialize is not run
          // again.
          initializer.initialized = true;
          initializer.errorStateHandler.beginInit();
          initializer.errorStateHandler.checkState();
          if (!initTracking.isDisabled()) {
            initTracking.optimizationsEvent =
                new MobileBoostEvent(15, (byte) 0).setName(Constants.getEventName(15));
          }

          // Build the boosters of enabled optimizations, drop the others
          for (int optimizationId : initializer.boosterBuilders.getOptimizationIds()) {
            String name = Optimization.getName(optimizationId);
            // Removing a disabled ID's builder also keeps it out of the set handed to readConfig
            // below.
            if (!initializer.provider.isEnabled(optimizationId)) {
              initializer.boosterBuilders.remove(optimizationId);
            } else {
              initTracking.boosterEvent =
                  new MobileBoostEvent(10, (byte) 0)
                      .put("booster", name)
                      .setName(Constants.getEventName(10));
              // Catches Throwable, Errors included, so one failing builder is reported with status
              // 87 and the remaining builders still initialize.
              try {
                IBoosterBuilder builder = initializer.boosterBuilders.get(optimizationId);
                // With a null builder, no end is logged for this booster event.
                if (builder != null) {
                  builder.initialize(context);
                  initTracking.endEvent(initTracking.boosterEvent, null);
                }
              } catch (Throwable e) {
                initTracking.endEvent(initTracking.boosterEvent, Short.valueOf((short) 87));
                initializer.errorStateHandler.onBoosterBuildError(optimizationId, e);
              }
            }
          }
          if (!initTracking.isDisabled()) {
            initTracking.endEvent(initTracking.optimizationsEvent, null);
          }

          if (!initializer.optimizationsInitialized) {
            // This already runs inside the outer lock on the same monitor. Java monitors are
            // reentrant, so this nested block does not block.
            synchronized (initializer) {
              if (!initializer.optimizationsInitialized) {
                if (!initTracking.isDisabled()) {
                  initTracking.markersEvent =
                      new MobileBoostEvent(20, (byte) 0).setName(Constants.getEventName(20));
                }
                IDataReader reader = initializer.provider.getDataReader();
                if (reader != null) {
                  initTracking.dataReaderEvent =
                      new MobileBoostEvent(1, (byte) 0).setName("init_from_data_readers");
                  SparseArray<List<DeviceConfiguration>> blacklists = reader.readBlacklists();
                  BaseOptimizationProvider provider = initializer.provider;
                  // Built from the read blacklists and the current time as a decimal string from
                  // getCurrentTimeMillis.
                  provider.blacklistedConfigurationChecker =
                      new BlacklistedConfigurationChecker(
                          provider.appContext,
                          blacklists,
                          Long.toString(provider.getCurrentTimeMillis()));

                  ConfigResult result = null;
                  int optimizationsCount = 0;
                  int errorsCount = 0;
                  int version = 0;
                  boolean success = false;
                  try {
                    result = reader.readConfig(initializer.boosterBuilders);
                    optimizationsCount = result.optimizations.size();
                    errorsCount = result.errors.size();
                    version = result.version;
                    // Success means at least one optimization parsed, or nothing parsed and no
                    // errors. For example, 0 optimizations with 2 errors fails, while 3
                    // optimizations with 2 errors succeeds.
                    success =
                        optimizationsCount > 0 || (optimizationsCount == 0 && errorsCount == 0);
                    MobileBoostTracker tracker = initializer.tracker;
                    String rawJson = reader.getRawJson();
                    // The raw JSON event is logged only when readConfig returns without throwing.
                    tracker.logEvent(
                        new MobileBoostEvent(50, (byte) 0)
                            .setName(Constants.getEventName(50))
                            .put("raw_optimization_json", rawJson));
                  } catch (OptimizationJSONParser.InvalidJsonStructureException e) {
                    // The structure exception carries the config version, so it can still be put
                    // on the data reader event.
                    version = e.version;
                    initializer.errorStateHandler.onConfigError(e);
                  } catch (Exception e) {
                    initializer.errorStateHandler.onConfigError(e);
                  }

                  // result stays null if readConfig threw. Then the counts stay 0 and success
                  // stays false.
                  if (result != null) {
                    // Each per-entry parse error is reported on its own, even when some
                    // optimizations loaded.
                    for (OptimizationJSONParser.InvalidJsonException error : result.errors) {
                      initializer.errorStateHandler.onConfigError(error);
                    }
                    if (optimizationsCount > 0) {
                      initializer.addOptimizations(result.optimizations);
                    }
                  }

                  int blacklistsCount = blacklists.size();
                  if (initTracking.dataReaderEvent != null) {
                    initTracking.dataReaderEvent
                        .put("optimizations_count", optimizationsCount)
                        .put("blacklists_count", blacklistsCount)
                        .put("errors_count", errorsCount);
                    // The version is attached only when it is positive.
                    if (version > 0) {
                      initTracking.dataReaderEvent.put("version", version);
                    }
                    if (!success) {
                      initTracking.endEvent(
                          initTracking.dataReaderEvent, Short.valueOf((short) 87));
                    } else {
                      initTracking.endEvent(initTracking.dataReaderEvent, null);
                    }
                  }
                }

                initTracking.optimizationsLoadEvent =
                    new MobileBoostEvent(1, (byte) 0).setName("init_from_optimizations");
                // Runs whether or not a data reader supplied optimizations.
                initializer.provider.initFromOptimizations();
                initTracking.endEvent(initTracking.optimizationsLoadEvent, null);

                // Collect the optimization IDs that have triggers
                int size = initializer.triggers.size();
                // Copies the trigger keys. For example, triggers registered for IDs 7 and 3 give
                // [3, 7], because SparseArray keys are kept sorted.
                int[] ids = new int[size];
                for (int i = 0; i < size; i++) {
                  ids[i] = initializer.triggers.keyAt(i);
                }
                initializer.provider.optimizationIds = ids;
                // Set only after optimizationIds is published, so the IDs are in place once the
                // flag reads true.
                initializer.optimizationsInitialized = true;
                if (initializer.dependencyManager.getPerformanceLogger() != null) {
                  initializer.dependencyManager.getPerformanceLogger().a();
                }
                if (!initTracking.isDisabled() && initTracking.markersEvent != null) {
                  initTracking.markersEvent.put("markers_count", size);
                  initTracking.endEvent(initTracking.markersEvent, null);
                }
              }
            }
          }

          // Runs later on the handler's thread, after this method returns.
          initializer.handler.post(new MobileBoostInitializer.ApplyOptimizationsRunnable(initializer));
          List<AppStatusListener.FgBgListener> listeners = new ArrayList<>();
          listeners.add(new AppStateAnalyticsListener(initializer.handler));
          Handler handler = initializer.handler;
          // The static instance is created at most once. If it already exists, the listener list
          // built above is not registered.
          if (AppStatusListener.instance == null) {
            AppStatusListener.instance = new AppStatusListener(context, listeners, handler);
          }
          if (!initTracking.isDisabled()) {
            initTracking.endEvent(initTracking.initEvent, null);
          }
        }
      }
    }
  }

  @Override
  public final OptimizationTrigger getTrigger(final int optimizationId) {
    // Never returns null: any ID without its own trigger gets the default trigger.
    final OptimizationTrigger trigger = triggers.get(optimizationId);
    return trigger == null ? defaultTrigger : trigger;
  }

  @Override
  public final int[] getOptimizationIds() {
    // Returns the array itself, not a copy.
    return optimizationIds;
  }

  /**
   * Registers the booster builder for an optimization ID.
   *
   * @param builder The builder to add
   */
  public final void registerBooster(int optimizationId, IBoosterBuilder builder) {
    // Must be called before initialize to be built, because initialize runs its body only once.
    boosterBuilders.put(optimizationId, builder);
  }

  @Override
  public final void onBackground() {
    // Static, so it is shared by every OptimizationTrigger.
    OptimizationTrigger.appInBackground = true;
  }

  @Override
  public final void onForeground() {
    OptimizationTrigger.appInBackground = false;
  }

  /**
   * Override to leave out some optimization IDs while initializing; the booster builders of
   * disabled IDs are removed.
   *
   * @param optimizationId the booster's optimization ID
   * @return true if booster should be started with optimization configuration, false otherwise
   */
  @Override
  @SuppressWarnings("UnusedParameters")
  public boolean isEnabled(int optimizationId) {
    // By default every ID is enabled, so no builder is removed.
    return true;
  }

  /**
   * Override to provide a reader for optimization and blacklist configuration.
   * @return The data reader, or null if none is used
   */
  @Nullable public IDataReader getDataReader() { return null; }

  /**
   * Current time, handed to the blacklist checker when a data reader is used.
   */
  public abstract long getCurrentTimeMillis();
}
