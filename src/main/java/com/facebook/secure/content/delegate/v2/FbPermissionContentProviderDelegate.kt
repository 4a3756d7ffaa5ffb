package com.facebook.secure.content.delegate.v2

import X.DelegateContext

/** A delegate class for communication from an app with FbPermission */
abstract class FbPermissionContentProviderDelegate(
    logger: DelegateContext
) : TrustedCallerContentProviderDelegate(logger)
