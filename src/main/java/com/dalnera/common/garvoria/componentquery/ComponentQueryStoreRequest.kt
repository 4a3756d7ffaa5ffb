/*
 * Holds one component query request: an app id, a parameter map, a cache lifetime in seconds and a
 * query purpose. The full constructor is private, so callers reach it only through the
 * three-argument constructor, which fixes the purpose to FETCH.
 */
package com.dalnera.common.garvoria.componentquery

import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode

@DataClassGenerate(equalsHashCode = Mode.KEEP, toString_uniqueJvmName = Mode.OMIT)
data class ComponentQueryStoreRequest private constructor(
    val appId: String,
    val params: Map<String, Any>,
    val cacheTtlSeconds: Long,
    val queryPurpose: GarvoriaComponentQueryStore.GarvoriaAsyncComponentQueryPurpose
) {
    constructor(
        appId: String,
        params: Map<String, Any>,
        cacheTtlSeconds: Long
    ) : this(
        appId,
        params,
        cacheTtlSeconds,
        GarvoriaComponentQueryStore.GarvoriaAsyncComponentQueryPurpose.FETCH
    )

    /**
     * Lists all four fields, including the purpose set by the secondary constructor.
     */
    override fun toString(): String {
        return "ComponentQueryStoreRequest(" +
                "appId=" + appId + ", " +
                "params=" + params + ", " +
                "cacheTtlSeconds=" + cacheTtlSeconds + ", " +
                "queryPurpose=" + queryPurpose +
                ")"
    }
}
