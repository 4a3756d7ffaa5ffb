/*
 * Keeps per-Context records of system-bars config holders, with the window and status-bar config
 * for each one. The maps use weak keys, so an entry disappears once its holder is
 * garbage-collected.
 */
package com.facebook.ui.statusbar.controller

import android.content.Context
import android.view.Window
import com.facebook.inject.ScopedOn
import com.facebook.navigation.statusbar.config.HasSystemBarsConfig
import com.facebook.navigation.statusbar.config.StatusBarConfig
import com.facebook.ultralight.Inject
import java.lang.ref.WeakReference
import java.util.WeakHashMap

@ScopedOn(Context::class)
class SystemBarsController @Inject constructor(val context: Context) {
    /**
     * These references are not pruned here, so cleared ones stay in the list until removed.
     */
    val configRefs: MutableList<WeakReference<HasSystemBarsConfig>> = mutableListOf()
    val windows = WeakHashMap<HasSystemBarsConfig, Window?>()
    val statusBarConfigs = WeakHashMap<HasSystemBarsConfig, StatusBarConfig?>()
}
