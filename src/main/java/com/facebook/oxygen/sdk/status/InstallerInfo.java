package com.facebook.oxygen.sdk.status;

import java.util.Set;

import javax.annotation.Nullable;

/** An installer package of a preload SDK as the system reports it. */
public class InstallerInfo {
  public enum InstallerType {
    FB_INSTALLER_OLD_SIGN,
    FB_INSTALLER_NEW_SIGN,
    FB_INSTALLER_UPDATE_ONLY_SIGN,
    FB_INSTALLER_OEM_SIGN,
    FB_INSTALLER_UNKNOWN_SIGN,
    FB_DEVICE_OWNER,
    TRITIUM
  }

  public enum InstallerPrivilege {
    INSTALL,
    INSTALL_PACKAGE_UPDATES
  }

  public final String packageName;
  public final boolean enabled;
  public final PreloadSdkInfo.PackageOrigin origin;
  public final InstallerType type;
  public final int versionCode;
  @Nullable public final String versionName;
  public final int sdkVersion;
  public final int targetSdkVersion;
  public final Set<InstallerPrivilege> privileges;

  public InstallerInfo(
      String packageName,
      boolean enabled,
      PreloadSdkInfo.PackageOrigin origin,
      InstallerType type,
      int versionCode,
      @Nullable String versionName,
      int sdkVersion,
      int targetSdkVersion,
      Set<InstallerPrivilege> privileges) {
    this.packageName = packageName;
    this.enabled = enabled;
    this.origin = origin;
    this.type = type;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.sdkVersion = sdkVersion;
    this.targetSdkVersion = targetSdkVersion;
    this.privileges = privileges;
  }
}
