/*
 * Hard-codes size and staleness limits for a fixed set of cache ids, building each config fresh on
 * every call through the builders' setters. Any id not listed returns null, and an id may appear
 * in one table but not the other; for example, 594169501 has a stale config but no size config.
 */
package com.facebook.storage.experimentation

import com.facebook.storage.config.size.SizeConfig
import com.facebook.storage.config.stale.StaleConfig

class SuperstoreConstraintsProviderDefaultImpl: ISuperstoreConstraintsProvider {
    override fun getSizeConfig(cacheId: Int): SizeConfig? {
        return when (cacheId) {
            // Sizes are built as a count of megabytes times 1024 * 1024; here 10 * 1024 * 1024 =
            // 10,485,760 bytes, with eviction on and no target size set.
            151248367 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 10 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            // When a target size is given it sits below the maximum, as with this 200 MiB target
            // against a 500 MiB cap.
            755610421 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 500 * 1024 * 1024L
                this.targetSizeBytes = 200 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            // This entry sets enforceHardLimit instead of evictionEnabled, with a 5 MiB maximum
            // and a 2 MiB target.
            756778003 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 5 * 1024 * 1024L
                this.targetSizeBytes = 2 * 1024 * 1024L
                this.enforceHardLimit = true
            }.build()
            1224554173 -> SizeConfig.newBuilder().apply {
                // The largest cap, 2000 * 1024 * 1024 = 2,097,152,000 bytes, is shared with the
                // last entry.
                this.maxSizeBytes = 2000 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            1262111312 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 5 * 1024 * 1024L
                this.targetSizeBytes = 2 * 1024 * 1024L
            }.build()
            // The maximum here is a single byte, with no other field set.
            1526198750 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 1L
            }.build()
            1684905197 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 20 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            1709136514 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 20 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            2089923266 -> SizeConfig.newBuilder().apply {
                this.maxSizeBytes = 2000 * 1024 * 1024L
                this.evictionEnabled = true
            }.build()
            else -> null
        }
    }

    override fun getStaleConfig(cacheId: Int): StaleConfig? {
        return when (cacheId) {
            // Stale ages are in seconds, built as days * 24 * 60 * 60; seven days gives 604,800
            // seconds.
            151248367 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 7 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            594169501 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            755610421 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 28 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            // This entry sets only the age, 90 days or 7,776,000 seconds, leaving
            // removeStaleEntries unset.
            756778003 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 90 * 24 * 60 * 60L
            }.build()
            1125152362 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 90 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            1224554173 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 14 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            1366683637 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 60 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            // The stale age here is one second, again without removeStaleEntries.
            1526198750 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 1L
            }.build()
            1684905197 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 60 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            1955369639 -> StaleConfig.newBuilder().apply {
                this.staleAgeSeconds = 60 * 24 * 60 * 60L
                this.removeStaleEntries = true
            }.build()
            else -> null
        }
    }
}
