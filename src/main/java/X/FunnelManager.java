package X;

import com.facebook.funnellogger.FunnelLogger;
import com.facebook.funnellogger.FunnelLoggerModule;
import com.facebook.inject.FbInjector;
import javax.annotation.Nullable;

/** Holds the app's funnel logger, fetched from the injector on first use. */
public class FunnelManager {
  @Nullable private FunnelLogger logger;

  public synchronized void ensureInitialized() {
    FbInjector injector = ServiceLocator.getLocator();
    if (logger == null && injector != null) {
      logger = FunnelLoggerModule.getLogger(injector);
    }
  }
}
