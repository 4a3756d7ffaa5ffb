package com.facebook.common.appjobs.dispatcher;

import android.app.Application;

import com.facebook.analytics.ClientPeriodicEventReporterManager;
import com.facebook.analytics.NetworkDataCategorizer;
import com.facebook.analytics.counterlogger.CommunicationScheduler;
import com.facebook.common.appchoreographer.USLTaskInstrumentation;
import com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter;
import com.facebook.common.appjobs.utils.AppJobGatingUtil;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.init.impl.FbSharedPreferenceInitializer;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.userinteraction.UserInteractionHistory;
import com.facebook.conditionalworker.ConditionalWorkerJobScheduler;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.connectivity.epd.EPDConsentGraphQLJob;
import com.facebook.delayedworker.DelayedWorkerExecutionTimeManager;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.device.resourcemonitor.ResourceManager;
import com.facebook.device.resourcemonitor.ResourceMonitor;
import com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender;
import com.facebook.graphql.executor.OfflineMutationsManager;
import com.facebook.growth.prefs.GrowthPreferenceKeys;
import com.facebook.growth.sem.SemColdStartLogger;
import com.facebook.http.config.NetworkConfigUpdater;
import com.facebook.http.config.proxies.ProxyDetector;
import com.facebook.http.networkstatelogger.NetworkStateLogger;
import com.facebook.imagepipeline.internal.CacheEmergencyDeleter;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.location.providers.FbLocationStatusMonitor;
import com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester;
import com.facebook.perf.startupstatemachine.StartupStateMachine;
import com.facebook.photos.base.debug.DebugImageTracker;
import com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob;
import com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch;
import com.facebook.quicklog.dataproviders.IoStatsProvider;
import com.facebook.quicklog.module.QPLOnAppBackgroundedJob;
import com.facebook.quicklog.module.QPLOnApplicationInit;
import com.facebook.quicklog.reliability.InitUserFlowJSI;
import com.facebook.reactivesocket.AndroidLifecycleHandler;
import com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener;
import com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener;
import com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI;
import com.facebook.storage.cask.fbapps.FBCask;
import com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters;
import com.facebook.storage.ionic.fbapps.IonicFBAppConnection;
import com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;
import com.facebook.storage.trash.fbapps.FbTrashManager;
import com.facebook.tigon.analyticslog.AppNetSessionIdLogger;
import com.facebook.tigon.internal.TigonStartupLogger;
import com.facebook.tigon.nativeservice.common.NativePlatformContextHolder;
import com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.facebook.utilisation.fbapps.FbAssetUseTracker;
import com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl;

import libraries.attribution.AttributionLogger;

/**
 * Maps each integer app job id to a gating check, a job body and a display name. All three
 * switches are keyed by the same ids 0 to 60. Adding, removing or renumbering a job means changing
 * all three together, or an id would be gated, run and reported as different jobs.
 */
@Dependencies
@ScopedOn(Application.class)
public class AppJobsDispatcherImpl extends AppJobsDispatcher {


    /**
     * Only ids 0 to 60 can pass; any other id falls through and returns false. Several ids share
     * one class name and so always get the same answer: 1-2, 5-6, 11-13, 18-19, 21-22, 26-28,
     * 39-40, 41-42, 48-49, 51-52 and 56-57. Gating off such a class turns off all of its ids at
     * once.
     */
    @Override
    public final boolean shouldRunAppJob(final int appJobId, final AppJobGatingUtil gatingUtil) {
        boolean result = false;
        switch (appJobId) {
            case 0: {
                if (passesGating("com.facebook.analytics.ClientPeriodicEventReporterManager", gatingUtil))
                    result = true;
                break;
            }
            case 1: {
                if (passesGating("com.facebook.analytics.counterlogger.CommunicationScheduler", gatingUtil))
                    result = true;
                break;
            }
            case 2: {
                if (passesGating("com.facebook.analytics.counterlogger.CommunicationScheduler", gatingUtil))
                    result = true;
                break;
            }
            case 3: {
                if (passesGating("com.facebook.analytics.NetworkDataCategorizer", gatingUtil))
                    result = true;
                break;
            }
            case 4: {
                if (passesGating("com.facebook.common.appchoreographer.USLTaskInstrumentation", gatingUtil))
                    result = true;
                break;
            }
            case 5: {
                if (passesGating("com.facebook.common.connectionstatus.FbDataConnectionManager", gatingUtil))
                    result = true;
                break;
            }
            case 6: {
                if (passesGating("com.facebook.common.connectionstatus.FbDataConnectionManager", gatingUtil))
                    result = true;
                break;
            }
            case 7: {
                if (passesGating("com.facebook.common.init.impl.FbSharedPreferenceInitializer", gatingUtil))
                    result = true;
                break;
            }
            case 8: {
                if (passesGating("com.facebook.common.network.FbNetworkManager", gatingUtil))
                    result = true;
                break;
            }
            case 9: {
                if (passesGating("com.facebook.common.userinteraction.UserInteractionHistory", gatingUtil))
                    result = true;
                break;
            }
            case 10: {
                if (passesGating("com.facebook.conditionalworker.ConditionalWorkerJobScheduler", gatingUtil))
                    result = true;
                break;
            }
            case 11: {
                if (passesGating("com.facebook.conditionalworker.ConditionalWorkerManager", gatingUtil))
                    result = true;
                break;
            }
            case 12: {
                if (passesGating("com.facebook.conditionalworker.ConditionalWorkerManager", gatingUtil))
                    result = true;
                break;
            }
            case 13: {
                if (passesGating("com.facebook.conditionalworker.ConditionalWorkerManager", gatingUtil))
                    result = true;
                break;
            }
            case 14: {
                if (passesGating("com.facebook.connectivity.epd.EPDConsentGraphQLJob", gatingUtil))
                    result = true;
                break;
            }
            case 15: {
                if (passesGating("com.facebook.delayedworker.DelayedWorkerExecutionTimeManager", gatingUtil))
                    result = true;
                break;
            }
            case 16: {
                if (passesGating("com.facebook.device.DeviceConditionHelper", gatingUtil))
                    result = true;
                break;
            }
            case 17: {
                if (passesGating("com.facebook.device.resourcemonitor.ResourceManager", gatingUtil))
                    result = true;
                break;
            }
            case 18: {
                if (passesGating("com.facebook.device.resourcemonitor.ResourceMonitor", gatingUtil))
                    result = true;
                break;
            }
            case 19: {
                if (passesGating("com.facebook.device.resourcemonitor.ResourceMonitor", gatingUtil))
                    result = true;
                break;
            }
            case 20: {
                if (passesGating("com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender", gatingUtil))
                    result = true;
                break;
            }
            case 21: {
                if (passesGating("com.facebook.graphql.executor.OfflineMutationsManager", gatingUtil))
                    result = true;
                break;
            }
            case 22: {
                if (passesGating("com.facebook.graphql.executor.OfflineMutationsManager", gatingUtil))
                    result = true;
                break;
            }
            case 23: {
                if (passesGating("com.facebook.growth.sem.SemColdStartLogger", gatingUtil))
                    result = true;
                break;
            }
            case 24: {
                if (passesGating("com.facebook.http.config.proxies.ProxyDetector", gatingUtil))
                    result = true;
                break;
            }
            case 25: {
                if (passesGating("com.facebook.http.config.NetworkConfigUpdater", gatingUtil))
                    result = true;
                break;
            }
            case 26: {
                if (passesGating("com.facebook.http.networkstatelogger.NetworkStateLogger", gatingUtil))
                    result = true;
                break;
            }
            case 27: {
                if (passesGating("com.facebook.http.networkstatelogger.NetworkStateLogger", gatingUtil))
                    result = true;
                break;
            }
            case 28: {
                if (passesGating("com.facebook.http.networkstatelogger.NetworkStateLogger", gatingUtil))
                    result = true;
                break;
            }
            case 29: {
                if (passesGating("com.facebook.imagepipeline.internal.CacheEmergencyDeleter", gatingUtil))
                    result = true;
                break;
            }
            case 30: {
                if (passesGating("com.facebook.location.providers.FbLocationStatusMonitor", gatingUtil))
                    result = true;
                break;
            }
            case 31: {
                if (passesGating("com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester", gatingUtil))
                    result = true;
                break;
            }
            case 32: {
                if (passesGating("com.facebook.perf.startupstatemachine.StartupStateMachine", gatingUtil))
                    result = true;
                break;
            }
            case 33: {
                if (passesGating("com.facebook.photos.base.debug.DebugImageTracker", gatingUtil))
                    result = true;
                break;
            }
            case 34: {
                if (passesGating("com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob", gatingUtil))
                    result = true;
                break;
            }
            case 35: {
                if (passesGating("com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch", gatingUtil))
                    result = true;
                break;
            }
            case 36: {
                if (passesGating("com.facebook.quicklog.dataproviders.IoStatsProvider", gatingUtil))
                    result = true;
                break;
            }
            case 37: {
                if (passesGating("com.facebook.quicklog.module.QPLOnAppBackgroundedJob", gatingUtil))
                    result = true;
                break;
            }
            case 38: {
                if (passesGating("com.facebook.quicklog.module.QPLOnApplicationInit", gatingUtil))
                    result = true;
                break;
            }
            case 39: {
                if (passesGating("com.facebook.quicklog.reliability.InitUserFlowJSI", gatingUtil))
                    result = true;
                break;
            }
            case 40: {
                if (passesGating("com.facebook.quicklog.reliability.InitUserFlowJSI", gatingUtil))
                    result = true;
                break;
            }
            case 41: {
                if (passesGating("com.facebook.reactivesocket.AndroidLifecycleHandler", gatingUtil))
                    result = true;
                break;
            }
            case 42: {
                if (passesGating("com.facebook.reactivesocket.AndroidLifecycleHandler", gatingUtil))
                    result = true;
                break;
            }
            case 43: {
                if (passesGating("com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener", gatingUtil))
                    result = true;
                break;
            }
            case 44: {
                if (passesGating("com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener", gatingUtil))
                    result = true;
                break;
            }
            case 45: {
                if (passesGating("com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI", gatingUtil))
                    result = true;
                break;
            }
            case 46: {
                if (passesGating("com.facebook.storage.cask.fbapps.FBCask", gatingUtil))
                    result = true;
                break;
            }
            case 47: {
                if (passesGating("com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters", gatingUtil))
                    result = true;
                break;
            }
            case 48: {
                if (passesGating("com.facebook.storage.ionic.fbapps.IonicFBAppConnection", gatingUtil))
                    result = true;
                break;
            }
            case 49: {
                if (passesGating("com.facebook.storage.ionic.fbapps.IonicFBAppConnection", gatingUtil))
                    result = true;
                break;
            }
            case 50: {
                if (passesGating("com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker", gatingUtil))
                    result = true;
                break;
            }
            case 51: {
                if (passesGating("com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor", gatingUtil))
                    result = true;
                break;
            }
            case 52: {
                if (passesGating("com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor", gatingUtil))
                    result = true;
                break;
            }
            case 53: {
                if (passesGating("com.facebook.storage.trash.fbapps.FbTrashManager", gatingUtil))
                    result = true;
                break;
            }
            case 54: {
                if (passesGating("com.facebook.tigon.analyticslog.AppNetSessionIdLogger", gatingUtil))
                    result = true;
                break;
            }
            case 55: {
                if (passesGating("com.facebook.tigon.internal.TigonStartupLogger", gatingUtil))
                    result = true;
                break;
            }
            case 56: {
                if (passesGating("com.facebook.tigon.nativeservice.common.NativePlatformContextHolder", gatingUtil))
                    result = true;
                break;
            }
            case 57: {
                if (passesGating("com.facebook.tigon.nativeservice.common.NativePlatformContextHolder", gatingUtil))
                    result = true;
                break;
            }
            case 58: {
                if (passesGating("com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler", gatingUtil))
                    result = true;
                break;
            }
            case 59: {
                if (passesGating("com.facebook.utilisation.fbapps.FbAssetUseTracker", gatingUtil))
                    result = true;
                break;
            }
            case 60: {
                if (passesGating("com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl", gatingUtil))
                    result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Gating is looked up by exact string equality on the name. Only the three labels below
     * consult gatingUtil. Any string that does not match one of them exactly returns true without
     * touching gatingUtil.
     */
    private static boolean passesGating(String name, AppJobGatingUtil gatingUtil) {
        // The default is true, so a name with no case below is never gated off.
        boolean result = true;
        switch (name) {
            case "com.facebook.http.networkstatelogger.NetworkStateLogger": {
                result = NetworkStateLogger.isAppJobEnabled(gatingUtil);
                break;
            }
            case "com.facebook.photos.base.debug.DebugImageTracker": {
                result = DebugImageTracker.isAppJobEnabled(gatingUtil);
                break;
            }
            case "com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl": {
                result = FbDspCorrelationManagerImpl.Companion.isAppJobEnabled(gatingUtil);
                break;
            }
        }
        return result;
    }



    /**
     * Runs the job body synchronously on the caller's thread. This method never consults
     * shouldRunAppJob, so gating only applies if the caller checks it first. An exception from a
     * job body propagates out of here.
     */
    @Override
    public final void runAppJob(final int appJobId) {
        // Number of jobs run, reported to the counter afterwards
        int appJobName = 1;
        switch (appJobId) {
            case 0: {
                ClientPeriodicEventReporterManager $clientPeriodicEventReporterManager = (ClientPeriodicEventReporterManager) ApplicationScope.getInstance(UL.id.clientPeriodicEventReporterManager);
                $clientPeriodicEventReporterManager.init();
                break;
            }
            case 1: {
                CommunicationScheduler $communicationScheduler = (CommunicationScheduler) ApplicationScope.getInstance(UL.id.communicationScheduler);
                $communicationScheduler.onForegroundAppJob();
                break;
            }
            case 2: {
                CommunicationScheduler $communicationScheduler = (CommunicationScheduler) ApplicationScope.getInstance(UL.id.communicationScheduler);
                $communicationScheduler.onBackgroundAppJob();
                break;
            }
            case 3: {
                NetworkDataCategorizer $networkDataCategorizer = (NetworkDataCategorizer) Ultralight.get(UL.id.networkDataCategorizer, injectionContext);
                $networkDataCategorizer.init();
                break;
            }
            case 4: {
                USLTaskInstrumentation $uSLTaskInstrumentation = (USLTaskInstrumentation) ApplicationScope.getInstance(UL.id.uslTaskInstrumentation);
                $uSLTaskInstrumentation.init();
                break;
            }
            case 5: {
                final FbDataConnectionManager $fbDataConnectionManager = (FbDataConnectionManager) ApplicationScope.getInstance(UL.id.fbDataConnectionManager);
                $fbDataConnectionManager.onBackgroundAppJob();
                break;
            }
            case 6: {
                final FbDataConnectionManager $fbDataConnectionManager = (FbDataConnectionManager) ApplicationScope.getInstance(UL.id.fbDataConnectionManager);
                $fbDataConnectionManager.init();
                break;
            }
            case 7: {
                FbSharedPreferenceInitializer $fbSharedPreferenceInitializer = (FbSharedPreferenceInitializer) Ultralight.get(UL.id.fbSharedPreferenceInitializer, injectionContext);
                $fbSharedPreferenceInitializer.syncStartupCacheForNextColdStart();
                break;
            }
            case 8: {
                final FbNetworkManager $fbNetworkMManager = (FbNetworkManager) ApplicationScope.getInstance(UL.id.fbNetworkManager);
                $fbNetworkMManager.init();
                break;
            }
            case 9: {
                UserInteractionHistory $userInteractionHistory = (UserInteractionHistory) ApplicationScope.getInstance(UL.id.userInteractionHistory);
                $userInteractionHistory.saveLastUsedTimeAppJob();
                break;
            }
            case 10: {
                ConditionalWorkerJobScheduler $conditionalWorkerJobScheduler = (ConditionalWorkerJobScheduler) ApplicationScope.getInstance(UL.id.conditionalWorkerJobScheduler);
                $conditionalWorkerJobScheduler.init();
                break;
            }
            case 11: {
                ConditionalWorkerManager $conditionalWorkerManager = (ConditionalWorkerManager) ApplicationScope.getInstance(UL.id.conditionalWorkerManager);
                $conditionalWorkerManager.init();
                break;
            }
            case 12: {
                ConditionalWorkerManager $conditionalWorkerManager = (ConditionalWorkerManager) ApplicationScope.getInstance(UL.id.conditionalWorkerManager);
                $conditionalWorkerManager.onForegroundAppJob();
                break;
            }
            case 13: {
                ConditionalWorkerManager $conditionalWorkerManager = (ConditionalWorkerManager) ApplicationScope.getInstance(UL.id.conditionalWorkerManager);
                $conditionalWorkerManager.onBackgroundAppJob();
                break;
            }
            case 14: {
                EPDConsentGraphQLJob $ePDConsentGraphQLJob = (EPDConsentGraphQLJob) ApplicationScope.getInstance(UL.id.epdConsentGraphQLJob);
                $ePDConsentGraphQLJob.onJobTriggers();
                break;
            }
            case 15: {
                DelayedWorkerExecutionTimeManager $delayedWorkerExecutionTimeManager = (DelayedWorkerExecutionTimeManager) ApplicationScope.getInstance(UL.id.delayedWorkerExecutionTimeManager);
                $delayedWorkerExecutionTimeManager.maybeCleanUpOldPrefs();
                break;
            }
            case 16: {
                DeviceConditionHelper $deviceConditionHelper = (DeviceConditionHelper) ApplicationScope.getInstance(UL.id.deviceConditionHelper);
                $deviceConditionHelper.init();
                break;
            }
            case 17: {
                ResourceManager $resourceManager = (ResourceManager) ApplicationScope.getInstance(UL.id.resourceManager);
                $resourceManager.onTransitionAppJob();
                break;
            }
            case 18: {
                ResourceMonitor $resourceMonitor = (ResourceMonitor) ApplicationScope.getInstance(UL.id.resourceMonitor);
                $resourceMonitor.onForegroundAppJob();
                break;
            }
            case 19: {
                ResourceMonitor $resourceMonitor = (ResourceMonitor) ApplicationScope.getInstance(UL.id.resourceMonitor);
                $resourceMonitor.onBackgroundAppJob();
                break;
            }
            case 20: {
                UniqueFamilyDeviceIdBroadcastSender $uniqueFamilyDeviceIdBroadcastSender = (UniqueFamilyDeviceIdBroadcastSender) ApplicationScope.getInstance(UL.id.uniqueFamilyDeviceIdBroadcastSender);
                $uniqueFamilyDeviceIdBroadcastSender.onAppBackgrounded();
                break;
            }
            case 21: {
                OfflineMutationsManager $offlineMutationsManager = (OfflineMutationsManager) ApplicationScope.getInstance(UL.id.offlineMutationsManager);
                $offlineMutationsManager.init();
                break;
            }
            case 22: {
                OfflineMutationsManager $offlineMutationsManager = (OfflineMutationsManager) ApplicationScope.getInstance(UL.id.offlineMutationsManager);
                $offlineMutationsManager.onConnectivityChange();
                break;
            }
            case 23: {
                SemColdStartLogger semColdStartLoggerInstance = (SemColdStartLogger) Ultralight.get(UL.id.semColdStartLogger, injectionContext);

                // When the gate is off, nothing is logged and the stored timestamp is left
                // untouched. The next run with the gate on then compares against the older value.
                boolean shouldLogAttributionEvent = semColdStartLoggerInstance.loggingGate.get().isEnabled();
                if (shouldLogAttributionEvent) {
                    // now is read once and used both for the comparison and for the stored value,
                    // so the logged decision and the saved time always agree.
                    final long now = semColdStartLoggerInstance.clock.get().now();

                    // The stored value is a clock reading from an earlier run, and 0 is the
                    // default when the key has never been written. The limit 60 * 60 * 24 * 1000 =
                    // 86,400,000 is one day counted in milliseconds. For example, stored 1,000,000
                    // and now 87,500,000 differ by 86,500,000, which is over the limit, so the
                    // event is logged. A gap of exactly 86,400,000 is not logged because the test
                    // is strict.
                    final long secondsSinceLastColdStartLogin =
                            semColdStartLoggerInstance.sharedPreferences.get().getLong(GrowthPreferenceKeys.LAST_COLD_START_TIME, 0L);

                    // Log at most once a day, and always when nothing was stored yet
                    if (secondsSinceLastColdStartLogin == 0 ||
                            now - secondsSinceLastColdStartLogin > 60 * 60 * 24 * 1000) {
                        // Logging happens before the timestamp is written. If logEvent throws, the
                        // write below is skipped, so the next run compares against the old value
                        // again.
                        semColdStartLoggerInstance.attributionLoggerHolder.get().getLogger().reportEvent(AttributionLogger.EventType.EXISTING_SESSION_LOGIN);
                    }

                    // The timestamp is rewritten on every run where the gate is on, whether or not
                    // the event was just logged. The next check therefore measures from this run,
                    // not from the last time the event was logged. commit writes synchronously on
                    // the calling thread, and its boolean result is ignored.
                    semColdStartLoggerInstance.sharedPreferences.get()
                            .edit()
                            .putLong(GrowthPreferenceKeys.LAST_COLD_START_TIME, now)
                            .commit();
                }
                break;
            }
            case 24: {
                ProxyDetector $proxyDetector = (ProxyDetector) ApplicationScope.getInstance(UL.id.proxyDetector);
                $proxyDetector.init();
                break;
            }
            case 25: {
                NetworkConfigUpdater $networkConfigUpdater = (NetworkConfigUpdater) ApplicationScope.getInstance(UL.id.networkConfigUpdater);
                $networkConfigUpdater.init();
                break;
            }
            case 26: {
                NetworkStateLogger $networkStateLogger = (NetworkStateLogger) ApplicationScope.getInstance(UL.id.networkStateLogger);
                $networkStateLogger.initialize();
                break;
            }
            case 27: {
                NetworkStateLogger $networkStateLogger = (NetworkStateLogger) ApplicationScope.getInstance(UL.id.networkStateLogger);
                $networkStateLogger.onSessionStart();
                break;
            }
            case 28: {
                NetworkStateLogger $networkStateLogger = (NetworkStateLogger) ApplicationScope.getInstance(UL.id.networkStateLogger);
                $networkStateLogger.onSessionEnd();
                break;
            }
            case 29: {
                CacheEmergencyDeleter $cacheEmergencyDeleter = (CacheEmergencyDeleter) Ultralight.get(UL.id.cacheEmergencyDeleter, injectionContext);
                $cacheEmergencyDeleter.init();
                break;
            }
            case 30: {
                FbLocationStatusMonitor $fbLocationStatusMonitor = (FbLocationStatusMonitor) ApplicationScope.getInstance(UL.id.fbLocationStatusMonitor);
                $fbLocationStatusMonitor.init();
                break;
            }
            case 31: {
                FdidOfflineExperimentAATester $fdidOfflineExperimentAATester = (FdidOfflineExperimentAATester) ApplicationScope.getInstance(UL.id.fdidOfflineExperimentAATester);
                $fdidOfflineExperimentAATester.onAppBackgrounded();
                break;
            }
            case 32: {
                StartupStateMachine $startupStateMachine = (StartupStateMachine) ApplicationScope.getInstance(UL.id.startupStateMachine);
                $startupStateMachine.appJobClearStartupWhenUserLeavesApp();
                break;
            }
            case 33: {
                DebugImageTracker $debugImageTracker = (DebugImageTracker) ApplicationScope.getInstance(UL.id.debugImageTracker);
                $debugImageTracker.onAppBackgrounded();
                break;
            }
            case 34: {
                ApplicationScope.getInstance(UL.id.adjustExternalValueStorageAppJob);
                AdjustExternalValueStorageAppJob.adjustExternalValues();
                break;
            }
            case 35: {
                FbSharedPreferencesWriteLatch $fbSharedPreferencesWriteLatch = (FbSharedPreferencesWriteLatch) Ultralight.get(UL.id.fbSharedPreferencesWriteLatch, injectionContext);
                $fbSharedPreferencesWriteLatch.init();
                break;
            }
            case 36: {
                IoStatsProvider $ioStatsProvider = (IoStatsProvider) ApplicationScope.getInstance(UL.id.ioStatsProvider);
                $ioStatsProvider.onBackgroundAppJob();
                break;
            }
            case 37: {
                QPLOnAppBackgroundedJob $qPLOnAppBackgroundedJob = (QPLOnAppBackgroundedJob) ApplicationScope.getInstance(UL.id.qplOnAppBackgroundedJob);
                $qPLOnAppBackgroundedJob.onAppBackgrounded();
                break;
            }
            case 38: {
                QPLOnApplicationInit $qPLOnApplicationInit = (QPLOnApplicationInit) ApplicationScope.getInstance(UL.id.qplOnApplicationInit);
                $qPLOnApplicationInit.onApplicationInit();
                break;
            }
            case 39: {
                InitUserFlowJSI $initUserFlowJSI = (InitUserFlowJSI) ApplicationScope.getInstance(UL.id.initUserFlowJSI);
                $initUserFlowJSI.onApplicationInit();
                break;
            }
            case 40: {
                InitUserFlowJSI $initUserFlowJSI = (InitUserFlowJSI) ApplicationScope.getInstance(UL.id.initUserFlowJSI);
                $initUserFlowJSI.onFirstAppForegrounded();
                break;
            }
            case 41: {
                AndroidLifecycleHandler $androidLifecycleHandler = (AndroidLifecycleHandler) ApplicationScope.getInstance(UL.id.androidLifecycleHandler);
                $androidLifecycleHandler.onForegroundAppJob();
                break;
            }
            case 42: {
                AndroidLifecycleHandler $androidLifecycleHandler = (AndroidLifecycleHandler) ApplicationScope.getInstance(UL.id.androidLifecycleHandler);
                $androidLifecycleHandler.onBackgroundAppJob();
                break;
            }
            case 43: {
                BumpUpLogEndpointMobileConfigListener $bumpUpLogEndpointMobileConfigListener = (BumpUpLogEndpointMobileConfigListener) ApplicationScope.getInstance(UL.id.bumpUpLogEndpointMobileConfigListener);
                $bumpUpLogEndpointMobileConfigListener.init();
                break;
            }
            case 44: {
                IntentLoggerMobileConfigListener $intentLoggerMobileConfigListener = (IntentLoggerMobileConfigListener) ApplicationScope.getInstance(UL.id.intentLoggerMobileConfigListener);
                $intentLoggerMobileConfigListener.init();
                break;
            }
            case 45: {
                IntentSwitchOffMobileConfigDI $intentSwitchOffMobileConfigDI = (IntentSwitchOffMobileConfigDI) ApplicationScope.getInstance(UL.id.intentSwitchOffMobileConfigDI);
                $intentSwitchOffMobileConfigDI.init();
                break;
            }
            case 46: {
                FBCask $fBCask = (FBCask) ApplicationScope.getInstance(UL.id.fbCask);
                $fBCask.requestCleanup();
                break;

            }
            case 47: {

                FBAppAdHocCaskRegisters $fbAppAdHocCaskRegisters = (FBAppAdHocCaskRegisters) Ultralight.get(UL.id.fbAppAdHocCaskRegisters, injectionContext);
                $fbAppAdHocCaskRegisters.registerAdhocPaths();
                break;
            }
            case 48: {
                IonicFBAppConnection $ionicFBAppConnection = (IonicFBAppConnection) ApplicationScope.getInstance(UL.id.ionicFBAppConnection);
                $ionicFBAppConnection.onAppForeground();
                break;
            }
            case 49: {
                IonicFBAppConnection $ionicFBAppConnection = (IonicFBAppConnection) ApplicationScope.getInstance(UL.id.ionicFBAppConnection);
                $ionicFBAppConnection.onAppBackground();
                break;
            }
            case 50: {
                KeyStatsConditionalWorker $keyStatsConditionalWorker = (KeyStatsConditionalWorker) Ultralight.get(UL.id.keyStatsConditionalWorker, injectionContext);
                $keyStatsConditionalWorker.reportEverythingPending();
                break;
            }
            case 51: {
                FBAppsStorageResourceMonitor fBAppsStorageResourceMonitor = (FBAppsStorageResourceMonitor) ApplicationScope.getInstance(UL.id.fbAppsStorageResourceMonitor);
                fBAppsStorageResourceMonitor.onAppForeground();
                break;
            }
            case 52: {
                FBAppsStorageResourceMonitor fBAppsStorageResourceMonitor = (FBAppsStorageResourceMonitor) ApplicationScope.getInstance(UL.id.fbAppsStorageResourceMonitor);
                fBAppsStorageResourceMonitor.onAppBackground();
                break;
            }
            case 53: {
                final FbTrashManager $fbTrashManager = (FbTrashManager) ApplicationScope.getInstance(UL.id.fbTrashManager);
                $fbTrashManager.onAppBackground();
                break;
            }
            case 54: {
                AppNetSessionIdLogger $appNetSessionIdLogger = (AppNetSessionIdLogger) ApplicationScope.getInstance(UL.id.appNetSessionIdLogger);
                $appNetSessionIdLogger.onInit();
                break;
            }
            case 55: {
                TigonStartupLogger $tigonStartupLogger = (TigonStartupLogger) ApplicationScope.getInstance(UL.id.tigonStartupLogger);
                $tigonStartupLogger.onInit();
                break;
            }
            case 56: {
                NativePlatformContextHolder $nativePlatformContextHolder = (NativePlatformContextHolder) ApplicationScope.getInstance(UL.id.nativePlatformContextHolder);
                $nativePlatformContextHolder.onForegroundAppJob();
                break;
            }
            case 57: {
                NativePlatformContextHolder $nativePlatformContextHolder = (NativePlatformContextHolder) ApplicationScope.getInstance(UL.id.nativePlatformContextHolder);
                $nativePlatformContextHolder.onBackgroundAppJob();
                break;
            }
            case 58: {
                FileCacheDelayedWorkerScheduler $fileCacheDelayedWorkerScheduler = (FileCacheDelayedWorkerScheduler) ApplicationScope.getInstance(UL.id.fileCacheDelayedWorkerScheduler);
                $fileCacheDelayedWorkerScheduler.init();
                break;
            }
            case 59: {
                FbAssetUseTracker $fbAssetUseTracker = (FbAssetUseTracker) ApplicationScope.getInstance(UL.id.fbAssetUseTracker);
                $fbAssetUseTracker.onBackground();
                break;
            }
            case 60: {
                final FbDspCorrelationManagerImpl $fbDspCorrelationManagerImpl = (FbDspCorrelationManagerImpl) ApplicationScope.getInstance(UL.id.fbDspCorrelationManagerImpl);
                $fbDspCorrelationManagerImpl.onAppForeground();
                break;
            }
            // An unknown id runs nothing and is not counted.
            default: {
                appJobName = 0;
                break;
            }
        }
        // Reached only after the job body returned normally. A throwing job is never counted, and
        // an unknown id was set to 0 above, so each successful run adds exactly 1.
        if (appJobName > 0) {
            final AppJobsCounter $appJobsCounter = (AppJobsCounter) Ultralight.get(UL.id.appJobsCounter, injectionContext);
            $appJobsCounter.increment(appJobName);
        }
    }

    /**
     * Returns a "Class.method" label for the job. An id outside 0 to 60 gives an empty string,
     * never null.
     */
    @Override
    public final String getAppJobName(final int appJobId) {
        String nameString = "";
        switch (appJobId) {
            case 0: {
                nameString = "ClientPeriodicEventReporterManager.init";
                break;
            }
            case 1: {
                nameString = "CommunicationScheduler.onForegroundAppJob";
                break;
            }
            case 2: {
                nameString = "CommunicationScheduler.onBackgroundAppJob";
                break;
            }
            case 3: {
                nameString = "NetworkDataCategorizer.init";
                break;
            }
            case 4: {
                nameString = "USLTaskInstrumentation.init";
                break;
            }
            case 5: {
                nameString = "FbDataConnectionManager.onBackgroundAppJob";
                break;
            }
            case 6: {
                nameString = "FbDataConnectionManager.init";
                break;
            }
            case 7: {
                nameString = "FbSharedPreferenceInitializer.syncStartupCacheForNextColdStart";
                break;
            }
            case 8: {
                nameString = "FbNetworkManager.init";
                break;
            }
            case 9: {
                nameString = "UserInteractionHistory.saveLastUsedTimeAppJob";
                break;
            }
            case 10: {
                nameString = "ConditionalWorkerJobScheduler.init";
                break;
            }
            case 11: {
                nameString = "ConditionalWorkerManager.init";
                break;
            }
            case 12: {
                nameString = "ConditionalWorkerManager.onForegroundAppJob";
                break;
            }
            case 13: {
                nameString = "ConditionalWorkerManager.onBackgroundAppJob";
                break;
            }
            case 14: {
                nameString = "EPDConsentGraphQLJob.onJobTriggers";
                break;
            }
            case 15: {
                nameString = "DelayedWorkerExecutionTimeManager.maybeCleanUpOldPrefs";
                break;
            }
            case 16: {
                nameString = "DeviceConditionHelper.init";
                break;
            }
            case 17: {
                nameString = "ResourceManager.onTransitionAppJob";
                break;
            }
            case 18: {
                nameString = "ResourceMonitor.onForegroundAppJob";
                break;
            }
            case 19: {
                nameString = "ResourceMonitor.onBackgroundAppJob";
                break;
            }
            case 20: {
                nameString = "UniqueFamilyDeviceIdBroadcastSender.onAppBackgrounded";
                break;
            }
            case 21: {
                nameString = "OfflineMutationsManager.init";
                break;
            }
            case 22: {
                nameString = "OfflineMutationsManager.onConnectivityChange";
                break;
            }
            // Id 23 runs inlined code in runAppJob rather than calling a method, so this label
            // does not name a method invoked there.
            case 23: {
                nameString = "SemColdStartLogger.OnUserEnteredApp";
                break;
            }
            case 24: {
                nameString = "ProxyDetector.init";
                break;
            }
            case 25: {
                nameString = "NetworkConfigUpdater.init";
                break;
            }
            case 26: {
                nameString = "NetworkStateLogger.initialize";
                break;
            }
            case 27: {
                nameString = "NetworkStateLogger.onSessionStart";
                break;
            }
            case 28: {
                nameString = "NetworkStateLogger.onSessionEnd";
                break;
            }
            case 29: {
                nameString = "CacheEmergencyDeleter.init";
                break;
            }
            case 30: {
                nameString = "FbLocationStatusMonitor.init";
                break;
            }
            case 31: {
                nameString = "FdidOfflineExperimentAATester.onAppBackgrounded";
                break;
            }
            case 32: {
                nameString = "StartupStateMachine.appJobClearStartupWhenUserLeavesApp";
                break;
            }
            case 33: {
                nameString = "DebugImageTracker.onAppBackgrounded";
                break;
            }
            case 34: {
                nameString = "AdjustExternalValueStorageAppJob.adjustExternalValues";
                break;
            }
            case 35: {
                nameString = "FbSharedPreferencesWriteLatch.init";
                break;
            }
            case 36: {
                nameString = "IoStatsProvider.onBackgroundAppJob";
                break;
            }
            case 37: {
                nameString = "QPLOnAppBackgroundedJob.onAppBackgrounded";
                break;
            }
            case 38: {
                nameString = "QPLOnApplicationInit.onApplicationInit";
                break;
            }
            case 39: {
                nameString = "InitUserFlowJSI.onApplicationInit";
                break;
            }
            case 40: {
                nameString = "InitUserFlowJSI.onFirstAppForegrounded";
                break;
            }
            case 41: {
                nameString = "AndroidLifecycleHandler.onForegroundAppJob";
                break;
            }
            case 42: {
                nameString = "AndroidLifecycleHandler.onBackgroundAppJob";
                break;
            }
            case 43: {
                nameString = "BumpUpLogEndpointMobileConfigListener.init";
                break;
            }
            case 44: {
                nameString = "IntentLoggerMobileConfigListener.init";
                break;
            }
            case 45: {
                nameString = "IntentSwitchOffMobileConfigDI.init";
                break;
            }
            case 46: {
                nameString = "FBCask.requestCleanup";
                break;

            }
            case 47: {
                nameString = "FBAppAdHocCaskRegisters.registerAdhocPaths";
                break;
            }
            case 48: {
                nameString = "IonicFBAppConnection.onAppForeground";
                break;
            }
            case 49: {
                nameString = "IonicFBAppConnection.onAppBackground";
                break;
            }
            case 50: {
                nameString = "KeyStatsConditionalWorker.reportEverythingPending";
                break;
            }
            case 51: {
                nameString = "FBAppsStorageResourceMonitor.onAppForeground";
                break;
            }
            case 52: {
                nameString = "FBAppsStorageResourceMonitor.onAppBackground";
                break;
            }
            case 53: {
                nameString = "FbTrashManager.onAppBackground";
                break;
            }
            case 54: {
                nameString = "AppNetSessionIdLogger.onInit";
                break;
            }
            case 55: {
                nameString = "TigonStartupLogger.onInit";
                break;
            }
            case 56: {
                nameString = "NativePlatformContextHolder.onForegroundAppJob";
                break;
            }
            case 57: {
                nameString = "NativePlatformContextHolder.onBackgroundAppJob";
                break;
            }
            case 58: {
                nameString = "FileCacheDelayedWorkerScheduler.init";
                break;
            }
            case 59: {
                nameString = "FbAssetUseTracker.onBackground";
                break;
            }
            case 60: {
                nameString = "FbDspCorrelationManagerImpl.onAppForeground";
                break;
            }
        }
        return nameString;
    }

    /**
     * Passed to every Ultralight.get lookup in runAppJob. It is assigned only in the constructor.
     */
    private InjectionContext injectionContext;


    /**
     * Only builds the injection context; no job is gated or run during construction.
     */
    @Inject
    public AppJobsDispatcherImpl(InjectorLike injector ) {

        this.injectionContext =
                new InjectionContext(0, injector);

    }

}
