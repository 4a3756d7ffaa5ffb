/*
 * Keeps one instance of each app component in an insertion-ordered map keyed by its class.
 * initServices registers file, network, settings, capture-session and profile components,
 * initializes them in that order, then asks SessionServices to create a session. stop releases
 * them in the same order, empties the map and cancels every handle held by the remote asset
 * service. The companion holds a volatile instance slot and a lock object.
 */
package com.facebook.cacapture.app.core

import X.CAComponent
import X.ClientConfig
import X.ClientFactory
import X.FileService
import X.NetworkService
import X.ProfileService
import X.ServiceKeys
import X.ServiceLocator
import X.SessionParams
import X.SessionScope
import X.SessionServices
import X.SettingsService
import android.content.Context
import com.facebook.cacapture.app.features.assets.CARemoteAssetService
import com.facebook.cacapture.app.features.session.CACaptureSessionService

class CAApplication {

    /**
     * Insertion order sets the order of initialize and release calls, and a second put under the
     * same class replaces the earlier component.
     */
    private val services: LinkedHashMap<Class<out CAComponent>, CAComponent> = LinkedHashMap()

    suspend fun initServices(
        context: Context,
        scope: SessionScope,
        params: SessionParams
    ) {
        val ctx = context.applicationContext

        // Initialize shared asset manager ref
        ServiceLocator.get<CARemoteAssetService>(ServiceKeys.REMOTE_ASSET)

        // Register core services
        services[FileService::class.java] = FileService(ctx)
        services[NetworkService::class.java] = NetworkService(ctx)
        services[SettingsService::class.java] = SettingsService(ctx)
        services[CACaptureSessionService::class.java] =
            CACaptureSessionService(ClientFactory.create(scope, context, ClientConfig.DEFAULT), params.userId)

        services[ProfileService::class.java] = ProfileService(ctx)

        // Initialize all
        services.values.forEach { it.initialize() }

        // Start session
        SessionServices.get().createSession()
    }

    suspend fun stop() {
        // Values are copied to a list before the loop, so a release that changes the map cannot
        // break the iteration.
        services.values.toList().forEach { it.release() }
        services.clear()

        // Cleanup assets
        ServiceLocator.get<CARemoteAssetService>(ServiceKeys.REMOTE_ASSET).run {
            handles.values.forEach { it.cancel(null) }
            handles.clear()
        }
    }

    companion object {
        @Volatile
        var instance: CAApplication? = null
        val lock: Any = Any()
    }
}
