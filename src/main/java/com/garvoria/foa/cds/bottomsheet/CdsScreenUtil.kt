/*
 * Converts a pixel letter-spacing into a value relative to the given text size, as used for a
 * button's letter spacing.
 */
package com.garvoria.foa.cds.bottomsheet

import android.content.Context
import kotlin.jvm.JvmStatic

class CdsScreenUtil {
    companion object {
        @JvmStatic
        public fun pxToSp(context: Context, pixels: Float, textSize: Int): Float {
            // Int divided by Float gives a Float: textSize 14 at scaledDensity 2.0 gives 7.0, so
            // 0.7 pixels returns 0.1.
            val fontScale: Float = (textSize / context.resources.displayMetrics.scaledDensity)
            return (pixels / fontScale)
        }
    }
}
