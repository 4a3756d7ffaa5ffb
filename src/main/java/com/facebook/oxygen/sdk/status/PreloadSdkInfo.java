package com.facebook.oxygen.sdk.status;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** The status of one preload SDK: its installer, its app manager, what kind it is and what is wrong with it. */
public class PreloadSdkInfo {
  public enum SdkType {
    NONE,
    FACEBOOK_PRELOAD_PROGRAM,
    FACEBOOK_DEVICE_OWNER,
    TRITIUM,
    OCULUS
  }

  /** A presence issue means the component is missing or switched off, not only misconfigured. */
  public enum SdkIssue {
    APP_MANAGER_NOT_INSTALLED(true),
    APP_MANAGER_DISABLED(true),
    APP_MANAGER_BAD_SIGNATURE(false),
    INSTALLER_NOT_INSTALLED(true),
    INSTALLER_DISABLED(true),
    INSTALLER_NO_PRIVILEGES(false),
    INSTALLER_MISSING_PRIVILEGE(false),
    INSTALLER_INVALID_PRIVILEGE(false),
    INSTALLER_BAD_SIGNATURE(false),
    INCOMPATIBLE(false),
    UNRECOGNIZED_CONFIGURATION(false);

    public final boolean isPresenceIssue;

    SdkIssue(boolean isPresenceIssue) {
      this.isPresenceIssue = isPresenceIssue;
    }
  }

  /** Where a package came from: the system image, an update of it, or a user install. */
  public enum PackageOrigin {
    SYSTEM,
    UPDATED_SYSTEM,
    USER
  }

  @Nullable public final InstallerInfo installer;
  @Nullable public final AppManagerInfo appManager;
  public final SdkType sdkType;
  public final boolean isPresent;
  public final boolean isHealthy;
  public final Set<SdkIssue> issues;
  public final List<PreloadSdkInfo> haves;

  public PreloadSdkInfo(
      @Nullable InstallerInfo installer,
      @Nullable AppManagerInfo appManager,
      SdkType sdkType,
      boolean isPresent,
      boolean isHealthy,
      Set<SdkIssue> issues,
      List<PreloadSdkInfo> haves) {
    this.installer = installer;
    this.appManager = appManager;
    this.sdkType = sdkType;
    this.isPresent = isPresent;
    this.isHealthy = isHealthy;
    this.issues = issues;
    this.haves = haves;
  }
}
