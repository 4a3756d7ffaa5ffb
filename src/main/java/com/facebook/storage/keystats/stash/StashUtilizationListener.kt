/*
 * Forwards stash events to an ICacheUtilizationListener, delegating every member it does not
 * override, and fills in what the stash itself can answer. An unspecified access affinity is
 * resolved from whether the key is present, and a key's size is recorded as metadata some time
 * after insert. Both depend on attach having run first, since attach sets the key lookups backed
 * by the FileStash.
 */
package com.facebook.storage.keystats.stash

import com.facebook.stash.core.FileStash
import com.facebook.stash.plugin.IStashEventListener
import com.facebook.storage.keystats.core.CacheKeyPropertiesProvider
import com.facebook.storage.keystats.core.ICacheUtilizationListener
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class StashUtilizationListener(
    private val scheduledExecutor: ScheduledExecutorService,
    private val delegate: ICacheUtilizationListener,
) : IStashEventListener, ICacheUtilizationListener by delegate {

    private var propertiesProvider: CacheKeyPropertiesProvider? = null

    override fun attach(stash: FileStash) {
        propertiesProvider = object : CacheKeyPropertiesProvider {
            override fun hasKey(key: String): Boolean = stash.hasKey(key)

            override fun getSizeBytes(key: String) = stash.getSizeBytes(key)
        }
    }

    override fun onAccess(key: String, affinity: Int) {
        if (!shouldTrack(key)) {
            return
        }

        // An unspecified affinity (0) is resolved from whether the stash holds the key
        val affinityOverride =
            if (affinity == 0) {
                // Before attach the provider is null, so the else branch keeps the affinity at 0.
                when (propertiesProvider?.hasKey(key)) {
                    true -> 2
                    false -> 1
                    else -> 0
                }
            } else {
                affinity
            }

        delegate.onAccess(key, affinityOverride)
    }

    override fun onInsert(key: String, standardProperties: Int) {
        delegate.onInsert(key, standardProperties)

        // The size is read 30 seconds later on the executor and recorded only if positive; the
        // whole step is skipped when attach has not run.
        propertiesProvider?.also { provider ->
            scheduledExecutor.schedule(object : Runnable {
                override fun run() {
                    val size = provider.getSizeBytes(key)
                    if (size > 0) {
                        recordMetadata(key, "__key_size", size.toString())
                    }
                }
            }, 30, TimeUnit.SECONDS)
        }
    }

    override fun handlesEventType(type: Int): Boolean {
        return true
    }


}
