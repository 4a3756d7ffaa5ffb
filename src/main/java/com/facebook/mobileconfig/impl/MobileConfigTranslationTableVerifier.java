/*
 * Checks, one method per value type, that a value read through a MobileConfigContext matches the
 * value MobileConfigGlobalCodeGen gives for the same specifier. Each method reads the expected
 * value from the code generator, then reads the actual value with a fresh options object that asks
 * for result details. The shared comparison then accepts a match or an overridden value, and
 * otherwise logs and returns false. The sharding flag only appears in the log line.
 */
package com.facebook.mobileconfig.impl;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileconfig.factory.MobileConfigContext;
import com.facebook.mobileconfig.factory.MobileConfigOptions;
import com.facebook.mobileconfig.factory.MobileConfigValueSource;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MobileConfigTranslationTableVerifier {
  static boolean verifyBool(
          MobileConfigContext mobileConfigContext,
          MobileConfigGlobalCodeGen codeGen,
          long specifier,
          String paramName,
          boolean mobileconfig_verify_tt_use_new_param_index_sharding_encoding
  ) {
    // The primitive is boxed when passed to the generic comparison, so equality is by value.
    boolean expected = codeGen.getBool(specifier);
    // A fresh options object per call keeps one lookup's result details from leaking into
    // another's check.
    MobileConfigOptions options = new MobileConfigOptions().withResultDetails();
    boolean actual = mobileConfigContext.getBool(specifier, options);
    return compareAndLog(
            expected,
            actual,
            paramName,
            options,
            mobileconfig_verify_tt_use_new_param_index_sharding_encoding
    );
  }

  static boolean verifyLong(
          MobileConfigContext mobileConfigContext,
          MobileConfigGlobalCodeGen codeGen,
          long specifier,
          String paramName,
          boolean mobileconfig_verify_tt_use_new_param_index_sharding_encoding
  ) {
    long expected = codeGen.getLong(specifier);
    MobileConfigOptions options = new MobileConfigOptions().withResultDetails();
    long actual = mobileConfigContext.getLong(specifier, options);
    return compareAndLog(expected, actual, paramName, options, mobileconfig_verify_tt_use_new_param_index_sharding_encoding);
  }

  static boolean verifyDouble(
          MobileConfigContext mobileConfigContext,
          MobileConfigGlobalCodeGen codeGen,
          long specifier,
          String paramName,
          boolean mobileconfig_verify_tt_use_new_param_index_sharding_encoding
  ) {
    // Boxed Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0, which differs
    // from primitive ==.
    double expected = codeGen.getDouble(specifier);
    MobileConfigOptions options = new MobileConfigOptions().withResultDetails();
    double actual = mobileConfigContext.getDouble(specifier, options);
    return compareAndLog(expected, actual, paramName, options, mobileconfig_verify_tt_use_new_param_index_sharding_encoding);
  }

  static boolean verifyString(
          MobileConfigContext mobileConfigContext,
          MobileConfigGlobalCodeGen codeGen,
          long specifier,
          String paramName,
          boolean mobileconfig_verify_tt_use_new_param_index_sharding_encoding
  ) {
    String expected = codeGen.getString(specifier);
    MobileConfigOptions options = new MobileConfigOptions().withResultDetails();
    String actual = mobileConfigContext.getString(specifier, options);
    return compareAndLog(expected, actual, paramName, options, mobileconfig_verify_tt_use_new_param_index_sharding_encoding);
  }

  /** Overridden values are accepted even when they differ from the generated default. */
  private static <T> boolean compareAndLog(T expected, T actual, String paramName, MobileConfigOptions options, boolean sharding) {
    // Compares values with equals after boxing; for example, expected 5L and actual 5L match. Any
    // value whose recorded source is OVERRIDE passes even on a mismatch.
    if (expected.equals(actual) || options.resultDetails.valueSource == MobileConfigValueSource.OVERRIDE) {
      return true;
    }
    // The log names the parameter under the mobileconfig_verify_tt prefix and includes both
    // values, the actual source and the sharding flag.
    BLog.logFormatted("MobileConfigTranslationTableVerifier", "Failed to verify mobileconfig_verify_tt.%s, expected:%s, actual:%s. actual_src:%s, using new resource file:%s", paramName, expected, actual, options.resultDetails.valueSource, Boolean.valueOf(sharding));
    return false;
  }
}
