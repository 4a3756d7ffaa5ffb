package shared;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.UL;

/** Whether the device offers picture-in-picture, and the config its gates are read from. */
public class PipFeatureConfig {
  public static class GateHolder {
    public final LazyProvider<MobileConfig> provider = () -> ApplicationScope.getInstance(UL.id.mobileConfig);
  }

  public final GateHolder gateHolder = new GateHolder();
  public final boolean pipAllowed;

  public PipFeatureConfig() {
    Context context = FbInjector.getApplicationContext();
    pipAllowed =
        context != null
            && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
  }
}
