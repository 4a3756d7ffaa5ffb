package com.facebook.quickpromotion.sdk.controllers

import com.facebook.quickpromotion.sdk.models.QuickPromotion

/** Represents the result of calling [QPSdkSurfaceController.chooseBestPromotion]. */
class ChooseBestPromotionResult<TriggerType, QPType : QuickPromotion<TriggerType>>(
    /** The selected promotion, if there was one. */
    val promotion: QPType?,
    /* Whether the promotion was chosen for a trigger that was chosen before and had not passed the
    sticky period */
    private val fromCache: Boolean
)
