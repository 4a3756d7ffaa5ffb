/*
 * Handles call-notification broadcasts by initializing the service locator and then forwarding the
 * intent to a CallNotificationHandler, but only while a config flag is on.
 */
package com.lorletix.twilight.modules.calling.platformsdk.intent

import X.BaseReceiver
import X.CallNotificationHandler
import X.Injector
import X.MobileConfigProvider
import X.Provider
import X.ProviderFactory
import X.ReceiverResult
import X.ServiceIds
import X.ServiceLocator

import android.content.Context
import android.content.Intent

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext

class TwilightCallNotificationBroadcastReceiver : BaseReceiver() {
    val callNotificationHandler: Provider<CallNotificationHandler> = ProviderFactory.create(ServiceIds.CALL_NOTIFICATION_HANDLER)

    override fun doReceive(applicationContext: Context, intent: Intent, pendingResult: ReceiverResult) {
        // This must run before Injector.get resolves the handler provider below.
        ServiceLocator.init(ServiceIds.getLocator(applicationContext))
        // Only handle the call notification when the config flag is on.
        if (MobileConfigUnsafeContext.getBoolean(MobileConfigProvider.get(), 36314558375599555L)) Injector.get(callNotificationHandler).handle(intent, applicationContext)
    }
}
