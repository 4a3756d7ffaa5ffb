/*
 * Supplies a nullable Boolean by querying the injected FrescoExperiments on every get call,
 * without caching the result.
 */
package com.facebook.fresco.vito.internal

import com.facebook.common.internal.Supplier
import com.facebook.fresco.vito.internal.v1.FrescoExperiments

internal class CircularBitmapRoundingSupplier(private val experiments: FrescoExperiments) :
    Supplier<Boolean?> {
    override fun get(): Boolean? {
        return experiments.a()
    }
}
