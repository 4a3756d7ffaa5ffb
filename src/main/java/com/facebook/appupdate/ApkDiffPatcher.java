package com.facebook.appupdate;

import com.facebook.appupdate.exceptions.ApkPatchException;

import java.io.File;

/** Applies a downloaded binary diff to the installed APK. */
public interface ApkDiffPatcher {
  void patch(File currentApk, File diff, File patchedApk) throws ApkPatchException;
}
