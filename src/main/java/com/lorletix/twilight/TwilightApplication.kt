package com.lorletix.twilight

import X.ReactHostProvider

import android.app.Application

import androidx.work.Configuration

import com.facebook.acra.ErrorReporter
import com.facebook.base.applicationholder.ApplicationHolder
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.common.init.impl.FbAppInitializer
import com.facebook.inject.ApplicationScope
import com.facebook.inject.FbInjector
import com.facebook.react.ReactApplication
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.secure.context.IntentLaunchingPluginHolder
import com.facebook.soloader.SoLoader
import com.facebook.ultralight.UL
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer
import com.lorletix.twilight.appstartup.AppStartMetricTracker
import com.lorletix.twilight.brirenex.reactpackage.XOCReactNativeHost
import com.lorletix.twilight.brirenex.startop.XOCStartOperationDispatcher
import com.lorletix.twilight.errorreporter.TwilightErrorReporterInstance
import com.lorletix.twilight.intentlaunchingplugin.TwilightGarvoriaIntentLaunchingPlugin
import com.meta.common.appcontext.AppContext

/**
 * The app's process start: holder, injector, native loader, error reporter, initializers, start
 * operation and the React host. WorkManager starts on first use with this app's configuration.
 */
class TwilightApplication : Application(), ReactApplication, ReactHostProvider, Configuration.Provider {
    private var reactNativeHost: XOCReactNativeHost? = null
    private var reactHost: ReactHostImpl? = null

    override fun onCreate() {
        val startTime = AwakeTimeSinceBootClock.now()
        super.onCreate()
        ApplicationHolder.set(this)
        AppContext.set(this)
        AppStartMetricTracker().onAppCreated(this, startTime)
        SoLoader.init(this, false)
        val injector = FbInjector.getOrCreate(this)
        TwilightErrorReporterInstance.errorReporter = ErrorReporter.getInstance()
        FbAppInitializer.getInstance(injector).run()
        TwilightGarvoriaInitializer.initialize(this)
        IntentLaunchingPluginHolder.registerPlugin(TwilightGarvoriaIntentLaunchingPlugin())
        // The start operation (the home-feed prefetch) runs when it is bound; the app starts without it.
        ApplicationScope.getInstance<XOCStartOperationDispatcher?>(UL.id.EB)?.startOperation(this)
        reactNativeHost = XOCReactNativeHost.create(injector)
    }

    override fun getReactNativeHost(): XOCReactNativeHost = reactNativeHost!!

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    @Synchronized
    override fun getReactHost(): ReactHostImpl? {
        val host = reactNativeHost ?: return null
        if (reactHost == null) {
            reactHost = ReactHostImpl(host.reactInstanceManager)
        }
        return reactHost
    }
}
