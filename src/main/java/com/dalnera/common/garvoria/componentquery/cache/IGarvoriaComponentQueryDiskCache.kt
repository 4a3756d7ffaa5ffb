/*
 * Disk cache contract returning a response and optional metadata.
 */
package com.dalnera.common.garvoria.componentquery.cache

interface IGarvoriaComponentQueryDiskCache {
    fun getResponse(): ComponentQueryDiskCacheResponse
    fun getMetadata(): DiskCacheMetadata?
}
