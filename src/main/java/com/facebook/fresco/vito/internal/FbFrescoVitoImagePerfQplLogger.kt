/*
 * Provides an application-scoped VitoImagePerfListener that the injection framework builds with a
 * KInjector, and that receives Fresco Vito drawables through its single-letter callbacks. At
 * construction it takes a lazy QuickPerformanceLogger handle from application scope, so the logger
 * itself is created only when something calls get on that handle.
 */
package com.facebook.fresco.vito.internal

import android.app.Application

import com.facebook.fresco.vito.core.FrescoDrawableInterface
import com.facebook.fresco.vito.core.VitoImagePerfListener
import com.facebook.inject.Lazy
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
class FbFrescoVitoImagePerfQplLogger @Inject constructor(private val kinjector: KInjector) : VitoImagePerfListener {
    /**
     * The cast checks only the raw Lazy type at runtime, so the element type is not verified until
     * the value is used.
     */
    private val perfLogger = ApplicationScope.getLazy(UL.id.quickPerformanceLogger) as Lazy<QuickPerformanceLogger>
    override fun a(drawable: FrescoDrawableInterface) {}
    override fun a(drawable: FrescoDrawableInterface, flag: Boolean) {}
    override fun b(drawable: FrescoDrawableInterface) {}
    override fun c(drawable: FrescoDrawableInterface) {}
    override fun d(drawable: FrescoDrawableInterface) {}
    override fun e(drawable: FrescoDrawableInterface) {}
    override fun f(drawable: FrescoDrawableInterface) {}
    override fun g(drawable: FrescoDrawableInterface) {}
    override fun h(drawable: FrescoDrawableInterface) {}
    override fun i(drawable: FrescoDrawableInterface) {}
    override fun j(drawable: FrescoDrawableInterface) {}
    override fun k(drawable: FrescoDrawableInterface) {}
    override fun l(drawable: FrescoDrawableInterface) {}
    override fun m(drawable: FrescoDrawableInterface) {}

    companion object
}
