package shared;

import android.os.Handler;

import com.facebook.mobileconfig.factory.MobileConfig;

/** Boolean config gates read from the app's config, and the handler a provider holds. */
public final class ExperimentGates {
  private final MobileConfig mobileConfig;

  private ExperimentGates(MobileConfig mobileConfig) {
    this.mobileConfig = mobileConfig;
  }

  public static ExperimentGates getGates(LazyProvider<MobileConfig> holder) {
    return new ExperimentGates(holder.get());
  }

  public static Handler getHandler(LazyProvider<Handler> holder) {
    return holder.get();
  }

  public boolean isEnabled(long specifier) {
    return mobileConfig.getBoolean(specifier);
  }
}
