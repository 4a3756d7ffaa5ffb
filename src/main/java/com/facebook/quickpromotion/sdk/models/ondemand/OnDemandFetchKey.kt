package com.facebook.quickpromotion.sdk.models.ondemand

import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext

class OnDemandFetchKey(
    val userSession: Any?,
    val surface: String,
    val trigger: Any?,
    val triggerContext: OnDemandTriggerContext
)
