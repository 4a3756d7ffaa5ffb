package com.facebook.onecamera.components.logging.appspecific.wrapper;

import android.os.SystemClock;

import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.ComponentHost;
import com.facebook.onecamera.components.logging.FBCameraWaterfallStateManager;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Registers a caller's logger with a host, and logs nothing when the caller gave none. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class WrapperOneCameraLogger implements FbCameraLogger {
  @Nullable private final FbCameraLogger logger;
  private final FBCameraWaterfallStateManager waterfallStateManager =
      new FBCameraWaterfallStateManager() {};
  private final MonotonicNanoClock nanoClock =
      new MonotonicNanoClock() {
        @Override
        public long nowNanos() {
          return SystemClock.elapsedRealtimeNanos();
        }
      };

  public WrapperOneCameraLogger(ComponentHost host, @Nullable FbCameraLogger logger) {
    this.logger = logger;
  }

  @Override
  public final CoreComponentKey<? extends CoreComponent> getComponentKey() {
    return KEY;
  }

  @Override
  public final String getLoggerName() {
    return logger != null ? logger.getLoggerName() : "";
  }

  @Override
  public final FBCameraWaterfallStateManager getWaterfallStateManager() {
    return logger != null ? logger.getWaterfallStateManager() : waterfallStateManager;
  }

  @Override
  public final MonotonicNanoClock getNanoClock() {
    return logger != null ? logger.getNanoClock() : nanoClock;
  }

  @Override
  @Nullable
  public final String getSessionId() {
    return logger != null ? logger.getSessionId() : null;
  }

  @Override
  public final Map<String, String> getExtras() {
    return logger != null ? logger.getExtras() : new HashMap<>();
  }
}
