package com.facebook.privacy.consent.garvoria.api

import android.content.Context
import android.os.Bundle
import com.facebook.privacy.consent.garvoria.shared.ConsentFlowLauncher
import kotlin.jvm.JvmStatic

/** Launcher for consent flows. */
object ConsentLauncher {
  /**
   * Launches the consent flow named [flowName]; outcomes and callbacks are reported to
   * [listener].
   */
  @JvmStatic
  fun launch(
      context: Context,
      flowName: String,
      surface: String?,
      source: String?,
      variant: String?,
      campaign: String?,
      launchArguments: Bundle?,
      listener: ConsentExperienceOutcomeListener?
  ) {
    // Passes every argument through unchanged, nulls included.
    ConsentFlowLauncher.launch(
        context,
        flowName,
        surface,
        source,
        variant,
        campaign,
        launchArguments,
        listener)
  }
}
