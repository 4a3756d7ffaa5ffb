package X;

import com.facebook.mobileconfig.factory.MCUnitType;

/** Sessionless parameters of twilight_access_library_garvoria_api_unification_device_based. */
public final class AccessLibrarySpecifiers {
  // The tree holds no id for this parameter; this one is unique in the build.
  public static final MCSpecifier<Boolean, MCUnitType.Sessionless> ENABLE_UNIFIED_IMPL = new MCSpecifier<>(36329999000000004L);

  private AccessLibrarySpecifiers() {}
}
