/*
 * Registers an interpreter action under the key "bk.action.privacy.consent.OpenFlow" that reads
 * ten positional arguments and passes them, with the environment, to bridgeOpenFlow. Slots 2 to 4
 * are optional strings, and slots 6 to 9 hold the script callbacks.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionprivacyconsentopenflow

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.privacy.consent.garvoria.shared.bridgeOpenFlow
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function

/**
 * The string key is the name that binds this object into the IGarvoriaInterpreterExtensions set.
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.privacy.consent.OpenFlow",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionPrivacyConsentOpenFlowImpl {

  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Required slots are cast directly, so a value of the wrong type throws ClassCastException
    // instead of making the action return null.
    val experienceID = arguments.getRequired(0) as String
    val flowName = arguments.getRequired(1) as String
    // Optional slots may be missing or null, and they are passed on as null.
    val intentID = arguments.getOrNull(2) as String?
    val consentIntent = arguments.getOrNull(3) as String?
    val version = arguments.getOrNull(4) as String?
    val locale = arguments.getRequired(5) as String
    val onAccept = (arguments.getRequired(6) as Function).a
    val onDecline = (arguments.getRequired(7) as Function).a
    val onError = (arguments.getRequired(8) as Function).a
    val onDismiss = (arguments.getRequired(9) as Function).a

    // Resolves the context from the environment, wires the callbacks into a listener and launches the flow
    bridgeOpenFlow(
        experienceID,
        flowName,
        intentID,
        consentIntent,
        version,
        locale,
        onAccept,
        onDecline,
        onError,
        onDismiss,
        environment,
    )
    // The action gives no value back, whatever the flow later does, because nothing from
    // bridgeOpenFlow is used.
    return null
  }
}
