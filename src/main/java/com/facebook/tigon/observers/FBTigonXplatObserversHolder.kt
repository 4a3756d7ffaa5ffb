/*
 * Injected, Application-scoped observer holder that walks the default cross-platform observers
 * when it is constructed.
 */
package com.facebook.tigon.observers

import X.RuntimeHelpers
import X.XplatObservers
import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
@DoNotStripAny
class FBTigonXplatObserversHolder
@Inject
constructor() :
    TigonXplatObserversHolder() {
    init {
        // Any configured observer reaches an unimplemented check.
        for (observer in RuntimeHelpers.toIterable(XplatObservers.DEFAULT)) {
            TODO("getDisabled")
        }
    }
}
