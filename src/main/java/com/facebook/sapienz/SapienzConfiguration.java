/*
 * Reads test-run flags and a request id from system properties at construction, only in builds
 * marked as Sapienz builds.
 */
package com.facebook.sapienz;

import com.facebook.androidinternals.android.os.SystemPropertiesInternal;
import com.facebook.common.build.BuildConstants;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SapienzConfiguration {

  public static SapienzConfiguration instance;

  private boolean runningSapienz;

  public boolean runningUiQualityEvals;

  @Nullable
  private String sapienzRequestId;

  public SapienzConfiguration() {
    // When BuildConstants.IS_SAPIENZ_BUILD is false, both flags stay false and the request id stays null.
    if (!BuildConstants.IS_SAPIENZ_BUILD) {
      return;
    }

    // String.equals is case-sensitive, so only the exact value "true" enables the flag.
    runningSapienz = SystemPropertiesInternal.get("fb.running_sapienz").equals("true");
    // Short-circuits, so the UI-evals property is read only when Sapienz is running.
    runningUiQualityEvals = runningSapienz && SystemPropertiesInternal.get("fb.running_ui_quality_evals").equals("true");
    sapienzRequestId = SystemPropertiesInternal.get("fb.sapienz_request_id",null);
  }
}
