/*
 * Injectable class that keeps the injector it receives and declares no behaviour.
 */
package com.facebook.voltron.noopmodule

import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/** No-op app module manager. */
class NoOpAppModuleManager
@Inject
constructor(private val kinjector: KInjector) {}
