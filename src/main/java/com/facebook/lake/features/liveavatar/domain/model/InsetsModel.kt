package com.facebook.lake.features.liveavatar.domain.model

import com.facebook.proguard.annotations.DoNotStripAny

/** Insets of the avatar's viewport, in pixels from each edge. */
@DoNotStripAny
class InsetsModel(val top: Float, val left: Float, val bottom: Float, val right: Float)
