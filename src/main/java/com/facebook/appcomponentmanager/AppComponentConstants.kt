/*
 * Exposes the build's debug flag as a constant that Java code can read.
 */
package com.facebook.appcomponentmanager

import com.facebook.appcomponentmanager.build.BuildConfig

object AppComponentConstants {
    @JvmField val isDebug: Boolean = BuildConfig.IS_DEBUG
}
