package com.facebook.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;
import java.util.HashSet;

/**
 * An APK may replace the installed package only when it is signed with the same certificates. A
 * package that is not installed has nothing to match; an APK whose signatures cannot be read never
 * passes.
 */
public class SignatureValidator {
  private final PackageManager packageManager;

  public SignatureValidator(Context context) {
    this.packageManager = context.getPackageManager();
  }

  public boolean isSignatureValid(AppUpdateState state) {
    if (state.localFile == null) {
      return false;
    }
    PackageInfo archive =
        packageManager.getPackageArchiveInfo(
            state.localFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
    if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
      return false;
    }
    PackageInfo installed;
    try {
      installed =
          packageManager.getPackageInfo(
              state.releaseInfo.packageName, PackageManager.GET_SIGNATURES);
    } catch (PackageManager.NameNotFoundException e) {
      return true;
    }
    Signature[] current = installed.signatures != null ? installed.signatures : new Signature[0];
    return new HashSet<>(Arrays.asList(current))
        .equals(new HashSet<>(Arrays.asList(archive.signatures)));
  }
}
