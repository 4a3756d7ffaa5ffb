/*
 * Reports the preference-trie nodes that hold the most data, as an app job that runs only when the
 * config enables both instrumentation and heavy-key reporting. On trigger it walks the trie from
 * its root with a visitor sized by the configured count, merges the visitor's four ranked groups
 * by key, and sends the result in a sampled structured event. Every key is masked before it is
 * logged, and the empty root key is shown as "ROOT".
 */
package com.facebook.prefs.shared.cache.trie

import android.app.Application
import android.util.Log
import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredlogger.events.AndroidFbSharedPreferencesHeavyKeys
import com.facebook.analytics.structuredlogger.structs.AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl
import com.facebook.common.appjobs.AppJob
import com.facebook.debug.log.BLog
import com.facebook.inject.ApplicationScope
import com.facebook.inject.ScopedOn
import com.facebook.inject.Ultralight
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.util.KeyMaskUtil
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL

@AppJob
@ScopedOn(Application::class)
class PreferenceInstrumentation @Inject constructor(private val injector: KInjector) {

    companion object {

        fun toLoggableKey(key: String): String = maskKey(key)

        /**
         * The walk starts at the root with the empty string as its key, so that key gets a fixed
         * label instead of being masked.
         */
        private fun maskKey(key: String) = if (key == "") "ROOT" else KeyMaskUtil.maskKey(key)
    }

    @AppJob.OnTrigger
    fun reportHeaviestPreferenceNodes() {
        // Only report when enabled in config
        val config = ApplicationScope.get<FbSharedPreferencesConfig>(UL.id.fbSharedPreferencesConfig)
        val enableHeavyKeys = config.isInstrumentationEnabled() && config.getParams().isHeavyKeysReportingEnabled()
        if (!enableHeavyKeys) {
            return
        }

        val logger = Ultralight.get<Logger<*>>(UL.id.logger, injector.injectorLike, null)
        val heavyKeys = AndroidFbSharedPreferencesHeavyKeys.create(logger)
        // When the event is not sampled, the trie is still walked if INFO logging is on.
        val isActive = heavyKeys.isSampled()

        // Only collect information if needed
        if (!isActive && !BLog.isLoggable(Log.INFO)) {
            return
        }

        val trie = ApplicationScope.get<PreferenceTrie>(UL.id.preferenceTrie)

        // Get the top k key prefixes sorted by different metrics.
        val k = config.getParams().getHeavyKeysCount()
        val visitor = PreferenceTrie.HeavyNodeVisitor(k)
        visitor.visit(trie.root, "")
        // A node can rank in several groups, so the same key may appear up to four times here.
        val unionSet =
                visitor.byExclusiveCount.values + visitor.byExclusiveSize.values +
                        visitor.byInclusiveCount.values + visitor.byInclusiveSize.values
        // associateBy keeps one entry per key, so each node is reported once.
        val topUnionNodes = unionSet.associateBy { it.key }.values

        if (BLog.isLoggable(Log.INFO)) {
            // Ranks nodes by inclusive size plus inclusive count and numbers them from 1; for
            // example, size 900 with count 100 gives 1000, which places it ahead of size 500 with
            // count 400.
            topUnionNodes
                    .sortedByDescending { it.inclusiveSize + it.inclusiveCount }
                    .forEachIndexed { index, stats ->
                        val logArgs = arrayOf<Any>(
                                index + 1,
                                toLoggableKey(stats.key),
                                stats.inclusiveSize,
                                stats.inclusiveCount,
                                stats.exclusiveSize,
                                stats.exclusiveCount)
                    }
        }

        if (isActive) {
            val nodeStats =
                    topUnionNodes.map {
                        AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl()
                                .setKey(toLoggableKey(it.key))
                                .setExclusiveCount(it.exclusiveCount)
                                .setExclusiveSize(it.exclusiveSize)
                                .setInclusiveCount(it.inclusiveCount)
                                .setInclusiveSize(it.inclusiveSize)
                    }
            // A single event carries all the merged nodes.
            heavyKeys.setNodeStats(nodeStats).log()
        }
    }
}
