/*
 * Abstract delegate that only passes its DelegateContext on to
 * TrustedCallerContentProviderDelegate.
 */
package com.facebook.secure.content.delegate.v2

import X.DelegateContext

abstract class FamilyContentProviderDelegate(
    logger: DelegateContext
) : TrustedCallerContentProviderDelegate(logger)
