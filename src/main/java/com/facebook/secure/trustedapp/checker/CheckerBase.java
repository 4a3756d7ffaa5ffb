/*
 * Supplies three ready-made Checker instances that decide whether the caller behind a Context and
 * an optional Intent may proceed. Two of them return a fixed answer. The third resolves the
 * caller's identity from the Intent, cross-checks its uid against Binder data when the call comes
 * from another process, and attaches a signature hash. It then asks the trusted-app lookup whether
 * the caller's package is trusted. The three instances share no state.
 */
package com.facebook.secure.trustedapp.checker;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Process;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.secure.trustedapp.AppIdentity;
import com.facebook.secure.trustedapp.AppVerifier;
import com.facebook.secure.trustedapp.CallerInfoHelper;
import com.facebook.secure.trustedapp.TrustedApp;
import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class CheckerBase implements CheckerInternal {

  /**
   * Passes every caller, even when the Intent is null.
   */
  public static final Checker ALLOW_ALL =
      new CheckerBase() {
        @Override
        public final boolean check(Context context, @Nullable Intent intent) {
          return true;
        }
      };

  /**
   * Rejects every caller unconditionally.
   */
  public static final Checker DENY_ALL =
      new CheckerBase() {
        @Override
        public final boolean check(Context context, @Nullable Intent intent) {
          return false;
        }
      };

  public static final Checker TRUSTED_APP_CHECKER =
      new CheckerBase() {
        @Override
        public final boolean check(Context context, @Nullable Intent intent) {
          AppIdentity appIdentity = CallerInfoHelper.getCallerIdentity(context, intent, null);

          if (appIdentity != null) {
            // A uid of -1 means the caller's uid could not be determined
            if (Binder.getCallingPid() != Process.myPid()
                && appIdentity.uid != -1) {
              if (Binder.getCallingUid() != appIdentity.uid) {
                // A mismatch is thrown rather than returned as false, so callers get an exception
                // instead of a plain denial.
                throw new SecurityException(
                    String.format(
                        Locale.US,
                        "Uid "
                            + appIdentity.uid
                            + " from PI not equal to uid "
                            + Binder.getCallingUid()
                            + " from binder data"));
              }
            }

            AppSignatureHash appSignatureHash =
                AppVerifier.getSignatureHash(context, appIdentity.packageNames.toArray(new String[0]));
            appIdentity =
                new AppIdentity(
                    appIdentity.uid,
                    appIdentity.packageNames,
                    appSignatureHash,
                    appIdentity.extraInfo,
                    appIdentity.extraData);
          }

          // A caller whose identity could not be resolved is denied.
          if (appIdentity == null) {
            return false;
          }

          boolean isTrusted = false;
          // When the trusted-app feature is off, or the identity has no package name, isTrusted
          // stays false and the caller is denied.
          if (TrustedApp.isEnabled(context)) {
            String testName = appIdentity.getPackageName();
            if (testName != null) {
              List<String> trustedNames = AppVerifier.getTrustedNames(context, testName);
              isTrusted = TrustedApp.isTrusted(trustedNames);
            }
          }
          return isTrusted;
        }
      };
}
