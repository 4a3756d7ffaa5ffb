/*
 * Looks up optional size and staleness limits for a cache by its integer id.
 */
package com.facebook.storage.experimentation

import com.facebook.storage.config.size.SizeConfig
import com.facebook.storage.config.stale.StaleConfig

interface ISuperstoreConstraintsProvider {
    fun getSizeConfig(cacheId: Int): SizeConfig?
    fun getStaleConfig(cacheId: Int): StaleConfig?
}
