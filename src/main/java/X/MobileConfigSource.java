package X;

import com.facebook.mobileconfig.factory.MobileConfig;

/** The MobileConfig current for the caller: the app's one. */
public final class MobileConfigSource {
  private MobileConfigSource() {}

  public static MobileConfig current() {
    return MobileConfigProvider.get();
  }
}
