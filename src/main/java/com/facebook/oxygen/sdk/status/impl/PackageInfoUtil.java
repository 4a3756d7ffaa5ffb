package com.facebook.oxygen.sdk.status.impl;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.oxygen.sdk.status.PreloadSdkInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class PackageInfoUtil {
  static PreloadSdkInfo.PackageOrigin getPackageOrigin(PackageInfo packageInfo) {
    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
    int flags = applicationInfo == null ? 0 : applicationInfo.flags;
    if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
      return PreloadSdkInfo.PackageOrigin.UPDATED_SYSTEM;
    }
    if ((flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
      return PreloadSdkInfo.PackageOrigin.SYSTEM;
    }
    return PreloadSdkInfo.PackageOrigin.USER;
  }

  /** The requested permissions that are granted. */
  static Set<String> getPermissions(PackageInfo packageInfo) {
    String[] requested = packageInfo.requestedPermissions;
    if (requested == null) {
      return Collections.emptySet();
    }
    int[] flags = packageInfo.requestedPermissionsFlags;
    Set<String> granted = new HashSet<>();
    for (int i = 0; i < requested.length; i++) {
      if (flags != null && i < flags.length
          && (flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
        granted.add(requested[i]);
      }
    }
    return granted;
  }
}
