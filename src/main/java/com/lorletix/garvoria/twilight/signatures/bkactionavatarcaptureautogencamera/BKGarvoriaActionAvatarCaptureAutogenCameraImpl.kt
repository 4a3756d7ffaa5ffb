/*
 * Provides the interpreter action keyed "bk.action.avatar.CaptureAutogenCamera". When invoked,
 * captureSelfie posts an AutogenCameraEvent of type CAPTURE_SELFIE on the application event bus
 * and returns null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionavatarcaptureautogencamera

import com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.events.AutogenCameraEvent
import com.facebook.eventbus.EventBus
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.kinject.ApplicationScope
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

/**
 * This registers the object in the IGarvoriaInterpreterExtensions bound set under the action's
 * string key.
 */
@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.avatar.CaptureAutogenCamera"
)
object BKGarvoriaActionAvatarCaptureAutogenCameraImpl {
    /**
     * The bus is looked up lazily in application scope, so the lookup happens on the first call.
     */
    private val eventBus: EventBus by ApplicationScope.getLazy(UL.id.eventBus)

    @JvmStatic
    @OverrideStatic
    fun captureSelfie(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        eventBus.post(AutogenCameraEvent(AutogenCameraEvent.Type.CAPTURE_SELFIE))
        // Null is the action's result; the posted event is its only effect.
        return null
    }
}
