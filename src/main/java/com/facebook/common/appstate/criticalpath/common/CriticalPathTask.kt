/*
 * Bundles a listenable future task with what is needed to run it: an executor, a whitelist, a
 * name, a type and an optional dedup key. Tasks come from the nested builder, whose setters fill
 * fields that build() validates and then copies through the task's constructor. build() wraps a
 * Runnable or Callable unless a future task is already present, and resolves a whitelist from the
 * helper's configuration. The member-less annotations are kept at runtime for marking parameters
 * such as the task name and type.
 */
package com.facebook.common.appstate.criticalpath.common

import com.facebook.common.appstate.criticalpath.common.interfaces.CriticalPathControllerWhitelist
import com.facebook.common.executors.FbListenableFutureTask
import com.facebook.common.idleexecutor.IdleExecutor
import com.facebook.common.util.TriState
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.kinject.Ultralight
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.google.common.util.concurrent.ListeningExecutorService
import java.util.Locale
import java.util.concurrent.Callable

class CriticalPathTask<T> {
    @JvmField val futureTask: FbListenableFutureTask<T>
    @JvmField var whitelist: CriticalPathControllerWhitelist
    @JvmField val executor: ListeningExecutorService
    @JvmField val dedupKey: String?
    @JvmField val taskType: String
    /**
     * Copied from the builder's name at construction, so later assignments to the mutable taskName
     * leave traceName unchanged.
     */
    @JvmField val traceName: String
    @JvmField var taskName: String
    @JvmField var started: Boolean = false
    @JvmField var priority: Int = 0

    constructor(
        futureTask: FbListenableFutureTask<T>,
        whitelistedCriticalPaths: CriticalPathControllerWhitelist,
        builder: CriticalPathTaskBuilder<T>
    ) {
        this.futureTask = futureTask
        this.whitelist = whitelistedCriticalPaths
        this.executor = builder.executor
        // Throws IllegalStateException if the builder has no name; build() checks this first, so
        // only direct construction can reach it.
        this.taskName = checkNotNull(builder.taskName)
        this.dedupKey = builder.dedupKey
        this.taskType = builder.taskType
        this.traceName = checkNotNull(builder.taskName)
        this.started = false
        this.priority = 0
    }

    class CriticalPathTaskBuilder<T> @Inject constructor(private val kinjector: KInjector) {
        internal var dedupKey: String? = null
        private var callable: Callable<T>? = null
        private var futureTask: FbListenableFutureTask<T>? = null
        private val backgroundThreadExecutor: ListeningExecutorService by ApplicationScope.getLazy(UL.id.dD)
        /**
         * Reads the background executor when the builder is created, so setExecutor only replaces
         * this default afterwards.
         */
        internal var executor: ListeningExecutorService = backgroundThreadExecutor
        internal var taskType: String = "Other"
        private val uiThreadExecutor: ListeningExecutorService by ApplicationScope.getLazy(UL.id.mp)
        private val idleUiExecutor: IdleExecutor by ApplicationScope.getLazy(UL.id.mn)
        private val foregroundThreadExecutor: ListeningExecutorService by ApplicationScope.getLazy(UL.id.dE)
        private val defaultThreadExecutor: ListeningExecutorService by ApplicationScope.getLazy(UL.id.dl)
        private val nonUiThread: ListeningExecutorService by ApplicationScope.getLazy(UL.id.mo)
        private val urgentSingleThreadExecutor: ListeningExecutorService by Ultralight.getLazy(UL.id.dA, kinjector.context)
        private val defaultCriticalPathWhitelistHelper: DefaultCriticalPathWhitelistHelper by ApplicationScope.getLazy(UL.id.mm)
        private var whitelist: CriticalPathControllerWhitelist? = null
        internal var taskName: String? = null
        private var runnable: Runnable? = null

        fun setTaskName(@TaskName taskName: String): CriticalPathTaskBuilder<T> {
            this.taskName = taskName
            return this
        }

        /**
         * Clears any prepared future task so that build() wraps this runnable instead.
         */
        fun setRunnable(runnable: Runnable): CriticalPathTaskBuilder<T> {
            futureTask = null
            this.runnable = runnable
            return this
        }

        fun setTaskType(@TaskType taskType: String): CriticalPathTaskBuilder<T> {
            this.taskType = taskType
            return this
        }

        fun setExecutor(executor: ListeningExecutorService): CriticalPathTaskBuilder<T> {
            this.executor = executor
            return this
        }

        fun build(): CriticalPathTask<T> {
            checkNotNull(taskName) { "No taskname was given. Use setTaskName(String) to resolve." }
            // Passes when exactly one of runnable and callable is set, or when a future task is
            // already present. For example, runnable only passes and callable only passes, while
            // both or neither fail unless futureTask is non-null.
            check((runnable == null) != (callable == null) || futureTask != null) {
                "Either a Runnable or Callable should be given."
            }

            val futureTask = futureTask ?: if (runnable != null) {
                // A task built from a runnable completes with a null result.
                FbListenableFutureTask.create<T>(checkNotNull(runnable), null)
            } else {
                FbListenableFutureTask.create(checkNotNull(callable))
            }
            // Resolved from the helper only when the builder holds no whitelist of its own.
            val whitelist: CriticalPathControllerWhitelist = whitelist ?: run {
                val helper = defaultCriticalPathWhitelistHelper
                val taskName = checkNotNull(taskName)
                // With a whitelist config, the helper loads its configured whitelists; without
                // one, an unset useDefaultWhitelist is forced to YES, so the default whitelist is
                // chosen below.
                if (helper.config.whitelistConfig != null) {
                    helper.loadWhitelists()
                } else if (!helper.useDefaultWhitelist.isSet) {
                    helper.useDefaultWhitelist = TriState.YES
                }
                if (helper.useDefaultWhitelist.asBoolean(false)) {
                    DefaultCriticalPathWhitelistHelper.DefaultCriticalPathControllerWhitelist()
                } else {
                    // The key is the task name lowercased with the root locale, so "MyTask" and
                    // "mytask" share an entry; a missing map or name yields an empty whitelist,
                    // not null.
                    helper.configuredWhitelists?.get(taskName.lowercase(Locale.ROOT))
                        ?: DefaultCriticalPathWhitelistHelper.EmptyCriticalPathControllerWhitelist()
                }
            }
            // The constructor copies executor, name, dedup key and type from this builder, so
            // later builder changes don't reach the built task.
            return CriticalPathTask(futureTask, whitelist, this)
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TaskType {
        companion object
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TaskName {
        companion object
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExecutorType {
        companion object
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class DedupType {
        companion object
    }
}
