package com.facebook.secure.content.delegate.v2

import X.DelegateContext

/** A delegate class for authenticated communication between trusted apps */
abstract class TrustedAppsContentProviderDelegate(
    logger: DelegateContext
) : TrustedCallerContentProviderDelegate(logger)
