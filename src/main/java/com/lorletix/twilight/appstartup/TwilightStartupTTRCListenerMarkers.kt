package com.lorletix.twilight.appstartup

import com.google.common.collect.ImmutableList

/**
 * Completion compares a set's size to this list's size, so a duplicate id would never complete.
 */
object TwilightStartupTTRCListenerMarkers {
    // Quicklog marker ids whose TTRC events are tracked during startup
    @JvmStatic
    fun getMarkers(): ImmutableList<Int> = ImmutableList.of(223941003)
}
