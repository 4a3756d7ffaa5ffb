/*
 * Download states of a module; AppModuleStateCache treats only LOCAL as available.
 */
package com.facebook.voltron.runtime;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public enum AppModuleDownloadState {
  UNKNOWN,
  DISABLED,
  LOCAL,
  REMOTE,
  DOWNLOADING,
}
