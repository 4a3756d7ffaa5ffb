package com.facebook.privacy.consent.garvoria.shared

import android.os.Bundle
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

/**
 * Opens a consent flow from a garvoria action: the context comes from the environment, and the
 * flow's outcomes run the script's callbacks (success runs onAccept, cancel onDecline). Without a
 * context nothing is launched.
 */
fun bridgeOpenFlow(
    experienceID: String,
    flowName: String,
    intentID: String?,
    consentIntent: String?,
    version: String?,
    locale: String,
    onAccept: Expression,
    onDecline: Expression,
    onError: Expression,
    onDismiss: Expression,
    environment: GarvoriaInterpreterEnvironment,
) {
  val context = environment.context?.context ?: return
  val launchArguments = Bundle()
  launchArguments.putString("experience_id", experienceID)
  launchArguments.putString("intent_id", intentID)
  launchArguments.putString("consent_intent", consentIntent)
  launchArguments.putString("version", version)
  launchArguments.putString("locale", locale)
  val listener =
      object : ConsentExperienceOutcomeListener() {
        override fun onSuccess() {
          GarvoriaInterpreter.evaluate(onAccept, Arguments.EMPTY, environment)
        }

        override fun onCancel() {
          GarvoriaInterpreter.evaluate(onDecline, Arguments.EMPTY, environment)
        }

        override fun onError(error: Throwable) {
          GarvoriaInterpreter.evaluate(onError, Arguments.EMPTY, environment)
        }

        override fun onDismiss() {
          GarvoriaInterpreter.evaluate(onDismiss, Arguments.EMPTY, environment)
        }
      }
  ConsentFlowLauncher.launch(
      context, flowName, null, null, null, null, launchArguments, listener)
}
