package com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.events

import com.facebook.eventbus.annotation.GeneratedBusEvent

/**
 * Posted on the event bus to tell the avatar autogen camera view what to do.
 */
class AutogenCameraEvent(val type: Type) : GeneratedBusEvent {
    override fun getEventId(): Int = EVENT_ID

    enum class Type {
        CAPTURE_SELFIE,
        PAUSE_CAMERA,
    }

    companion object {
        @JvmField val EVENT_ID: Int = AutogenCameraEvent::class.java.name.hashCode()
    }
}
