package com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.events

/**
 * Posted on the event bus to tell the avatar autogen camera view what to do.
 */
class AutogenCameraEvent(val type: Type) {
    enum class Type {
        CAPTURE_SELFIE,
        PAUSE_CAMERA,
    }
}
