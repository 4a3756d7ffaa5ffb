package com.facebook.quickpromotion.sdk.fetcher.ondemand

/** A fetched payload and when it was fetched (wall-clock milliseconds, 0 for never). */
class OnDemandStashResult(val fetchTimeMs: Long, val payload: OnDemandQPPayload<*, *>?)
