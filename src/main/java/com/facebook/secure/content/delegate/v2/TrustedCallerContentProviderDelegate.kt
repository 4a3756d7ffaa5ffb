package com.facebook.secure.content.delegate.v2

import X.DelegateContext
import com.facebook.secure.content.base.AbstractContentProviderDelegate

/** A delegate class which areas can choose to have another app communicate with */
abstract class TrustedCallerContentProviderDelegate(logger: DelegateContext) :
    AbstractContentProviderDelegate(logger)
