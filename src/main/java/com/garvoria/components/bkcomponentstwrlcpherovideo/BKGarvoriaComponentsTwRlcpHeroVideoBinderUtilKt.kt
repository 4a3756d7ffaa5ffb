/*
 * Shared values for the hero video package: a log tag and a clock that measures time since boot.
 */
@file:JvmName("BKGarvoriaComponentsTwRlcpHeroVideoBinderUtilKt")

package com.garvoria.components.bkcomponentstwrlcpherovideo

import com.facebook.common.time.MonotonicClock
import com.facebook.common.time.RealtimeSinceBootClock

internal const val TAG = "RLCP_HERO_VIDEO"

private const val garvoriaTag = "$TAG._garvoria"

internal val clock: MonotonicClock = RealtimeSinceBootClock.get()
