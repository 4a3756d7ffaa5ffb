package com.meta.mobile.mint.data.gating

import com.facebook.ultralight.Inject

/** The gating of the engine launch. */
class MintGating @Inject constructor()
