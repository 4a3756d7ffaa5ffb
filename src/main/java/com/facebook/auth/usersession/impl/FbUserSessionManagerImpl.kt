/*
 * Supplies FbUserSession instances through the generic SessionManager base, which is constructed
 * with the logged-out singleton. Construction resolves each dependency as a Lazy handle from the
 * injector. getOrCreateSession forwards its key and creator to obtainSession, so lookup and
 * creation rules live in the base class.
 */
package com.facebook.auth.usersession.impl

import com.facebook.auth.datastore.impl.LoggedInUserSessionManager
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.LoggedOutFbUserSession
import com.facebook.auth.usersession.analytics.FbSessionManagerLogger
import com.facebook.auth.usersession.manager.FbUserSessionManager
import com.facebook.common.errorreporting.FbErrorReporter
import com.facebook.config.application.Product
import com.facebook.hydra.SessionManager
import com.facebook.inject.BindAs
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Lazy
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfig
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@BindAs(FbUserSessionManager::class)
class FbUserSessionManagerImpl @Inject constructor(kinjector: KInjector) : SessionManager<FbUserSession>(LoggedOutFbUserSession.loggedOutSession), FbUserSessionManager {
    private val injector: KInjector
    private val fbErrorReporter: Lazy<FbErrorReporter>
    private val sessionManagerLogger: Lazy<FbSessionManagerLogger>
    private val sessionlessMobileConfig: Lazy<MobileConfig>
    private val loggedInUserSessionManager: Lazy<LoggedInUserSessionManager>
    private val product: Lazy<Product>

    /**
     * injector is assigned first because the Ultralight lookups below read this.injector.context;
     * the ApplicationScope lookups take no context.
     */
    init {
        injector = kinjector
        // Resolved from application scope rather than from this injector's context, as is
        // sessionlessMobileConfig.
        fbErrorReporter = (ApplicationScope.getLazy(UL.id.gE))
        sessionManagerLogger = (Ultralight.getLazy(UL.id.kK, this.injector.context))
        sessionlessMobileConfig = (ApplicationScope.getLazy(UL.id.jp))
        loggedInUserSessionManager = (Ultralight.getLazy(UL.id.loggedInUserSessionManager, this.injector.context))
        product = (Ultralight.getLazy(UL.id.hM, this.injector.context))
    }

    /**
     * Passes key and creator unchanged to the base class's obtainSession.
     */
    override fun getOrCreateSession(key: String, creator: (() -> FbUserSession)): FbUserSession {
        return this.obtainSession(key, creator)
    }
}
