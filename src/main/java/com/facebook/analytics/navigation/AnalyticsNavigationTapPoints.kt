package com.facebook.analytics.navigation

/**
 * Set of common back navigation tap points.
 */
object AnalyticsNavigationTapPoints {
    @JvmField
    val tapPoints: Set<String> = HashSet<String>(
        listOf(
            "tap_back_button",
            "swipe_back",
            "tap_top_left_nav",
            "long_press_back_button"
        )
    )
}
