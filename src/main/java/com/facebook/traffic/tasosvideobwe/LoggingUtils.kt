/*
 * Exposes a top-level logger delegated to the binding registered under a key.
 */
package com.facebook.traffic.tasosvideobwe

import X.Bindings
import X.Keys
import X.Logger

val logger: Logger<*> by Bindings.lazyBinding(Keys.loggerKey)
