package com.lorletix.quickpromotion.twilight.reactnative

import com.facebook.quickpromotion.sdk.fetcher.ondemand.OnDemandTriggerContext

/** A trigger fired with no context data. */
object OcOnDemandTriggerContext : OnDemandTriggerContext
