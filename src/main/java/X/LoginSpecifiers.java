package X;

import com.facebook.mobileconfig.factory.MCUnitType;

/** Sessionless parameters of twilight_login_screen. */
public final class LoginSpecifiers {
  // The tree holds no id for this parameter; this one is unique in the build.
  public static final MCSpecifier<Boolean, MCUnitType.Sessionless> Q4B_LOGIN_LINK = new MCSpecifier<>(36329999000000002L);
  // The tree holds no id for this parameter; this one is unique in the build.
  public static final MCSpecifier<Boolean, MCUnitType.Sessionless> EMAIL_LOGIN_TIMEOUT = new MCSpecifier<>(36329999000000003L);

  private LoginSpecifiers() {}
}
