package X;

import com.facebook.mobileconfig.factory.MobileConfigUpdateConfigsOptions;

public class ConfigUpdateParams extends MobileConfigUpdateConfigsOptions {
  public boolean forceUpdate;
  public boolean synchronous;
  public int timeoutMs;
}
