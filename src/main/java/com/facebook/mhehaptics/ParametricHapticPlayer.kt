package com.facebook.mhehaptics

/** Plays the engine's haptic effects on the device's vibrator. */
class ParametricHapticPlayer
