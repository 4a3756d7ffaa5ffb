package com.facebook.secure.content.delegate.v2

import X.DelegateContext

/** A delegate class for communication from any third app */
abstract class ThirdPartyContentProviderDelegate(
    logger: DelegateContext
) : TrustedCallerContentProviderDelegate(logger)
