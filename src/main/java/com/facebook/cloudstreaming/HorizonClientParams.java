/*
 * Freezes a mutable Builder into final fields that configure a streaming client. The private
 * constructor copies each Builder field and passes the session requester factory, RTC controller
 * provider, app info provider and experiment through Preconditions.checkNotNull. When no video
 * codec factory provider or executor service factory was set, it substitutes a default
 * implementation. All other values, including tokens, overrides and optional providers, are copied
 * as they stand and may be null. Objects such as the viewport, screen size, codec array and extra
 * params map are stored by reference, so later changes to them through the Builder are also seen
 * by the params.
 */
package com.facebook.cloudstreaming;

import android.graphics.Point;
import android.graphics.Rect;

import com.facebook.cloudstreaming.base.appinfo.AppInfoProvider;
import com.facebook.cloudstreaming.base.batteryinfo.BatteryInfoProvider;
import com.facebook.cloudstreaming.base.networkinfo.NetworkInfoProvider;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.thread.DefaultExecutorServiceFactory;
import com.facebook.cloudstreaming.thread.ExecutorServiceFactory;
import com.facebook.cloudstreaming.utils.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.xanalytics.XAnalyticsProvider;

import java.util.Map;

import javax.annotation.Nullable;

/** Immutable parameters copied from a {@link Builder}. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HorizonClientParams {

  /** Mutable holder for the values copied into {@link HorizonClientParams}. */
  public static class Builder {

    @Nullable public NetworkInfoProvider networkInfoProvider;

    @Nullable SilentRetriesManager silentRetriesManager;
    @Nullable public AppInfoProvider appInfoProvider;
    @Nullable String[] preferredCodecs;
    @Nullable public BatteryInfoProvider batteryInfoProvider;
    @Nullable public Rect viewport;
    @Nullable public CloudSessionRequesterFactory sessionRequesterFactory;
    /**
     * These defaults carry straight into the params: debugging off, both tokens empty rather than
     * null, and no auto start.
     */
    public boolean debugEnabled = false;
    public String primaryToken = "";
    public String secondaryToken = "";
    @Nullable public String intentId = null;
    @Nullable public Integer overridePort = null;
    @Nullable public String overrideHost = null;
    @Nullable public String inviteIntent = null;
    public boolean autoStart = false;
    @Nullable public Point screenSize = null;
    @Nullable public String instanceId = null;

    /**
     * Unlike the fields above, a null here is replaced by a default implementation when the params
     * are built; these two have package access, so only code in this package can set them.
     */
    @Nullable VideoCodecFactoryProvider videoCodecFactoryProvider;
    @Nullable ExecutorServiceFactory executorServiceFactory;
    /**
     * Must be set before building, as must sessionRequesterFactory, appInfoProvider and
     * experiment, since the constructor passes each through Preconditions.checkNotNull.
     */
    @Nullable public CloudRTCControllerProvider rtcControllerProvider;
    @Nullable public Map<String, String> extraParams;
    @Nullable public CloudStreamingClientExperiment experiment;
    @Nullable public XAnalyticsProvider analyticsProvider;
  }

  // The byte parameter is unused.
  public HorizonClientParams(Builder builder, byte unused) {
    // Delegates so that every instance goes through the same copying, checks and defaults in the
    // private constructor.
    this(builder);
  }

  private HorizonClientParams(Builder builder) {
    this.debugEnabled = builder.debugEnabled;
    this.sessionRequesterFactory = Preconditions.checkNotNull(builder.sessionRequesterFactory);
    this.primaryToken = builder.primaryToken;
    this.secondaryToken = builder.secondaryToken;
    this.intentId = builder.intentId;
    this.overridePort = builder.overridePort;
    this.overrideHost = builder.overrideHost;
    this.inviteIntent = builder.inviteIntent;
    this.autoStart = builder.autoStart;
    this.screenSize = builder.screenSize;
    this.instanceId = builder.instanceId;
    // A null provider from the Builder is replaced by a new DefaultVideoCodecFactoryProvider, so
    // this field is never null.
    this.videoCodecFactoryProvider =
        (builder.videoCodecFactoryProvider != null
            ? builder.videoCodecFactoryProvider
            : new DefaultVideoCodecFactoryProvider());
    this.rtcControllerProvider = Preconditions.checkNotNull(builder.rtcControllerProvider);
    this.executorServiceFactory =
        (builder.executorServiceFactory != null
            ? builder.executorServiceFactory
            : new DefaultExecutorServiceFactory());
    this.appInfoProvider = Preconditions.checkNotNull(builder.appInfoProvider);
    this.extraParams = builder.extraParams;
    this.experiment = Preconditions.checkNotNull(builder.experiment);
    this.networkInfoProvider = builder.networkInfoProvider;
    this.silentRetriesManager = builder.silentRetriesManager;
    this.preferredCodecs = builder.preferredCodecs;
    this.batteryInfoProvider = builder.batteryInfoProvider;
    this.analyticsProvider = builder.analyticsProvider;
    this.viewport = builder.viewport;
  }

  private final boolean debugEnabled;
  public final String primaryToken;
  public final String secondaryToken;
  @Nullable public final String intentId;
  @Nullable final String inviteIntent;
  @Nullable public final Integer overridePort;
  @Nullable public final String overrideHost;
  public final boolean autoStart;
  @Nullable final String instanceId;
  @Nullable public final Point screenSize;

  @Nullable final NetworkInfoProvider networkInfoProvider;
  @Nullable private final SilentRetriesManager silentRetriesManager;
  /**
   * Non-null by declaration; the constructor checks it instead of supplying a default.
   */
  public final CloudSessionRequesterFactory sessionRequesterFactory;
  public final VideoCodecFactoryProvider videoCodecFactoryProvider;
  public final AppInfoProvider appInfoProvider;
  final CloudRTCControllerProvider rtcControllerProvider;
  final ExecutorServiceFactory executorServiceFactory;
  @Nullable public final Map<String, String> extraParams;
  public final CloudStreamingClientExperiment experiment;
  @Nullable private final String[] preferredCodecs;
  @Nullable final BatteryInfoProvider batteryInfoProvider;
  @Nullable public final XAnalyticsProvider analyticsProvider;
  @Nullable public final Rect viewport;
}
