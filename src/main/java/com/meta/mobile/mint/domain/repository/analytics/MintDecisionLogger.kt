package com.meta.mobile.mint.domain.repository.analytics

import com.facebook.ultralight.Inject

/** The logger of launch-mode decisions. */
class MintDecisionLogger @Inject constructor()
