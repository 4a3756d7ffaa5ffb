/*
 * Serves typed preference reads and batched writes for the application. The backing is an
 * in-memory tree cache loaded from storage, a startup cache that can answer some reads before
 * loading, and an external store for over-long string values. Reads go through selectSource, which
 * blocks on initialize unless the startup cache can answer; any value equal to the external marker
 * is then swapped for the externally stored string. Writes arrive in commitChanges, which records
 * them as deferred commits before initialization, and afterwards updates the cache, enqueues
 * storage writes and notifies change listeners. initialize replays the deferred commits and sets
 * initialized while holding the writer's enqueue lock, then runs the queued on-initialized
 * runnables.
 */
package com.facebook.prefs.shared.impl

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import com.facebook.base.startup.StartupPathMarker
import com.facebook.common.coldstartexperiments.loader.FbColdStartExperiments
import com.facebook.common.util.TriState
import com.facebook.config.application.Product
import com.facebook.debug.tracer.Tracer
import com.facebook.endtoend.EndToEnd
import com.facebook.endtoend.sharedprefs.BuddyPrefKeys
import com.facebook.endtoend.sharedprefs.FbSharedPreferenceE2ETestUtil
import com.facebook.http.prefs.InternalHttpPrefKeys
import com.facebook.inject.FbInjector
import com.facebook.inject.ScopedOn
import com.facebook.inject.Ultralight
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.prefs.shared.PrefKey
import com.facebook.prefs.shared.SharedPrefKeys
import com.facebook.prefs.shared.config.FbSharedPreferencesConfig
import com.facebook.prefs.shared.storage.FbSharedPreferencesStorage
import com.facebook.prefs.shared.util.KeyMaskUtil
import com.facebook.startup.experiment.StartupAppInitH22023Experiment
import com.facebook.telemetry.ueinterface.UnexpectedEventReporter
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import java.util.Queue
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.concurrent.ThreadSafe

@ScopedOn(Application::class)
@ThreadSafe
@SuppressLint("SharedPreferencesUse")
class FbSharedPreferencesImpl @Inject constructor(
    private val injector: KInjector,
) : FbSharedPreferences {

    /**
     * One commit made before initialization; initialize replays these in the order they were
     * recorded.
     */
    private class DeferredCommit(
        val modified: Map<PrefKey, Any>,
        val removed: Set<PrefKey>,
        val durable: Boolean,
    )

    /**
     * commitChanges fires the change listener lists, and the writer's sync callback fires the
     * durable-sync lists.
     */
    @JvmField
    val prefsListeners = PrefsListeners()

    private val uiThreadExecutor: ExecutorService by
        ApplicationScope.getLazy(UL.id.uiThreadExecutorService)

    private val defaultExecutor: ExecutorService by
        ApplicationScope.getLazy(UL.id.defaultExecutorService)

    private val cache: FbSharedPreferencesTreeCache by
        ApplicationScope.getLazy(UL.id.fbSharedPreferencesTreeCache)

    private val startupPathMarker: StartupPathMarker by
        ApplicationScope.getLazy(UL.id.startupPathMarker)

    private val startupCache: FbSharedPreferencesStartupCache by
        ApplicationScope.getLazy(UL.id.fbSharedPreferencesStartupCache)

    private val config: FbSharedPreferencesConfig by
        ApplicationScope.getLazy(UL.id.fbSharedPreferencesConfig)

    private val storageWriter: PreferenceStorageWriter by
        ApplicationScope.getLazy(UL.id.preferenceStorageWriter)

    internal val externalValueStorage: PrefsExternalValueStorage by
        ApplicationScope.getLazy(UL.id.prefsExternalValueStorage)

    /**
     * Runnables waiting for initialization; they are drained on the default executor after
     * initialize finishes.
     */
    @JvmField
    val pendingRunnables: Queue<Runnable> = ConcurrentLinkedQueue()

    /**
     * Volatile so the unsynchronized checks in selectSource, blockAndInitialize and
     * registerOnInitializedRunnable see the flag as soon as initialize sets it.
     */
    @Volatile
    private var initialized = false

    /**
     * Read once at construction, so startup-cache use stays fixed for the life of this instance.
     */
    private val useStartupCache: Boolean = config.isStartupCacheEnabled()
    /**
     * Ensures the executor warm-up in registerOnInitializedRunnable is posted at most once.
     */
    private val initScheduled = AtomicBoolean()
    /**
     * Non-null until initialize replays it. commitChanges appends only while initialized is false
     * under the enqueue lock, and the list is still present at that point.
     */
    private var deferredCommits: ArrayList<DeferredCommit>? = ArrayList()

    override fun isInitialized(): Boolean = synchronized(this) { initialized }

    /**
     * Idempotent: the synchronized check returns early on later calls, and concurrent callers wait
     * until the first caller finishes loading.
     */
    override fun initialize() {
        synchronized(this) {
            if (initialized) return
            Tracer.beginSection("FbSharedPreferencesImpl.initialize")
            try {
                // The cache must be loaded from storage before the deferred commits are replayed
                // on top of it.
                cache.readFromStorageAndInitialize()

                // From here on, the writer reports each completed sync to the durable-sync
                // listeners.
                storageWriter.syncListener = ::notifyOnDurableSyncListeners

                val enqueueLock = storageWriter.enqueueLock
                // Holding the enqueue lock stops commitChanges on other threads from slipping in
                // between the replay and the setting of initialized. Each concurrent commit either
                // lands in deferredCommits before the replay or sees initialized as true
                // afterwards.
                enqueueLock.lock()
                try {
                    if (EndToEnd.isRunningEndToEndTest()) {
                        // In end-to-end runs, a sandbox override setting redirects the web sandbox
                        // preference and sets the cert-check key to false. These overrides are
                        // committed with immediate set, so they bypass deferral.
                        val overrides = HashMap<PrefKey, Any>()
                        if (EndToEnd.isRunningEndToEndTest()) {
                            val override =
                                EndToEnd.getTestSetting("fb.e2e.sandbox_override", true, false)
                            if (override != null && override != "") {
                                // Drops the first character of the cert-check key before extending
                                // ROOT with it.
                                val certKey =
                                    BuddyPrefKeys.checkCerts.key.let { s -> s.substring(1, s.length) }
                                val certPrefKey = SharedPrefKeys.ROOT.extend(certKey) as PrefKey
                                Log.w("EndToEnd-Test", String.format("Using domain override: %s", override))
                                overrides[InternalHttpPrefKeys.WEB_SANDBOX_PREFERENCE] = override
                                overrides[certPrefKey] = false
                            }
                            FbSharedPreferenceE2ETestUtil.applyOverrides(overrides)
                        }
                        commitChanges(overrides, emptySet(), true, true)
                    }
                    // immediate = true forces each replay into the cache even though initialized
                    // is still false. Replaying in recorded order lets later commits win, and each
                    // keeps its own durable flag.
                    deferredCommits?.forEach { dC ->
                        commitChanges(dC.modified, dC.removed, dC.durable, true)
                    }
                    // Cleared before initialized is set, so nothing can append to it afterwards.
                    deferredCommits = null
                    initialized = true
                    // Writes reach storage only once the writer is started.
                    storageWriter.applyTweaks()
                } finally {
                    enqueueLock.unlock()
                }
            } finally {
                Tracer.endSection()
            }
        }
        // Runs outside the monitor, so queued runnables never execute while holding it.
        // registerOnInitializedRunnable handles any runnable offered after this drain.
        if (!pendingRunnables.isEmpty()) {
            defaultExecutor.execute {
                var r = pendingRunnables.poll()
                while (r != null) {
                    r.run()
                    r = pendingRunnables.poll()
                }
            }
        }
    }

    /**
     * Called by the storage writer after a sync, with the keys it wrote; listeners run on the
     * default or UI executor, depending on config.
     */
    private fun notifyOnDurableSyncListeners(modifiedKeys: Collection<PrefKey>) {
        val executor: Executor =
            if (config.useDefaultExecutorForListeners()) defaultExecutor
            else uiThreadExecutor
        prefsListeners.durableSyncListeners.notifyListeners(modifiedKeys, this, executor)
        prefsListeners.durableSyncPrefixListeners.notifyListeners(
            modifiedKeys,
            this,
            executor,
        )
    }

    /**
     * Runs the runnable on the default executor once preferences are initialized, or right away if
     * they already are.
     */
    override fun registerOnInitializedRunnable(runnable: Runnable) {
        val context: Context? = FbInjector.getApplication()
        val experiment = FbColdStartExperiments.getInstance(context) as StartupAppInitH22023Experiment
        if (experiment.isDefaultExecutorWarmupEnabled() && !initScheduled.getAndSet(true)) {
            // Posts a single no-op task to the default executor
            defaultExecutor.execute {}
        }
        if (initialized) {
            defaultExecutor.execute(runnable)
        } else {
            pendingRunnables.offer(runnable)
            // Re-checks after queueing, because initialize may drain the queue between the first
            // check and the offer. remove succeeds only if no drain has taken the runnable yet, so
            // it runs exactly once.
            if (initialized && pendingRunnables.remove(runnable)) {
                defaultExecutor.execute(runnable)
            }
        }
    }

    /**
     * Records which keys were read before initialization, then loads synchronously; it does
     * nothing once initialized.
     */
    fun blockAndInitialize(actor: String, prefKey: PrefKey?, isPrefix: Boolean) {
        if (initialized) return
        if (useStartupCache && prefKey != null) {
            val startupPrefCache = startupCache
            Thread.currentThread().name
            prefKey.key
            // Prefix lookups are recorded under "p:" plus the key so they stay distinct from
            // single-key lookups, e.g. "p:/a" versus "/a".
            if (isPrefix) {
                startupPrefCache.accessed["p:" + prefKey.key] = true
            } else {
                startupPrefCache.accessed[prefKey.key] = true
            }
        }
        // The key is masked for the trace label, or shown as "null" when absent.
        val displayKey = prefKey?.let { KeyMaskUtil.maskKey(it.key) } ?: "null"
        startupPathMarker.mark("prefsBlockAndInitialize")
        Tracer.beginSection("FbSharedPreferencesImpl.blockAndInitialize[%s:%s]", actor, displayKey)
        try {
            initialize()
        } finally {
            Tracer.endSection()
        }
    }

    override fun hasPreference(prefKey: PrefKey): Boolean {
        return selectSource("hasPreference", prefKey, false).contains(prefKey)
    }

    /**
     * A null from the source, or from the external store for a marker value, yields defValue.
     */
    override fun getString(prefKey: PrefKey, defValue: String?): String? {
        val source = selectSource("getString", prefKey, false)
        return resolveExternalString(prefKey, source.getStringOrNull(prefKey)) ?: defValue
    }

    /**
     * Returns null when the key is absent or its external value is missing.
     */
    override fun getString(prefKey: PrefKey): String? {
        val source = selectSource("getString", prefKey, false)
        return resolveExternalString(prefKey, source.getStringOrNull(prefKey))
    }

    override fun getBoolean(prefKey: PrefKey, defValue: Boolean): Boolean {
        return selectSource("getBoolean", prefKey, false).getBoolean(prefKey, defValue)
    }

    override fun getBooleanAsTriState(prefKey: PrefKey): TriState {
        return selectSource("getBooleanAsTriState", prefKey, false).getTriState(prefKey)
    }

    override fun getInt(prefKey: PrefKey, defValue: Int): Int {
        return selectSource("getInt", prefKey, false).getInt(prefKey, defValue)
    }

    override fun getLong(prefKey: PrefKey, defValue: Long): Long {
        return selectSource("getLong", prefKey, false).getLong(prefKey, defValue)
    }

    override fun getFloat(prefKey: PrefKey, defValue: Float): Float {
        return selectSource("getFloat", prefKey, false).getFloat(prefKey, defValue)
    }

    /**
     * A marker value is replaced by the string read from external storage.
     */
    override fun getValue(prefKey: PrefKey): Any? {
        val source = selectSource("getValue", prefKey, false)
        return resolveExternalValue(prefKey, source.getValue(prefKey))
    }

    /**
     * Uses prefix semantics when asking whether the startup cache can serve. Only the keys are
     * returned, so no external values are read.
     */
    override fun getKeysUnder(prefKey: PrefKey): Set<PrefKey> {
        return selectSource("getKeysUnder", prefKey, true).getKeys(prefKey)
    }

    /**
     * Fast path returns the source map unchanged when no value is the marker. Otherwise it builds
     * a new sorted map with markers replaced by external values, dropping keys whose external
     * value comes back null.
     */
    override fun getEntriesUnder(prefKey: PrefKey): SortedMap<PrefKey, Any> {
        val entries = selectSource("getEntriesUnder", prefKey, true).getEntriesWithPrefix(prefKey)
        if (!entries.containsValue(FbSharedPreferencesStorage.externalValueMarker)) {
            return entries
        }
        val resolved = TreeMap<PrefKey, Any>()
        entries.forEach { (key, value) ->
            val resolvedValue = resolveExternalValue(key, value)
            if (resolvedValue != null) {
                resolved[key] = resolvedValue
            }
        }
        return resolved
    }

    /**
     * Only the exact marker value triggers an external read by the key string; any other value,
     * including null, passes through.
     */
    private fun resolveExternalValue(prefKey: PrefKey, value: Any?): Any? {
        if (value != FbSharedPreferencesStorage.externalValueMarker) {
            return value
        }
        return externalValueStorage.readExternalValue(prefKey.key)
    }

    /**
     * Before initialization, a read the startup cache can serve avoids blocking. Any other read
     * triggers blockAndInitialize, and the tree cache is used after that.
     */
    private fun selectSource(actor: String, prefKey: PrefKey, isPrefix: Boolean): PreferenceSource {
        if (!initialized) {
            if (useStartupCache) {
                if (startupCache.canServe(prefKey, isPrefix)) {
                    return startupCache
                }
            }
            blockAndInitialize(actor, prefKey, isPrefix)
        }
        return cache
    }

    /**
     * Each editor collects changes and hands them to commitChanges.
     */
    override fun edit(): FbSharedPreferences.Editor {
        return EditorImpl(this)
    }

    override fun registerListener(prefKeys: Set<PrefKey>, listener: FbSharedPreferences.SharedPreferencesListener) {
        prefsListeners.addListener(prefKeys, listener)
    }

    override fun registerListener(prefKey: PrefKey, listener: FbSharedPreferences.SharedPreferencesListener) {
        prefsListeners.addListener(prefKey, listener)
    }

    override fun unregisterListener(prefKey: PrefKey, listener: FbSharedPreferences.SharedPreferencesListener) {
        prefsListeners.removeListener(prefKey, listener)
    }

    override fun registerPrefixListener(prefKeyPrefix: PrefKey, listener: FbSharedPreferences.SharedPreferencesListener) {
        prefsListeners.addListenerToPrefixSubscribers(prefKeyPrefix, listener)
    }

    /**
     * Applies a batch of modified and removed keys. immediate bypasses deferral before
     * initialization, and notifyListeners = false skips change listeners. An empty batch returns
     * before any locking or notification.
     */
    internal fun commitChanges(
        inModified: Map<PrefKey, Any>,
        removed: Set<PrefKey>,
        durable: Boolean,
        immediate: Boolean,
        notifyListeners: Boolean = true,
    ) {
        if (inModified.isEmpty() && removed.isEmpty()) {
            return
        }
        val keysToTest: Set<PrefKey> = inModified.keys
        val product = config.currentProduct()
        // Key length is limited only for FB4A and Messenger; the 0 used for other products turns
        // the check off. Over-long keys are reported but still written.
        val maxPrefKeyLength = when (product) {
            Product.FB4A -> FbSharedPreferencesConfig.fb4aExperiment().maxPrefKeyLength()
            Product.MESSENGER -> FbSharedPreferencesConfig.messengerExperiment().maxPrefKeyLength()
            else -> 0
        }
        if (maxPrefKeyLength > 0) {
            for (key in keysToTest) {
                if (key.key.length > maxPrefKeyLength) {
                    val maskedKey = KeyMaskUtil.maskKey(key.key)
                    (Ultralight.getInstance(UL.id.unexpectedEventReporter, injector.context, null) as UnexpectedEventReporter)
                        .createEvent(817895999, maskedKey.substringBefore('/'))
                        .addExtra("prefKey", maskedKey)
                        .report()
                }
            }
        }
        // Values too long to store inline are kept in the external value storage
        val adjustedExternalValues: Map<PrefKey, String> =
            if (externalValueStorage.lengthThreshold <= 0L) {
                // A threshold of zero or less turns external storage off, so every value stays
                // inline.
                emptyMap()
            } else {
                val externalValues = HashMap<PrefKey, String>()
                for ((key, value) in inModified) {
                    // Each value over the threshold is collected under its key for external
                    // storage.
                    if (externalValueStorage.isLengthExceeded(value)) {
                        externalValues[key] = value as String
                    }
                }
                externalValues
            }
        // In the values passed to the caches, each externally stored key holds the marker instead
        // of its string, so later reads go through resolveExternalValue. For example, a long
        // string for /a is cached as the marker while the string itself is enqueued separately.
        val valuesToEncode =
            withRemovalMarkers(inModified, adjustedExternalValues.keys)
        val changed: Set<PrefKey>
        val enqueueLock = storageWriter.enqueueLock
        enqueueLock.lock()
        try {
            // Registered with the writer's current sync sequence before the deferral branch, so
            // deferred commits register their external values too.
            externalValueStorage.addOptimisticWrites(
                adjustedExternalValues,
                storageWriter.syncSequence,
            )
            // Before initialization, non-immediate commits are recorded for replay and mirrored
            // into the startup cache, so reads it serves see them. The method then returns without
            // notifying listeners.
            if (!initialized && !immediate) {
                checkNotNull(deferredCommits).add(DeferredCommit(inModified, removed, durable))
                if (useStartupCache) {
                    startupCache.applyChanges(valuesToEncode, removed, false)
                }
                return
            }
            // updateAndGetChanges returns the entries it changed and the keys it deleted; only
            // these are written and announced.
            val result = cache.updateAndGetChanges(valuesToEncode, removed)
            val changedEntries = result.first
            val deletedEntries = result.second
            // Each external value is enqueued as the marker, with its real string passed
            // alongside.
            adjustedExternalValues.forEach { (key, value) ->
                storageWriter.enqueueUpdate(key, FbSharedPreferencesStorage.externalValueMarker, value)
            }
            // Marker entries are skipped here because they were just enqueued above with their
            // strings.
            changedEntries.forEach { (key, value) ->
                if (value != FbSharedPreferencesStorage.externalValueMarker) {
                    storageWriter.enqueueUpdate(key, value, null)
                }
            }
            deletedEntries.forEach { key ->
                storageWriter.deleteValue(key)
            }
            // Listeners receive the union of updated and deleted keys.
            changed = changedEntries.keys + deletedEntries
            // A sync is scheduled only when something changed, and durable is passed through to
            // it.
            if (changed.isNotEmpty()) {
                storageWriter.schedulePendingSyncWithStorage(durable)
            }
        } finally {
            enqueueLock.unlock()
        }
        // Notification happens after unlocking, so listener dispatch never holds the enqueue lock.
        if (notifyListeners && changed.isNotEmpty()) {
            val executor: Executor =
                if (config.useDefaultExecutorForListeners()) defaultExecutor
                else uiThreadExecutor
            prefsListeners.changeListeners.notifyListeners(changed, this, executor)
            prefsListeners.prefixChangeListeners.notifyListeners(changed, this, executor)
        }
    }

    /**
     * Returns values unchanged when there are no keys to mark. Otherwise it returns a copy with
     * each given key set to the external marker, leaving the caller's map untouched.
     */
    private fun withRemovalMarkers(
        values: Map<PrefKey, Any>,
        removedKeys: Collection<PrefKey>,
    ): Map<PrefKey, Any> {
        if (removedKeys.isEmpty()) {
            return values
        }
        val combined = HashMap<PrefKey, Any>(values)
        removedKeys.forEach { key ->
            combined[key] = FbSharedPreferencesStorage.externalValueMarker
        }
        return combined
    }

    /**
     * Removes each key through an editor, so the removal follows the same commit path as any other
     * edit.
     */
    override fun clearPreferencesSet(prefKeys: Set<PrefKey>) {
        Tracer.beginSection("FbSharedPreferencesImpl.clearPreferencesSet")
        try {
            val editor = edit()
            prefKeys.forEach { key -> editor.remove(key) }
            editor.commit()
        } finally {
            Tracer.endSection(false)
        }
    }

    /**
     * String counterpart of resolveExternalValue, used by both getString overloads.
     */
    private fun resolveExternalString(prefKey: PrefKey, value: String?): String? {
        if (value != FbSharedPreferencesStorage.externalValueMarker) {
            return value
        }
        return externalValueStorage.readExternalValue(prefKey.key)
    }
}
