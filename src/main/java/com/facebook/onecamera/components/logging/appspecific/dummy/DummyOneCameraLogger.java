/*
 * Stands in for a camera logger: every getter returns a fixed or freshly built value and nothing
 * is recorded. It joins the component system through BaseCoreComponent with a host from the
 * caller, or with a DummyComponentHost from the deprecated no-argument constructor, and reports
 * FbCameraLogger.KEY as its component key.
 */
package com.facebook.onecamera.components.logging.appspecific.dummy;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.logging.BugReportLogger;
import com.facebook.onecamera.components.logging.FBCameraWaterfallStateManager;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.logging.LoggerSessionManager;
import com.facebook.onecamera.components.logging.PerformanceLoggerManager;
import com.facebook.onecamera.components.logging.bugreport.BugReportLoggerImpl;
import com.facebook.onecamera.components.logging.xlogger.ar.interfaces.OneCameraARXLogger;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;
import com.facebook.onecamera.corecomponents.base.BaseCoreComponent;
import com.facebook.onecamera.services.dummy.DummyComponentHost;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Provides dummy implementations for the FbCameraLogger. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DummyOneCameraLogger extends BaseCoreComponent implements FbCameraLogger {

  /**
   * This field is created once per logger, so every call to getWaterfallStateManager returns the
   * same instance, and the anonymous class adds no behavior to the empty interface.
   */
  private final FBCameraWaterfallStateManager waterfallStateManager =
      new FBCameraWaterfallStateManager() {};

  private final LoggerSessionManager sessionManager = new LoggerSessionManager() {};

  private final PerformanceLoggerManager performanceLoggerManager =
      new PerformanceLoggerManager() {};

  private final OneCameraARXLogger arLogger = new OneCameraARXLogger() {};

  private final BugReportLogger bugReportLogger = new BugReportLoggerImpl() {};

  /** Default Constructor */
  @Deprecated
  public DummyOneCameraLogger() {
    // Passes a new DummyComponentHost to the full constructor, so each logger made this way gets
    // its own host.
    this(new DummyComponentHost());
  }

  /** Full Constructor */
  public DummyOneCameraLogger(ComponentHost componentHost) {
    super(componentHost);
  }

  @Override
  public final FBCameraWaterfallStateManager getWaterfallStateManager() {
    return waterfallStateManager;
  }

  @Override
  public final MonotonicNanoClock getNanoClock() {
    return AwakeTimeSinceBootClock.get();
  }

  @Override
  public final CoreComponentKey<? extends CoreComponent> getComponentKey() {
    // Returns the interface's shared KEY, the same key used by any FbCameraLogger implementation
    // that returns KEY.
    return KEY;
  }

  @Override
  public final Map<String, String> getExtras() {
    // A new map is built on each call, so a change one caller makes to it is never seen by later
    // callers.
    return new HashMap<>();
  }

  @Override
  public final String getLoggerName() {
    return "";
  }

  @Nullable
  @Override
  public final String getSessionId() {
    return "";
  }
}
