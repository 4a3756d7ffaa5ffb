/*
 * Looks up one fixed package through PackageManager and builds an InstallerInfo of type TRITIUM
 * for it. It does so only when the package is installed, its application meta-data carries a
 * particular carrier attribution value, and it declares an enabled, exported provider with a fixed
 * authority. If any check fails, the method returns null instead of a partial result.
 */
package com.facebook.oxygen.sdk.status.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.oxygen.sdk.status.InstallerInfo;
import com.facebook.oxygen.sdk.status.PreloadSdkInfo;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A component which collects the status of the Tritium Installer from the system.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TritiumInstallerInfoProvider {
  private final PackageManager packageManager;

  public TritiumInstallerInfoProvider(final PackageManager packageManager) {
    this.packageManager = packageManager;
  }

  /**
   * Returns an InstallerInfo object describing the current Tritium Installer installed on the
   * system, or null if no usable Tritium Installer is present.
   *
   * @return an installer info object or null.
   */
  @Nullable
  public final InstallerInfo findTritiumInstaller() {
    PackageInfo packageInfo;
    try {
      // Meta-data, providers and permissions are requested because the checks below read each of
      // them.
      packageInfo = this.packageManager.getPackageInfo(
              "com.LogiaGroup.LogiaDeck",
              PackageManager.GET_META_DATA |
                      PackageManager.GET_PROVIDERS |
                      PackageManager.GET_PERMISSIONS);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
    boolean verizon;
    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
    Bundle metaData;
    // Missing application info or missing meta-data is treated the same as a non-matching
    // attribution value.
    if (applicationInfo != null && (metaData = applicationInfo.metaData) != null) {
      verizon = "Verizon".equals(metaData.getString("CarrierAttribution"));
    } else {
      verizon = false;
    }
    if (!verizon) {
      return null;
    }

    boolean providerEnabled = false;
    if (packageInfo.providers != null) {
      // Only the first provider with the matching authority is examined, and it must be both
      // enabled and exported.
      for (ProviderInfo providerInfo : packageInfo.providers) {
        if ("com.digitalturbine.ignite.installer".equals(providerInfo.authority)) {
          providerEnabled = providerInfo.enabled && providerInfo.exported;
          break;
        }
      }
    }
    if (!providerEnabled) {
      return null;
    }
    if (packageInfo.applicationInfo == null) {
      return null;
    }
    // Create an InstallerInfo from the supplied PackageInfo.
    final PreloadSdkInfo.PackageOrigin packageOrigin = PackageInfoUtil.getPackageOrigin(packageInfo);
    final InstallerInfo.InstallerType installerType = InstallerInfo.InstallerType.TRITIUM;
    Set<InstallerInfo.InstallerPrivilege> privileges = new HashSet<>();
    // INSTALL is granted only when the permissions reported by PackageInfoUtil include
    // INSTALL_PACKAGES. Otherwise the set stays empty, and PreloadSdkInfoProvider.installerIssues
    // then reports INSTALLER_NO_PRIVILEGES.
    if (PackageInfoUtil.getPermissions(packageInfo).contains("android.permission.INSTALL_PACKAGES")) {
      privileges.add(InstallerInfo.InstallerPrivilege.INSTALL);
    }
    // The enabled flag and target SDK version are read from the application info checked just
    // above.
    return
            new InstallerInfo(
                    packageInfo.packageName,
                    packageInfo.applicationInfo.enabled,
                    packageOrigin,
                    installerType,
                    packageInfo.versionCode,
                    packageInfo.versionName,
                    0,
                    packageInfo.applicationInfo.targetSdkVersion,
                    privileges);
  }
}
