/*
 * Supplies an injectable AppModuleDownloadActionManager that adds no members, only passing the
 * base constructor a Context fetched from the injector and cast, plus null.
 */
package com.facebook.voltron.noopmodule

import android.content.Context
import com.facebook.inject.Ultralight
import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.facebook.voltron.download.AppModuleDownloadActionManager

/** No-op implementation of [AppModuleDownloadActionManager]. */
class NoOpAppModuleDownloadActionManager
@Inject
constructor(private val kinjector: KInjector) :
    AppModuleDownloadActionManager(
        Ultralight.get(UL.id.cp, kinjector.injector, null) as Context, null) {}
