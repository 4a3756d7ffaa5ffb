package com.facebook.ultralight;

import com.facebook.inject.InjectorLike;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class UL {
  public static final boolean enabled = true;
  public static final boolean a = enabled;
  public static final boolean USE_INT_IDS = enabled;
  public static final boolean USE_SWITCH_IDS = enabled;
  public static final boolean useSwitchIds = enabled;
  public static final boolean useGeneratedIds = enabled;
  public static final boolean switchIdsEnabled = enabled;
  public static final boolean useUltralight = enabled;

  public static final class id {
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1224;
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_fbservice_ops_DefaultBlueServiceOperationProvider_ULSEP_BINDING_ID = 1;
    public static final int _UL_BINDING_ID_appChoreographer = 2;
    public static final int _UL_BINDING_ID_blueServiceLocalConfig = 3;
    public static final int _UL_BINDING_ID_blueServiceLogic = 4;
    public static final int _UL_BINDING_ID_scheduledExecutor = 5;
    public static final int _UL_com_facebook_fbservice_service_BlueServiceIdleCleanupQueueHook_com_facebook_fbservice_service_BlueServiceIdleCleanupQueueHook_ULSEP_BINDING_ID = 6;
    public static final int a2Provider = 7;
    public static final int a2providerModuleId = 8;
    public static final int aC = 9;
    public static final int ACCESSIBLE_INTENT_LAUNCHER = 10;
    public static final int accessibleByAnyAppIntentLauncher = 10;
    public static final int accessibleByAnyAppPluginIntentLauncher = 10;
    public static final int ACCOUNT_ACCESS_ENTRY_SELECTOR = 11;
    public static final int ACCOUNT_MOBILE_CONFIG = 248;
    public static final int accountSwitcherFunnelLogger = 12;
    public static final int accountSwitcherTempClientEventLogger = 13;
    public static final int accountSwitchLogger = 14;
    public static final int accountSwitchPerfLogger = 15;
    public static final int accountSwitchUserFlowLogger = 16;
    public static final int activeTtrcMarkersProvider = 17;
    public static final int activeTtrcMarkersStore = 18;
    public static final int activityIdentifierId = 19;
    public static final int activitylessRuntimePermissionsManagerProvider = 20;
    public static final int activityManager = 21;
    public static final int activityRuntimePermissionsManagerProvider = 22;
    public static final int ad = 23;
    public static final int adaptiveBitmapMemoryCacheParamsSupplier = 24;
    public static final int adaptiveCacheTrimStrategy = 25;
    public static final int adjustExternalValueStorageAppJob = 26;
    public static final int adminIdMobileConfig = 27;
    public static final int adsPapayaStore = 28;
    public static final int adsPapayaStoreVoltronFactory = 29;
    public static final int Ae = 30;
    public static final int aE = 31;
    public static final int AF = 32;
    public static final int afterColdStartBgInitIterator = 33;
    public static final int afterUiLoadedBgInitIterator = 34;
    public static final int AG = 35;
    public static final int aggregatorCompositeProvider = 37;
    public static final int ah = 36;
    public static final int aJ = 37;
    public static final int AM = 38;
    public static final int AN = 39;
    public static final int An = 40;
    public static final int analytics2Logger = 41;
    public static final int analytics2LoggerFactory = 42;
    public static final int analytics2ProcessPolicy = 43;
    public static final int analytics2SessionManager = 44;
    public static final int ANALYTICS_TAG_BINDING_ID_1 = 45;
    public static final int ANALYTICS_TAG_BINDING_ID_2 = 46;
    public static final int ANALYTICS_TAG_BINDING_ID_3 = 47;
    public static final int analyticsConfig = 48;
    public static final int analyticsEventReporterHolder = 49;
    public static final int analyticsExperimentsConfig = 50;
    public static final int analyticsImprovementsConfig = 51;
    public static final int analyticsLogger = 52;
    public static final int analyticsLoggerImpl = 52;
    public static final int analyticsLoggingPolicy = 53;
    public static final int androidAsyncExecutorFrameworkHolder = 54;
    public static final int androidLifecycleHandler = 55;
    public static final int androidThreadUtil = 56;
    public static final int animatedFactory = 57;
    public static final int animationUtil = 58;
    public static final int ANY_INTENT_LAUNCHER = 10;
    public static final int anyIntentLauncher = 10;
    public static final int AO = 59;
    public static final int aO = 60;
    public static final int AP = 61;
    public static final int API_RESPONSE_CHECKER = 62;
    public static final int apiSwitchId = 63;
    public static final int appChoreographer = 2;
    public static final int appContext = 230;
    public static final int appInfo = 64;
    public static final int appInitializerId = 65;
    public static final int appJobGatingUtil = 66;
    public static final int appJobInclusionStrategy = 67;
    public static final int appJobLogger = 68;
    public static final int appJobRunnerProvider = 69;
    public static final int appJobsAppModuleManager = 70;
    public static final int appJobsCounter = 71;
    public static final int appJobsDispatcher = 72;
    public static final int appJobsScheduler = 73;
    public static final int appJobsSchedulerImpl = 74;
    public static final int applicationContext = 230;
    public static final int applicationPersistentComponents = 75;
    public static final int applicationScopedInstance = 76;
    public static final int appModuleDownloadIntentFactory = 77;
    public static final int appName = 78;
    public static final int appNetSessionIdLogger = 79;
    public static final int appScopedHoneyClientLogger = 80;
    public static final int appStateListeners = 81;
    public static final int appStateManager = 82;
    public static final int appstateSwitchId = 83;
    public static final int appViewerContextManager = 1224;
    public static final int Aq = 84;
    public static final int aQ = 85;
    public static final int ar = 86;
    public static final int As = 87;
    public static final int asserts = 88;
    public static final int assetCache = 89;
    public static final int AT = 90;
    public static final int attributionDeviceProperties = 91;
    public static final int attributionEventComplianceActionProvider = 92;
    public static final int attributionEventsClient = 93;
    public static final int attributionIdV2Manager = 94;
    public static final int attributionLoggerDIWrapper = 95;
    public static final int attributionLoginListener = 96;
    public static final int attributionUtils = 97;
    public static final int AU = 98;
    public static final int au = 99;
    public static final int AUTH_COMPONENT_BINDING_ID = 100;
    public static final int AUTH_EVENT_BINDING_ID = 101;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_1 = 102;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_2 = 103;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_3 = 104;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_1 = 105;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_2 = 106;
    public static final int AUTH_PRIVACY_BINDING_ID = 107;
    public static final int AUTH_PROTOCOL_BINDING_ID_1 = 118;
    public static final int AUTH_PROTOCOL_BINDING_ID_10 = 108;
    public static final int AUTH_PROTOCOL_BINDING_ID_11 = 109;
    public static final int AUTH_PROTOCOL_BINDING_ID_12 = 110;
    public static final int AUTH_PROTOCOL_BINDING_ID_13 = 111;
    public static final int AUTH_PROTOCOL_BINDING_ID_14 = 112;
    public static final int AUTH_PROTOCOL_BINDING_ID_15 = 113;
    public static final int AUTH_PROTOCOL_BINDING_ID_16 = 114;
    public static final int AUTH_PROTOCOL_BINDING_ID_17 = 115;
    public static final int AUTH_PROTOCOL_BINDING_ID_18 = 116;
    public static final int AUTH_PROTOCOL_BINDING_ID_19 = 117;
    public static final int AUTH_PROTOCOL_BINDING_ID_2 = 129;
    public static final int AUTH_PROTOCOL_BINDING_ID_20 = 119;
    public static final int AUTH_PROTOCOL_BINDING_ID_21 = 120;
    public static final int AUTH_PROTOCOL_BINDING_ID_22 = 121;
    public static final int AUTH_PROTOCOL_BINDING_ID_23 = 122;
    public static final int AUTH_PROTOCOL_BINDING_ID_24 = 123;
    public static final int AUTH_PROTOCOL_BINDING_ID_25 = 124;
    public static final int AUTH_PROTOCOL_BINDING_ID_26 = 125;
    public static final int AUTH_PROTOCOL_BINDING_ID_27 = 126;
    public static final int AUTH_PROTOCOL_BINDING_ID_28 = 127;
    public static final int AUTH_PROTOCOL_BINDING_ID_29 = 128;
    public static final int AUTH_PROTOCOL_BINDING_ID_3 = 133;
    public static final int AUTH_PROTOCOL_BINDING_ID_30 = 130;
    public static final int AUTH_PROTOCOL_BINDING_ID_31 = 131;
    public static final int AUTH_PROTOCOL_BINDING_ID_32 = 132;
    public static final int AUTH_PROTOCOL_BINDING_ID_4 = 134;
    public static final int AUTH_PROTOCOL_BINDING_ID_5 = 135;
    public static final int AUTH_PROTOCOL_BINDING_ID_6 = 136;
    public static final int AUTH_PROTOCOL_BINDING_ID_7 = 137;
    public static final int AUTH_PROTOCOL_BINDING_ID_8 = 138;
    public static final int AUTH_PROTOCOL_BINDING_ID_9 = 139;
    public static final int authDataStorage = 140;
    public static final int authLogoutCommonHelper = 141;
    public static final int authOperations = 142;
    public static final int autoCompleteTextViewUtils = 143;
    public static final int auxExecutorDispatcher = 144;
    public static final int auxExecutorService = 145;
    public static final int aw = 147;
    public static final int awakeClock = 146;
    public static final int ax = 148;
    public static final int Ay = 149;
    public static final int aZ = 150;
    public static final int backgroundBroadcastHandler = 151;
    public static final int backgroundDispatcher = 152;
    public static final int backgroundExecution = 153;
    public static final int backgroundExecutorService = 154;
    public static final int backgroundHandler = 155;
    public static final int backgroundListeningExecutorService = 156;
    public static final int backgroundReceiverDispatcher = 157;
    public static final int backgroundScheduledExecutorService = 158;
    public static final int backingExecutorService = 159;
    public static final int BD = 160;
    public static final int Bd = 161;
    public static final int BE = 162;
    public static final int be = 163;
    public static final int BF = 164;
    public static final int BG = 165;
    public static final int bh = 166;
    public static final int Bi = 167;
    public static final int Bj = 168;
    public static final int bj = 169;
    public static final int bL = 170;
    public static final int blockingExecutorService = 171;
    public static final int blueServiceExecutor = 172;
    public static final int blueServiceOperationFactory = 173;
    public static final int blueServiceQueueManager = 174;
    public static final int BO = 175;
    public static final int bo = 176;
    public static final int booleanFlag = 177;
    public static final int boostAnalyticsConditionalWorker = 178;
    public static final int boostAnalyticsConditionalWorkerInfo = 179;
    public static final int boostAppJob = 180;
    public static final int boostUsageReportingConditionalWorker = 181;
    public static final int boostUsageReportingConditionalWorkerInfo = 182;
    public static final int bP = 183;
    public static final int BQ = 248;
    public static final int bs = 184;
    public static final int bU = 2;
    public static final int bumpUpLogEndpointMobileConfigListener = 185;
    public static final int busySignalHandler = 186;
    public static final int BV = 187;
    public static final int BY = 248;
    public static final int cacheEmergencyDeleter = 188;
    public static final int cacheKeyFactory = 189;
    public static final int cacheStatsConditionalWorker = 190;
    public static final int cacheStatsConditionalWorkerInfo = 191;
    public static final int cacheUtilizationReporter = 192;
    public static final int callbackExecutor = 193;
    public static final int callbackListeningExecutorService = 194;
    public static final int callerContextVerifier = 195;
    public static final int callNotificationHandler = 196;
    public static final int CB = 197;
    public static final int CC = 198;
    public static final int cc = 199;
    public static final int CD = 200;
    public static final int Cd = 30;
    public static final int cD = 175;
    public static final int cd = 201;
    public static final int cE = 202;
    public static final int cellTowerAndWifiInfoHelper = 203;
    public static final int cellularNetworkUtils = 204;
    public static final int choreographerBinding1 = 211;
    public static final int choreographerBinding10 = 205;
    public static final int choreographerBinding11 = 206;
    public static final int choreographerBinding12 = 207;
    public static final int choreographerBinding13 = 208;
    public static final int choreographerBinding14 = 209;
    public static final int choreographerBinding15 = 210;
    public static final int choreographerBinding2 = 212;
    public static final int choreographerBinding3 = 213;
    public static final int choreographerBinding4 = 214;
    public static final int choreographerBinding5 = 215;
    public static final int choreographerBinding6 = 216;
    public static final int choreographerBinding7 = 217;
    public static final int choreographerBinding8 = 218;
    public static final int choreographerBinding9 = 219;
    public static final int ci = 220;
    public static final int circularBitmapRounding = 221;
    public static final int CJ = 222;
    public static final int cJ = 913;
    public static final int CK = 223;
    public static final int clientPeriodicEventReporterManager = 224;
    public static final int clientSideRankingProvider = 225;
    public static final int CLOCK = 226;
    public static final int clock = 226;
    public static final int closeableReferenceLeakTracker = 227;
    public static final int cm = 228;
    public static final int cn = 1224;
    public static final int CO = 229;
    public static final int Co = 231;
    public static final int co = 232;
    public static final int collectiveAuthOperationListener = 234;
    public static final int combinedGlobalControllerListener2 = 235;
    public static final int combinedStatsCollector = 236;
    public static final int communicationScheduler = 237;
    public static final int compactDiskExperimentationConfig = 238;
    public static final int compactDiskExperimentStore = 239;
    public static final int compactDiskFlushDispatcher = 240;
    public static final int compactDiskManager = 241;
    public static final int compactDiskPathCreator = 242;
    public static final int compactDiskReadOnlyController = 243;
    public static final int componentScriptStatsProvider = 244;
    public static final int computeDispatcher = 245;
    public static final int computeExecutorService = 246;
    public static final int concatResId = 247;
    public static final int conditionalWorkerJobScheduler = 249;
    public static final int conditionalWorkerManager = 250;
    public static final int configFlag = 251;
    public static final int configValueFactory = 248;
    public static final int constrainedListeningExecutorService = 252;
    public static final int CONTEXT = 230;
    public static final int context = 230;
    public static final int conversionsNavigationChainHelper = 253;
    public static final int coreFirstId = 254;
    public static final int coreSecondId = 255;
    public static final int counterLogger = 256;
    public static final int cp = 230;
    public static final int cpuStatsProvider = 257;
    public static final int cq = 230;
    public static final int crashingFutureCallback = 258;
    public static final int CRITICAL_PATH_TASK_BUILDER = 259;
    public static final int CRITICAL_PATH_TASKS_QUEUE = 260;
    public static final int crossFbAppBroadcastManager = 398;
    public static final int crossProcessFbBroadcastManager = 399;
    public static final int ct = 433;
    public static final int currentThreadTimeClock = 261;
    public static final int cW = 570;
    public static final int Cx = 262;
    public static final int cX = 263;
    public static final int cY = 264;
    public static final int cy = 265;
    public static final int D = 266;
    public static final int DA = 267;
    public static final int Da = 268;
    public static final int dA = 269;
    public static final int dataProvidersRegistry = 270;
    public static final int dataUsageProvider = 271;
    public static final int dataUsePermissionFunnelLogger = 272;
    public static final int dblLogger = 273;
    public static final int dblNuxRepromptFunnelLogger = 274;
    public static final int dbRecord = 275;
    public static final int dbStatus = 276;
    public static final int dbSync = 277;
    public static final int dbThreadChecker = 278;
    public static final int dbThreadCheckerDisallowUiThread = 279;
    public static final int dbThreadCheckerSecondary = 280;
    public static final int Dc = 281;
    public static final int DD = 282;
    public static final int dD = 283;
    public static final int De = 284;
    public static final int dE = 290;
    public static final int debugAndTestConfig = 285;
    public static final int debugFlag = 286;
    public static final int debugImageTracker = 287;
    public static final int debugOverlayFactory = 289;
    public static final int debugOverlayFactory2 = 288;
    public static final int DEFAULT_CRITICAL_PATH_TASKS_QUEUE = 260;
    public static final int DEFAULT_IMAGE_PARAMETERS_SET = 291;
    public static final int DEFAULT_INTENT_LAUNCHER = 10;
    public static final int DEFAULT_INTERNAL_INTENT_SIGNER = 292;
    public static final int DEFAULT_UPSELL_DIALOG_PROVIDER = 293;
    public static final int DEFAULT_URI_INTENT_GENERATOR = 294;
    public static final int defaultExecutorService = 295;
    public static final int defaultNameFieldsUtil = 296;
    public static final int defaultPasswordEncryptionKeyFetcher = 297;
    public static final int defaultPasswordEncryptionKeyStore = 298;
    public static final int defaultRuntimePermissionsLayoutInflater = 299;
    public static final int defaultUriIntentMapper = 300;
    public static final int deferredEventListener = 301;
    public static final int delayBasedResponseHandlerWrapperDefcon = 302;
    public static final int delayedWorkerExecutionTimeManager = 303;
    public static final int delayedworkerSwitchIdA = 304;
    public static final int delayedworkerSwitchIdB = 305;
    public static final int dependencyManager = 306;
    public static final int dependencyManagerDI = 307;
    public static final int detailedMemoryStatsProvider = 308;
    public static final int DEVICE_CONDITION_HELPER = 309;
    public static final int deviceConditionHelper = 309;
    public static final int Df = 310;
    public static final int DH = 311;
    public static final int DI = 1735;
    public static final int Di = 312;
    public static final int dI = 315;
    public static final int di = 316;
    public static final int DIALTONE_GATEKEEPER_LISTENER_REGISTRATION = 313;
    public static final int dialtoneController = 314;
    public static final int DIRECT_INSTALL_AUTO_OPEN_CONFIG_STUB = 317;
    public static final int diskAccessTrackerWrapper = 318;
    public static final int diskCacheConfig = 319;
    public static final int diskFootprintFileCleaner = 320;
    public static final int diskFootprintMobileConfig = 321;
    public static final int diskSizeReporter = 323;
    public static final int diskSizeReporterHolder = 324;
    public static final int DJ = 1736;
    public static final int Dj = 325;
    public static final int Dl = 326;
    public static final int dl = 327;
    public static final int DM = 328;
    public static final int Dm = 329;
    public static final int dM = 330;
    public static final int DN = 331;
    public static final int Dn = 332;
    public static final int dN = 1224;
    public static final int DO = 333;
    public static final int Do = 334;
    public static final int domainResolver = 335;
    public static final int downloadBandwidthManager = 336;
    public static final int DP = 337;
    public static final int Dp = 338;
    public static final int Dq = 339;
    public static final int Dr = 340;
    public static final int drawableFactories = 341;
    public static final int Ds = 342;
    public static final int dspDataEnrichmentChangeListener = 343;
    public static final int dT = 840;
    public static final int dU = 345;
    public static final int DV = 346;
    public static final int Dv = 347;
    public static final int dv = 348;
    public static final int DW = 349;
    public static final int dW = 248;
    public static final int DX = 350;
    public static final int DY = 351;
    public static final int EA = 352;
    public static final int EB = 353;
    public static final int Ec = 248;
    public static final int ec = 354;
    public static final int Ed = 355;
    public static final int ed = 226;
    public static final int Ee = 356;
    public static final int ee = 30;
    public static final int Ef = 357;
    public static final int Eg = 358;
    public static final int Eh = 359;
    public static final int eH = 360;
    public static final int Ei = 361;
    public static final int eI = 362;
    public static final int ei = 363;
    public static final int EK = 364;
    public static final int Ek = 365;
    public static final int eK = 366;
    public static final int ek = 367;
    public static final int El = 368;
    public static final int el = 370;
    public static final int elapsedMonotonicClock = 369;
    public static final int eligibilityLoggerDependency = 371;
    public static final int Em = 372;
    public static final int eM = 373;
    public static final int em = 374;
    public static final int emptyModuleLoaderId = 375;
    public static final int en = 380;
    public static final int ENCRYPTED_BACKUPS_PREF_KEY_MANAGER = 376;
    public static final int encryptedBackupsPrefKeyManager = 377;
    public static final int endpointProvider = 378;
    public static final int endToEndAnalyticsEventListener = 379;
    public static final int engagementLoggingHelper = 381;
    public static final int engagementTimeLogger = 382;
    public static final int EO = 222;
    public static final int eo = 383;
    public static final int epdConsentGraphQLJob = 384;
    public static final int eR = 385;
    public static final int Es = 386;
    public static final int eT = 387;
    public static final int eU = 388;
    public static final int eV = 389;
    public static final int eventBus = 390;
    public static final int eventListener = 301;
    public static final int eventListenerFifthId = 391;
    public static final int eventListenerFirstId = 392;
    public static final int eventListenerFourthId = 393;
    public static final int eventListenerSecondId = 394;
    public static final int eventListenerSixthId = 395;
    public static final int eventListenerThirdId = 396;
    public static final int eventsStreams = 397;
    public static final int eventThrottlingProvider = 402;
    public static final int exclusiveBackgroundSerialDispatcher = 403;
    public static final int exclusiveForegroundSerialDispatcher = 404;
    public static final int exclusiveNormalSerialDispatcher = 405;
    public static final int EXECUTOR_SERVICE = 406;
    public static final int executorDispatcher = 407;
    public static final int executorFactory = 408;
    public static final int executorService = 295;
    public static final int executorsServiceId = 409;
    public static final int executorSupplier = 410;
    public static final int experimentMobileConfig = 413;
    public static final int experimentsModuleId = 414;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 10;
    public static final int Ey = 415;
    public static final int eY = 416;
    public static final int Ez = 417;
    public static final int eZ = 418;
    public static final int ez = 41;
    public static final int F = 740;
    public static final int fA = 422;
    public static final int fa = 423;
    public static final int FACEBOOK_SPECTRUM = 419;
    public static final int FACEBOOK_SPECTRUM_LOGGER = 420;
    public static final int facebookMessagingMsysExperimentUtil = 421;
    public static final int falcoUserConsentProvider = 424;
    public static final int fallbackInternalApi = 425;
    public static final int FAMILY_INTENT_LAUNCHER = 426;
    public static final int FAMILY_OTHER_INTENT_LAUNCHER = 426;
    public static final int familyIntentLauncher = 426;
    public static final int fb4aAutoUpdater = 427;
    public static final int fb4aDblLogger = 428;
    public static final int fb4aImagelLogger = 429;
    public static final int fb4aImageLoggerConfig = 430;
    public static final int fb4aStartupCounters = 431;
    public static final int fb4aStartupStatsProvider = 432;
    public static final int FB_ERROR_REPORTER = 433;
    public static final int FB_NETWORK_MANAGER = 434;
    public static final int FB_SHARED_PREF_STATE_STORAGE_PROVIDER = 435;
    public static final int FB_SHARED_PREFERENCES = 30;
    public static final int FB_USER_SESSION_EXPERIMENT = 436;
    public static final int fbAccountStore = 437;
    public static final int fbAppAdHocCaskRegisters = 438;
    public static final int fbAppsCacheUtilizationFactory = 439;
    public static final int fbAppsStorageDependencySupplier = 440;
    public static final int fbAppsStorageResourceMonitor = 441;
    public static final int fbAppType = 265;
    public static final int fbAppUserDataCleaner = 442;
    public static final int fbAssetUseTracker = 443;
    public static final int fbBackgroundExecutorService = 444;
    public static final int fbBitmapMemoryCacheEntryStateObserver = 445;
    public static final int fbBitmapMemoryCacheParamsSupplier = 446;
    public static final int fbCacheKeyFactory = 447;
    public static final int fbCallerContextVerifier = 448;
    public static final int fbCask = 450;
    public static final int FBCaskExperimentationConfig = 449;
    public static final int fbCoroutineDispatchersFactory = 451;
    public static final int fbDatabaseUserScopeController = 452;
    public static final int fbDataConnectionManager = 453;
    public static final int fbDebugOverlayHelper = 454;
    public static final int fbDspCorrelationGatingHelper = 675;
    public static final int fbDspCorrelationManager = 455;
    public static final int fbDspCorrelationManagerImpl = 456;
    public static final int fbDspDataManager = 457;
    public static final int fbDspDataManagerGatingHelper = 344;
    public static final int fbErrorReporter = 433;
    public static final int FBEvictionPluginController = 458;
    public static final int fbExecutorSupplier = 459;
    public static final int fbFastHandlerThreadFactory = 460;
    public static final int fbFrescoContextProvider = 461;
    public static final int fbFrescoVitoConfig = 462;
    public static final int fbFrescoVitoPrefetcherImpl = 463;
    public static final int fbGarvoriaStartupConfig = 464;
    public static final int fbHandlerThreadCache = 465;
    public static final int fbHandlerThreadFactory = 466;
    public static final int fbHttpFlowObservers = 467;
    public static final int fbHttpRequestProcessor = 468;
    public static final int fbImageDecodeOptionsProviderImpl = 469;
    public static final int fbImageDecoder = 470;
    public static final int fbImageNetworkFetcher = 471;
    public static final int fbImagePipelineCallerContextVerifier = 472;
    public static final int fbLightSharedPreferencesUserScopeController = 473;
    public static final int fbListFragmentListenerSwitchId = 474;
    public static final int fbLocalBroadcastManager = 475;
    public static final int fbLocationStatusMonitor = 476;
    public static final int fbNetworkManager = 434;
    public static final int fbObjectMapper = 477;
    public static final int fbPerformanceLoggerProvider = 478;
    public static final int fbPrefFetchManager = 479;
    public static final int fbQPLAuthListener = 480;
    public static final int fbResources = 481;
    public static final int fbScopedPrefKeyFactoryConfig = 482;
    public static final int fbSharedAccountStorageHelper = 483;
    public static final int fbSharedPreferenceInitializer = 484;
    public static final int fbSharedPreferences = 30;
    public static final int fbSharedPreferencesCache = 485;
    public static final int fbSharedPreferencesCompatProvider = 486;
    public static final int fbSharedPreferencesConcurrentMapCache = 487;
    public static final int fbSharedPreferencesConfig = 539;
    public static final int fbSharedPreferencesStartupCache = 488;
    public static final int fbSharedPreferencesStorage = 489;
    public static final int fbSharedPreferencesTreeCache = 490;
    public static final int fbSharedPreferencesWriteLatch = 491;
    public static final int fbSharedStorageFetchManager = 492;
    public static final int fbSharedStorageManager = 493;
    public static final int FBSQLiteStashManager = 494;
    public static final int fbStashFactory = 495;
    public static final int fbStorageScope = 496;
    public static final int fbStructuredLoggerFactory = 497;
    public static final int fbtLogger = 498;
    public static final int fbTrashManager = 499;
    public static final int fbUserPrefKeyAuthOperationListener = 500;
    public static final int fbUserScopePluginController = 501;
    public static final int fbUserSessionedPrefKey = 502;
    public static final int fbUserSessionExperiment = 436;
    public static final int fbUserSessionManager = 504;
    public static final int fbUserSessionManagerCleaner = 503;
    public static final int fbZeroFeatureVisibilityHelper = 505;
    public static final int fbZeroRequestHandler = 506;
    public static final int fbZeroTokenFetcher = 507;
    public static final int fbZeroTokenManager = 508;
    public static final int fbZeroValuesManager = 166;
    public static final int Fc = 509;
    public static final int fc = 510;
    public static final int fd = 511;
    public static final int FDID_OFFLINE_EXPERIMENT_LOGGER = 512;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PRELOADER = 513;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PROVIDER = 514;
    public static final int fdidOfflineExperimentAATester = 515;
    public static final int fE = 411;
    public static final int featureVisibilityFlag = 516;
    public static final int FETCH_FILE_EXECUTOR_IMPL_PROVIDER = 517;
    public static final int fF = 412;
    public static final int ffdbProvider = 518;
    public static final int ffmpegFirstBinding = 519;
    public static final int ffmpegSecondBinding = 520;
    public static final int ffmpegThirdBinding = 521;
    public static final int FILE_DOWNLOADER = 522;
    public static final int FILE_LOADER_IMPL_PROVIDER = 523;
    public static final int FILE_LOADER_PROVIDER = 524;
    public static final int fileCacheDelayedWorkerScheduler = 525;
    public static final int fileCacheFactory = 526;
    public static final int fileuploadSwitchId = 527;
    public static final int finalizerPrioritizer = 528;
    public static final int FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int Fk = 529;
    public static final int Fm = 530;
    public static final int Fo = 531;
    public static final int foregroundExecutor = 532;
    public static final int FOS_ENTRY_SELECTOR = 533;
    public static final int FOS_HEADER_PING_CONDITIONAL_WORKER = 534;
    public static final int FOS_HEADER_PING_TRI_STATE = 535;
    public static final int fosHeaderPingConditionalWorkerInfo = 536;
    public static final int fosZeroCapFeatureVisibility = 537;
    public static final int fosZeroSmartCapFeatureVisibility = 538;
    public static final int fQ = 539;
    public static final int fq = 540;
    public static final int fragmentChangedListeners = 541;
    public static final int fragmentVisibilityCallbackId = 542;
    public static final int fragmentVisibilityId = 543;
    public static final int fragmentVisibilityListenerDispatcher = 544;
    public static final int fragmentVisibilityListeners = 545;
    public static final int frescoCache = 546;
    public static final int frescoContextResolver = 547;
    public static final int frescoController2 = 548;
    public static final int frescoExperiments = 549;
    public static final int frescoMobileConfig = 1446;
    public static final int frescoReportDataSupplier = 550;
    public static final int frescoStashFactory = 551;
    public static final int frescoVitoConfig = 552;
    public static final int frescoVitoLiveEditingController = 553;
    public static final int frescoVitoPrefetcher = 554;
    public static final int frescoVitoProviderImplementation = 555;
    public static final int Fu = 556;
    public static final int funnelLogger = 557;
    public static final int funnelLoggerImpl = 558;
    public static final int futuresWrapperImpl = 559;
    public static final int fX = 561;
    public static final int fxAccessLibrary = 560;
    public static final int fZ = 562;
    public static final int ga = 563;
    public static final int garvoriaHost = 564;
    public static final int garvoriaQuickPerformanceLogger = 565;
    public static final int garvoriaStartup = 566;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 567;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 568;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 569;
    public static final int GATEKEEPER_STORE = 570;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 571;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 572;
    public static final int gatekeeperStore = 570;
    public static final int gatingId = 573;
    public static final int gb = 574;
    public static final int gc = 575;
    public static final int gD = 335;
    public static final int gd = 576;
    public static final int gE = 577;
    public static final int ge = 578;
    public static final int generatedGatingSwitchId = 579;
    public static final int generatedInterfacesSwitchId = 580;
    public static final int gF = 581;
    public static final int gf = 582;
    public static final int gG = 433;
    public static final int GH = 583;
    public static final int gH = 584;
    public static final int gh = 585;
    public static final int gI = 586;
    public static final int GJ = 230;
    public static final int gj = 587;
    public static final int gk = 588;
    public static final int gl = 589;
    public static final int globalControllerListener2s = 590;
    public static final int globalControllerListeners = 591;
    public static final int globalFbBroadcastManager = 400;
    public static final int globalStaleRemovalConditionalWorker = 592;
    public static final int globalStaleRemovalConditionalWorkerInfo = 593;
    public static final int GO = 594;
    public static final int gQ = 595;
    public static final int GRAPH_SERVICE_CONFIG_HELPER = 596;
    public static final int GRAPH_SERVICE_QUERY_EXECUTOR = 597;
    public static final int GRAPHQL_DEFAULT_PARAMETERS = 598;
    public static final int GRAPHQL_DEFAULT_PARAMETERS_SET = 599;
    public static final int GRAPHQL_QUERY_EXECUTOR = 600;
    public static final int GRAPHQL_QUERY_FACTORY = 601;
    public static final int GRAPHQL_QUERY_SCHEDULER = 602;
    public static final int GRAPHQL_SERVICE = 603;
    public static final int GRAPHQL_SERVICE_FACTORY = 604;
    public static final int graphQLFileCleaner = 607;
    public static final int graphQLFileCleanerConditionalWorker = 605;
    public static final int graphQLFileCleanerConditionalWorkerInfo = 606;
    public static final int graphQLLiveConfig = 608;
    public static final int graphqlModuleBinding = 609;
    public static final int graphQLPendingRequestManager = 610;
    public static final int graphQLProtocolHelper = 611;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 612;
    public static final int graphServiceDBHelper = 613;
    public static final int graphServiceViewerContextHelper = 614;
    public static final int gS = 82;
    public static final int gs = 615;
    public static final int GT = 616;
    public static final int Gt = 617;
    public static final int GU = 618;
    public static final int guideMessageResId = 619;
    public static final int gX = 620;
    public static final int gy = 248;
    public static final int hardcodedSamplingConfig = 621;
    public static final int Hb = 622;
    public static final int Hd = 623;
    public static final int hE = 634;
    public static final int HEADERS_ERROR_REPORTER = 624;
    public static final int HEADERS_EXPERIMENT_UTILS = 625;
    public static final int HEADERS_HEADWIND_PROVIDER_IMPL = 626;
    public static final int HEADERS_OFFLINE_EXPERIMENT_UTILS = 627;
    public static final int headersExperimentUtils = 625;
    public static final int headersPlatformSettings = 628;
    public static final int headerTransparencyConsent = 629;
    public static final int HEADWIND_FB4A_FACTORY = 630;
    public static final int HEADWIND_FB4A_USER_SIGNAL = 631;
    public static final int healthMonitor = 632;
    public static final int heavyNodeInstrumentation = 633;
    public static final int helperIntentLauncher = 10;
    public static final int Hf = 635;
    public static final int hf = 433;
    public static final int hierarcher = 636;
    public static final int highPriorityExecutorService = 637;
    public static final int HJ = 638;
    public static final int hM = 639;
    public static final int hn = 640;
    public static final int honeyClientUploadLogger = 641;
    public static final int httpFilterProcessor = 642;
    public static final int httpFlightRecorderRequestSupplier = 643;
    public static final int httpRequestFilters = 644;
    public static final int Hw = 645;
    public static final int hy = 468;
    public static final int idleDispatcher = 144;
    public static final int idleExecutor = 370;
    public static final int idleExecutorFactory = 367;
    public static final int ij = 646;
    public static final int ijsonParser = 647;
    public static final int Il = 648;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 649;
    public static final int IMAGE_UPLOAD_TRACKER = 650;
    public static final int imageCacheStatsTracker = 651;
    public static final int imageDecodeOptionsProvider = 652;
    public static final int imageDecoder = 654;
    public static final int imageDecoderConfig = 653;
    public static final int imageFetchEfficiencySimpleLogger = 655;
    public static final int imageFetchEfficiencyTracker = 656;
    public static final int imageFetchEfficiencyTrackerProvider = 657;
    public static final int imageFetchTransientAnalysisTracker = 658;
    public static final int imageListener = 659;
    public static final int imageLoadStatusListener = 660;
    public static final int imageLoadStatusUpdateDispatcher = 661;
    public static final int imageLoggerWrapper = 662;
    public static final int imageOptionsDrawableFactory = 663;
    public static final int imageOutlierCounter = 664;
    public static final int imagePerfOverlay = 665;
    public static final int imagePerfOverlayListener = 666;
    public static final int imagePerfOverlayProvider = 667;
    public static final int imagePerfQplLogger2 = 668;
    public static final int imagePipeline = 671;
    public static final int imagePipelineConfig = 669;
    public static final int imagePipelineExperimentsConfig = 649;
    public static final int imagePipelineFactory = 670;
    public static final int imagePipelineUtils = 672;
    public static final int implIdA = 673;
    public static final int implIdB = 674;
    public static final int implIdC = 676;
    public static final int implIdD = 677;
    public static final int implIdE = 678;
    public static final int implIdF = 679;
    public static final int implIdG = 680;
    public static final int implIdH = 681;
    public static final int implIdI = 682;
    public static final int implIdJ = 683;
    public static final int implSwitchIdA = 673;
    public static final int implSwitchIdB = 674;
    public static final int implSwitchIdC = 676;
    public static final int implSwitchIdD = 677;
    public static final int implSwitchIdE = 678;
    public static final int implSwitchIdF = 679;
    public static final int implSwitchIdG = 680;
    public static final int implSwitchIdH = 681;
    public static final int implSwitchIdI = 682;
    public static final int implSwitchIdJ = 683;
    public static final int impressionId = 684;
    public static final int iN = 686;
    public static final int incomingIntentListener = 685;
    public static final int initDispatcherLazyId = 687;
    public static final int initUserFlowJSI = 688;
    public static final int injectedRequestListeners = 690;
    public static final int injectedRequestListeners2 = 689;
    public static final int instagramSsoLogger = 691;
    public static final int instrumentationErrorListener = 692;
    public static final int instrumentedMemoryCache = 693;
    public static final int intentLoggerMobileConfigListener = 694;
    public static final int intentSwitchOffFirst = 695;
    public static final int intentSwitchOffFourth = 696;
    public static final int intentSwitchOffMobileConfigDI = 697;
    public static final int intentSwitchOffSecond = 698;
    public static final int intentSwitchOffThird = 699;
    public static final int interactionEventListenerDispatcher = 700;
    public static final int interactionLogger = 701;
    public static final int interfacesSwitchId = 702;
    public static final int INTERNAL_INTENT_LAUNCHER = 703;
    public static final int INTERNAL_INTENT_SIGNER = 704;
    public static final int internalApi = 705;
    public static final int internalScopedIntentLauncher = 703;
    public static final int interpolator = 706;
    public static final int invalidatableManager = 707;
    public static final int io = 708;
    public static final int ionicFBAppConnection = 709;
    public static final int iopridiSwitchId = 710;
    public static final int iorgAndroidThreadUtil = 711;
    public static final int ioStatsProvider = 712;
    public static final int iq = 713;
    public static final int IS_WORK_BUILD = 714;
    public static final int isInternalUser = 715;
    public static final int ISupplierForFBCask = 716;
    public static final int IT = 717;
    public static final int It = 718;
    public static final int iT = 719;
    public static final int Iv = 720;
    public static final int iV = 721;
    public static final int iW = 722;
    public static final int iw = 723;
    public static final int J = 724;
    public static final int jA = 725;
    public static final int jB = 496;
    public static final int jC = 499;
    public static final int jD = 726;
    public static final int jE = 278;
    public static final int jF = 452;
    public static final int ji = 727;
    public static final int jJ = 728;
    public static final int jl = 729;
    public static final int jobOrchestrator = 730;
    public static final int jobRunnerExecutor = 731;
    public static final int jobsFactory = 732;
    public static final int JP = 733;
    public static final int jp = 248;
    public static final int JQ = 734;
    public static final int jQ = 735;
    public static final int jr = 736;
    public static final int js = 248;
    public static final int jsonFactory = 737;
    public static final int jsonParserImpl = 738;
    public static final int jsonSerialization = 739;
    public static final int JU = 741;
    public static final int jV = 742;
    public static final int jW = 248;
    public static final int jx = 774;
    public static final int Jz = 743;
    public static final int jz = 441;
    public static final int K = 744;
    public static final int ka = 745;
    public static final int kb = 746;
    public static final int kD = 747;
    public static final int keepZeroResize = 748;
    public static final int keyStatsConditionalWorker = 750;
    public static final int keyStatsConditionalWorkerInfo = 749;
    public static final int keyStatsReporter = 751;
    public static final int kh = 752;
    public static final int kI = 753;
    public static final int kK = 754;
    public static final int KL = 755;
    public static final int kl = 756;
    public static final int KN = 757;
    public static final int kototoroAuthApiMethod = 758;
    public static final int kototoroAuthExpireSessionMethod = 759;
    public static final int kototoroLoginLogApiMethod = 760;
    public static final int KR = 761;
    public static final int Kr = 762;
    public static final int kR = 840;
    public static final int KT = 763;
    public static final int kU = 764;
    public static final int Kx = 765;
    public static final int L = 766;
    public static final int l = 783;
    public static final int launchEnforcement = 767;
    public static final int lazyFB4AImagePipelineConfig = 768;
    public static final int lazyFlag = 769;
    public static final int lB = 256;
    public static final int ld = 770;
    public static final int legacyInternalApi = 771;
    public static final int lF = 230;
    public static final int Li = 772;
    public static final int lI = 230;
    public static final int li = 776;
    public static final int ligerDefconConfigParams = 773;
    public static final int lightSharedPreferencesFactory = 416;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 774;
    public static final int lightweightQPLCollector = 775;
    public static final int LightweightQuickPerformanceLogger = 774;
    public static final int lightweightQuickPerformanceLogger = 774;
    public static final int listenersModuleBinding = 777;
    public static final int LISTENING_EXECUTOR_SERVICE = 778;
    public static final int listeningExecutorService = 779;
    public static final int lithoStatsProvider = 780;
    public static final int liveQueryService = 782;
    public static final int liveQueryServiceFactory = 781;
    public static final int Lo = 784;
    public static final int lO = 798;
    public static final int lo = 799;
    public static final int loadPerfQplAggregationScenario = 785;
    public static final int LOCAL_MEDIA_EVENT_BUS = 786;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 787;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 788;
    public static final int loggedInUserAuthDataStore = 787;
    public static final int loggedInUserPrefKey = 789;
    public static final int loggedInUserSessionManager = 510;
    public static final int logger = 175;
    public static final int loginApprovalsPushFunnelLogger = 790;
    public static final int loginEncryptionExperimentHelper = 791;
    public static final int loginEventClientLogger = 792;
    public static final int loginLogoutListener = 793;
    public static final int logoutExecutorService = 794;
    public static final int logoutPerfHelper = 795;
    public static final int logoutPerfLogger = 796;
    public static final int logUtils = 797;
    public static final int looperLabeler = 800;
    public static final int lP = 740;
    public static final int lQ = 801;
    public static final int lR = 802;
    public static final int lS = 803;
    public static final int LU = 804;
    public static final int lwPerfQplFirst = 805;
    public static final int lwPerfQplFourth = 806;
    public static final int lwPerfQplThird = 807;
    public static final int M = 744;
    public static final int mainDiskCacheConfig = 319;
    public static final int MC = 808;
    public static final int md = 809;
    public static final int mediaCodecFactory = 810;
    public static final int memoryCache = 811;
    public static final int memoryCacheParamsSupplier = 812;
    public static final int memoryManagerId = 813;
    public static final int memoryStatsProvider = 814;
    public static final int memoryTrimId = 815;
    public static final int memoryTrimmableRegistry = 816;
    public static final int messagesSyncPrefKeys = 817;
    public static final int messenger4CoreNavigationConfig = 818;
    public static final int messengerSsoDebugDataTracker = 819;
    public static final int metadataConfig = 820;
    public static final int metadataOverride = 821;
    public static final int metaMessengerExperimentUtil = 822;
    public static final int mF = 823;
    public static final int microBatchConfigProvider = 824;
    public static final int migratedUserDataPrefKeysSetHolder = 825;
    public static final int misuseAwareMonotonicClock = 840;
    public static final int mJ = 826;
    public static final int mj = 827;
    public static final int mk = 828;
    public static final int ml = 830;
    public static final int mlEvictionConditionalWorkerInfo = 829;
    public static final int mm = 831;
    public static final int mN = 425;
    public static final int mn = 832;
    public static final int mo = 839;
    public static final int MOBILE_CONFIG = 248;
    public static final int mobileBoostUsageDataProvider = 833;
    public static final int MobileConfig = 248;
    public static final int mobileConfig = 248;
    public static final int mobileConfigCanaryStatsProvider = 834;
    public static final int mobileConfigDataReader = 835;
    public static final int mobileConfigNative = 836;
    public static final int mobileConfigOverrideProvider = 837;
    public static final int moduleLoaderId = 838;
    public static final int MONOTONIC_CLOCK = 840;
    public static final int monotonicClock = 840;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 841;
    public static final int mq = 1014;
    public static final int mqttModuleProvider = 842;
    public static final int mR = 843;
    public static final int msgrAccountSwitchHelper = 844;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 845;
    public static final int mu = 849;
    public static final int MULTI_STEP_GATEKEEPER = 846;
    public static final int multiplePermissionsTitleResId = 847;
    public static final int multiStepGatekeeper = 848;
    public static final int MUTATION_RUNNER = 850;
    public static final int mV = 604;
    public static final int mv = 851;
    public static final int Mw = 852;
    public static final int mW = 853;
    public static final int mz = 854;
    public static final int n = 887;
    public static final int nA = 855;
    public static final int na = 856;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 857;
    public static final int navigationDedupModule = 858;
    public static final int navigationEventHandler = 345;
    public static final int navigationFragmentListener = 859;
    public static final int navigationLogger = 860;
    public static final int navigationLoggerV2Api = 861;
    public static final int navigationLoggerV2Gating = 862;
    public static final int navigationObserver = 863;
    public static final int navigationTracker = 864;
    public static final int nB = 865;
    public static final int nC = 866;
    public static final int nc = 867;
    public static final int nD = 868;
    public static final int nE = 874;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 869;
    public static final int needsAfterColdStartInitOnBackgroundThreadIterator = 870;
    public static final int needsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator = 871;
    public static final int needsLowPriorityInitOnBackgroundThreadIterator = 872;
    public static final int needsModuleInitIterator = 873;
    public static final int networkConfigUpdater = 875;
    public static final int networkDataCategorizer = 876;
    public static final int networkDispatcher = 877;
    public static final int networkExecutorService = 878;
    public static final int networkInfoCollector = 879;
    public static final int networkStateLogger = 880;
    public static final int neverAskAgainNegativeButtonResId = 881;
    public static final int neverAskAgainPositiveButtonResId = 882;
    public static final int newAnalyticsEventInjector = 883;
    public static final int newProfileSwitchingFlowExperimentHelper = 363;
    public static final int nG = 884;
    public static final int nK = 603;
    public static final int nk = 885;
    public static final int nm = 886;
    public static final int nn = 888;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 889;
    public static final int nonUiThreadHandler = 890;
    public static final int noOpAppModuleDownloadIntentFactory = 891;
    public static final int noOpRequestDroppedCallback = 892;
    public static final int notificationDispatcher = 893;
    public static final int notificationFilter = 894;
    public static final int notificationPresenter = 895;
    public static final int ns = 896;
    public static final int nt = 897;
    public static final int ntStatsProvider = 898;
    public static final int nU = 899;
    public static final int nu = 900;
    public static final int nv = 901;
    public static final int nw = 902;
    public static final int nx = 903;
    public static final int nY = 904;
    public static final int ny = 905;
    public static final int nZ = 906;
    public static final int nz = 907;
    public static final int O = 908;
    public static final int objectMapper = 909;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 910;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 911;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 912;
    public static final int OC_QP_CONTROLLER_MANAGER = 913;
    public static final int OC_QUICK_PROMOTION_FETCHER = 914;
    public static final int OC_TRIGGER_NAME_HELPER = 915;
    public static final int ocAppFilterPredicateProvider = 231;
    public static final int ocOnDemandCacheContextProvider = 910;
    public static final int ocOnDemandCacheExpirationProvider = 911;
    public static final int ocOnDemandStashSerializer = 912;
    public static final int ocQpControllerManager = 916;
    public static final int ocQpEligibilityContextProvider = 917;
    public static final int ocQpEligilityPersistedStateProvider = 348;
    public static final int ocQpUserSessionProvider = 918;
    public static final int ocQuickPromotionFetcher = 919;
    public static final int ocRnFetcher = 920;
    public static final int ocRnLogger = 921;
    public static final int ocTriggerNameHelper = 915;
    public static final int OFFLINE_MUTATIONS_MANAGER = 922;
    public static final int offlineMutationsManager = 922;
    public static final int oG = 923;
    public static final int oH = 924;
    public static final int oh = 925;
    public static final int ok = 926;
    public static final int okTigonServiceHolder = 927;
    public static final int openExternalLinkStateLogger = 928;
    public static final int oq = 929;
    public static final int oS = 502;
    public static final int oT = 789;
    public static final int oU = 930;
    public static final int outboundClickNavigationPreEventListener = 931;
    public static final int oV = 825;
    public static final int oZ = 932;
    public static final int p = 958;
    public static final int PANDO_MIGRATION_HELPER = 933;
    public static final int pandoMigrationHelperImpl = 934;
    public static final int papayaBaseDirectory = 935;
    public static final int papayaStore = 936;
    public static final int papayaStoreVoltronFactory = 937;
    public static final int pathSizeOverflowCleaner = 938;
    public static final int pD = 939;
    public static final int perfLoggingTransientAnalysisListener = 940;
    public static final int PERMALINK_DIALOG_ACTIVITY_RESULT_LISTENER = 941;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_1 = 942;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_2 = 943;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_3 = 944;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_4 = 945;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_5 = 946;
    public static final int persistentComponents = 947;
    public static final int ph = 950;
    public static final int PHONE_ID_REQUESTER = 948;
    public static final int photosBugReportExtraDataCollector = 949;
    public static final int PICASSO_LIKE = 951;
    public static final int pigeonAnalytics = 952;
    public static final int pJ = 953;
    public static final int platformBitmapFactory = 1357;
    public static final int platformDecoder = 954;
    public static final int po = 957;
    public static final int pointRingBuffer = 955;
    public static final int poolFactory = 956;
    public static final int pq = 1074;
    public static final int preferenceInstrumentation = 923;
    public static final int preferencesCleaner = 959;
    public static final int preferenceStorageWriter = 960;
    public static final int preferenceTrie = 988;
    public static final int prefKeyDefault = 961;
    public static final int prefKeyFactory = 962;
    public static final int PREFS_CLEANER_BINDING_ID = 963;
    public static final int prefsExternalValueStorage = 964;
    public static final int prefsWriteDelay = 965;
    public static final int presenceLogger = 966;
    public static final int presenceLoggingExperimentController = 967;
    public static final int presenceRequestIdsGenerator = 968;
    public static final int primedStorage = 969;
    public static final int prioritizedExecutorService = 970;
    public static final int privacyGuard = 971;
    public static final int processPolicy = 972;
    public static final int PRODUCER_QPL_LOGGING_LISTENER = 973;
    public static final int producerQplLoggingListener = 974;
    public static final int product = 418;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 975;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 976;
    public static final int profilePlusSessionExpireFixUtil = 977;
    public static final int profileSwitcherExperimentHelper = 978;
    public static final int progressiveJpegConfig = 979;
    public static final int protocolBinding = 980;
    public static final int protocolModuleIdEight = 784;
    public static final int protocolModuleIdEleven = 622;
    public static final int protocolModuleIdFive = 717;
    public static final int protocolModuleIdFour = 804;
    public static final int protocolModuleIdNine = 953;
    public static final int protocolModuleIdOne = 981;
    public static final int protocolModuleIdSeven = 645;
    public static final int protocolModuleIdSix = 733;
    public static final int protocolModuleIdTen = 761;
    public static final int protocolModuleIdThree = 638;
    public static final int protocolModuleIdTwelve = 757;
    public static final int protocolModuleIdTwo = 168;
    public static final int proxyDetector = 982;
    public static final int pS = 983;
    public static final int ps = 984;
    public static final int pu = 985;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 986;
    public static final int pW = 630;
    public static final int pw = 987;
    public static final int pX = 988;
    public static final int px = 989;
    public static final int py = 990;
    public static final int qe = 631;
    public static final int qG = 991;
    public static final int qh = 992;
    public static final int qJ = 993;
    public static final int qplConfigDiskAccess = 994;
    public static final int qplConfiguration = 996;
    public static final int qplConfigurationComponents = 995;
    public static final int qplErrorReporter = 997;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 998;
    public static final int qplImageFetchEfficiencyTracker = 1000;
    public static final int qplImageFetchEfficiencyTrackerProvider = 999;
    public static final int qplLifecycleController = 1001;
    public static final int qplListenersListHolder = 1002;
    public static final int qplOnAppBackgroundedJob = 1003;
    public static final int qplOnApplicationInit = 1004;
    public static final int qplPhotosEvictionLogger = 1005;
    public static final int qplReliabilityMarkersObservers = 1006;
    public static final int qplUriRecordManagerProvider = 1007;
    public static final int qplXplatInitializer = 1008;
    public static final int qpRnFetcher = 1009;
    public static final int qq = 1010;
    public static final int qR = 1011;
    public static final int qr = 1012;
    public static final int qs = 1013;
    public static final int QUICK_PERFORMANCE_LOGGER = 1014;
    public static final int quickEventListeners = 1015;
    public static final int quickLogIdA = 1016;
    public static final int quickLogIdB = 1017;
    public static final int quickLogIdC = 1018;
    public static final int quickLogIdD = 1019;
    public static final int quickLogIdE = 1020;
    public static final int quickLogIdF = 1021;
    public static final int quicklogNameProvider = 1022;
    public static final int quickPerformanceLogger = 1014;
    public static final int quickPerformanceLoggerGKs = 1024;
    public static final int quickPerformanceLoggerGKsImpl = 1023;
    public static final int random = 1025;
    public static final int RAS_CACHED_FILE_PROVIDER = 1026;
    public static final int rationaleNegativeButtonResId = 1027;
    public static final int rationalePositiveButtonResId = 1028;
    public static final int rc = 1029;
    public static final int rE = 1043;
    public static final int realtimeClock = 1030;
    public static final int regInstance = 1032;
    public static final int regInstanceHelper = 1031;
    public static final int regularExecutorService = 1033;
    public static final int relayChunkedPrefetcher = 359;
    public static final int reliabilityInterceptorListener = 1034;
    public static final int reliabilityMarkersObserver = 1035;
    public static final int reliabilityMarkersObservers = 1036;
    public static final int REMOTE_FILE_PROVIDER = 1037;
    public static final int remoteFileProvider = 1037;
    public static final int reporter = 1038;
    public static final int requestFlowStateController = 1039;
    public static final int requestListeners = 1041;
    public static final int requestListeners2 = 1040;
    public static final int requestModuleId = 1042;
    public static final int resourceManager = 1044;
    public static final int resourceMonitor = 1045;
    public static final int responseModuleIdOne = 1046;
    public static final int responseModuleIdTwo = 1047;
    public static final int ri = 506;
    public static final int rJ = 1048;
    public static final int rnModelConverter = 1049;
    public static final int rO = 1050;
    public static final int rollingReplayFactory = 248;
    public static final int rP = 1051;
    public static final int rr = 1014;
    public static final int ru = 1056;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1052;
    public static final int runtimePermissionsHelper = 1053;
    public static final int runtimePermissionsLayoutInflater = 1054;
    public static final int runtimePermissionsMappings = 1055;
    public static final int runtimePermissionsUtil = 984;
    public static final int rW = 1057;
    public static final int rw = 1058;
    public static final int rZ = 1059;
    public static final int rz = 1060;
    public static final int sA = 1064;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1061;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1061;
    public static final int sameAppFirstFamilyIntentLauncher = 426;
    public static final int sameAppFirstSameKeyIntentLauncher = 1061;
    public static final int sameKeyIntentLauncher = 1061;
    public static final int samplingPolicy = 1063;
    public static final int samplingPolicyConfigClass = 1062;
    public static final int sandboxConfigFactory = 248;
    public static final int scheduledDispatcher = 1065;
    public static final int scheduledExecutorService = 1066;
    public static final int scopedPrefKeyFactory = 1068;
    public static final int scopedPrefKeyFactoryConfig = 1067;
    public static final int scopeManager = 1069;
    public static final int sE = 1078;
    public static final int secondaryHelperIntentLauncher = 10;
    public static final int secondaryMobileConfig = 248;
    public static final int secondaryMonotonicClock = 1070;
    public static final int secondaryRegularExecutorService = 1071;
    public static final int secondaryScheduledDispatcher = 1072;
    public static final int secondaryScheduledExecutorService = 1073;
    public static final int SECURE_CONTEXT_HELPER = 1074;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1075;
    public static final int semColdStartLogger = 1076;
    public static final int sentenceResId = 1077;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1079;
    public static final int sessionbasedMobileConfig = 248;
    public static final int sessionedPrefKey = 502;
    public static final int sessionIdGenerator = 1080;
    public static final int SessionlessMobileConfig = 322;
    public static final int sessionlessMobileConfig = 322;
    public static final int sessionManager = 1081;
    public static final int sG = 1082;
    public static final int sharedBackgroundDispatcher = 144;
    public static final int sharedBackgroundExecutorService = 1083;
    public static final int sharedForegroundDispatcher = 144;
    public static final int sharedImportantDispatcher = 144;
    public static final int sharedNormalDispatcher = 144;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1084;
    public static final int si = 981;
    public static final int signatureType = 1085;
    public static final int singleMethodRunner = 1086;
    public static final int smallDiskCacheConfig = 319;
    public static final int smileFactory = 1087;
    public static final int smoothLinearInterpolator = 1088;
    public static final int sO = 1092;
    public static final int SOAP_ACCOUNTS_CONFIG = 1089;
    public static final int soapAccountsConfig = 1090;
    public static final int sonar = 1091;
    public static final int SPECTRUM = 1093;
    public static final int SPECTRUM_CONFIGURATION = 1094;
    public static final int SPECTRUM_LOGGER = 1095;
    public static final int ssoHelper = 1096;
    public static final int standardDebugAndTestConfig = 1097;
    public static final int startupBinding = 1098;
    public static final int startupModuleBinding = 1099;
    public static final int startupPathMarker = 1100;
    public static final int startupState = 1103;
    public static final int startupStateController = 1101;
    public static final int startupStateMachine = 1102;
    public static final int startupTrace = 1104;
    public static final int stashDb = 1105;
    public static final int stashFile = 1106;
    public static final int statFsHelper = 1107;
    public static final int staticGraphServiceFactoryInitializer = 1108;
    public static final int STORE_PROVIDER = 1109;
    public static final int storeDirectoryNameBuilderFactory = 1110;
    public static final int storeDirectoryNameHandler = 1111;
    public static final int STRUCTURED_LOGGER = 175;
    public static final int structuredLogger = 175;
    public static final int stubMonitor = 1112;
    public static final int stubRegistry = 1113;
    public static final int stubSpace = 1114;
    public static final int stubStorage = 1115;
    public static final int supplierForFBCask = 716;
    public static final int sV = 917;
    public static final int switchAccountTypeHelper = 1116;
    public static final int sY = 1117;
    public static final int sy = 1120;
    public static final int systemClock = 595;
    public static final int systraceQuickEventListener = 1119;
    public static final int systraceQuickEventListenerProvider = 1118;
    public static final int sz = 1121;
    public static final int ta = 1122;
    public static final int tB = 1123;
    public static final int tC = 1124;
    public static final int tc = 1125;
    public static final int TELEPHONY_MANAGER = 1126;
    public static final int tempFileBinding1 = 1127;
    public static final int tempFileBinding2 = 1128;
    public static final int tempFileBinding3 = 1129;
    public static final int tempFileBinding4 = 1130;
    public static final int tempFileBinding5 = 1131;
    public static final int tempFileBinding6 = 1132;
    public static final int tempFileBinding7 = 1133;
    public static final int tempFileBinding8 = 1134;
    public static final int tertiaryHelperIntentLauncher = 10;
    public static final int tH = 1136;
    public static final int thermalStatsProvider = 1135;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 10;
    public static final int thirdPartyPluginIntentLauncher = 10;
    public static final int tigonCallbacksExecutorService = 1137;
    public static final int tigonCertificateVerificationLogger = 1138;
    public static final int tigonExperiment = 1139;
    public static final int tigonHttpClientAdapter = 1141;
    public static final int tigonHttpClientAdapterImpl = 1140;
    public static final int tigonLigerService = 1142;
    public static final int tigonLigerXplatService = 1143;
    public static final int tigonStartupLogger = 1144;
    public static final int tigonTransientAnalysisLogger = 1145;
    public static final int tigonWifiInfoLogger = 1146;
    public static final int tigonXplatInterceptorsHolder = 1147;
    public static final int timeBinding1 = 1148;
    public static final int timeBinding2 = 1149;
    public static final int tL = 1150;
    public static final int tM = 473;
    public static final int tN = 1151;
    public static final int tokenModuleIdFour = 1152;
    public static final int tokenModuleIdOne = 1153;
    public static final int tokenModuleIdThree = 1154;
    public static final int tokenModuleIdTwo = 1155;
    public static final int touchListener = 1156;
    public static final int trafficTransportMonitor = 1157;
    public static final int ts = 1158;
    public static final int tu = 1159;
    public static final int tV = 1160;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 368;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 372;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1161;
    public static final int twilightBugReportingModuleProvider = 1162;
    public static final int twilightCastingPhoneModuleProvider = 1163;
    public static final int twilightFunnelLoggerModuleProvider = 1164;
    public static final int twilightFxGarvoriaAuthUtil = 325;
    public static final int twilightHomeFeedPrefetcher = 415;
    public static final int twilightLogoutHandler = 1165;
    public static final int twilightMessengerModuleProvider = 1166;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 357;
    public static final int twilightReactJSPerfLogsListener = 1167;
    public static final int twilightReactTTRCModuleProvider = 1168;
    public static final int twilightTrimmingControllerModuleProvider = 1169;
    public static final int twilightTTRCTraceFactory = 1170;
    public static final int typefaceRepository = 1172;
    public static final int typefaceRepositoryImpl = 1171;
    public static final int tz = 1173;
    public static final int uA = 1174;
    public static final int uiDispatcher = 144;
    public static final int uiIdleDispatcher = 144;
    public static final int uiImmediateDispatcher = 144;
    public static final int uiThreadExecutorService = 1175;
    public static final int uJ = 1086;
    public static final int uL = 1179;
    public static final int ultralightGlobalControllerListener2s = 1176;
    public static final int ultralightHttpRequestFilters = 1177;
    public static final int ultralightReliabilityMarkersObservers = 1178;
    public static final int underlyingAccountPrefKey = 930;
    public static final int unexpectedEventReporter = 1180;
    public static final int unifiedLoggerProvider = 1181;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1182;
    public static final int uniqueIdForDeviceHolder = 511;
    public static final int UPSELL_API_REQUEST_MANAGER = 1183;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1184;
    public static final int upsellApiRequestManager = 1183;
    public static final int upsellDontShowAgainHandler = 1185;
    public static final int URI_LOGGING_EVALUATOR = 1186;
    public static final int uriBinding1 = 1187;
    public static final int uriBinding2 = 1188;
    public static final int uriBinding3 = 1189;
    public static final int uriBinding4 = 1190;
    public static final int uriBinding5 = 1191;
    public static final int uriHandler = 1192;
    public static final int uriIntentBuilders = 1193;
    public static final int uriIntentMapper = 1194;
    public static final int uriLoggingEvaluator = 1186;
    public static final int uriRecordManagerProvider = 1195;
    public static final int uS = 1214;
    public static final int useCounter = 1196;
    public static final int user = 1212;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1197;
    public static final int userAgent = 1198;
    public static final int userBroker = 1199;
    public static final int userCache = 1201;
    public static final int userCacheImpl = 1200;
    public static final int userDataStorage = 1202;
    public static final int userFlowLogger = 1203;
    public static final int userInteractionHistory = 1204;
    public static final int userModuleFirstBinding = 1205;
    public static final int userModuleSecondBinding = 1206;
    public static final int userPrefKeyListener = 1207;
    public static final int userScope = 1208;
    public static final int userScopedHoneyClientLogger = 80;
    public static final int userSessionProvider = 1209;
    public static final int userStatusVerificationUtil = 1210;
    public static final int userUpdatedCallback = 1211;
    public static final int uslTaskInstrumentation = 1213;
    public static final int utilsFactory = 1215;
    public static final int V = 1216;
    public static final int vb = 1217;
    public static final int vc = 1218;
    public static final int vd = 1219;
    public static final int videoPlayingLatchFirstBinding = 1220;
    public static final int videoPlayingLatchSecondBinding = 1221;
    public static final int viewAnimatorFactory = 1222;
    public static final int VIEWER_CONTEXT_CACHE = 1223;
    public static final int VIEWER_CONTEXT_MANAGER = 1224;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1225;
    public static final int viewercontextBinding = 1226;
    public static final int viewerContextCache = 1223;
    public static final int viewerContextManager = 1224;
    public static final int viewHelperViewAnimatorFactory = 1227;
    public static final int visibilityListenerId = 1228;
    public static final int vitoDialtoneController = 1229;
    public static final int vitoDialtoneUtils = 1230;
    public static final int vitoImagePerfQplNotifier = 1231;
    public static final int vitoImagePipeline = 1232;
    public static final int vj = 1049;
    public static final int vp = 1233;
    public static final int vr = 1234;
    public static final int vU = 1235;
    public static final int wA = 918;
    public static final int wE = 1236;
    public static final int wN = 1237;
    public static final int WORKPLACE_PARAMETERS_SET = 1238;
    public static final int wq = 1186;
    public static final int wrappedExecutorDispatcher = 1239;
    public static final int writeDelay = 1240;
    public static final int ws = 671;
    public static final int wT = 1241;
    public static final int wy = 1242;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 570;
    public static final int xG = 1075;
    public static final int xg = 507;
    public static final int xn = 1243;
    public static final int xO = 1249;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1244;
    public static final int xocOtaEnabled = 1245;
    public static final int xocPrimaryReactPackage = 1246;
    public static final int xocSecondaryReactPackage = 1247;
    public static final int xocViewManagersPackage = 1248;
    public static final int xP = 487;
    public static final int xQ = 1250;
    public static final int xs = 654;
    public static final int xX = 1251;
    public static final int y = 434;
    public static final int ya = 173;
    public static final int yb = 1252;
    public static final int yj = 1253;
    public static final int yL = 1254;
    public static final int yl = 1255;
    public static final int yn = 1439;
    public static final int yo = 661;
    public static final int yogaProvider = 1256;
    public static final int yR = 1257;
    public static final int yr = 668;
    public static final int yS = 1258;
    public static final int yV = 1259;
    public static final int yv = 787;
    public static final int yW = 453;
    public static final int yw = 1260;
    public static final int z = 1283;
    public static final int zd = 1261;
    public static final int zE = 1279;
    public static final int ZERO_HEADERS_LOGGED_IN_PING_APP_JOB = 1262;
    public static final int ZERO_HEADERS_NETWORK_CHANGE_BROADCAST_RECEIVER = 1263;
    public static final int ZERO_HEADERS_SERVICE_PROVIDER = 1264;
    public static final int ZERO_SDK_HEADERS_MANAGER = 1265;
    public static final int zeroAnalyticsLogger = 1266;
    public static final int zeroCmsModuleIdFour = 1267;
    public static final int zeroCmsModuleIdOne = 1268;
    public static final int zeroCmsModuleIdThree = 1269;
    public static final int zeroCmsModuleIdTwo = 1270;
    public static final int zeroCmsUtil = 1271;
    public static final int zeroFeatureVisibilityHelper = 1272;
    public static final int zeroHeadersEnabled = 1273;
    public static final int zeroHeadersNetworkChangeBroadcastReceiver = 1263;
    public static final int zeroHeadersServiceProvider = 1264;
    public static final int zeroNetworkAndTelephonyHelper = 900;
    public static final int zeroPrefKeys = 1274;
    public static final int zeroRatingAPIManager = 1275;
    public static final int zeroSDKExperimentUtils = 1276;
    public static final int zeroSDKHeadersManager = 1265;
    public static final int zeroSDKTokenManager = 1277;
    public static final int zeroTokenFetchListeners = 1278;
    public static final int zg = 1022;
    public static final int zM = 1280;
    public static final int zn = 1281;
    public static final int zv = 1282;
  }

  public static final class factorymap {
    private static final String[] TABLE = {
      "2 com.facebook.common.appchoreographer.AppChoreographer getInstance",
      "5 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "6 com.facebook.fbservice.service.BlueServiceIdleCleanupQueueHook create",
      "11 com.facebook.zero.sdk.fb4a.headers.HeadersModule createAccountAccessEntrySelector",
      "14 com.facebook.messaging.nativepagereply.analytics.interfaces.BiiMLoggingInterfacesModule getBiiMAccountSwitchLogger",
      "16 com.facebook.messaging.accountswitch.logger.AccountSwitchUserFlowLogger create",
      "21 com.facebook.inject.BundledAndroidModule getActivityManager",
      "22 com.facebook.runtimepermissions.ActivityRuntimePermissionsManagerProvider create",
      "23 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "24 com.facebook.imagepipeline.internal.AdaptiveBitmapMemoryCacheParamsSupplier create",
      "26 com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob getInstance",
      "27 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "30 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferences",
      "35 com.meta.tokenstorage.GeneratedTokenstorageModulea6e56abc com_meta_tokenstorage_MetaSecureTokenStore__com_facebook_ultralight_Lazy_com_meta_tokenstorage_MetaSecureTokenStore__BINDING_ID",
      "36 com.facebook.neko.directinstall.opener.stub.GeneratedStubModuleDirectInstallOpener createDirectInstallAutoOpenConfigStub",
      "37 com.facebook.quicklog.aggregation.AggregationModule provideAggregatorCompositeProvider",
      "38 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "40 com.lorletix.http.useragent.UserAgentModule getPackageInfo",
      "41 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "49 com.facebook.compactdiskmodule.CompactDiskModule getAnalyticsEventReporterHolder",
      "55 com.facebook.reactivesocket.AndroidLifecycleHandler getInstance",
      "58 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "60 com.facebook.flipper.inject.plugins.mobileconfig.MobileConfigSonarPluginModule createMobileConfigPlugin",
      "62 com.facebook.http.protocol.ApiResponseChecker createInstance",
      "64 com.facebook.content.AppInfo create",
      "66 com.facebook.common.appjobs.utils.AppJobGatingUtil getInstance",
      "68 com.facebook.common.appjobs.scheduler.impl.AppJobLogger getInstance",
      "69 com.facebook.common.appjobs.scheduler.impl.AppJobRunnerProvider create",
      "70 com.facebook.common.appjobs.scheduler.impl.AppJobsAppModuleManager getInstance",
      "71 com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter getInstance",
      "72 com.facebook.common.appjobs.dispatcher.AppJobsDispatcherImpl getInstance",
      "73 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsScheduler",
      "74 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsSchedulerImpl",
      "77 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "79 com.facebook.tigon.analyticslog.AppNetSessionIdLogger getInstance",
      "80 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideAppScopedHoneyClientLogger",
      "82 com.facebook.common.appstate.AppStateManager getInstance",
      "88 com.facebook.compactdiskmodule.CompactDiskModule getAsserts",
      "95 com.facebook.growth.attribution.AttributionLoggerDIWrapper getInstance",
      "96 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoginListener",
      "97 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionUtils",
      "99 com.facebook.common.init.BroadcastReceiverRegistryImpl create",
      "141 com.facebook.auth.login.helper.AuthLogoutCommonHelper create",
      "142 com.facebook.auth.login.AuthOperations getInstance",
      "143 com.facebook.resources.ui.AutoCompleteTextViewUtils create",
      "144 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideAuxExecutorDispatcher",
      "145 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "146 com.facebook.common.time.TimeModule provideAwakeTimeSinceBootClock",
      "148 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightReactNativeFamilyAppsAuthDataFetcherProvider",
      "150 com.facebook.graphql.executor.GraphServiceObserverHolder create",
      "151 com.facebook.base.broadcast.BroadcastModule provideBackgroundBroadcastHandler",
      "152 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideBackgroundDispatcher",
      "154 com.facebook.common.executors.CoreExecutorsModule provideBackgroundExecutorService",
      "155 com.facebook.common.executors.HandlerBackgroundHandler create",
      "156 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "157 com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher getInstance",
      "158 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "159 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "163 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "164 com.facebook.common.appstate.AppStateManager getInstance",
      "168 com.facebook.zero.protocol.ZeroGraphRequestHandler getInstance",
      "169 com.lorletix.twilight.privacy.GeneratedPrivacyModule057f0e18 create",
      "175 com.facebook.analytics.AnalyticsClientBindingsModule provideLogger",
      "177 com.facebook.auth.login.AuthOperations provideLoginApprovalsEnabled",
      "178 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "179 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "180 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "181 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "182 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "185 com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener getInstance",
      "186 com.facebook.common.appchoreographer.BusySignalHandler getInstance",
      "188 com.facebook.imagepipeline.internal.CacheEmergencyDeleter getInstance",
      "192 com.facebook.storage.keystats.fbapps.KeyStatsModule create",
      "195 com.facebook.fresco.vito.internal.GeneratedVitoModule getCallerContextVerifier",
      "196 com.lorletix.twilight.gcm.GcmInjectorModule provideCallNotificationHandler",
      "202 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "221 com.facebook.fresco.vito.internal.GeneratedVitoModule getCircularBitmapRounding",
      "222 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "224 com.facebook.analytics.ClientPeriodicEventReporterManager getInstance",
      "225 com.facebook.common.clientsideranking.GeneratedClientsiderankingModulea2d30fec provideClientSideRankingProvider",
      "226 com.facebook.common.time.TimeModule provideClock",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "231 com.lorletix.quickpromotion.twilight.reactnative.QpTwilightAppFilterPredicateProvider provideOcAppFilterPredicateProvider",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "235 com.facebook.fresco.vito.internal.GeneratedVitoModule createCombinedGlobalControllerListener2",
      "237 com.facebook.analytics.counterlogger.CommunicationScheduler getInstance",
      "238 com.facebook.compactdiskmodule.CompactDiskExperimentationConfig getInstance",
      "239 com.facebook.compactdiskmodule.CompactDiskExperimentStore getInstance",
      "240 com.facebook.compactdiskmodule.CompactDiskFlushDispatcher getInstance",
      "241 com.facebook.compactdiskmodule.CompactDiskModule getCompactDiskManager",
      "244 com.facebook.quicklog.dataproviders.ComponentScriptStatsProvider getInstance",
      "245 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideComputeDispatcher",
      "246 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "248 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "249 com.facebook.conditionalworker.ConditionalWorkerJobScheduler getInstance",
      "250 com.facebook.conditionalworker.ConditionalWorkerManager getInstance",
      "252 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getConstrainedListeningExecutorService",
      "256 com.facebook.analytics.CounterLogger createCounterLogger",
      "260 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue createInstance",
      "261 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "265 com.facebook.config.application.FbAppTypeModule getFbAppType",
      "267 com.facebook.mobileconfig.initlight.MobileConfigManager createMobileConfigManager",
      "269 com.facebook.common.executors.CoreExecutorsModule provideUrgentSingleThreadExecutorService",
      "270 com.facebook.quicklog.dataproviders.registry.DataProvidersRegistryModuleImpl provideDataProvidersRegistry",
      "272 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "278 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadChecker",
      "279 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadCheckerDisallowUiThread",
      "283 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "287 com.facebook.photos.base.debug.DebugImageTracker getInstance",
      "288 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory2",
      "289 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory",
      "290 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "291 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "292 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "294 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "295 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "297 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher create",
      "298 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore create",
      "299 com.facebook.runtimepermissions.DefaultRuntimePermissionsLayoutInflater create",
      "302 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "303 com.facebook.delayedworker.DelayedWorkerExecutionTimeManager getInstance",
      "306 com.facebook.common.init.DependencyManager createInstance",
      "307 com.facebook.mobileboost.apps.extra.DependencyManagerDI getInstance",
      "309 com.facebook.device.DeviceConditionHelper getInstance",
      "311 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "312 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "315 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "317 com.facebook.neko.directinstall.opener.stub.GeneratedStubModulee35435b6 provideDirectInstallAutoOpenConfigStub",
      "321 com.facebook.diskfootprint.abtest.DiskFootprintMobileConfig getInstance",
      "322 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "324 com.facebook.compactdiskmodule.CompactDiskModule getDiskSizeReporterHolder",
      "325 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "326 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
      "327 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "328 com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider <init>",
      "329 com.lorletix.http.useragent.UserAgentModule getVmName",
      "330 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "331 com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider <init>",
      "332 com.lorletix.http.useragent.UserAgentFactory create",
      "333 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider <init>",
      "337 com.lorletix.twilight.modules.push.PushNotificationManagerProvider <init>",
      "338 com.lorletix.http.tigon.OculusDefaultServerConfig create",
      "339 com.lorletix.twilight.appstartup.TwilightTTRCListener create",
      "340 com.lorletix.twilight.dimodule.TwilightModule getNotificationIcon",
      "342 com.lorletix.twilight.dimodule.TwilightModule getTwilightAppName",
      "343 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createChangeListener",
      "346 com.lorletix.twilight.modules.access.logger.GeneratedLoggerModulee19f867a createTwilightNativeAuthLogger",
      "348 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligilityPersistedStateProvider",
      "349 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthDataSender",
      "350 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthPushNotificationParser",
      "352 com.lorletix.twilight.reactpackage.TwilightViewManagersPackage create",
      "353 com.lorletix.twilight.startop.TwilightStartOpDispatcher create",
      "356 com.facebook.fbreact.fb4a.perflogger.relay.GeneratedRelayModulePerfLogger createPrefetcherPerfLogger",
      "357 com.lorletix.twilight.data.TwilightPrefetcherConstants create",
      "358 com.lorletix.twilight.data.TwilightRelayPrefetcher create",
      "359 com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher create",
      "361 com.lorletix.twilight.gcm.GcmRegistrationUtil create",
      "363 com.facebook.pages.profileswitch.launcher.gating.GeneratedGatingModule08ede1c6 createNewProfileSwitchingFlowExperimentHelper",
      "365 com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneVideoViewManager create",
      "366 com.lorletix.locale.LocaleModule getLocale",
      "367 com.facebook.common.idleexecutor.IdleExecutorFactory createIdleExecutorFactory",
      "368 com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener getInstance",
      "369 com.facebook.common.time.TimeModule provideWallMonotonicClock",
      "370 com.facebook.common.idleexecutor.IdleExecutorModule provideSecondaryIdleExecutor",
      "372 com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener getInstance",
      "373 com.facebook.common.i18n.zawgyi.fontdetector.GeneratedFontdetectorModule9383e286 createZawgyiFontDetector",
      "374 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "376 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule115695e7 provideEncryptedBackupsPrefKeyManager",
      "377 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule57fd56e9 create",
      "378 com.facebook.tigon.endpoint.GeneratedEndpointProviderModule createEndpointProvider",
      "379 com.facebook.endtoend.analytics.GeneratedEndToEndAnalyticsModule createEndToEndAnalyticsEventListener",
      "380 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "381 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "382 com.facebook.common.uri.PlayStoreEngagementTimeLogger create",
      "383 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "384 com.facebook.connectivity.epd.EPDConsentGraphQLJob getInstance",
      "387 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "388 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "390 com.facebook.eventbus.EventBus create",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "406 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "407 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideExecutorDispatcher",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "415 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "416 com.facebook.prefs.shared.FbSharedPreferencesModule provideLightSharedPreferencesFactory",
      "417 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "418 com.facebook.config.application.FbAppTypeModule provideProduct",
      "419 com.facebook.spectrum.facebook.FacebookSpectrum create",
      "421 com.facebook.messaging.msys.facebookmessaging.experiment.GeneratedExperimentModule51b53813 create",
      "423 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "425 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "427 com.lorletix.twilight.ota.TwilightOtaModule provideAutoUpdater",
      "429 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "430 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "431 com.facebook.katana.startup.counter.module.Fb4aStartupCountersModule create",
      "433 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "434 com.facebook.common.network.FbNetworkManager getInstance",
      "437 com.lorletix.twilight.modules.fb.FBAccountStore <init>",
      "438 com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters getInstance",
      "439 com.facebook.storage.keystats.fbapps.FBAppsCacheUtilizationFactory create",
      "441 com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor getInstance",
      "443 com.facebook.utilisation.fbapps.FbAssetUseTracker getInstance",
      "446 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "447 com.facebook.imagepipeline.internal.FbCacheKeyFactory create",
      "448 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbCallerContextVerifier",
      "450 com.facebook.storage.cask.fbapps.FBCask getInstance",
      "451 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideFbCoroutineDispatchersFactory",
      "453 com.facebook.common.connectionstatus.FbDataConnectionManager getInstance",
      "454 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbDebugOverlayHelper",
      "456 com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl getInstance",
      "457 com.facebook.analytics.dsp.metadataprovider.fb.GeneratedFbModule createFbDspDataManager",
      "458 com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController getInstance",
      "459 com.facebook.imagepipeline.internal.FbExecutorSupplier create",
      "460 com.facebook.common.executors.FbFastHandlerThreadFactory create",
      "461 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoContextProvider",
      "462 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoConfig",
      "463 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoPrefetcherImpl",
      "464 com.facebook.garvoria.facebook.startup.GeneratedStartupModule1f8423d6 createFbGarvoriaStartupConfig",
      "465 com.facebook.common.executors.FbHandlerThreadCache create",
      "466 com.facebook.common.executors.FbHandlerThreadFactory create",
      "468 com.facebook.http.common.FbHttpRequestProcessor create",
      "469 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbImageDecodeOptionsProviderImpl",
      "470 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "472 com.facebook.imagepipeline.internal.FbImagePipelineCallerContextVerifier create",
      "473 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createFbLightSharedPreferencesUserScopeController",
      "475 com.facebook.common.android.FbLocalBroadcastManager getInstance",
      "476 com.facebook.location.providers.FbLocationStatusMonitor getInstance",
      "477 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "478 com.facebook.fbreactmodules.perf.FBPerformanceLoggerProvider <init>",
      "481 com.facebook.resources.FbResources create",
      "482 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "484 com.facebook.common.init.impl.FbSharedPreferenceInitializer getInstance",
      "488 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStartupCache",
      "489 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStorage",
      "490 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesTreeCache",
      "491 com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch getInstance",
      "493 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "495 com.facebook.stash.di.StashDiModule provideFBStashFactory",
      "498 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "499 com.facebook.storage.trash.fbapps.FbTrashManager getInstance",
      "500 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "502 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "504 com.facebook.auth.usersession.impl.GeneratedImplModule getFbUserSessionManagerImpl",
      "505 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "506 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "508 com.facebook.zero.token.FbZeroTokenManager getInstance",
      "510 com.facebook.auth.datastore.impl.LoginPreferencesSessionManager create",
      "511 com.facebook.device_id.UniqueIdForDeviceHolder create",
      "515 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester getInstance",
      "522 com.facebook.fbui.remote.downloader.GeneratedDownloaderModuleFactories create",
      "524 com.facebook.fbui.remote.loader.FileLoaderProvider create",
      "525 com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler getInstance",
      "528 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "532 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "533 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "534 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorker create",
      "535 com.facebook.zero.sdk.fb4a.headers.FosWorkersModule provideFosHeaderPingTriState",
      "536 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorkerInfo create",
      "537 com.facebook.zero.token.FosZeroCapFeatureVisibility create",
      "538 com.facebook.zero.token.FosZeroSmartCapFeatureVisibility create",
      "539 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "541 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentChangedListeners",
      "544 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentVisibilityListenerDispatcher",
      "545 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentVisibilityListeners",
      "547 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoContextResolver",
      "548 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoController2",
      "549 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoExperiments",
      "550 com.facebook.photos.base.FrescoReportDataSupplier create",
      "551 com.facebook.stash.fresco.FrescoStashFactory createInstance",
      "552 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoConfig",
      "553 com.facebook.fresco.vito.internal.liveeditor.GeneratedLiveeditorModule4e9f2b0c provideFrescoVitoLiveEditingController",
      "554 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoPrefetcher",
      "555 com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoProvider create",
      "557 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "558 com.facebook.funnellogger.FunnelLoggerModule provideFunnelLoggerImpl",
      "559 com.facebook.common.executors.FuturesWrapperImpl create",
      "563 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithoutFlag",
      "564 X.GarvoriaHost create",
      "565 com.facebook.bloks.common.logging.BloksQuickPerformanceLogger getInstance",
      "568 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "569 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "570 com.facebook.gk.GkModule provideGatekeeperStore",
      "571 com.facebook.gk.GkModule providePrimaryStoreManager",
      "572 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "574 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithBooleanValue",
      "575 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance_Alternate_BooleanValue",
      "576 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance",
      "578 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithFlag",
      "581 com.lorletix.http.tigon.OculusServerConfigModule provideServerConfig",
      "582 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "586 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "588 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithWifiScanConfig_WifiScan",
      "589 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "595 com.facebook.common.time.TimeModule provideSystemClock",
      "596 com.facebook.graphql.executor.GraphServiceConfigHelper createInstance",
      "597 com.facebook.graphql.executor.GraphServiceQueryExecutor create",
      "598 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "599 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideGraphQLDefaultParametersSets",
      "600 com.facebook.graphql.executor.GraphQLQueryExecutor create",
      "601 com.facebook.graphservice.query.GraphQLQueryFactory createInstance",
      "603 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "605 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorker $ul_createUsingOnlyMeForBootstrap",
      "606 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorkerInfo $ul_createUsingOnlyMeForBootstrap",
      "607 com.facebook.storage.cleaner.GraphQLFileCleaner getInstance",
      "613 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "614 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "617 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "624 com.facebook.fos.headersv2.fb4aorca.HeadersErrorReporterImpl create",
      "625 com.facebook.fos.headers.HeadersExperimentUtils create",
      "626 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "628 com.facebook.fos.headersv2.fb4aorca.HeadersPlatformSettingsImpl create",
      "629 com.facebook.fos.headers.transparency.common.HeaderTransparencyConsent create",
      "630 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "631 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "636 com.facebook.fresco.vito.internal.GeneratedVitoModule getHierarcher",
      "641 com.facebook.photos.base.analytics.honeyclientlogger.GeneratedHoneyclientloggerModule getHoneyClientUploadLogger",
      "642 com.facebook.http.common.HttpFilterProcessor createInstance",
      "643 com.facebook.http.common.HttpFlightRecorderRequestSupplier createInstance",
      "650 com.facebook.photos.base.analytics.upload.images.GeneratedImagesModule getImageUploadTracker",
      "652 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageDecodeOptionsProvider",
      "654 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "655 com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger create",
      "656 com.facebook.photos.base.PhotosBaseModule createImageFetchEfficiencyTracker",
      "658 com.facebook.photos.base.analytics.efficiency.ImageFetchTransientAnalysisTracker getInstance",
      "659 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageListener",
      "660 com.facebook.drawee.instrumentation.InstrumentationModule provideImageLoadStatusListeners",
      "661 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "662 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "663 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageOptionsDrawableFactory",
      "664 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "665 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlay",
      "667 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlayProvider",
      "668 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "671 com.facebook.react.modules.fresco.FrescoModule getImagePipeline",
      "672 com.facebook.fresco.vito.internal.GeneratedVitoModule getImagePipelineUtils",
      "675 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createGatingHelper",
      "688 com.facebook.quicklog.reliability.InitUserFlowJSI getInstance",
      "694 com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener getInstance",
      "697 com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI getInstance",
      "704 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "705 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "706 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "707 com.facebook.compactdiskmodule.CompactDiskModule getInvalidatableManager",
      "709 com.facebook.storage.ionic.fbapps.IonicFBAppConnection getInstance",
      "712 com.facebook.quicklog.dataproviders.IoStatsProvider getInstance",
      "713 com.facebook.scroll.latch.InteractionStateLatch create",
      "714 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideIsWorkBuild",
      "716 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplierModule provideSupplierForFBCask",
      "721 com.facebook.analytics2.loggermodule.EndToEndAnalyticsConfig getInstance",
      "722 com.facebook.analytics2.loggermodule.ExperimentSnapshotAnalyticsConfig getInstance",
      "726 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier __ua_create",
      "729 com.facebook.scroll.analytics.analyticslatch.AnalyticsLatch create",
      "730 com.facebook.common.scheduler.DefaultJobOrchestrator getInstance",
      "732 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideJobsFactory",
      "736 com.facebook.storage.metadata.fbapps.MetadataStoreFactoryModule getMetadataStoreFactory",
      "737 com.facebook.common.json.FbJsonModule createJsonFactory",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "744 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "746 com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider <init>",
      "749 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorkerInfo create",
      "750 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker getInstance",
      "751 com.facebook.storage.keystats.fbapps.KeyStatsReporter create",
      "754 com.facebook.auth.usersession.analytics.GeneratedAnalyticsModule provideFbSessionManagerLogger",
      "758 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "759 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "760 com.facebook.lasso.login.api.KototoroLoginLogApiMethod newInstance",
      "764 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "768 com.facebook.imagepipeline.module.LazyFB4AImagePipelineConfig create",
      "771 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "773 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "774 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideLightweightQuickPerformanceLogger",
      "779 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "785 com.facebook.drawee.instrumentation.LoadPerfQplAggregationScenario create",
      "786 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "787 com.facebook.auth.datastore.LoginPreferencesAuthDataStore create",
      "788 com.facebook.graphql.executor.LoggedOutGraphServiceQueryExecutor newInstance",
      "789 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "790 com.facebook.account.twofac.push.logging.GeneratedLoggingModule createLoginApprovalsPushFunnelLogger",
      "791 com.facebook.account.login.encryption.LoginEncryptionExperimentHelper create",
      "792 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "794 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "797 com.facebook.tigon.analyticslog.LogUtils create",
      "798 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "799 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "801 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "808 com.facebook.realtime.common.network.NetworkDetailedStateGetter createNetworkDetailedStateGetter",
      "810 com.facebook.videocodec.fbspecific.VideoCodecFbspecificModule _UL_FACTORY_METHOD",
      "817 com.facebook.messaging.sync.prefs.GeneratedPrefsModule34cd67f0 create",
      "818 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "819 com.facebook.auth.login.MessengerSsoDebugDataTracker create",
      "822 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "825 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "829 com.facebook.storage.mleviction.training.worker.MLEvictionConditionalWorkerInfo <init>",
      "831 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathWhitelistHelper createInstance",
      "832 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "839 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "840 com.facebook.common.time.TimeModule provideMonotonicClock",
      "841 com.facebook.common.executors.CoreExecutorsModule provideUiThreadListeningExecutorService",
      "842 com.facebook.catalyst.modules.mqtt.MQTTModuleProvider <init>",
      "844 com.facebook.libraries.access.accountswitch.GeneratedAccountswitchModule251e3a26 provideMSGRAccountSwitchHelper",
      "846 com.facebook.photos.base.upload.multistep.GeneratedMultistepModule getMultiStepGatekeeper",
      "847 com.facebook.runtimepermissions.RuntimePermissionsModule getMultipleRationaleTitle",
      "848 com.facebook.photos.base.upload.multistep.GeneratedMultistepModuleaaf0b3bd createMultiStepGatekeeper",
      "851 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "853 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "857 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "858 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createNavigationDedupModule",
      "859 com.facebook.analytics.navigationv2.NavigationFragmentListener create",
      "862 com.facebook.analytics.navigationv2.gating.GeneratedGatingModule createNavigationLoggerV2Gating",
      "864 X.NavigationTracker create",
      "867 com.facebook.graphservice.fb.LoggedInGraphQLServiceProvider createProvider",
      "869 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "870 com.facebook.common.noncriticalinit.annotations.NeedsAfterColdStartInitOnBackgroundThreadIterator createInstance",
      "871 com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator createInstance",
      "872 com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThreadIterator create",
      "873 com.facebook.common.init.NeedsModuleInitIterator createInstance",
      "875 com.facebook.http.config.NetworkConfigUpdater getInstance",
      "876 com.facebook.analytics.NetworkDataCategorizer getInstance",
      "877 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideNetworkDispatcher",
      "878 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "880 com.facebook.http.networkstatelogger.NetworkStateLogger getInstance",
      "884 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "886 com.facebook.tigon.nativeservice.authed.NativeFBAuthedWithClientTokenTigonServiceHolder getInstance",
      "888 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "889 com.facebook.common.noncriticalinit.NonCriticalInitializer getInstance",
      "890 com.facebook.common.executors.CoreExecutorsModule provideNonUiThreadHandler",
      "891 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "892 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "893 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationDispatcher",
      "894 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationFilter",
      "895 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationPresenter",
      "900 com.facebook.zero.common.util.ZeroNetworkAndTelephonyHelper create",
      "904 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "905 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "909 com.facebook.common.json.FbJsonModule createObjectMapper",
      "910 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "911 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "912 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "913 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "915 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "917 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "918 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpUserSessionProvider",
      "919 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "920 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "921 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "922 com.facebook.graphql.executor.OfflineMutationsManager getInstance",
      "926 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "928 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOpenExternalLinkStateLogger",
      "930 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "931 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOutboundClickNavigationPreEventListener",
      "934 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "940 com.facebook.drawee.instrumentation.PerfLoggingTransientAnalysisListener create",
      "951 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "952 com.lorletix.twilight.gcm.GcmInjectorModule providePigeonAnalytics",
      "953 com.facebook.zero.protocol.methods.GraphNewResExpirationAckMethod getInstance",
      "957 X.BugReportingController create",
      "960 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "964 com.facebook.prefs.shared.FbSharedPreferencesModule providePrefsExternalValueStorage",
      "965 com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule provideDefaultConfigValue",
      "969 com.facebook.catalyst.modules.primedstorage.PrimedStorage create",
      "971 com.facebook.compactdiskmodule.CompactDiskModule getPrivacyGuard",
      "973 com.facebook.imagepipeline.instrumentation.ProducerQplLoggingListener create",
      "975 com.facebook.pages.profileplus.abtest.GeneratedAbtestModuleb4a8b0ff provideProfilePlusSessionExpireFixUtil",
      "976 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModule8c35b333 provideProfileSwitcherExperimentHelper",
      "977 com.facebook.pages.profileplus.abtest.GeneratedAbtestModulea2546b7f provideProfilePlusSessionExpireFixUtil",
      "978 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "982 com.facebook.http.config.proxies.ProxyDetector getInstance",
      "984 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "985 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "986 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "987 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "989 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "990 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "997 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQPLErrorReporter",
      "998 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "1000 com.facebook.photos.base.PhotosBaseModule createQplImageFetchEfficiencyTracker",
      "1003 com.facebook.quicklog.module.QPLOnAppBackgroundedJob getInstance",
      "1004 com.facebook.quicklog.module.QPLOnApplicationInit getInstance",
      "1005 com.facebook.photos.base.analytics.efficiency.refetch.QplPhotosEvictionLogger create",
      "1011 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1013 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1014 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLogger",
      "1022 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuicklogNameProvider",
      "1023 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1024 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLoggerGKs",
      "1027 com.facebook.runtimepermissions.RuntimePermissionsModule getNotNowString",
      "1028 com.facebook.runtimepermissions.RuntimePermissionsModule getAllowString",
      "1030 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1033 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1037 com.facebook.fbui.remote.loader.RemoteFileProvider create",
      "1039 com.facebook.http.common.RequestFlowStateController getInstance",
      "1044 com.facebook.device.resourcemonitor.ResourceManager getInstance",
      "1045 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1048 libraries.access.src.main.contentprovider.logging.LoggingModule5748aa21 provideFxSsoLoggerProvider",
      "1049 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1052 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "1053 com.facebook.runtimepermissions.RuntimePermissionsHelper create",
      "1054 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1055 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1060 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1065 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideScheduledDispatcher",
      "1066 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1069 com.facebook.compactdiskmodule.CompactDiskModule getScopeManager",
      "1070 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1071 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1072 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideSecondaryScheduledDispatcher",
      "1073 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1074 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1075 com.facebook.content.ContentModule getSecureContextHelper",
      "1076 com.facebook.growth.sem.SemColdStartLogger getInstance",
      "1077 com.facebook.runtimepermissions.RuntimePermissionsModule getConcatString",
      "1078 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1079 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1080 com.facebook.tigon.appnetsessionid.GeneratedSessionIdGeneratorProviderKt createSessionIdGenerator",
      "1083 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1085 com.facebook.common.build.SignatureType getInstance",
      "1086 com.facebook.http.protocol.SingleMethodRunner getInstance",
      "1087 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1088 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1089 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModulea96ab826 provideSOAPAccountsConfig",
      "1090 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModule8407378b create",
      "1093 com.facebook.spectrum.facebook.SpectrumModule provideSpectrum",
      "1094 com.facebook.spectrum.facebook.SpectrumModule provideConfiguration",
      "1095 com.facebook.spectrum.facebook.SpectrumModule provideSpectrumLogger",
      "1100 com.facebook.base.startup.StartupPathMarkerModule provideStartupPathMarker",
      "1101 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1102 com.facebook.perf.startupstatemachine.StartupStateMachine getInstance",
      "1104 X.StartupLogger getInstance",
      "1107 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1109 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1111 com.facebook.compactdiskmodule.CompactDiskModule getStoreDirectoryNameHandler",
      "1113 com.facebook.storage.monitor.fbapps.FBAppsDiskTrimmableManager getInstance",
      "1116 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1117 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "1124 com.lorletix.twilight.qpl.TwilightQPLManager create",
      "1125 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1136 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1137 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getExecutorService",
      "1138 com.facebook.tigon.analyticslog.TigonCertificateVerificationLogger getInstance",
      "1141 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getTigonHttpClientAdapter",
      "1143 com.facebook.tigon.tigonliger.TigonLigerModule getTigonLigerXplatService",
      "1144 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1145 com.facebook.tigon.analyticslog.TigonTransientAnalysisLogger getInstance",
      "1146 com.facebook.tigon.analyticslog.TigonWifiInfoLogger createInstance",
      "1147 com.facebook.tigon.interceptors.GeneratedInterceptorsModuleKt getTigonXplatInterceptorsHolder",
      "1151 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createLightSharedPreferencesProvider",
      "1162 com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModuleProvider <init>",
      "1163 com.lorletix.twilight.modules.TwilightCastingPhoneModuleProvider <init>",
      "1164 com.lorletix.twilight.modules.TwilightFunnelLoggerModuleProvider <init>",
      "1165 com.lorletix.twilight.modules.logout.TwilightLogoutHandler createTwilightLogoutHandler",
      "1166 com.lorletix.twilight.modules.TwilightMessengerModuleProvider <init>",
      "1168 com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleProvider <init>",
      "1169 com.lorletix.twilight.modules.TwilightTrimmingControllerModuleProvider <init>",
      "1170 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1175 com.facebook.common.executors.CoreExecutorsModule provideUiThreadExecutorService",
      "1180 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1182 com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender getInstance",
      "1198 com.lorletix.http.useragent.UserAgentModule buildUserAgent",
      "1200 com.facebook.user.cache.UserCacheImpl create",
      "1201 com.facebook.user.cache.UserCacheModule create",
      "1203 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1204 com.facebook.common.userinteraction.UserInteractionHistory getInstance",
      "1208 com.facebook.auth.userscope.UserScope create",
      "1209 X.UserSessionProvider create",
      "1211 com.facebook.user.cache.UserCacheModule createUserUpdatedCallback",
      "1213 com.facebook.common.appchoreographer.USLTaskInstrumentation getInstance",
      "1222 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1223 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1224 com.facebook.auth.viewercontext.LoggedInViewerContextManager create",
      "1225 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1227 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1229 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneController",
      "1230 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneUtils",
      "1231 com.facebook.fresco.vito.internal.GeneratedVitoModule createVitoImagePerfQplNotifier",
      "1232 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoImagePipeline",
      "1234 com.facebook.common.hardware.WifiDiagnosticsProvider createWifiDiagnosticsProvider",
      "1235 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1238 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1239 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideWrappedExecutorDispatcher",
      "1241 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1244 com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider <init>",
      "1245 com.lorletix.twilight.ota.TwilightOtaModule isOtaEnabled",
      "1246 com.lorletix.twilight.dimodule.TwilightModule getNativeModulesPackage",
      "1247 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1248 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1253 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1258 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1262 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersLoggedInPingAppJob createInstance",
      "1263 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersNetworkChangeBroadcastReceiver createInstance",
      "1264 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersServiceProvider",
      "1265 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
      "1272 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "1273 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersEnabled",
      "1274 com.facebook.zero.common.constants.ZeroPrefKeys create",
      "1282 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1439 com.facebook.common.time.TimeModule provideMonotonicNanoClock",
      "1735 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideTwilightMqttClientHolder",
      "1736 com.lorletix.twilight.phonenotifs.TwilightPhoneNotificationsStore createInstance",
    };
    private static final HashMap<Integer, String[]> factories = new HashMap<>();

    static {
      for (String entry : TABLE) {
        String[] parts = entry.split(" ");
        factories.put(Integer.parseInt(parts[0]), new String[] {parts[1], parts[2]});
      }
    }

    /** Builds the binding: a scoped factory given its own id makes a new instance. */
    public static Object createInstance(int id, InjectorLike injector, Object scope) {
      return call(id, id, injector, scope);
    }

    /** Resolves the binding: a scoped factory given another id takes the instance of its scope. */
    public static Object get(int id, InjectorLike injector, Object scope) {
      return call(id, 0, injector, scope);
    }

    private static Object call(int id, int passedId, InjectorLike injector, Object scope) {
      String[] factory = factories.get(id);
      if (factory == null) {
        return null;
      }
      Executable method;
      try {
        Class<?> cls = Class.forName(factory[0], true, UL.class.getClassLoader());
        method = factory[1].equals("<init>") ? cls.getConstructor(InjectorLike.class) : find(cls, factory[1]);
      } catch (ClassNotFoundException | NoSuchMethodException | LinkageError e) {
        return null;
      }
      if (method == null) {
        return null;
      }
      Class<?>[] types = method.getParameterTypes();
      Object[] args = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        args[i] = types[i] == int.class ? passedId : InjectorLike.class.isAssignableFrom(types[i]) ? injector : scope;
      }
      try {
        return method instanceof Constructor ? ((Constructor<?>) method).newInstance(args) : ((Method) method).invoke(null, args);
      } catch (ReflectiveOperationException e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
      }
    }

    private static Method find(Class<?> cls, String name) {
      for (Method method : cls.getDeclaredMethods()) {
        if (method.getName().equals(name) && java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
          method.setAccessible(true);
          return method;
        }
      }
      for (Class<?> nested : cls.getDeclaredClasses()) {
        Method method = find(nested, name);
        if (method != null) {
          return method;
        }
      }
      return null;
    }

    public static Object createInstance(int id, InjectorLike injector) {
      return createInstance(id, injector, null);
    }

    public static Object getInstance(int id, InjectorLike injector, Object scope) {
      return get(id, injector, scope);
    }

    public static Object get(int id, InjectorLike injector) {
      return get(id, injector, null);
    }

    public static Object attachToExistingInstance(int id, InjectorLike injector) {
      return get(id, injector, null);
    }

    public static Object create(int id, InjectorLike injector, Object scope) {
      return createInstance(id, injector, scope);
    }

    public static Object a(int id, InjectorLike injector, Object scope) {
      return get(id, injector, scope);
    }

    public static Object a(int id, InjectorLike injector) {
      return get(id, injector, null);
    }

    public static boolean has(int id) {
      return factories.containsKey(id);
    }
  }
}
