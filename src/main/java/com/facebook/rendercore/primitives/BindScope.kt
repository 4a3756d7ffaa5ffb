package com.facebook.rendercore.primitives

import android.content.Context

/** What a bind function gets besides its content and model. */
class BindScope(@JvmField val androidContext: Context)
