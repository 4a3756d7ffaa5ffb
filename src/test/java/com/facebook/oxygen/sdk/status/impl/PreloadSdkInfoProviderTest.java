package com.facebook.oxygen.sdk.status.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.facebook.oxygen.sdk.status.AppManagerInfo;
import com.facebook.oxygen.sdk.status.InstallerInfo;
import com.facebook.oxygen.sdk.status.PreloadSdkInfo;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreloadSdkInfoProviderTest {
  private static PackageInfo tritiumPackage(String carrier) {
    PackageInfo packageInfo = new PackageInfo();
    packageInfo.packageName = "com.LogiaGroup.LogiaDeck";
    packageInfo.versionCode = 7;
    packageInfo.applicationInfo = new ApplicationInfo();
    packageInfo.applicationInfo.packageName = packageInfo.packageName;
    packageInfo.applicationInfo.enabled = true;
    packageInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    packageInfo.applicationInfo.metaData = new Bundle();
    packageInfo.applicationInfo.metaData.putString("CarrierAttribution", carrier);
    ProviderInfo provider = new ProviderInfo();
    provider.authority = "com.digitalturbine.ignite.installer";
    provider.packageName = packageInfo.packageName;
    provider.name = "Installer";
    provider.enabled = true;
    provider.exported = true;
    provider.applicationInfo = packageInfo.applicationInfo;
    packageInfo.providers = new ProviderInfo[] {provider};
    packageInfo.requestedPermissions = new String[] {"android.permission.INSTALL_PACKAGES"};
    packageInfo.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
    return packageInfo;
  }

  @Test
  public void tritiumInstallerFromThePackageManagerPairsOnlyWithANewSignAppManager() {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(packageManager).installPackage(tritiumPackage("Verizon"));

    InstallerInfo installer = new TritiumInstallerInfoProvider(packageManager).findTritiumInstaller();
    assertEquals(InstallerInfo.InstallerType.TRITIUM, installer.type);
    assertEquals(PreloadSdkInfo.PackageOrigin.SYSTEM, installer.origin);
    assertEquals(EnumSet.of(InstallerInfo.InstallerPrivilege.INSTALL), installer.privileges);

    PreloadSdkInfoProvider provider = new PreloadSdkInfoProvider(packageManager);
    PreloadSdkInfo healthy = provider.buildSdkInfoList(
        new AppManagerInfo(AppManagerInfo.AppManagerType.APP_MANAGER_NEW_SIGN, true),
        Collections.singletonList(installer)).get(0);
    assertEquals(PreloadSdkInfo.SdkType.TRITIUM, healthy.sdkType);
    assertTrue(healthy.isHealthy);
    assertTrue(healthy.issues.isEmpty());

    PreloadSdkInfo incompatible = provider.buildSdkInfoList(
        new AppManagerInfo(AppManagerInfo.AppManagerType.APP_MANAGER_OLD_SIGN, true),
        Collections.singletonList(installer)).get(0);
    assertTrue(incompatible.isPresent);
    assertFalse(incompatible.isHealthy);
    assertEquals(EnumSet.of(PreloadSdkInfo.SdkIssue.INCOMPATIBLE), incompatible.issues);
  }

  @Test
  public void anotherCarrierIsNoTritiumInstaller() {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    shadowOf(packageManager).installPackage(tritiumPackage("Other"));
    assertNull(new TritiumInstallerInfoProvider(packageManager).findTritiumInstaller());
  }

  private static InstallerInfo installer(InstallerInfo.InstallerType type, int versionCode,
      boolean enabled, InstallerInfo.InstallerPrivilege... privileges) {
    EnumSet<InstallerInfo.InstallerPrivilege> set = EnumSet.noneOf(InstallerInfo.InstallerPrivilege.class);
    Collections.addAll(set, privileges);
    return new InstallerInfo("installer", enabled, PreloadSdkInfo.PackageOrigin.SYSTEM, type,
        versionCode, "1", 0, 30, set);
  }

  @Test
  public void oemInstallerNeedsTheMinimumVersionAndHealthyEntriesSortFirst() {
    PreloadSdkInfoProvider provider = new PreloadSdkInfoProvider(
        RuntimeEnvironment.getApplication().getPackageManager());
    AppManagerInfo newSign = new AppManagerInfo(AppManagerInfo.AppManagerType.APP_MANAGER_NEW_SIGN, true);

    List<PreloadSdkInfo> list = provider.buildSdkInfoList(newSign, java.util.Arrays.asList(
        installer(InstallerInfo.InstallerType.FB_INSTALLER_OEM_SIGN, 63328845, true,
            InstallerInfo.InstallerPrivilege.INSTALL),
        installer(InstallerInfo.InstallerType.FB_INSTALLER_OEM_SIGN, 63328846, true,
            InstallerInfo.InstallerPrivilege.INSTALL)));
    assertTrue(list.get(0).isHealthy);
    assertEquals(63328846, list.get(0).installer.versionCode);
    assertEquals(EnumSet.of(PreloadSdkInfo.SdkIssue.INCOMPATIBLE), list.get(1).issues);

    PreloadSdkInfo disabled = provider.buildSdkInfoList(newSign, Collections.singletonList(
        installer(InstallerInfo.InstallerType.FB_INSTALLER_NEW_SIGN, 1, false,
            InstallerInfo.InstallerPrivilege.INSTALL_PACKAGE_UPDATES))).get(0);
    assertFalse(disabled.isPresent);
    assertEquals(EnumSet.of(PreloadSdkInfo.SdkIssue.INSTALLER_DISABLED,
        PreloadSdkInfo.SdkIssue.INSTALLER_MISSING_PRIVILEGE,
        PreloadSdkInfo.SdkIssue.INSTALLER_INVALID_PRIVILEGE), disabled.issues);

    PreloadSdkInfo none = provider.buildSdkInfoList(null, Collections.emptyList()).get(0);
    assertEquals(PreloadSdkInfo.SdkType.NONE, none.sdkType);
    assertEquals(EnumSet.of(PreloadSdkInfo.SdkIssue.APP_MANAGER_NOT_INSTALLED,
        PreloadSdkInfo.SdkIssue.INSTALLER_NOT_INSTALLED), none.issues);
  }
}
