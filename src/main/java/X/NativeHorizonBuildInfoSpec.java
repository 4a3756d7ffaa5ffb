package X;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.internal.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

/**
 * Base for the "HorizonBuildInfo" native module.
 */
public abstract class NativeHorizonBuildInfoSpec extends ReactContextBaseJavaModule implements TurboModule {
  public NativeHorizonBuildInfoSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public @Nonnull String getName() {
    return "HorizonBuildInfo";
  }
}
