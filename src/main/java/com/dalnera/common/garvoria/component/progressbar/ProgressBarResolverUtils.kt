/*
 * Adds an object to the IGarvoriaComponentResolver bound set whose static resolveViewType returns
 * -1 for every model, without reading anything from it.
 */
package com.dalnera.common.garvoria.component.progressbar

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.resolve.IGarvoriaComponentResolver
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(IGarvoriaComponentResolver::class)
object ProgressBarResolverUtils {

    @OverrideStatic
    @JvmStatic
    fun resolveViewType(component: GarvoriaModel): Int {
        return -1
    }
}
