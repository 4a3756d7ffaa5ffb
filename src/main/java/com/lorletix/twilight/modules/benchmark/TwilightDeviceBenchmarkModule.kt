/*
 * Exposes device info and benchmark runs to React Native by turning each JS call into a task that
 * runs on a background executor and settles the given promise. Every public entry point goes
 * through submitTask, which submits the task and records its future in pendingTasks. invalidate
 * cancels and forgets every recorded future. When a JS view tag is given, findSurfaceForTag turns
 * it into a native Surface, and that Surface is null when it cannot be resolved.
 */
package com.lorletix.twilight.modules.benchmark

import X.AllTestsTask
import X.BenchmarkTask
import X.CollectionUtils
import X.ContextHelper
import X.CpuTestTask
import X.DeviceBenchmarkAndroidSpec
import X.DeviceInfoTasks
import X.DoneFuturePredicate
import X.EventDispatcherUtils
import X.GpuTestTask
import X.Injector
import X.Logger
import X.PropTypeUtils
import X.Provider
import X.ReactApplicationContext
import X.ServiceIds

import android.view.Surface
import android.view.SurfaceView

import com.facebook.kinject.Ultralight
import com.facebook.react.bridge.Promise
import com.facebook.react.module.annotations.ReactModule

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

@ReactModule(name = "DeviceBenchmarkAndroid")
class TwilightDeviceBenchmarkModule(
    reactContext: ReactApplicationContext,
) : DeviceBenchmarkAndroidSpec(reactContext) {
    /**
     * Resolved lazily, and each submitTask call fetches it again through Injector.get.
     */
    val executor: Provider<ExecutorService> = Ultralight.lazy(ServiceIds.BENCHMARK_EXECUTOR, null)
    /**
     * Guarded by locking on the list itself, which both submitTask and invalidate do.
     */
    val pendingTasks: MutableList<Future<*>> = CollectionUtils.newArrayList()

    // Returns the valid surface of the SurfaceView with the given tag, if any.
    private fun findSurfaceForTag(viewTag: Int): Surface? {
        // A negative tag means no view, so the task receives a null surface.
        if (viewTag < 0) return null
        val reactContext = getReactApplicationContext()
        // The view type worked out from the tag decides which UI manager resolves it, and a null
        // manager yields no surface.
        val viewType = PropTypeUtils.getViewType(viewTag)
        val uiManager = EventDispatcherUtils.getUIManager(reactContext, viewType)
        if (uiManager != null) {
            val resolvedView =
                try {
                    uiManager.resolveView(viewTag)
                } catch (e: Exception) {
                    Logger.error("TwilightDeviceBenchmarkModule", "Failed to resolve view for tag " + viewTag + ": " + e.message)
                    null
                }
            // Only a SurfaceView whose surface is currently valid produces a result, so any other
            // view type or a released surface gives null.
            return (resolvedView as? SurfaceView)?.holder?.surface?.takeIf { it.isValid }
        }
        return null
    }

    private fun submitTask(task: () -> Unit) {
        // Submission happens outside the lock, so the future is only recorded after the executor
        // has accepted the task.
        val future = Injector.get(executor).submit(BenchmarkTask(task))
        synchronized(pendingTasks) {
            // Entries matched by DoneFuturePredicate are pruned before the new future is added,
            // which keeps the list from growing with every call.
            pendingTasks.removeAll(DoneFuturePredicate)
            pendingTasks.add(future)
        }
    }

    override fun getDeviceInfo(promise: Promise) {
        // Falls back to the application context when no activity is current.
        val contextWrapper = ContextHelper.getCurrentActivity(this) ?: getReactApplicationContext()
        submitTask(DeviceInfoTasks.create(contextWrapper, promise, 39))
    }

    override fun getName(): String {
        return "DeviceBenchmarkAndroid"
    }

    /**
     * Cancels with interruption, then clears the list. A task submitted after this point is
     * tracked again.
     */
    override fun invalidate() {
        synchronized(pendingTasks) {
            val iterator = pendingTasks.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Future<*>).cancel(true)
            }
            pendingTasks.clear()
        }
    }

    /**
     * getCanonicalPath can throw IOException, which is why the method declares it.
     */
    @Throws(IOException::class)
    override fun runAllTests(viewTag: Double, promise: Promise) {
        val cacheDir = getReactApplicationContext().getCacheDir().getCanonicalPath()
        val contextWrapper = ContextHelper.getCurrentActivity(this) ?: getReactApplicationContext()
        // Tags arrive from JS as Double and are truncated to Int before lookup.
        val surface = findSurfaceForTag(viewTag.toInt())
        submitTask(AllTestsTask(contextWrapper, surface, promise, cacheDir, 1))
    }

    @Throws(IOException::class)
    override fun runCpuTest(path: String, promise: Promise) {
        val cacheDir = getReactApplicationContext().getCacheDir().getCanonicalPath()
        submitTask(CpuTestTask(path, cacheDir, promise))
    }

    override fun runGpuTest(
        path: String,
        viewTag: Double,
        promise: Promise,
    ) {
        val surface = findSurfaceForTag(viewTag.toInt())
        submitTask(GpuTestTask(surface, promise, path, 3))
    }
}
