package com.facebook.mhehaptics

/** The engine's haptic player; the activity only holds it (nothing in the tree plays an effect). */
class ParametricHapticPlayer
