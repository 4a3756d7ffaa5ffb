package com.facebook.quickpromotion.sdk.fetcher.ondemand

import kotlinx.coroutines.CoroutineScope

/** The scope fetches and stash writes run in. */
class OnDemandFetchCoroutineContext(val coroutineScope: CoroutineScope)
