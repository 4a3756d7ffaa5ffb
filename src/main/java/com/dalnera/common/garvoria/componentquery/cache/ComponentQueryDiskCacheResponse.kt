/*
 * Mutable pair of an optional disk cache record and its response summary.
 */
package com.dalnera.common.garvoria.componentquery.cache

import com.dalnera.common.garvoria.componentquery.ComponentQueryResponseSummary

data class ComponentQueryDiskCacheResponse(
    var cacheRecord: ComponentQueryDiskCacheRecord?,
    var summary: ComponentQueryResponseSummary
)
