/*
 * Exposes a JVM-static entry point that forwards every argument unchanged, in the same order, to
 * ConsentFlowLauncher.launch, so Java callers can start a consent flow by name.
 */
package com.facebook.privacy.consent.garvoria.shared

import android.content.Context
import android.os.Bundle

object ConsentLauncher {
  @JvmStatic
  fun launch(
      context: Context,
      flowName: String,
      scope: String?,
      source: String?,
      referrer: String?,
      tag: String?,
      params: Bundle?,
      listener: ConsentExperienceOutcomeListener?,
  ) {
    ConsentFlowLauncher.launch(context, flowName, scope, source, referrer, tag, params, listener)
  }
}
