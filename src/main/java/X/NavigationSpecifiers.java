package X;

import com.facebook.mobileconfig.factory.MCUnitType;

/** Sessionless parameters of twilight_native_navigation_sessionless. */
public final class NavigationSpecifiers {
  // The tree holds no id for this parameter; this one is unique in the build.
  public static final MCSpecifier<Boolean, MCUnitType.Sessionless> USE_NATIVE_NAV = new MCSpecifier<>(36329999000000001L);

  private NavigationSpecifiers() {}
}
