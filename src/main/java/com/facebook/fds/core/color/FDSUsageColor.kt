package com.facebook.fds.core.color

import com.facebook.R

/** Design-system colours by usage, each with its colour resource (night variants in values-night). */
enum class FDSUsageColor(val colorRes: Int) {
    TERTIARY_ICON(R.color.fds_tertiary_icon),
    PRIMARY_BUTTON_ICON(R.color.fds_primary_button_icon),
}
