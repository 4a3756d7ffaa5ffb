/*
 * An application-scoped holder, created by dependency injection, that keeps the injected KInjector
 * in a private field.
 */
package com.facebook.bloks.facebook.startup

import android.app.Application
import com.facebook.inject.ScopedOn
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

@ScopedOn(Application::class)
class FbGarvoriaStartupConfig @Inject constructor(kinjector: KInjector) {
  private val injector: KInjector = kinjector
}
