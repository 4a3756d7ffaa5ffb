package com.facebook.rendercore.primitives

import android.content.Context
import com.facebook.rendercore.LayoutContext

/** What a layout behavior gets besides its constraints. */
class LayoutScope(@JvmField val layoutContext: LayoutContext<*>) {
  val androidContext: Context
    get() = layoutContext.androidContext
}
