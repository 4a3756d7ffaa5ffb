/*
 * Provides a base activity that reports each dispatched input event to InputTracker, stores the
 * time of the latest touch-up in the shared TouchEventStore and returns it through getTimestamp.
 * It resolves an app id for the screen, places fragments into one container, and lets DebugDumper
 * handle dumps first. Pause and resume are forwarded to the injected garvoria host and, behind a
 * config flag, to the application's React host, and resume also records navigation.
 */
package com.lorletix.garvoria.twilight.activity

import X.GarvoriaAppIdProvider
import X.GarvoriaHost
import X.GarvoriaHostCallbacks
import X.ClassNames
import X.DebugDumper
import X.InputTracker
import X.Injector
import X.MobileConfigSource
import X.NavigationTracker
import X.Provider
import X.ProviderFactory
import X.ReactHostProvider
import X.ServiceIds
import X.TouchEventStore
import android.app.Application
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.kinject.Ultralight
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.react.runtime.ReactHostImpl
import com.garvoria.foa.ttrc.touchuplistener.intf.GarvoriaTouchUpListener
import com.lorletix.twilight.R
import java.io.FileDescriptor
import java.io.PrintWriter

/**
 * Base activity for garvoria screens.
 */
abstract class TwilightGarvoriaActivity : AppCompatActivity(), GarvoriaHostCallbacks, GarvoriaAppIdProvider, GarvoriaTouchUpListener {
    /**
     * Both providers are created with the activity but resolved through Injector.get only in the
     * lifecycle callbacks; navigationTracker is used only in onResume.
     */
    private val navigationTracker: Provider<NavigationTracker> =
        ProviderFactory.create(ServiceIds.NAVIGATION_TRACKER)

    private val garvoriaHost: Provider<GarvoriaHost> =
        Ultralight.lazy(ServiceIds.GARVORIA_HOST, null)

    fun showFragment(
        fragment: Fragment,
        tag: String?,
        backStackName: String?
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragments = supportFragmentManager.fragments
        // The first call into an empty manager adds the fragment with its tag; any later call
        // replaces the container's contents, and that path does not pass the tag.
        if (!fragments.isEmpty()) {
            transaction.replace(R.id.garvoria_container, fragment)
        } else {
            transaction.add(R.id.garvoria_container, fragment, tag)
        }

        // Every call pushes a back stack entry, so two calls leave two entries for onBackPressed
        // in subclasses to pop.
        transaction.addToBackStack(backStackName)

        // commit schedules the transaction rather than running it at once, and throws if called
        // after the activity's state has been saved.
        transaction.commit()
    }


    /**
     * Resolution order is the garvoria_app_id extra, then the id looked up for this class, then the
     * fixed class name. The result is never null.
     */
    final override fun getGarvoriaAppId(): String {
        var appIdInIntent = intent.getStringExtra("garvoria_app_id")
        if (appIdInIntent == null) {
            appIdInIntent = ClassNames.lookupAppId(javaClass)
            if (appIdInIntent == null) {
                appIdInIntent = "TwilightGarvoriaActivity"
            }
        }
        return appIdInIntent
    }

    final override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        // Each dispatch override reports to InputTracker with the same argument before the normal
        // framework dispatch, whatever the event type.
        InputTracker.track(1)
        return super.dispatchGenericMotionEvent(event)
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        InputTracker.track(1)
        return super.dispatchKeyEvent(event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        InputTracker.track(1)
        return super.dispatchKeyShortcutEvent(event)
    }

    final override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        InputTracker.track(1)
        // Only ACTION_UP stores a time, taken from eventTime in the uptime clock base; a null
        // event skips this and is still passed to super.
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            TouchEventStore.instance.touchUpTimestamp.set(event.eventTime)
        }
        return super.dispatchTouchEvent(event)
    }

    final override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        InputTracker.track(1)
        return super.dispatchTrackballEvent(event)
    }

    /**
     * Reads the value that dispatchTouchEvent last stored into the TouchEventStore instance.
     */
    override fun getTimestamp(): Long = TouchEventStore.instance.touchUpTimestamp.get()

    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
        // When DebugDumper returns true it has written the dump; otherwise the framework's own
        // activity dump runs.
        if (!DebugDumper.dumpDebug(prefix, writer, args)) {
            super.dump(prefix, fd, writer, args)
        }
    }

    /**
     * Pause order is the React host first, only when the config flag is on and the application
     * provides one, then the garvoria host, then the framework.
     */
    public final override fun onPause() {
        // The flag is read afresh on each pause and resume rather than cached.
        if (MobileConfigUnsafeContext.getBoolean(MobileConfigSource.current(), 36314103112276847L)) {
            val appContext: Application = application
            if (appContext is ReactHostProvider) {
                val reactHost: ReactHostImpl? = appContext.getReactHost()
                // getReactHost may return null, in which case the React host step is skipped.
                reactHost?.onHostPause(this)
            }
        }
        (Injector.get(garvoriaHost) as GarvoriaHost).pause()
        super.onPause()
    }

    /**
     * Resume reverses onPause. The framework goes first, then navigation tracking and the garvoria
     * host, and the React host goes last under the same flag.
     */
    public final override fun onResume() {
        super.onResume()
        (Injector.get(navigationTracker) as NavigationTracker).trackResume(this)
        val host = Injector.get(garvoriaHost) as GarvoriaHost
        // resume runs while holding the host's monitor, so it is serialized against other code
        // that locks the same host object; pause does not take this lock.
        synchronized(host) {
            host.resume(this, null)
        }

        if (MobileConfigUnsafeContext.getBoolean(MobileConfigSource.current(), 36314103112276847L)) {
            val appContext: Application = application
            if (appContext is ReactHostProvider) {
                val reactHost: ReactHostImpl? = appContext.getReactHost()
                reactHost?.onHostResume(this)
            }
        }
    }
}
