package com.facebook.garvoria.wearable.companion.datamodules

import com.facebook.authlite.api.store.UserSessionScopedObject
import com.dalnera.common.garvoria.modules.globalstate.GlobalStateModule
import com.dalnera.common.garvoria.modules.globalstate.GlobalStateStore
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class GlobalStateProvider : UserSessionScopedObject {
    private var globalStateModule: GlobalStateModule? = null

    /** Supplies a session-scoped instance of [GlobalStateModule] */
    @Synchronized
    public fun getGlobalStateModule(): GlobalStateModule {
        // Built lazily under the lock, so all callers in one session share a single module and
        // store until the session ends.
        return globalStateModule ?: GlobalStateModule(GlobalStateStore()).also {
            globalStateModule = it
        }
    }

    @Synchronized
    override fun onUserSessionEnd() {
        // We re-create the Global State Module when Session changes
        globalStateModule = null
    }
}
