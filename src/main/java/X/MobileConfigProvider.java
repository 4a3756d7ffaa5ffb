package X;

import com.facebook.inject.ApplicationScope;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.UL;

/** The app's MobileConfig, for code that has no injector at hand. */
public final class MobileConfigProvider {
  private MobileConfigProvider() {}

  public static MobileConfig get() {
    return ApplicationScope.getInstance(UL.id.mobileConfig);
  }
}
