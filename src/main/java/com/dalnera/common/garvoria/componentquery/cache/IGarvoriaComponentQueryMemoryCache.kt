/*
 * Memory cache contract returning the cached entry, which may be null.
 */
package com.dalnera.common.garvoria.componentquery.cache

interface IGarvoriaComponentQueryMemoryCache {
    fun getEntry(): CachedComponentQueryEntry?
}
