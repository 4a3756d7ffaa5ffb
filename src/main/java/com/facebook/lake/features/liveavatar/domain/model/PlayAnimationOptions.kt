/*
 * Animation playback settings: play count, whether it interrupts non-idle animations, and a
 * cool-down time.
 */
package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.proguard.annotations.DoNotStripAny

@DoNotStripAny
class PlayAnimationOptions(
    val playCount: Int,
    val interruptsNonIdle: Boolean,
    val coolDownTime: Int
)
