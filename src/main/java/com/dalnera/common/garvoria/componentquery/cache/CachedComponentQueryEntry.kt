/*
 * Represents a cached component query result: the sealed base keeps a timestamp, the query purpose
 * and an optional cleanup callback, while the response subclass adds the parse result and its
 * optional resources.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.GarvoriaComponentQueryParseResult
import com.dalnera.common.garvoria.componentquery.GarvoriaComponentQueryStore
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources

sealed class CachedComponentQueryEntry(
    val timestampMs: Long,
    open val queryPurpose: GarvoriaComponentQueryStore.GarvoriaAsyncComponentQueryPurpose,
    private val cleanup: Runnable?,
) {
  /** A cached version of a [GarvoriaComponentQueryResponse] */
  data class CachedComponentQueryResponse private constructor(
      val response: GarvoriaComponentQueryParseResult,
      val resources: GarvoriaComponentQueryResources?,
      val responseTimestampMs: Long,
      override val queryPurpose: GarvoriaComponentQueryStore.GarvoriaAsyncComponentQueryPurpose,
      val cleanup: Runnable?,
  ) : CachedComponentQueryEntry(responseTimestampMs, queryPurpose, cleanup) {
    /**
     * This public constructor always passes a null cleanup, so only the private constructor can
     * attach one; responseTimestampMs also becomes the base timestampMs.
     */
    constructor(
        response: GarvoriaComponentQueryParseResult,
        resources: GarvoriaComponentQueryResources?,
        responseTimestampMs: Long,
        queryPurpose: GarvoriaComponentQueryStore.GarvoriaAsyncComponentQueryPurpose,
    ) : this(response, resources, responseTimestampMs, queryPurpose, null)
  }
}
