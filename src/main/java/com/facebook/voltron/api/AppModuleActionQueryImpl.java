/*
 * Gathers module names and options through chained calls, then runs them on execute and resolves
 * the returned Task with a Result. Every listener is told about each stage. For UNINSTALL, the
 * downloader's uninstall task completes an UninstallCompletedListener on the manager's executor.
 * For any other use case, runQuery may first expand the names with unloaded dependencies. It then
 * gets one download action per module from the manager and folds those into an ActionAggregator.
 * It either finishes at once, schedules a download, starts a download whose
 * DownloadCompletedListener later loads modules, or loads on the executor. loadModules and
 * loadModule wrap each load in listener callbacks, and notifyFinished sends onQueryFinish when an
 * outcome is known.
 */
package com.facebook.voltron.api;

import android.content.Context;

import com.facebook.common.build.config.BuildConfig;
import com.facebook.crudolib.prefs.LightSharedPreferencesFactory;
import com.facebook.debug.log.BLog;
import com.facebook.voltron.api.tasks.OnCompletedListener;
import com.facebook.voltron.api.tasks.Task;
import com.facebook.voltron.api.tasks.TaskCompleter;
import com.facebook.voltron.download.VoltronDownloadContext;
import com.facebook.voltron.download.VoltronDownloader;
import com.facebook.voltron.metadata.VoltronModuleMetadata;
import com.facebook.voltron.runtime.AppModuleStateCache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class AppModuleActionQueryImpl extends AppModuleActionQuery {
    /**
     * A set, so repeated addModule calls with one name yield one entry.
     */
    final Set<String> moduleNames = new HashSet();
    @Nullable
    private String callerName;
    @Nullable
    private String callerTag;
    /**
     * Passed unchanged into the context built by runQuery; the uninstall path passes -1 directly.
     */
    private int priority = -1;
    /**
     * Stays null until the first addExtra, so readers must handle null, as
     * UninstallCompletedListener does.
     */
    Map<String, String> extras = null;
    final Collection<ActionQueryTaskListener> listeners;
    /**
     * When true, runQuery uses only the requested names and skips the dependency walk.
     */
    private boolean skipDependencies;
    final AppModuleUseCase useCase;
    private final LightSharedPreferencesFactory lightSharedPreferencesFactory;
    private final Context context;
    final AppModuleManagerImpl manager;

    /**
     * Resolves the query's task once an uninstall finishes. On success only, it reports the
     * uninstall to every listener.
     */
    final class UninstallCompletedListener implements OnCompletedListener<Integer> {
        final AppModuleActionQueryImpl query;
        final TaskCompleter completer;

        UninstallCompletedListener(AppModuleActionQueryImpl appModuleActionQueryImpl, TaskCompleter taskCompleter) {
            this.query = appModuleActionQueryImpl;
            this.completer = taskCompleter;
        }

        @Override
        public final void onCompleted(final Task<Integer> task) {
            final boolean succeeded = task.isSuccessful();
            // The task result is set before listeners run, so a throwing listener cannot keep the
            // task from resolving.
            this.completer.setResult(new Result(succeeded, false));
            if (succeeded) {
                List<ActionQueryTaskContext.RequestAction> requestActions = new ArrayList();
                // All requested names are recorded as one UNINSTALL action; the same list is
                // shared by every listener's context.
                requestActions.add(new ActionQueryTaskContext.RequestAction(this.query.moduleNames, ActionQueryTaskContext.RequestAction.Action.UNINSTALL));
                for (ActionQueryTaskListener listener : this.query.listeners) {
                    final AppModuleUseCase appModuleUseCase = AppModuleUseCase.UNINSTALL;
                    final Set<String> set = this.query.moduleNames;
                    final Set<String> set2 = this.query.moduleNames;
                    final Map<String, String> map = this.query.extras;
                    // The auto-uninstall flag is true only if extras exist and their
                    // auto_uninstalled value parses as true ignoring case. Example: "TRUE" gives
                    // true, while "yes", a missing key or null extras give false.
                    listener.onUninstall(new ActionQueryTaskContext(appModuleUseCase, set, set2, requestActions, null, null, -1), map != null ? map.get("auto_uninstalled") != null ? Boolean.parseBoolean(map.get("auto_uninstalled")) : false : false, succeeded);
                }
            }
        }
    }

    /**
     * Runs when a download task finishes. It reports the download result, loads the modules when
     * the status is 1 and the use case is not a prefetch, then resolves the task and sends
     * onQueryFinish.
     */
    public final class DownloadCompletedListener implements OnCompletedListener<VoltronDownloader.VoltronDownloadResult> {
        final AppModuleActionQueryImpl query;
        final Task downloadTask;
        final ActionQueryTaskContext taskContext;
        final TaskCompleter completer;
        final Collection modulesToLoad;

        public DownloadCompletedListener(AppModuleActionQueryImpl appModuleActionQueryImpl, Task task, ActionQueryTaskContext actionQueryTaskContext, TaskCompleter taskCompleter, Collection collection) {
            this.query = appModuleActionQueryImpl;
            this.downloadTask = task;
            this.taskContext = actionQueryTaskContext;
            this.completer = taskCompleter;
            this.modulesToLoad = collection;
        }

        @Override
        public final void onCompleted(Task<VoltronDownloader.VoltronDownloadResult> task) {
            // If the download task has no result, a substitute result with status 2 and the task's
            // error is built, so listeners always receive a non-null result.
            VoltronDownloader.VoltronDownloadResult voltronDownloadResult = this.downloadTask.getResult() != null ? (VoltronDownloader.VoltronDownloadResult) this.downloadTask.getResult() : new VoltronDownloader.VoltronDownloadResult(2, this.downloadTask.getError());
            Thread.currentThread().getName();
            // The downloader decides whether this task was deferred; a later load failure clears
            // the flag.
            boolean deferred = this.query.manager.downloader.isDeferred(task);
            for (ActionQueryTaskListener listener : this.query.listeners) {
                listener.onDownloadFinish(this.taskContext, voltronDownloadResult);
            }
            int status = -1;
            Exception exception = voltronDownloadResult.error;
            boolean loaded = false;
            // A download error skips loading, leaves status at -1 and loaded false, and passes the
            // exception to the completer and to onQueryFinish.
            if (exception != null) {
                this.completer.setException(exception);
                BLog.error("AppModuleActionQuery", exception, "Exception while downloading");
            } else if (task.getResult() != null) {
                status = task.getResult().status;
                // Only status 1 leads on. A prefetch counts as loaded without loading anything,
                // while other use cases load modulesToLoad and count as loaded only if no module
                // failed.
                if (status == 1) {
                    if (!this.query.useCase.isPrefetch()) {
                        exception = this.query.loadModules(this.modulesToLoad, this.taskContext, this.completer);
                        if (exception != null) {
                            deferred = false;
                        } else {
                            loaded = true;
                        }
                    } else {
                        loaded = true;
                    }
                }
            }
            // Example: status 1, not a prefetch, loads succeed, not deferred, gives Result(true,
            // false, 1).
            Result result = new Result(loaded, deferred, status);
            this.completer.setResult(result);
            this.query.notifyFinished(this.taskContext, result, exception);
        }
    }

    /**
     * Folds per-module actions into query-wide flags. allLoaded starts true and is ANDed, while
     * shouldRetry and hasError are ORed. expectedCount sizes the array, and runQuery checks that
     * actionCount ends equal to it.
     */
    static class ActionAggregator {
        final AppModuleDownloadAction[] actions;
        final int expectedCount;
        int actionCount = 0;
        boolean allLoaded = true;
        boolean shouldRetry;
        boolean hasError;

        ActionAggregator(int i) {
            this.expectedCount = i;
            this.actions = new AppModuleDownloadAction[this.expectedCount];
        }
    }

    /**
     * A null preferences factory makes construction throw a RuntimeException.
     */
    AppModuleActionQueryImpl(Context context, AppModuleManagerImpl appModuleManagerImpl, AppModuleUseCase appModuleUseCase, @Nullable LightSharedPreferencesFactory lightSharedPreferencesFactory, Collection<ActionQueryTaskListener> collection) {
        this.context = context;
        this.manager = appModuleManagerImpl;
        if (lightSharedPreferencesFactory != null) {
            this.lightSharedPreferencesFactory = lightSharedPreferencesFactory;
            this.useCase = appModuleUseCase;
            this.listeners = collection;
            return;
        }
        throw new RuntimeException("lightSharedPreferencesFactory should never be null during runtime.");
    }

    @Override
    public final AppModuleActionQuery addModule(@Nullable String moduleName) {
        if (moduleName != null) {
            this.moduleNames.add(moduleName);
        }
        return this;
    }

    @Override
    public final Task<Result> execute() {
        // The state cache is initialized before runQuery asks it which dependencies are loaded.
        AppModuleStateCache.getInstance().init(this.context);
        if (this.useCase == AppModuleUseCase.UNINSTALL) {
            TaskCompleter taskCompleter = new TaskCompleter();
            // The names are copied into a new set, so later addModule calls do not change this
            // request. The TaskCompleter given to uninstall is separate from the one returned,
            // which the listener resolves.
            this.manager.downloader.uninstall(new VoltronDownloadContext(new HashSet(this.moduleNames), this.useCase), new TaskCompleter<Integer>()).addOnCompletedListener(this.manager.executor, new UninstallCompletedListener(this, taskCompleter));
            return taskCompleter.task;
        }
        return runQuery();
    }

    @Override
    public final AppModuleActionQuery addExtra(String key, String value) {
        if (this.extras == null) {
            this.extras = new HashMap();
        }
        this.extras.put(key, value);
        return this;
    }

    private Task<Result> runQuery() {
        Set<String> collection;
        if (BuildConfig.RESOLVE_DEPENDENCIES && !this.skipDependencies) {
            // Add all dependencies that are not loaded yet, transitively
            Set<String> set = this.moduleNames;
            // Visited names; add returns false for a name already seen, which stops cycles.
            // Requested names are always included, even if loaded; only dependencies that are
            // already loaded are skipped.
            Set<String> hashSet = new HashSet();
            LinkedList linkedList = new LinkedList(set);
            AppModuleStateCache stateCache = AppModuleStateCache.getInstance();
            while (!linkedList.isEmpty()) {
                String moduleName = (String) linkedList.removeFirst();
                if (hashSet.add(moduleName)) {
                    String dependency;
                    int i = 0;
                    // Dependencies are read at indexes 0, 1, 2… until the first null. Example:
                    // request A, where A needs B (unloaded) and C (loaded) and B needs A. The walk
                    // queues only B, sees A again, and ends with {A, B}.
                    do {
                        int nextIndex = i + 1;
                        dependency = VoltronModuleMetadata.getModuleDependency(moduleName, i);
                        if (dependency != null && !stateCache.isModuleLoaded(dependency)) {
                            linkedList.addLast(dependency);
                        }
                        i = nextIndex;
                    } while (dependency != null);
                }
            }
            collection = hashSet;
        } else {
            collection = this.moduleNames;
        }
        // One slot per resolved module.
        ActionAggregator actionAggregator = new ActionAggregator(collection.size());
        Set<String> hashSet2 = new HashSet();
        for (String moduleName : collection) {
            AppModuleDownloadAction action = this.manager.getDownloadAction(moduleName, this.useCase);
            actionAggregator.actions[actionAggregator.actionCount] = action;
            actionAggregator.actionCount++;
            boolean shouldRetry = action.shouldRetry();
            actionAggregator.shouldRetry |= shouldRetry;
            boolean hadError = actionAggregator.hasError;
            // Only non-retryable errors set hasError. Example: ERROR_NETWORK sets shouldRetry and
            // leaves hasError alone, while ERROR_PACKAGING sets hasError.
            actionAggregator.hasError = (action.isError() && !shouldRetry) | hadError;
            actionAggregator.allLoaded &= action.isLoaded();
            // hashSet2 gathers the modules that still need a download, including those with
            // retryable network errors.
            if (action.isReadyToDownload()) {
                hashSet2.add(moduleName);
            }
        }
        // Checks that each module filled exactly one slot; a mismatch throws IllegalStateException
        // quoting both counts.
        if (actionAggregator.actionCount != actionAggregator.expectedCount) {
            throw new IllegalStateException(String.format(Locale.US, "Expected %d calls to #addAction but got %d", new Object[]{Integer.valueOf(actionAggregator.expectedCount), Integer.valueOf(actionAggregator.actionCount)}));
        }
        Set<String> modulesToLoad;
        // A prefetch loads only what it downloads; other use cases load every resolved module.
        if (this.useCase.isPrefetch()) {
            modulesToLoad = hashSet2;
        } else {
            modulesToLoad = collection;
        }
        List<ActionQueryTaskContext.RequestAction> arrayList = new ArrayList();
        arrayList.add(new ActionQueryTaskContext.RequestAction(hashSet2, ActionQueryTaskContext.RequestAction.Action.DOWNLOAD));
        arrayList.add(new ActionQueryTaskContext.RequestAction(modulesToLoad, ActionQueryTaskContext.RequestAction.Action.LOAD));
        // The context keeps both the requested names and modulesToLoad, plus the DOWNLOAD and LOAD
        // actions listed above.
        final ActionQueryTaskContext actionQueryTaskContext = new ActionQueryTaskContext(this.useCase, this.moduleNames, modulesToLoad, arrayList, this.callerName, this.callerTag, this.priority);
        // onQueryStart reaches every listener before any outcome branch below sends further
        // callbacks.
        for (ActionQueryTaskListener listener : this.listeners) {
            listener.onQueryStart(actionQueryTaskContext);
        }
        final TaskCompleter taskCompleter = new TaskCompleter();
        Result result;
        // Branch order sets precedence: all loaded wins, then any hard error, then a needed
        // download (not under LOAD_ONLY), then the fallback results, and finally an executor load.
        if (actionAggregator.allLoaded) {
            result = new Result(true, false);
        } else if (actionAggregator.hasError) {
            result = new Result(false, false);
        } else if (!hashSet2.isEmpty() && this.useCase != AppModuleUseCase.LOAD_ONLY) {
            VoltronDownloadContext voltronDownloadContext = new VoltronDownloadContext(hashSet2, this.useCase);
            // A retryable network error schedules the download for later and returns Result(false,
            // true) at once, with no download listener callbacks.
            if (actionAggregator.shouldRetry) {
                this.manager.downloader.scheduleDownload(voltronDownloadContext);
                result = new Result(false, true);
            } else {
                for (ActionQueryTaskListener listener : this.listeners) {
                    listener.onDownloadStart(actionQueryTaskContext);
                }
                Task<VoltronDownloader.VoltronDownloadResult> downloadTask = this.manager.downloader.download(voltronDownloadContext);
                // The result stays null here, so the completer is resolved later by
                // DownloadCompletedListener.
                downloadTask.addOnCompletedListener(this.manager.executor, new DownloadCompletedListener(this, downloadTask, actionQueryTaskContext, taskCompleter, modulesToLoad));
                result = null;
            }
        } else if (this.useCase.isPrefetch() || !hashSet2.isEmpty()) {
            result = this.useCase == AppModuleUseCase.LOAD_ONLY ? new Result(false, true) : new Result(true, false);
        } else {
            // Loading runs on the executor. The result is loaded only if no module failed. Load failures
            // reach the completer through setException in loadModule, and reach listeners as the
            // exception.
            this.manager.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // This branch is never a prefetch, so collection and modulesToLoad hold the
                    // same set here.
                    IOException exception = loadModules(collection, actionQueryTaskContext, taskCompleter);
                    taskCompleter.setResult(new Result(exception == null, false));
                    notifyFinished(actionQueryTaskContext, new Result(exception == null, false), exception);
                }
            });
            result = null;
        }
        // Only the synchronous outcomes set a result here, with no exception; asynchronous
        // branches finish in their own callbacks.
        if (result != null) {
            taskCompleter.setResult(result);
            notifyFinished(actionQueryTaskContext, result, null);
        }
        return taskCompleter.task;
    }

    @Nullable
    final IOException loadModules(Iterable<String> iterable, final ActionQueryTaskContext actionQueryTaskContext, TaskCompleter<Result> taskCompleter) {
        IOException iOException = null;
        try {
            for (ActionQueryTaskListener listener : this.listeners) {
                listener.onLoadStart(actionQueryTaskContext);
            }
            for (String str : iterable) {
                IOException moduleException = loadModule(str, actionQueryTaskContext, taskCompleter);
                if (moduleException != null) {
                    BLog.error("AppModuleActionQuery", moduleException, "Exception while loading");
                    iOException = moduleException;
                }
            }
        } finally {
            for (ActionQueryTaskListener listener : this.listeners) {
                listener.onLoadFinish(actionQueryTaskContext, iOException);
            }
        }
        return iOException;
    }

    @Nullable
    private IOException loadModule(String str, ActionQueryTaskContext actionQueryTaskContext, TaskCompleter<Result> taskCompleter) {
        IOException iOException = null;
        try {
            for (ActionQueryTaskListener listener : this.listeners) {
                listener.onModuleLoadStart(actionQueryTaskContext, str);
            }
            boolean allowBuiltIn = this.manager.configProvider.get().allowBuiltIn();
            this.manager.loader.load(str, allowBuiltIn);
        } catch (IOException e) {
            taskCompleter.setException(e);
            iOException = e;
        } finally {
            for (ActionQueryTaskListener listener : this.listeners) {
                listener.onModuleLoadFinish(actionQueryTaskContext, str, iOException);
            }
        }
        return iOException;
    }

    /**
     * Sends onQueryFinish to each listener in the collection's iteration order.
     */
    final void notifyFinished(ActionQueryTaskContext actionQueryTaskContext, Result result, @Nullable Exception exception) {
        for (ActionQueryTaskListener listener : this.listeners) {
            listener.onQueryFinish(actionQueryTaskContext, result, exception);
        }
    }
}
