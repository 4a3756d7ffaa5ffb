/*
 * When triggered as an app job and enabled in config, this walks every cached preference key as a
 * tree of '/'-terminated prefixes, totalling entries and string lengths per prefix, and reports
 * the heaviest nodes. Keys come in sorted order, so keys sharing a prefix are contiguous and the
 * collector's stack only needs to hold the current path. The selected nodes are logged with masked
 * keys when the event is sampled.
 */
package com.facebook.prefs.shared.heavy

import android.app.Application
import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.AndroidFbSharedPreferencesHeavyKeys
import com.facebook.analytics.structuredlogger.events.AndroidFbSharedPreferencesHeavyKeysImpl
import com.facebook.analytics.structuredlogger.structs.AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl
import com.facebook.common.appjobs.AppJob
import com.facebook.debug.log.BLog
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.inject.Ultralight
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.cache.IFbSharedPreferencesCache
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.util.KeyMaskUtil
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@ScopedOn(Application::class)
@AppJob
class HeavyNodeInstrumentation @Inject constructor(
    private val kinjector: KInjector
) {
    @AppJob.OnTrigger
    fun reportHeaviestPreferenceNodes() {
        ApplicationScope.get<Any>(UL.id.applicationScopedInstance)
        if (!FbSharedPreferencesConfig.getInstance().isHeavyNodeInstrumentationEnabled()) return

        val logger = Ultralight.get<Logger<*>>(UL.id.structuredLogger, kinjector.injector, null)
        val event: AndroidFbSharedPreferencesHeavyKeys = AndroidFbSharedPreferencesHeavyKeysImpl(
            logger.getEvent("android_fb_shared_preferences_heavy_keys"))

        // Nothing below is used unless the event is sampled or level-4 logging is on, so the walk
        // is skipped otherwise.
        if (!event.isSampled() && !BLog.isLoggable(4)) return

        val collector = HeavyNodeCollector(
            ApplicationScope.get<IFbSharedPreferencesCache>(UL.id.fbSharedPreferencesCache).getAllEntries(),
            FbSharedPreferencesConfig.getInstance().getHeavyNodeTopCount())

        // ROOT at index 0 makes stack index equal path depth; ROOT gathers the whole-store totals
        // and is ranked after the final trimTo(0).
        collector.stack.add(HeavyNodeCollector.NodeStats("ROOT", 0, 0, 0, 0))

        for (pref in collector.preferences) {
            val key = pref.key
            var offset = 0
            var level = 1
            // Each '/'-terminated prefix of the key is one level of the node tree.
            do {
                // offset lands just after the next '/' or at the key end, so for "a/b/c" levels 1,
                // 2 and 3 see "a/", "a/b/" and "a/b/c".
                offset = key.indexOf('/', offset).let {
                    when (it) {
                        -1 -> key.length
                        else -> it + 1
                    }
                }
                val path = key.substring(0, offset)

                // A different node at this depth means the previous key's branch has ended, so it
                // and everything deeper are popped and folded upward.
                if (collector.stack.size > level && collector.stack[level].key != path)
                    collector.trimTo(level)

                // After trimming, the stack is at most level deep, and a node already present with
                // this path is reused rather than pushed.
                if (collector.stack.size <= level) {
                    if (offset < key.length) {
                        collector.stack.add(HeavyNodeCollector.NodeStats(path, 0, 0))
                    } else {
                        // The leaf counts as one exclusive entry of its parent; its own node
                        // starts with count 1 and size equal to the string length, or 0 for other
                        // value types.
                        collector.stack.lastOrNull()?.exclusiveCount += 1
                        collector.stack.add(HeavyNodeCollector.NodeStats(path, 1, when (val value = pref.value) {
                            is String -> value.length.toLong()
                            else -> 0
                        }))
                    }
                }
                ++level

            } while (offset < key.length)
        }

        collector.trimTo(0)

        // The rankings share NodeStats objects, so the union and key map leave one entry per node.
        val stats = (collector.topByExclusiveCount.values union
                collector.topByExclusiveSize.values union
                collector.topByInclusiveCount.values union
                collector.topByInclusiveSize.values)
            .associateBy { it.key }.values

        if (BLog.isLoggable(4)) {
            // Keys are masked in heaviest-first order; nothing is written out.
            stats.sortedByDescending { it.inclusiveSize + it.inclusiveCount }.forEach { stats ->
                KeyMaskUtil.mask(stats.key)
            }
        }

        if (event.isSampled()) {
            event.setNodeStats(stats.map {
                AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl().setKey(KeyMaskUtil.mask(it.key))
                    .setExclusiveCount(it.exclusiveCount)
                    .setExclusiveSize(it.exclusiveSize)
                    .setInclusiveCount(it.inclusiveCount)
                    .setInclusiveSize(it.inclusiveSize)
            }).log()
        }
    }
}
