package com.facebook.quickpromotion.sdk.fetcher.ondemand

/** What the server is told about the moment a trigger fired. */
interface OnDemandTriggerContext
