package com.facebook.fds.core.theme

import android.content.Context
import android.content.res.Configuration

import androidx.core.content.ContextCompat

import com.facebook.fds.core.color.FDSUsageColor

/** Reads design-system colours for the context's light or dark theme. */
class FDSTheme {
    companion object {
        @JvmStatic
        fun getColor(context: Context, usage: FDSUsageColor): Int = ContextCompat.getColor(context, usage.colorRes)

        fun isDarkTheme(context: Context): Boolean =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }
}
