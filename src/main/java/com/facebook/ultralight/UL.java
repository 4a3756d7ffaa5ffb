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
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1229;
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
    public static final int accessibleByAnyAppPluginIntentLauncher = 11;
    public static final int ACCOUNT_ACCESS_ENTRY_SELECTOR = 12;
    public static final int ACCOUNT_MOBILE_CONFIG = 248;
    public static final int accountSwitcherFunnelLogger = 13;
    public static final int accountSwitcherTempClientEventLogger = 14;
    public static final int accountSwitchLogger = 15;
    public static final int accountSwitchPerfLogger = 16;
    public static final int accountSwitchUserFlowLogger = 17;
    public static final int activeTtrcMarkersProvider = 18;
    public static final int activeTtrcMarkersStore = 19;
    public static final int activityIdentifierId = 20;
    public static final int activitylessRuntimePermissionsManagerProvider = 21;
    public static final int activityManager = 22;
    public static final int activityRuntimePermissionsManagerProvider = 23;
    public static final int ad = 24;
    public static final int adaptiveBitmapMemoryCacheParamsSupplier = 25;
    public static final int adaptiveCacheTrimStrategy = 26;
    public static final int adjustExternalValueStorageAppJob = 27;
    public static final int adminIdMobileConfig = 28;
    public static final int adsPapayaStore = 29;
    public static final int adsPapayaStoreVoltronFactory = 30;
    public static final int Ae = 31;
    public static final int aE = 32;
    public static final int AF = 33;
    public static final int afterColdStartBgInitIterator = 34;
    public static final int afterUiLoadedBgInitIterator = 35;
    public static final int AG = 36;
    public static final int aggregatorCompositeProvider = 38;
    public static final int ah = 37;
    public static final int aJ = 38;
    public static final int AM = 39;
    public static final int AN = 40;
    public static final int An = 41;
    public static final int analytics2Logger = 42;
    public static final int analytics2LoggerFactory = 43;
    public static final int analytics2ProcessPolicy = 44;
    public static final int analytics2SessionManager = 45;
    public static final int ANALYTICS_TAG_BINDING_ID_1 = 46;
    public static final int ANALYTICS_TAG_BINDING_ID_2 = 47;
    public static final int ANALYTICS_TAG_BINDING_ID_3 = 48;
    public static final int analyticsConfig = 49;
    public static final int analyticsEventReporterHolder = 50;
    public static final int analyticsExperimentsConfig = 51;
    public static final int analyticsImprovementsConfig = 52;
    public static final int analyticsLogger = 53;
    public static final int analyticsLoggerImpl = 54;
    public static final int analyticsLoggingPolicy = 55;
    public static final int androidAsyncExecutorFrameworkHolder = 56;
    public static final int androidLifecycleHandler = 57;
    public static final int androidThreadUtil = 58;
    public static final int animatedFactory = 59;
    public static final int animationUtil = 60;
    public static final int ANY_INTENT_LAUNCHER = 10;
    public static final int anyIntentLauncher = 61;
    public static final int AO = 62;
    public static final int aO = 63;
    public static final int AP = 64;
    public static final int API_RESPONSE_CHECKER = 65;
    public static final int apiSwitchId = 66;
    public static final int appChoreographer = 2;
    public static final int appContext = 230;
    public static final int appInfo = 67;
    public static final int appInitializerId = 68;
    public static final int appJobGatingUtil = 69;
    public static final int appJobInclusionStrategy = 70;
    public static final int appJobLogger = 71;
    public static final int appJobRunnerProvider = 72;
    public static final int appJobsAppModuleManager = 73;
    public static final int appJobsCounter = 74;
    public static final int appJobsDispatcher = 75;
    public static final int appJobsScheduler = 76;
    public static final int appJobsSchedulerImpl = 77;
    public static final int applicationContext = 230;
    public static final int applicationPersistentComponents = 78;
    public static final int applicationScopedInstance = 79;
    public static final int appModuleDownloadIntentFactory = 80;
    public static final int appName = 81;
    public static final int appNetSessionIdLogger = 82;
    public static final int appScopedHoneyClientLogger = 83;
    public static final int appStateListeners = 84;
    public static final int appStateManager = 85;
    public static final int appstateSwitchId = 86;
    public static final int appViewerContextManager = 1229;
    public static final int Aq = 87;
    public static final int aQ = 88;
    public static final int ar = 89;
    public static final int As = 90;
    public static final int asserts = 91;
    public static final int AT = 92;
    public static final int attributionIdV2Manager = 93;
    public static final int attributionLoggerDIWrapper = 94;
    public static final int attributionLoginListener = 95;
    public static final int attributionUtils = 96;
    public static final int AU = 97;
    public static final int au = 98;
    public static final int AUTH_COMPONENT_BINDING_ID = 99;
    public static final int AUTH_EVENT_BINDING_ID = 100;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_1 = 101;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_2 = 102;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_3 = 103;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_1 = 104;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_2 = 105;
    public static final int AUTH_PRIVACY_BINDING_ID = 106;
    public static final int AUTH_PROTOCOL_BINDING_ID_1 = 117;
    public static final int AUTH_PROTOCOL_BINDING_ID_10 = 107;
    public static final int AUTH_PROTOCOL_BINDING_ID_11 = 108;
    public static final int AUTH_PROTOCOL_BINDING_ID_12 = 109;
    public static final int AUTH_PROTOCOL_BINDING_ID_13 = 110;
    public static final int AUTH_PROTOCOL_BINDING_ID_14 = 111;
    public static final int AUTH_PROTOCOL_BINDING_ID_15 = 112;
    public static final int AUTH_PROTOCOL_BINDING_ID_16 = 113;
    public static final int AUTH_PROTOCOL_BINDING_ID_17 = 114;
    public static final int AUTH_PROTOCOL_BINDING_ID_18 = 115;
    public static final int AUTH_PROTOCOL_BINDING_ID_19 = 116;
    public static final int AUTH_PROTOCOL_BINDING_ID_2 = 128;
    public static final int AUTH_PROTOCOL_BINDING_ID_20 = 118;
    public static final int AUTH_PROTOCOL_BINDING_ID_21 = 119;
    public static final int AUTH_PROTOCOL_BINDING_ID_22 = 120;
    public static final int AUTH_PROTOCOL_BINDING_ID_23 = 121;
    public static final int AUTH_PROTOCOL_BINDING_ID_24 = 122;
    public static final int AUTH_PROTOCOL_BINDING_ID_25 = 123;
    public static final int AUTH_PROTOCOL_BINDING_ID_26 = 124;
    public static final int AUTH_PROTOCOL_BINDING_ID_27 = 125;
    public static final int AUTH_PROTOCOL_BINDING_ID_28 = 126;
    public static final int AUTH_PROTOCOL_BINDING_ID_29 = 127;
    public static final int AUTH_PROTOCOL_BINDING_ID_3 = 132;
    public static final int AUTH_PROTOCOL_BINDING_ID_30 = 129;
    public static final int AUTH_PROTOCOL_BINDING_ID_31 = 130;
    public static final int AUTH_PROTOCOL_BINDING_ID_32 = 131;
    public static final int AUTH_PROTOCOL_BINDING_ID_4 = 133;
    public static final int AUTH_PROTOCOL_BINDING_ID_5 = 134;
    public static final int AUTH_PROTOCOL_BINDING_ID_6 = 135;
    public static final int AUTH_PROTOCOL_BINDING_ID_7 = 136;
    public static final int AUTH_PROTOCOL_BINDING_ID_8 = 137;
    public static final int AUTH_PROTOCOL_BINDING_ID_9 = 138;
    public static final int authDataStorage = 139;
    public static final int authLogoutCommonHelper = 140;
    public static final int authOperations = 141;
    public static final int autoCompleteTextViewUtils = 142;
    public static final int auxExecutorDispatcher = 143;
    public static final int auxExecutorService = 144;
    public static final int aw = 146;
    public static final int awakeClock = 145;
    public static final int ax = 147;
    public static final int Ay = 148;
    public static final int aZ = 149;
    public static final int backgroundBroadcastHandler = 150;
    public static final int backgroundDispatcher = 151;
    public static final int backgroundExecution = 152;
    public static final int backgroundExecutorService = 153;
    public static final int backgroundHandler = 154;
    public static final int backgroundListeningExecutorService = 155;
    public static final int backgroundReceiverDispatcher = 156;
    public static final int backgroundScheduledExecutorService = 157;
    public static final int backingExecutorService = 158;
    public static final int BD = 159;
    public static final int Bd = 160;
    public static final int BE = 161;
    public static final int be = 162;
    public static final int BF = 163;
    public static final int BG = 164;
    public static final int bh = 165;
    public static final int Bi = 166;
    public static final int Bj = 167;
    public static final int bj = 168;
    public static final int bL = 169;
    public static final int bl = 170;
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
    public static final int Cd = 31;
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
    public static final int cJ = 914;
    public static final int CK = 223;
    public static final int clientPeriodicEventReporterManager = 224;
    public static final int clientSideRankingProvider = 225;
    public static final int CLOCK = 226;
    public static final int clock = 226;
    public static final int closeableReferenceLeakTracker = 227;
    public static final int cm = 228;
    public static final int cn = 1229;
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
    public static final int cW = 571;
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
    public static final int diskSizeReporter = 321;
    public static final int diskSizeReporterHolder = 323;
    public static final int DJ = 1736;
    public static final int Dj = 324;
    public static final int Dl = 325;
    public static final int dl = 326;
    public static final int DM = 327;
    public static final int Dm = 328;
    public static final int dM = 329;
    public static final int DN = 330;
    public static final int Dn = 331;
    public static final int dN = 1229;
    public static final int DO = 332;
    public static final int Do = 333;
    public static final int domainResolver = 334;
    public static final int downloadBandwidthManager = 335;
    public static final int DP = 336;
    public static final int Dp = 337;
    public static final int Dq = 338;
    public static final int Dr = 339;
    public static final int drawableFactories = 340;
    public static final int Ds = 341;
    public static final int dspDataEnrichmentChangeListener = 342;
    public static final int dT = 841;
    public static final int dU = 343;
    public static final int DV = 345;
    public static final int Dv = 346;
    public static final int dv = 347;
    public static final int DW = 348;
    public static final int dW = 248;
    public static final int DX = 349;
    public static final int DY = 350;
    public static final int EA = 351;
    public static final int EB = 352;
    public static final int Ec = 248;
    public static final int ec = 353;
    public static final int Ed = 354;
    public static final int ed = 226;
    public static final int Ee = 355;
    public static final int ee = 31;
    public static final int Ef = 356;
    public static final int Eg = 357;
    public static final int Eh = 358;
    public static final int eH = 359;
    public static final int Ei = 360;
    public static final int eI = 361;
    public static final int ei = 362;
    public static final int EK = 363;
    public static final int Ek = 364;
    public static final int eK = 365;
    public static final int ek = 366;
    public static final int El = 367;
    public static final int el = 369;
    public static final int elapsedMonotonicClock = 368;
    public static final int eligibilityLoggerDependency = 370;
    public static final int Em = 371;
    public static final int eM = 372;
    public static final int em = 373;
    public static final int emptyModuleLoaderId = 374;
    public static final int en = 379;
    public static final int ENCRYPTED_BACKUPS_PREF_KEY_MANAGER = 375;
    public static final int encryptedBackupsPrefKeyManager = 376;
    public static final int endpointProvider = 377;
    public static final int endToEndAnalyticsEventListener = 378;
    public static final int engagementLoggingHelper = 380;
    public static final int engagementTimeLogger = 381;
    public static final int EO = 222;
    public static final int eo = 382;
    public static final int epdConsentGraphQLJob = 383;
    public static final int eR = 384;
    public static final int Es = 385;
    public static final int eT = 386;
    public static final int eU = 387;
    public static final int eV = 388;
    public static final int eventBus = 389;
    public static final int eventListener = 301;
    public static final int eventListenerFifthId = 390;
    public static final int eventListenerFirstId = 391;
    public static final int eventListenerFourthId = 392;
    public static final int eventListenerSecondId = 393;
    public static final int eventListenerSixthId = 394;
    public static final int eventListenerThirdId = 395;
    public static final int eventsStreams = 396;
    public static final int eventThrottlingProvider = 397;
    public static final int exclusiveBackgroundSerialDispatcher = 402;
    public static final int exclusiveForegroundSerialDispatcher = 403;
    public static final int exclusiveNormalSerialDispatcher = 404;
    public static final int EXECUTOR_SERVICE = 405;
    public static final int executorDispatcher = 406;
    public static final int executorFactory = 407;
    public static final int executorService = 295;
    public static final int executorsServiceId = 408;
    public static final int executorSupplier = 409;
    public static final int experimentMobileConfig = 410;
    public static final int experimentsModuleId = 413;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 414;
    public static final int Ey = 415;
    public static final int eY = 416;
    public static final int Ez = 417;
    public static final int eZ = 418;
    public static final int ez = 42;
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
    public static final int FB_SHARED_PREFERENCES = 31;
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
    public static final int fbSharedPreferences = 31;
    public static final int fbSharedPreferencesCache = 485;
    public static final int fbSharedPreferencesCompatProvider = 486;
    public static final int fbSharedPreferencesConcurrentMapCache = 487;
    public static final int fbSharedPreferencesConfig = 540;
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
    public static final int fbUserSessionExperiment = 503;
    public static final int fbUserSessionManager = 505;
    public static final int fbUserSessionManagerCleaner = 504;
    public static final int fbZeroFeatureVisibilityHelper = 506;
    public static final int fbZeroRequestHandler = 507;
    public static final int fbZeroTokenFetcher = 508;
    public static final int fbZeroTokenManager = 509;
    public static final int fbZeroValuesManager = 165;
    public static final int Fc = 510;
    public static final int fc = 511;
    public static final int fd = 512;
    public static final int FDID_OFFLINE_EXPERIMENT_LOGGER = 513;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PRELOADER = 514;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PROVIDER = 515;
    public static final int fdidOfflineExperimentAATester = 516;
    public static final int fE = 411;
    public static final int featureVisibilityFlag = 517;
    public static final int FETCH_FILE_EXECUTOR_IMPL_PROVIDER = 518;
    public static final int fF = 412;
    public static final int ffdbProvider = 519;
    public static final int ffmpegFirstBinding = 520;
    public static final int ffmpegSecondBinding = 521;
    public static final int ffmpegThirdBinding = 522;
    public static final int FILE_DOWNLOADER = 523;
    public static final int FILE_LOADER_IMPL_PROVIDER = 524;
    public static final int FILE_LOADER_PROVIDER = 525;
    public static final int fileCacheDelayedWorkerScheduler = 526;
    public static final int fileCacheFactory = 527;
    public static final int fileuploadSwitchId = 528;
    public static final int finalizerPrioritizer = 529;
    public static final int FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int Fk = 530;
    public static final int Fm = 531;
    public static final int Fo = 532;
    public static final int foregroundExecutor = 533;
    public static final int FOS_ENTRY_SELECTOR = 534;
    public static final int FOS_HEADER_PING_CONDITIONAL_WORKER = 535;
    public static final int FOS_HEADER_PING_TRI_STATE = 536;
    public static final int fosHeaderPingConditionalWorkerInfo = 537;
    public static final int fosZeroCapFeatureVisibility = 538;
    public static final int fosZeroSmartCapFeatureVisibility = 539;
    public static final int fQ = 540;
    public static final int fq = 541;
    public static final int fragmentChangedListeners = 542;
    public static final int fragmentVisibilityCallbackId = 543;
    public static final int fragmentVisibilityId = 544;
    public static final int fragmentVisibilityListenerDispatcher = 545;
    public static final int fragmentVisibilityListeners = 546;
    public static final int frescoCache = 547;
    public static final int frescoContextResolver = 548;
    public static final int frescoController2 = 549;
    public static final int frescoExperiments = 550;
    public static final int frescoMobileConfig = 1446;
    public static final int frescoReportDataSupplier = 551;
    public static final int frescoStashFactory = 552;
    public static final int frescoVitoConfig = 553;
    public static final int frescoVitoLiveEditingController = 554;
    public static final int frescoVitoPrefetcher = 555;
    public static final int frescoVitoProviderImplementation = 556;
    public static final int Fu = 557;
    public static final int funnelLogger = 558;
    public static final int funnelLoggerImpl = 559;
    public static final int futuresWrapperImpl = 560;
    public static final int fX = 562;
    public static final int fxAccessLibrary = 561;
    public static final int fZ = 563;
    public static final int ga = 564;
    public static final int garvoriaHost = 565;
    public static final int garvoriaQuickPerformanceLogger = 566;
    public static final int garvoriaStartup = 567;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 568;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 569;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 570;
    public static final int GATEKEEPER_STORE = 571;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 572;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 573;
    public static final int gatekeeperStore = 571;
    public static final int gatingId = 574;
    public static final int gb = 575;
    public static final int gc = 576;
    public static final int gD = 334;
    public static final int gd = 577;
    public static final int gE = 578;
    public static final int ge = 579;
    public static final int generatedGatingSwitchId = 580;
    public static final int generatedInterfacesSwitchId = 581;
    public static final int gF = 582;
    public static final int gf = 583;
    public static final int gG = 433;
    public static final int GH = 584;
    public static final int gH = 585;
    public static final int gh = 586;
    public static final int gI = 587;
    public static final int GJ = 230;
    public static final int gj = 588;
    public static final int gk = 589;
    public static final int gl = 590;
    public static final int globalControllerListener2s = 591;
    public static final int globalControllerListeners = 592;
    public static final int globalFbBroadcastManager = 400;
    public static final int globalStaleRemovalConditionalWorker = 593;
    public static final int globalStaleRemovalConditionalWorkerInfo = 594;
    public static final int GO = 595;
    public static final int gQ = 596;
    public static final int GRAPH_SERVICE_CONFIG_HELPER = 597;
    public static final int GRAPH_SERVICE_QUERY_EXECUTOR = 598;
    public static final int GRAPHQL_DEFAULT_PARAMETERS = 599;
    public static final int GRAPHQL_DEFAULT_PARAMETERS_SET = 600;
    public static final int GRAPHQL_QUERY_EXECUTOR = 601;
    public static final int GRAPHQL_QUERY_FACTORY = 602;
    public static final int GRAPHQL_QUERY_SCHEDULER = 603;
    public static final int GRAPHQL_SERVICE = 604;
    public static final int GRAPHQL_SERVICE_FACTORY = 605;
    public static final int graphQLFileCleaner = 607;
    public static final int graphQLFileCleanerConditionalWorker = 535;
    public static final int graphQLFileCleanerConditionalWorkerInfo = 606;
    public static final int graphQLLiveConfig = 608;
    public static final int graphqlModuleBinding = 609;
    public static final int graphQLPendingRequestManager = 610;
    public static final int graphQLProtocolHelper = 611;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 612;
    public static final int graphServiceDBHelper = 613;
    public static final int graphServiceViewerContextHelper = 614;
    public static final int gS = 85;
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
    public static final int helperIntentLauncher = 635;
    public static final int Hf = 636;
    public static final int hf = 433;
    public static final int hierarcher = 637;
    public static final int highPriorityExecutorService = 638;
    public static final int HJ = 639;
    public static final int hM = 640;
    public static final int hn = 641;
    public static final int honeyClientUploadLogger = 642;
    public static final int httpFilterProcessor = 643;
    public static final int httpFlightRecorderRequestSupplier = 644;
    public static final int httpRequestFilters = 645;
    public static final int Hw = 646;
    public static final int hy = 468;
    public static final int idleDispatcher = 143;
    public static final int idleExecutor = 369;
    public static final int idleExecutorFactory = 366;
    public static final int ij = 647;
    public static final int ijsonParser = 648;
    public static final int Il = 649;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 650;
    public static final int IMAGE_UPLOAD_TRACKER = 651;
    public static final int imageCacheStatsTracker = 652;
    public static final int imageDecodeOptionsProvider = 653;
    public static final int imageDecoder = 655;
    public static final int imageDecoderConfig = 654;
    public static final int imageFetchEfficiencySimpleLogger = 656;
    public static final int imageFetchEfficiencyTracker = 657;
    public static final int imageFetchEfficiencyTrackerProvider = 658;
    public static final int imageFetchTransientAnalysisTracker = 659;
    public static final int imageListener = 660;
    public static final int imageLoadStatusListener = 661;
    public static final int imageLoadStatusUpdateDispatcher = 662;
    public static final int imageLoggerWrapper = 663;
    public static final int imageOptionsDrawableFactory = 664;
    public static final int imageOutlierCounter = 665;
    public static final int imagePerfOverlay = 666;
    public static final int imagePerfOverlayListener = 667;
    public static final int imagePerfOverlayProvider = 668;
    public static final int imagePerfQplLogger2 = 669;
    public static final int imagePipeline = 672;
    public static final int imagePipelineConfig = 670;
    public static final int imagePipelineExperimentsConfig = 650;
    public static final int imagePipelineFactory = 671;
    public static final int imagePipelineUtils = 673;
    public static final int implIdA = 674;
    public static final int implIdB = 676;
    public static final int implIdC = 677;
    public static final int implIdD = 678;
    public static final int implIdE = 679;
    public static final int implIdF = 680;
    public static final int implIdG = 681;
    public static final int implIdH = 682;
    public static final int implIdI = 683;
    public static final int implIdJ = 684;
    public static final int implSwitchIdA = 674;
    public static final int implSwitchIdB = 676;
    public static final int implSwitchIdC = 677;
    public static final int implSwitchIdD = 678;
    public static final int implSwitchIdE = 679;
    public static final int implSwitchIdF = 680;
    public static final int implSwitchIdG = 681;
    public static final int implSwitchIdH = 682;
    public static final int implSwitchIdI = 683;
    public static final int implSwitchIdJ = 684;
    public static final int impressionId = 685;
    public static final int iN = 687;
    public static final int incomingIntentListener = 686;
    public static final int initDispatcherLazyId = 688;
    public static final int initUserFlowJSI = 689;
    public static final int injectedRequestListeners = 691;
    public static final int injectedRequestListeners2 = 690;
    public static final int instagramSsoLogger = 692;
    public static final int instrumentationErrorListener = 693;
    public static final int instrumentedMemoryCache = 694;
    public static final int intentLoggerMobileConfigListener = 695;
    public static final int intentSwitchOffFirst = 696;
    public static final int intentSwitchOffFourth = 697;
    public static final int intentSwitchOffMobileConfigDI = 698;
    public static final int intentSwitchOffSecond = 699;
    public static final int intentSwitchOffThird = 700;
    public static final int interactionEventListenerDispatcher = 701;
    public static final int interactionLogger = 702;
    public static final int interfacesSwitchId = 703;
    public static final int INTERNAL_INTENT_LAUNCHER = 704;
    public static final int INTERNAL_INTENT_SIGNER = 705;
    public static final int internalApi = 706;
    public static final int internalScopedIntentLauncher = 704;
    public static final int interpolator = 707;
    public static final int invalidatableManager = 708;
    public static final int io = 709;
    public static final int ionicFBAppConnection = 710;
    public static final int iopridiSwitchId = 711;
    public static final int iorgAndroidThreadUtil = 712;
    public static final int ioStatsProvider = 713;
    public static final int iq = 714;
    public static final int IS_WORK_BUILD = 715;
    public static final int isInternalUser = 716;
    public static final int ISupplierForFBCask = 717;
    public static final int IT = 718;
    public static final int It = 719;
    public static final int iT = 720;
    public static final int Iv = 721;
    public static final int iV = 722;
    public static final int iW = 723;
    public static final int iw = 724;
    public static final int J = 725;
    public static final int jA = 726;
    public static final int jB = 496;
    public static final int jC = 499;
    public static final int jD = 727;
    public static final int jE = 278;
    public static final int jF = 452;
    public static final int ji = 728;
    public static final int jJ = 729;
    public static final int jl = 730;
    public static final int jobOrchestrator = 731;
    public static final int jobRunnerExecutor = 732;
    public static final int jobsFactory = 733;
    public static final int JP = 734;
    public static final int jp = 248;
    public static final int JQ = 735;
    public static final int jQ = 736;
    public static final int jr = 737;
    public static final int js = 248;
    public static final int jsonFactory = 738;
    public static final int jsonParserImpl = 739;
    public static final int jsonSerialization = 741;
    public static final int JU = 742;
    public static final int jV = 743;
    public static final int jW = 248;
    public static final int jx = 775;
    public static final int Jz = 744;
    public static final int jz = 441;
    public static final int K = 745;
    public static final int ka = 746;
    public static final int kb = 747;
    public static final int kD = 748;
    public static final int keepZeroResize = 749;
    public static final int keyStatsConditionalWorker = 751;
    public static final int keyStatsConditionalWorkerInfo = 750;
    public static final int keyStatsReporter = 752;
    public static final int kh = 753;
    public static final int kI = 754;
    public static final int kK = 755;
    public static final int KL = 756;
    public static final int kl = 757;
    public static final int KN = 758;
    public static final int kototoroAuthApiMethod = 759;
    public static final int kototoroAuthExpireSessionMethod = 760;
    public static final int kototoroLoginLogApiMethod = 761;
    public static final int KR = 762;
    public static final int Kr = 763;
    public static final int kR = 841;
    public static final int KT = 764;
    public static final int kU = 765;
    public static final int Kx = 766;
    public static final int L = 767;
    public static final int l = 784;
    public static final int launchEnforcement = 768;
    public static final int lazyFB4AImagePipelineConfig = 769;
    public static final int lazyFlag = 770;
    public static final int lB = 256;
    public static final int ld = 771;
    public static final int legacyInternalApi = 772;
    public static final int lF = 230;
    public static final int Li = 773;
    public static final int lI = 230;
    public static final int li = 777;
    public static final int ligerDefconConfigParams = 774;
    public static final int lightSharedPreferencesFactory = 416;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 775;
    public static final int lightweightQPLCollector = 776;
    public static final int LightweightQuickPerformanceLogger = 775;
    public static final int lightweightQuickPerformanceLogger = 775;
    public static final int listenersModuleBinding = 778;
    public static final int LISTENING_EXECUTOR_SERVICE = 779;
    public static final int listeningExecutorService = 780;
    public static final int lithoStatsProvider = 781;
    public static final int liveQueryService = 783;
    public static final int liveQueryServiceFactory = 782;
    public static final int Lo = 785;
    public static final int lO = 799;
    public static final int lo = 800;
    public static final int loadPerfQplAggregationScenario = 786;
    public static final int LOCAL_MEDIA_EVENT_BUS = 787;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 788;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 789;
    public static final int loggedInUserAuthDataStore = 788;
    public static final int loggedInUserPrefKey = 790;
    public static final int loggedInUserSessionManager = 511;
    public static final int logger = 175;
    public static final int loginApprovalsPushFunnelLogger = 791;
    public static final int loginEncryptionExperimentHelper = 792;
    public static final int loginEventClientLogger = 793;
    public static final int loginLogoutListener = 794;
    public static final int logoutExecutorService = 795;
    public static final int logoutPerfHelper = 796;
    public static final int logoutPerfLogger = 797;
    public static final int logUtils = 798;
    public static final int looperLabeler = 801;
    public static final int lP = 740;
    public static final int lQ = 802;
    public static final int lR = 803;
    public static final int lS = 804;
    public static final int LU = 805;
    public static final int lwPerfQplFirst = 806;
    public static final int lwPerfQplFourth = 807;
    public static final int lwPerfQplThird = 808;
    public static final int M = 745;
    public static final int mainDiskCacheConfig = 319;
    public static final int MC = 809;
    public static final int md = 810;
    public static final int mediaCodecFactory = 811;
    public static final int memoryCache = 812;
    public static final int memoryCacheParamsSupplier = 813;
    public static final int memoryManagerId = 814;
    public static final int memoryStatsProvider = 815;
    public static final int memoryTrimId = 816;
    public static final int memoryTrimmableRegistry = 817;
    public static final int messagesSyncPrefKeys = 818;
    public static final int messenger4CoreNavigationConfig = 819;
    public static final int messengerSsoDebugDataTracker = 820;
    public static final int metadataConfig = 821;
    public static final int metadataOverride = 822;
    public static final int metaMessengerExperimentUtil = 823;
    public static final int mF = 824;
    public static final int microBatchConfigProvider = 825;
    public static final int migratedUserDataPrefKeysSetHolder = 826;
    public static final int misuseAwareMonotonicClock = 841;
    public static final int mJ = 827;
    public static final int mj = 828;
    public static final int mk = 829;
    public static final int ml = 831;
    public static final int mlEvictionConditionalWorkerInfo = 830;
    public static final int mm = 832;
    public static final int mN = 425;
    public static final int mn = 833;
    public static final int mo = 840;
    public static final int MOBILE_CONFIG = 248;
    public static final int mobileBoostUsageDataProvider = 834;
    public static final int MobileConfig = 248;
    public static final int mobileConfig = 248;
    public static final int mobileConfigCanaryStatsProvider = 835;
    public static final int mobileConfigDataReader = 836;
    public static final int mobileConfigNative = 837;
    public static final int mobileConfigOverrideProvider = 838;
    public static final int moduleLoaderId = 839;
    public static final int MONOTONIC_CLOCK = 841;
    public static final int monotonicClock = 841;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 842;
    public static final int mq = 1015;
    public static final int mqttModuleProvider = 843;
    public static final int mR = 844;
    public static final int msgrAccountSwitchHelper = 845;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 846;
    public static final int mu = 850;
    public static final int MULTI_STEP_GATEKEEPER = 847;
    public static final int multiplePermissionsTitleResId = 848;
    public static final int multiStepGatekeeper = 849;
    public static final int MUTATION_RUNNER = 851;
    public static final int mV = 605;
    public static final int mv = 852;
    public static final int Mw = 853;
    public static final int mW = 854;
    public static final int mz = 855;
    public static final int n = 888;
    public static final int nA = 856;
    public static final int na = 857;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 858;
    public static final int navigationDedupModule = 859;
    public static final int navigationEventHandler = 343;
    public static final int navigationFragmentListener = 860;
    public static final int navigationLogger = 861;
    public static final int navigationLoggerV2Api = 862;
    public static final int navigationLoggerV2Gating = 863;
    public static final int navigationObserver = 864;
    public static final int navigationTracker = 865;
    public static final int nB = 866;
    public static final int nC = 867;
    public static final int nc = 868;
    public static final int nD = 869;
    public static final int nE = 875;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 870;
    public static final int needsAfterColdStartInitOnBackgroundThreadIterator = 871;
    public static final int needsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator = 872;
    public static final int needsLowPriorityInitOnBackgroundThreadIterator = 873;
    public static final int needsModuleInitIterator = 874;
    public static final int networkConfigUpdater = 876;
    public static final int networkDataCategorizer = 877;
    public static final int networkDispatcher = 878;
    public static final int networkExecutorService = 879;
    public static final int networkInfoCollector = 880;
    public static final int networkStateLogger = 881;
    public static final int neverAskAgainNegativeButtonResId = 882;
    public static final int neverAskAgainPositiveButtonResId = 883;
    public static final int newAnalyticsEventInjector = 884;
    public static final int newProfileSwitchingFlowExperimentHelper = 362;
    public static final int nG = 885;
    public static final int nK = 604;
    public static final int nk = 886;
    public static final int nm = 887;
    public static final int nn = 889;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 890;
    public static final int nonUiThreadHandler = 891;
    public static final int noOpAppModuleDownloadIntentFactory = 892;
    public static final int noOpRequestDroppedCallback = 893;
    public static final int notificationDispatcher = 894;
    public static final int notificationFilter = 895;
    public static final int notificationPresenter = 896;
    public static final int ns = 897;
    public static final int nt = 898;
    public static final int ntStatsProvider = 899;
    public static final int nU = 900;
    public static final int nu = 901;
    public static final int nv = 902;
    public static final int nw = 903;
    public static final int nx = 904;
    public static final int nY = 905;
    public static final int ny = 906;
    public static final int nZ = 907;
    public static final int nz = 908;
    public static final int O = 909;
    public static final int objectMapper = 910;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 911;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 912;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 913;
    public static final int OC_QP_CONTROLLER_MANAGER = 914;
    public static final int OC_QUICK_PROMOTION_FETCHER = 915;
    public static final int OC_TRIGGER_NAME_HELPER = 916;
    public static final int ocAppFilterPredicateProvider = 231;
    public static final int ocOnDemandCacheContextProvider = 911;
    public static final int ocOnDemandCacheExpirationProvider = 912;
    public static final int ocOnDemandStashSerializer = 913;
    public static final int ocQpControllerManager = 917;
    public static final int ocQpEligibilityContextProvider = 918;
    public static final int ocQpEligilityPersistedStateProvider = 347;
    public static final int ocQpUserSessionProvider = 919;
    public static final int ocQuickPromotionFetcher = 920;
    public static final int ocRnFetcher = 921;
    public static final int ocRnLogger = 922;
    public static final int ocTriggerNameHelper = 916;
    public static final int OFFLINE_MUTATIONS_MANAGER = 923;
    public static final int offlineMutationsManager = 923;
    public static final int oG = 924;
    public static final int oH = 925;
    public static final int oh = 926;
    public static final int ok = 927;
    public static final int okTigonServiceHolder = 928;
    public static final int openExternalLinkStateLogger = 929;
    public static final int oq = 930;
    public static final int oS = 502;
    public static final int oT = 790;
    public static final int oU = 931;
    public static final int outboundClickNavigationPreEventListener = 932;
    public static final int oV = 826;
    public static final int oZ = 933;
    public static final int p = 959;
    public static final int PANDO_MIGRATION_HELPER = 934;
    public static final int pandoMigrationHelperImpl = 935;
    public static final int papayaBaseDirectory = 936;
    public static final int papayaStore = 937;
    public static final int papayaStoreVoltronFactory = 938;
    public static final int pathSizeOverflowCleaner = 939;
    public static final int pD = 940;
    public static final int perfLoggingTransientAnalysisListener = 941;
    public static final int PERMALINK_DIALOG_ACTIVITY_RESULT_LISTENER = 942;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_1 = 943;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_2 = 944;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_3 = 945;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_4 = 946;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_5 = 947;
    public static final int persistentComponents = 948;
    public static final int ph = 951;
    public static final int PHONE_ID_REQUESTER = 949;
    public static final int photosBugReportExtraDataCollector = 950;
    public static final int PICASSO_LIKE = 952;
    public static final int pigeonAnalytics = 953;
    public static final int pJ = 954;
    public static final int platformBitmapFactory = 1357;
    public static final int platformDecoder = 955;
    public static final int po = 958;
    public static final int pointRingBuffer = 956;
    public static final int poolFactory = 957;
    public static final int pq = 1078;
    public static final int preferenceInstrumentation = 924;
    public static final int preferencesCleaner = 960;
    public static final int preferenceStorageWriter = 961;
    public static final int preferenceTrie = 989;
    public static final int prefKeyDefault = 962;
    public static final int prefKeyFactory = 963;
    public static final int PREFS_CLEANER_BINDING_ID = 964;
    public static final int prefsExternalValueStorage = 965;
    public static final int prefsWriteDelay = 966;
    public static final int presenceLogger = 967;
    public static final int presenceLoggingExperimentController = 968;
    public static final int presenceRequestIdsGenerator = 969;
    public static final int primedStorage = 970;
    public static final int prioritizedExecutorService = 971;
    public static final int privacyGuard = 972;
    public static final int processPolicy = 973;
    public static final int PRODUCER_QPL_LOGGING_LISTENER = 974;
    public static final int producerQplLoggingListener = 975;
    public static final int product = 418;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 976;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 977;
    public static final int profilePlusSessionExpireFixUtil = 978;
    public static final int profileSwitcherExperimentHelper = 979;
    public static final int progressiveJpegConfig = 980;
    public static final int protocolBinding = 981;
    public static final int protocolModuleIdEight = 785;
    public static final int protocolModuleIdEleven = 622;
    public static final int protocolModuleIdFive = 718;
    public static final int protocolModuleIdFour = 805;
    public static final int protocolModuleIdNine = 954;
    public static final int protocolModuleIdOne = 982;
    public static final int protocolModuleIdSeven = 646;
    public static final int protocolModuleIdSix = 734;
    public static final int protocolModuleIdTen = 762;
    public static final int protocolModuleIdThree = 639;
    public static final int protocolModuleIdTwelve = 758;
    public static final int protocolModuleIdTwo = 167;
    public static final int proxyDetector = 983;
    public static final int pS = 984;
    public static final int ps = 985;
    public static final int pu = 986;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 987;
    public static final int pW = 630;
    public static final int pw = 988;
    public static final int pX = 989;
    public static final int px = 990;
    public static final int py = 991;
    public static final int qe = 631;
    public static final int qG = 992;
    public static final int qh = 993;
    public static final int qJ = 994;
    public static final int qplConfigDiskAccess = 995;
    public static final int qplConfiguration = 997;
    public static final int qplConfigurationComponents = 996;
    public static final int qplErrorReporter = 998;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 999;
    public static final int qplImageFetchEfficiencyTracker = 1001;
    public static final int qplImageFetchEfficiencyTrackerProvider = 1000;
    public static final int qplLifecycleController = 1002;
    public static final int qplListenersListHolder = 1003;
    public static final int qplOnAppBackgroundedJob = 1004;
    public static final int qplOnApplicationInit = 1005;
    public static final int qplPhotosEvictionLogger = 1006;
    public static final int qplReliabilityMarkersObservers = 1007;
    public static final int qplUriRecordManagerProvider = 1008;
    public static final int qplXplatInitializer = 1009;
    public static final int qpRnFetcher = 1010;
    public static final int qq = 1011;
    public static final int qR = 1012;
    public static final int qr = 1013;
    public static final int qs = 1014;
    public static final int QUICK_PERFORMANCE_LOGGER = 1015;
    public static final int quickEventListeners = 1016;
    public static final int quickLogIdA = 1017;
    public static final int quickLogIdB = 1018;
    public static final int quickLogIdC = 1019;
    public static final int quickLogIdD = 1020;
    public static final int quickLogIdE = 1021;
    public static final int quickLogIdF = 1022;
    public static final int quicklogNameProvider = 1023;
    public static final int quickPerformanceLogger = 1015;
    public static final int quickPerformanceLoggerGKs = 1025;
    public static final int quickPerformanceLoggerGKsImpl = 1024;
    public static final int random = 1026;
    public static final int RAS_CACHED_FILE_PROVIDER = 1027;
    public static final int rationaleNegativeButtonResId = 1028;
    public static final int rationalePositiveButtonResId = 1029;
    public static final int rc = 1030;
    public static final int rE = 1044;
    public static final int realtimeClock = 1031;
    public static final int regInstance = 1033;
    public static final int regInstanceHelper = 1032;
    public static final int regularExecutorService = 1034;
    public static final int relayChunkedPrefetcher = 358;
    public static final int reliabilityInterceptorListener = 1035;
    public static final int reliabilityMarkersObserver = 1036;
    public static final int reliabilityMarkersObservers = 1037;
    public static final int REMOTE_FILE_PROVIDER = 1038;
    public static final int remoteFileProvider = 1038;
    public static final int reporter = 1039;
    public static final int requestFlowStateController = 1040;
    public static final int requestListeners = 1042;
    public static final int requestListeners2 = 1041;
    public static final int requestModuleId = 1043;
    public static final int resourceManager = 1045;
    public static final int resourceMonitor = 1046;
    public static final int responseModuleIdOne = 1047;
    public static final int responseModuleIdTwo = 1048;
    public static final int ri = 507;
    public static final int rJ = 1049;
    public static final int rnModelConverter = 1050;
    public static final int rO = 1051;
    public static final int rollingReplayFactory = 248;
    public static final int rP = 1052;
    public static final int rr = 1015;
    public static final int ru = 1057;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1053;
    public static final int runtimePermissionsHelper = 1054;
    public static final int runtimePermissionsLayoutInflater = 1055;
    public static final int runtimePermissionsMappings = 1056;
    public static final int runtimePermissionsUtil = 985;
    public static final int rW = 1058;
    public static final int rw = 1059;
    public static final int rZ = 1060;
    public static final int rz = 1061;
    public static final int sA = 1067;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1062;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1062;
    public static final int sameAppFirstFamilyIntentLauncher = 1063;
    public static final int sameAppFirstSameKeyIntentLauncher = 1064;
    public static final int sameKeyIntentLauncher = 1062;
    public static final int samplingPolicy = 1066;
    public static final int samplingPolicyConfigClass = 1065;
    public static final int sandboxConfigFactory = 248;
    public static final int scheduledDispatcher = 1068;
    public static final int scheduledExecutorService = 1069;
    public static final int scopedPrefKeyFactory = 1071;
    public static final int scopedPrefKeyFactoryConfig = 1070;
    public static final int scopeManager = 1072;
    public static final int sE = 1082;
    public static final int secondaryHelperIntentLauncher = 1073;
    public static final int secondaryMobileConfig = 248;
    public static final int secondaryMonotonicClock = 1074;
    public static final int secondaryRegularExecutorService = 1075;
    public static final int secondaryScheduledDispatcher = 1076;
    public static final int secondaryScheduledExecutorService = 1077;
    public static final int SECURE_CONTEXT_HELPER = 1078;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1079;
    public static final int semColdStartLogger = 1080;
    public static final int sentenceResId = 1081;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1083;
    public static final int sessionbasedMobileConfig = 248;
    public static final int sessionedPrefKey = 502;
    public static final int sessionIdGenerator = 1084;
    public static final int SessionlessMobileConfig = 322;
    public static final int sessionlessMobileConfig = 322;
    public static final int sessionManager = 1085;
    public static final int sG = 1086;
    public static final int sharedBackgroundDispatcher = 143;
    public static final int sharedBackgroundExecutorService = 1087;
    public static final int sharedForegroundDispatcher = 143;
    public static final int sharedImportantDispatcher = 143;
    public static final int sharedNormalDispatcher = 143;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1088;
    public static final int si = 982;
    public static final int signatureType = 1089;
    public static final int singleMethodRunner = 1090;
    public static final int smallDiskCacheConfig = 319;
    public static final int smileFactory = 1091;
    public static final int smoothLinearInterpolator = 1092;
    public static final int sO = 1096;
    public static final int SOAP_ACCOUNTS_CONFIG = 1093;
    public static final int soapAccountsConfig = 1094;
    public static final int sonar = 1095;
    public static final int SPECTRUM = 1097;
    public static final int SPECTRUM_CONFIGURATION = 1098;
    public static final int SPECTRUM_LOGGER = 1099;
    public static final int ssoHelper = 1100;
    public static final int standardDebugAndTestConfig = 1101;
    public static final int startupBinding = 1102;
    public static final int startupModuleBinding = 1103;
    public static final int startupPathMarker = 1104;
    public static final int startupState = 1107;
    public static final int startupStateController = 1105;
    public static final int startupStateMachine = 1106;
    public static final int startupTrace = 1108;
    public static final int stashDb = 1109;
    public static final int stashFile = 1110;
    public static final int statFsHelper = 1111;
    public static final int staticGraphServiceFactoryInitializer = 1112;
    public static final int STORE_PROVIDER = 1113;
    public static final int storeDirectoryNameBuilderFactory = 1114;
    public static final int storeDirectoryNameHandler = 1115;
    public static final int STRUCTURED_LOGGER = 175;
    public static final int structuredLogger = 175;
    public static final int stubMonitor = 1116;
    public static final int stubRegistry = 1117;
    public static final int stubSpace = 1118;
    public static final int stubStorage = 1119;
    public static final int supplierForFBCask = 717;
    public static final int sV = 918;
    public static final int switchAccountTypeHelper = 1120;
    public static final int sY = 1121;
    public static final int sy = 1124;
    public static final int systemClock = 596;
    public static final int systraceQuickEventListener = 1123;
    public static final int systraceQuickEventListenerProvider = 1122;
    public static final int sz = 1125;
    public static final int ta = 1126;
    public static final int tB = 1127;
    public static final int tC = 1128;
    public static final int tc = 1129;
    public static final int TELEPHONY_MANAGER = 1130;
    public static final int tempFileBinding1 = 1131;
    public static final int tempFileBinding2 = 1132;
    public static final int tempFileBinding3 = 1133;
    public static final int tempFileBinding4 = 1134;
    public static final int tempFileBinding5 = 1135;
    public static final int tempFileBinding6 = 1136;
    public static final int tempFileBinding7 = 1137;
    public static final int tempFileBinding8 = 1138;
    public static final int tertiaryHelperIntentLauncher = 1139;
    public static final int tH = 1143;
    public static final int thermalStatsProvider = 1140;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 1141;
    public static final int thirdPartyPluginIntentLauncher = 1142;
    public static final int tigonCallbacksExecutorService = 1144;
    public static final int tigonCertificateVerificationLogger = 1145;
    public static final int tigonExperiment = 1146;
    public static final int tigonHttpClientAdapter = 1148;
    public static final int tigonHttpClientAdapterImpl = 1147;
    public static final int tigonLigerService = 1149;
    public static final int tigonLigerXplatService = 1150;
    public static final int tigonStartupLogger = 1151;
    public static final int tigonTransientAnalysisLogger = 1152;
    public static final int tigonWifiInfoLogger = 1153;
    public static final int tigonXplatInterceptorsHolder = 1154;
    public static final int timeBinding1 = 1155;
    public static final int timeBinding2 = 1156;
    public static final int tL = 1157;
    public static final int tM = 473;
    public static final int tN = 1158;
    public static final int tokenModuleIdFour = 1159;
    public static final int tokenModuleIdOne = 1160;
    public static final int tokenModuleIdThree = 1161;
    public static final int tokenModuleIdTwo = 1162;
    public static final int touchListener = 1163;
    public static final int trafficTransportMonitor = 1164;
    public static final int ts = 1165;
    public static final int tu = 1166;
    public static final int tV = 1167;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 367;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 371;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1168;
    public static final int twilightBugReportingModuleProvider = 1169;
    public static final int twilightCastingPhoneModuleProvider = 1170;
    public static final int twilightFunnelLoggerModuleProvider = 1171;
    public static final int twilightFxGarvoriaAuthUtil = 324;
    public static final int twilightHomeFeedPrefetcher = 415;
    public static final int twilightLogoutHandler = 1172;
    public static final int twilightMessengerModuleProvider = 1173;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 356;
    public static final int twilightReactJSPerfLogsListener = 1174;
    public static final int twilightReactTTRCModuleProvider = 1175;
    public static final int twilightTrimmingControllerModuleProvider = 1176;
    public static final int twilightTTRCTraceFactory = 1177;
    public static final int typefaceRepository = 1179;
    public static final int typefaceRepositoryImpl = 1178;
    public static final int tz = 1180;
    public static final int uA = 1181;
    public static final int uiDispatcher = 143;
    public static final int uiIdleDispatcher = 143;
    public static final int uiImmediateDispatcher = 143;
    public static final int uiThreadExecutorService = 1182;
    public static final int uJ = 1090;
    public static final int uL = 1186;
    public static final int ultralightGlobalControllerListener2s = 1183;
    public static final int ultralightHttpRequestFilters = 1184;
    public static final int ultralightReliabilityMarkersObservers = 1185;
    public static final int underlyingAccountPrefKey = 931;
    public static final int unexpectedEventReporter = 1187;
    public static final int unifiedLoggerProvider = 1188;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1189;
    public static final int uniqueIdForDeviceHolder = 512;
    public static final int UPSELL_API_REQUEST_MANAGER = 1190;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1191;
    public static final int upsellApiRequestManager = 1190;
    public static final int upsellDontShowAgainHandler = 1192;
    public static final int URI_LOGGING_EVALUATOR = 1193;
    public static final int uriBinding1 = 1194;
    public static final int uriBinding2 = 1195;
    public static final int uriBinding3 = 1196;
    public static final int uriBinding4 = 1197;
    public static final int uriBinding5 = 1198;
    public static final int uriHandler = 1199;
    public static final int uriIntentBuilders = 1200;
    public static final int uriIntentMapper = 1201;
    public static final int uriLoggingEvaluator = 1193;
    public static final int uriRecordManagerProvider = 1202;
    public static final int uS = 1219;
    public static final int user = 1217;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1203;
    public static final int userAgent = 1204;
    public static final int userBroker = 1205;
    public static final int userCache = 1207;
    public static final int userCacheImpl = 1206;
    public static final int userDataStorage = 1208;
    public static final int userFlowLogger = 1209;
    public static final int userInteractionHistory = 1210;
    public static final int userModuleFirstBinding = 1211;
    public static final int userModuleSecondBinding = 1212;
    public static final int userPrefKeyListener = 1213;
    public static final int userScope = 1214;
    public static final int userScopedHoneyClientLogger = 83;
    public static final int userStatusVerificationUtil = 1215;
    public static final int userUpdatedCallback = 1216;
    public static final int uslTaskInstrumentation = 1218;
    public static final int utilsFactory = 1220;
    public static final int V = 1221;
    public static final int vb = 1222;
    public static final int vc = 1223;
    public static final int vd = 1224;
    public static final int videoPlayingLatchFirstBinding = 1225;
    public static final int videoPlayingLatchSecondBinding = 1226;
    public static final int viewAnimatorFactory = 1227;
    public static final int VIEWER_CONTEXT_CACHE = 1228;
    public static final int VIEWER_CONTEXT_MANAGER = 1229;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1230;
    public static final int viewercontextBinding = 1231;
    public static final int viewerContextCache = 1228;
    public static final int viewerContextManager = 1229;
    public static final int viewHelperViewAnimatorFactory = 1232;
    public static final int visibilityListenerId = 1233;
    public static final int vitoDialtoneController = 1234;
    public static final int vitoDialtoneUtils = 1235;
    public static final int vitoImagePerfQplNotifier = 1236;
    public static final int vitoImagePipeline = 1237;
    public static final int vj = 1050;
    public static final int vp = 1238;
    public static final int vr = 1239;
    public static final int vU = 1240;
    public static final int wA = 919;
    public static final int wE = 1241;
    public static final int wN = 1242;
    public static final int WORKPLACE_PARAMETERS_SET = 1243;
    public static final int wq = 1193;
    public static final int wrappedExecutorDispatcher = 1244;
    public static final int writeDelay = 1245;
    public static final int ws = 672;
    public static final int wT = 1246;
    public static final int wy = 1247;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 571;
    public static final int xG = 1079;
    public static final int xg = 508;
    public static final int xn = 1248;
    public static final int xO = 1254;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1249;
    public static final int xocOtaEnabled = 1250;
    public static final int xocPrimaryReactPackage = 1251;
    public static final int xocSecondaryReactPackage = 1252;
    public static final int xocViewManagersPackage = 1253;
    public static final int xP = 487;
    public static final int xQ = 1255;
    public static final int xs = 655;
    public static final int xX = 1256;
    public static final int y = 434;
    public static final int ya = 173;
    public static final int yb = 1257;
    public static final int yj = 1258;
    public static final int yL = 1259;
    public static final int yl = 1260;
    public static final int yn = 1439;
    public static final int yo = 662;
    public static final int yogaProvider = 1261;
    public static final int yR = 1262;
    public static final int yr = 669;
    public static final int yS = 1263;
    public static final int yV = 1264;
    public static final int yv = 1265;
    public static final int yW = 453;
    public static final int yw = 1266;
    public static final int z = 1289;
    public static final int zd = 1267;
    public static final int zE = 1285;
    public static final int ZERO_HEADERS_LOGGED_IN_PING_APP_JOB = 1268;
    public static final int ZERO_HEADERS_NETWORK_CHANGE_BROADCAST_RECEIVER = 1269;
    public static final int ZERO_HEADERS_SERVICE_PROVIDER = 1270;
    public static final int ZERO_SDK_HEADERS_MANAGER = 1271;
    public static final int zeroAnalyticsLogger = 1272;
    public static final int zeroCmsModuleIdFour = 1273;
    public static final int zeroCmsModuleIdOne = 1274;
    public static final int zeroCmsModuleIdThree = 1275;
    public static final int zeroCmsModuleIdTwo = 1276;
    public static final int zeroCmsUtil = 1277;
    public static final int zeroFeatureVisibilityHelper = 1278;
    public static final int zeroHeadersEnabled = 1279;
    public static final int zeroHeadersNetworkChangeBroadcastReceiver = 1269;
    public static final int zeroHeadersServiceProvider = 1270;
    public static final int zeroNetworkAndTelephonyHelper = 901;
    public static final int zeroPrefKeys = 1280;
    public static final int zeroRatingAPIManager = 1281;
    public static final int zeroSDKExperimentUtils = 1282;
    public static final int zeroSDKHeadersManager = 1271;
    public static final int zeroSDKTokenManager = 1283;
    public static final int zeroTokenFetchListeners = 1284;
    public static final int zg = 1023;
    public static final int zM = 1286;
    public static final int zn = 1287;
    public static final int zv = 1288;
  }

  public static final class factorymap {
    private static final String[] TABLE = {
      "2 com.facebook.common.appchoreographer.AppChoreographer getInstance",
      "5 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "6 com.facebook.fbservice.service.BlueServiceIdleCleanupQueueHook create",
      "10 com.facebook.secure.context.di.SecureContextModule provideAccessibleByAnyAppLauncher",
      "11 com.facebook.secure.context.di.SecureContextModule provideAccessibleByAnyAppPluginLauncher",
      "12 com.facebook.zero.sdk.fb4a.headers.HeadersModule createAccountAccessEntrySelector",
      "15 com.facebook.messaging.nativepagereply.analytics.interfaces.BiiMLoggingInterfacesModule getBiiMAccountSwitchLogger",
      "17 com.facebook.messaging.accountswitch.logger.AccountSwitchUserFlowLogger create",
      "23 com.facebook.runtimepermissions.ActivityRuntimePermissionsManagerProvider create",
      "24 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "25 com.facebook.imagepipeline.internal.AdaptiveBitmapMemoryCacheParamsSupplier create",
      "31 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferences",
      "36 com.meta.tokenstorage.GeneratedTokenstorageModulea6e56abc com_meta_tokenstorage_MetaSecureTokenStore__com_facebook_ultralight_Lazy_com_meta_tokenstorage_MetaSecureTokenStore__BINDING_ID",
      "37 com.facebook.neko.directinstall.opener.stub.GeneratedStubModuleDirectInstallOpener createDirectInstallAutoOpenConfigStub",
      "39 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "42 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "50 com.facebook.compactdiskmodule.CompactDiskModule getAnalyticsEventReporterHolder",
      "60 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "61 com.facebook.secure.context.di.SecureContextModule provideAnyIntentLauncher",
      "62 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "63 com.facebook.flipper.inject.plugins.mobileconfig.MobileConfigSonarPluginModule createMobileConfigPlugin",
      "64 com.facebook.graphservice.live.GraphQLLiveModule createPreferences",
      "65 com.facebook.http.protocol.ApiResponseChecker createInstance",
      "67 com.facebook.content.AppInfo create",
      "69 com.facebook.common.appjobs.utils.AppJobGatingUtil getInstance",
      "71 com.facebook.common.appjobs.scheduler.impl.AppJobLogger getInstance",
      "72 com.facebook.common.appjobs.scheduler.impl.AppJobRunnerProvider create",
      "73 com.facebook.common.appjobs.scheduler.impl.AppJobsAppModuleManager getInstance",
      "74 com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter getInstance",
      "76 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsScheduler",
      "77 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsSchedulerImpl",
      "80 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "83 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideAppScopedHoneyClientLogger",
      "85 com.facebook.common.appstate.AppStateManager getInstance",
      "91 com.facebook.compactdiskmodule.CompactDiskModule getAsserts",
      "93 com.facebook.hierarchicalsessions.attribution.api.GeneratedAttributionAPIModuleKt createAttributionIdV2Manager",
      "94 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoggerDIWrapper",
      "95 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoginListener",
      "96 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionUtils",
      "98 com.facebook.common.init.BroadcastReceiverRegistryImpl create",
      "140 com.facebook.auth.login.helper.AuthLogoutCommonHelper create",
      "141 com.facebook.auth.login.AuthOperations getInstance",
      "142 com.facebook.resources.ui.AutoCompleteTextViewUtils create",
      "143 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideAuxExecutorDispatcher",
      "144 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "145 com.facebook.common.time.TimeModule provideAwakeTimeSinceBootClock",
      "147 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightReactNativeFamilyAppsAuthDataFetcherProvider",
      "149 com.facebook.graphql.executor.GraphServiceObserverHolder create",
      "150 com.facebook.base.broadcast.BroadcastModule provideBackgroundBroadcastHandler",
      "151 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideBackgroundDispatcher",
      "153 com.facebook.common.executors.CoreExecutorsModule provideBackgroundExecutorService",
      "154 com.facebook.common.executors.HandlerBackgroundHandler create",
      "155 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "156 com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher getInstance",
      "157 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "158 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "162 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "163 com.facebook.common.appstate.AppStateManager getInstance",
      "167 com.facebook.zero.protocol.ZeroGraphRequestHandler getInstance",
      "168 com.lorletix.twilight.privacy.GeneratedPrivacyModule057f0e18 create",
      "175 com.facebook.analytics.AnalyticsClientBindingsModule provideLogger",
      "177 com.facebook.auth.login.AuthOperations provideLoginApprovalsEnabled",
      "178 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "179 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "180 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "181 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "182 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "184 com.lorletix.twilight.sonar.TwilightFlipperModule createHttpFlowReporter",
      "186 com.facebook.common.appchoreographer.BusySignalHandler getInstance",
      "192 com.facebook.storage.keystats.fbapps.KeyStatsModule create",
      "195 com.facebook.fresco.vito.internal.GeneratedVitoModule getCallerContextVerifier",
      "196 com.lorletix.twilight.gcm.GcmInjectorModule provideCallNotificationHandler",
      "202 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "221 com.facebook.fresco.vito.internal.GeneratedVitoModule getCircularBitmapRounding",
      "222 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "225 com.facebook.common.clientsideranking.GeneratedClientsiderankingModulea2d30fec provideClientSideRankingProvider",
      "226 com.facebook.common.time.TimeModule provideClock",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "231 com.lorletix.quickpromotion.twilight.reactnative.QpTwilightAppFilterPredicateProvider provideOcAppFilterPredicateProvider",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "235 com.facebook.fresco.vito.internal.GeneratedVitoModule createCombinedGlobalControllerListener2",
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
      "253 com.facebook.hierarchicalsessions.attribution.conversions.GeneratedConversionsModule1c6e0fdb provideConversionsNavigationChainHelper",
      "256 com.facebook.analytics.CounterLogger createCounterLogger",
      "260 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue createInstance",
      "261 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "265 com.facebook.config.application.FbAppTypeModule getFbAppType",
      "267 com.facebook.mobileconfig.initlight.MobileConfigManager createMobileConfigManager",
      "270 com.facebook.quicklog.dataproviders.registry.DataProvidersRegistryModuleImpl provideDataProvidersRegistry",
      "272 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "278 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadChecker",
      "279 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadCheckerDisallowUiThread",
      "288 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory2",
      "289 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory",
      "291 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "292 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "294 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "295 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "297 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher create",
      "298 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore create",
      "299 com.facebook.runtimepermissions.DefaultRuntimePermissionsLayoutInflater create",
      "302 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "306 com.facebook.common.init.DependencyManager createInstance",
      "307 com.facebook.mobileboost.apps.extra.DependencyManagerDI getInstance",
      "311 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "312 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "315 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "317 com.facebook.neko.directinstall.opener.stub.GeneratedStubModulee35435b6 provideDirectInstallAutoOpenConfigStub",
      "322 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "323 com.facebook.compactdiskmodule.CompactDiskModule getDiskSizeReporterHolder",
      "324 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "325 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
      "327 com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider <init>",
      "329 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "330 com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider <init>",
      "331 com.lorletix.http.useragent.UserAgentFactory create",
      "332 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider <init>",
      "336 com.lorletix.twilight.modules.push.PushNotificationManagerProvider <init>",
      "337 com.lorletix.http.tigon.OculusDefaultServerConfig create",
      "339 com.lorletix.twilight.dimodule.TwilightModule getNotificationIcon",
      "341 com.lorletix.twilight.dimodule.TwilightModule getTwilightAppName",
      "342 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createChangeListener",
      "345 com.lorletix.twilight.modules.access.logger.GeneratedLoggerModulee19f867a createTwilightNativeAuthLogger",
      "347 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligilityPersistedStateProvider",
      "348 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthDataSender",
      "349 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthPushNotificationParser",
      "350 com.lorletix.twilight.sonar.TwilightFlipperModule createNetworkFlipperPlugin",
      "351 com.lorletix.twilight.reactpackage.TwilightViewManagersPackage create",
      "352 com.lorletix.twilight.startop.TwilightStartOpDispatcher create",
      "355 com.facebook.fbreact.fb4a.perflogger.relay.GeneratedRelayModulePerfLogger createPrefetcherPerfLogger",
      "356 com.lorletix.twilight.data.TwilightPrefetcherConstants create",
      "357 com.lorletix.twilight.data.TwilightRelayPrefetcher create",
      "358 com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher create",
      "360 com.lorletix.twilight.gcm.GcmRegistrationUtil create",
      "362 com.facebook.pages.profileswitch.launcher.gating.GeneratedGatingModule08ede1c6 createNewProfileSwitchingFlowExperimentHelper",
      "364 com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneVideoViewManager create",
      "365 com.lorletix.locale.LocaleModule getLocale",
      "366 com.facebook.common.idleexecutor.IdleExecutorFactory createIdleExecutorFactory",
      "367 com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener getInstance",
      "368 com.facebook.common.time.TimeModule provideWallMonotonicClock",
      "369 com.facebook.common.idleexecutor.IdleExecutorModule provideSecondaryIdleExecutor",
      "371 com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener getInstance",
      "372 com.facebook.common.i18n.zawgyi.fontdetector.GeneratedFontdetectorModule9383e286 createZawgyiFontDetector",
      "373 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "375 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule115695e7 provideEncryptedBackupsPrefKeyManager",
      "376 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule57fd56e9 create",
      "377 com.facebook.tigon.endpoint.GeneratedEndpointProviderModule createEndpointProvider",
      "378 com.facebook.endtoend.analytics.GeneratedEndToEndAnalyticsModule createEndToEndAnalyticsEventListener",
      "379 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "380 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "381 com.facebook.common.uri.PlayStoreEngagementTimeLogger create",
      "382 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "386 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "387 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "389 com.facebook.eventbus.EventBus create",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "405 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "406 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideExecutorDispatcher",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "414 com.facebook.secure.context.di.SecureContextModule provideExternalIntentLauncher",
      "415 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "417 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "418 com.facebook.config.application.FbAppTypeModule provideProduct",
      "419 com.facebook.spectrum.facebook.FacebookSpectrum create",
      "421 com.facebook.messaging.msys.facebookmessaging.experiment.GeneratedExperimentModule51b53813 create",
      "423 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "425 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "426 com.facebook.secure.context.di.SecureContextModule provideFamilyLauncher",
      "427 com.lorletix.twilight.ota.TwilightOtaModule provideAutoUpdater",
      "429 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "430 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "431 com.facebook.katana.startup.counter.module.Fb4aStartupCountersModule create",
      "433 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "434 com.facebook.common.network.FbNetworkManager getInstance",
      "436 com.facebook.auth.userscope.experiment.GeneratedExperimentModule99920184 createFbUserSessionExperiment",
      "437 com.lorletix.twilight.modules.fb.FBAccountStore <init>",
      "439 com.facebook.storage.keystats.fbapps.FBAppsCacheUtilizationFactory create",
      "446 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "447 com.facebook.imagepipeline.internal.FbCacheKeyFactory create",
      "448 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbCallerContextVerifier",
      "451 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideFbCoroutineDispatchersFactory",
      "454 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbDebugOverlayHelper",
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
      "477 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "478 com.facebook.fbreactmodules.perf.FBPerformanceLoggerProvider <init>",
      "481 com.facebook.resources.FbResources create",
      "482 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "488 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStartupCache",
      "489 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStorage",
      "490 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesTreeCache",
      "493 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "495 com.facebook.stash.di.StashDiModule provideFBStashFactory",
      "498 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "500 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "502 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "503 com.facebook.auth.userscope.experiment.GeneratedExperimentModule097a78c0 createFbUserSessionExperiment",
      "504 com.facebook.auth.userscope.usersessioncleaner.GeneratedUsersessioncleanerModule6606449d createFbUserSessionManagerCleaner",
      "506 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "507 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "508 com.facebook.zero.token.FbZeroTokenFetcher getInstance",
      "512 com.facebook.device_id.UniqueIdForDeviceHolder create",
      "513 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentLogger create",
      "514 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitPreloader create",
      "515 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitProvider create",
      "523 com.facebook.fbui.remote.downloader.GeneratedDownloaderModuleFactories create",
      "525 com.facebook.fbui.remote.loader.FileLoaderProvider create",
      "529 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "533 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "534 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "535 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorker $ul_createUsingOnlyMeForBootstrap",
      "537 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorkerInfo create",
      "540 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "548 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoContextResolver",
      "549 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoController2",
      "550 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoExperiments",
      "551 com.facebook.photos.base.FrescoReportDataSupplier create",
      "552 com.facebook.stash.fresco.FrescoStashFactory createInstance",
      "553 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoConfig",
      "554 com.facebook.fresco.vito.internal.liveeditor.GeneratedLiveeditorModule4e9f2b0c provideFrescoVitoLiveEditingController",
      "555 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoPrefetcher",
      "556 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoProviderImplementation",
      "558 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "559 com.facebook.funnellogger.FunnelLoggerModule provideFunnelLoggerImpl",
      "560 com.facebook.common.executors.FuturesWrapperImpl create",
      "564 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithoutFlag",
      "565 X.GarvoriaHost create",
      "566 com.facebook.bloks.common.logging.BloksQuickPerformanceLogger getInstance",
      "569 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "570 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "571 com.facebook.gk.GkModule provideGatekeeperStore",
      "572 com.facebook.gk.GkModule providePrimaryStoreManager",
      "573 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "575 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithBooleanValue",
      "576 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance_Alternate_BooleanValue",
      "577 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance",
      "579 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithFlag",
      "582 com.lorletix.http.tigon.OculusServerConfigModule provideServerConfig",
      "583 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "587 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "589 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithWifiScanConfig_WifiScan",
      "590 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "596 com.facebook.common.time.TimeModule provideSystemClock",
      "597 com.facebook.graphql.executor.GraphServiceConfigHelper createInstance",
      "598 com.facebook.graphql.executor.GraphServiceQueryExecutor create",
      "599 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "600 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideGraphQLDefaultParametersSets",
      "601 com.facebook.graphql.executor.GraphQLQueryExecutor create",
      "602 com.facebook.graphservice.query.GraphQLQueryFactory createInstance",
      "604 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "606 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorkerInfo $ul_createUsingOnlyMeForBootstrap",
      "607 com.facebook.storage.cleaner.GraphQLFileCleaner getInstance",
      "608 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "613 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "614 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "617 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "626 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "630 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "631 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "635 com.facebook.secure.context.di.SecureContextModule provideHelperLauncher",
      "637 com.facebook.fresco.vito.internal.GeneratedVitoModule getHierarcher",
      "642 com.facebook.photos.base.analytics.honeyclientlogger.GeneratedHoneyclientloggerModule getHoneyClientUploadLogger",
      "643 com.facebook.http.common.HttpFilterProcessor createInstance",
      "644 com.facebook.http.common.HttpFlightRecorderRequestSupplier createInstance",
      "651 com.facebook.photos.base.analytics.upload.images.GeneratedImagesModule getImageUploadTracker",
      "653 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageDecodeOptionsProvider",
      "655 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "656 com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger create",
      "657 com.facebook.photos.base.PhotosBaseModule createImageFetchEfficiencyTracker",
      "659 com.facebook.photos.base.analytics.efficiency.ImageFetchTransientAnalysisTracker getInstance",
      "660 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageListener",
      "662 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "663 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "664 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageOptionsDrawableFactory",
      "665 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "666 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlay",
      "668 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlayProvider",
      "669 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "672 com.facebook.react.modules.fresco.FrescoModule getImagePipeline",
      "673 com.facebook.fresco.vito.internal.GeneratedVitoModule getImagePipelineUtils",
      "675 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createGatingHelper",
      "704 com.facebook.secure.context.di.SecureContextModule provideInternalLauncher",
      "705 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "706 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "707 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "708 com.facebook.compactdiskmodule.CompactDiskModule getInvalidatableManager",
      "714 com.facebook.scroll.latch.InteractionStateLatch create",
      "715 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideIsWorkBuild",
      "717 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplierModule provideSupplierForFBCask",
      "722 com.facebook.analytics2.loggermodule.EndToEndAnalyticsConfig getInstance",
      "723 com.facebook.analytics2.loggermodule.ExperimentSnapshotAnalyticsConfig getInstance",
      "727 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier __ua_create",
      "730 com.facebook.scroll.analytics.analyticslatch.AnalyticsLatch create",
      "731 com.facebook.common.scheduler.DefaultJobOrchestrator getInstance",
      "733 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideJobsFactory",
      "737 com.facebook.storage.metadata.fbapps.MetadataStoreFactoryModule getMetadataStoreFactory",
      "738 com.facebook.common.json.FbJsonModule createJsonFactory",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "745 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "750 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorkerInfo create",
      "752 com.facebook.storage.keystats.fbapps.KeyStatsReporter create",
      "759 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "760 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "761 com.facebook.lasso.login.api.KototoroLoginLogApiMethod newInstance",
      "765 X.TraceRegistry create",
      "768 com.facebook.secure.context.di.SecureContextModule provideLaunchEnforcement",
      "769 com.facebook.imagepipeline.module.LazyFB4AImagePipelineConfig create",
      "772 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "774 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "775 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideLightweightQuickPerformanceLogger",
      "786 com.facebook.drawee.instrumentation.LoadPerfQplAggregationScenario create",
      "787 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "789 com.facebook.graphql.executor.LoggedOutGraphServiceQueryExecutor newInstance",
      "790 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "791 com.facebook.account.twofac.push.logging.GeneratedLoggingModule createLoginApprovalsPushFunnelLogger",
      "792 com.facebook.account.login.encryption.LoginEncryptionExperimentHelper create",
      "793 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "795 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "798 com.facebook.tigon.analyticslog.LogUtils create",
      "799 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "800 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "802 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "809 com.facebook.realtime.common.network.NetworkDetailedStateGetter createNetworkDetailedStateGetter",
      "811 com.facebook.videocodec.fbspecific.VideoCodecFbspecificModule _UL_FACTORY_METHOD",
      "818 com.facebook.messaging.sync.prefs.GeneratedPrefsModule34cd67f0 create",
      "819 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "820 com.facebook.auth.login.MessengerSsoDebugDataTracker create",
      "823 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "826 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "830 com.facebook.storage.mleviction.training.worker.MLEvictionConditionalWorkerInfo <init>",
      "832 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathWhitelistHelper createInstance",
      "833 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "841 com.facebook.common.time.TimeModule provideMonotonicClock",
      "843 com.facebook.catalyst.modules.mqtt.MQTTModuleProvider <init>",
      "845 com.facebook.libraries.access.accountswitch.GeneratedAccountswitchModule251e3a26 provideMSGRAccountSwitchHelper",
      "847 com.facebook.photos.base.upload.multistep.GeneratedMultistepModule getMultiStepGatekeeper",
      "848 com.facebook.runtimepermissions.RuntimePermissionsModule getMultipleRationaleTitle",
      "849 com.facebook.photos.base.upload.multistep.GeneratedMultistepModuleaaf0b3bd createMultiStepGatekeeper",
      "852 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "858 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "859 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createNavigationDedupModule",
      "860 com.facebook.analytics.navigationv2.NavigationFragmentListener create",
      "863 com.facebook.analytics.navigationv2.gating.GeneratedGatingModule createNavigationLoggerV2Gating",
      "864 com.facebook.hierarchicalsessions.observer.GeneratedNavigationListenerModule createNavigationObserver",
      "865 X.NavigationTracker create",
      "870 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "871 com.facebook.common.noncriticalinit.annotations.NeedsAfterColdStartInitOnBackgroundThreadIterator createInstance",
      "872 com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator createInstance",
      "873 com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThreadIterator create",
      "874 com.facebook.common.init.NeedsModuleInitIterator createInstance",
      "878 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideNetworkDispatcher",
      "879 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "885 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "889 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "890 com.facebook.common.noncriticalinit.NonCriticalInitializer getInstance",
      "891 com.facebook.common.executors.CoreExecutorsModule provideNonUiThreadHandler",
      "892 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "893 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "894 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationDispatcher",
      "895 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationFilter",
      "896 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationPresenter",
      "905 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "906 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "910 com.facebook.common.json.FbJsonModule createObjectMapper",
      "911 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "912 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "913 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "914 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "916 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "918 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "919 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpUserSessionProvider",
      "920 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "921 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "922 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "927 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "929 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOpenExternalLinkStateLogger",
      "931 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "932 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOutboundClickNavigationPreEventListener",
      "935 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "941 com.facebook.drawee.instrumentation.PerfLoggingTransientAnalysisListener create",
      "942 com.facebook.notifications.permalinkdialog.util.GeneratedUtilModule726aa078 providePermalinkDialogActivityResultListener",
      "952 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "953 com.lorletix.twilight.gcm.GcmInjectorModule providePigeonAnalytics",
      "958 X.BugReportingController create",
      "961 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "965 com.facebook.prefs.shared.FbSharedPreferencesModule providePrefsExternalValueStorage",
      "966 com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule provideDefaultConfigValue",
      "967 com.facebook.messaging.presencelogging.PresenceLogger createInstance",
      "968 com.facebook.messaging.presencelogging.PresenceLoggingExperimentController createInstance",
      "969 com.facebook.messaging.presencelogging.PresenceRequestIdsGenerator createInstance",
      "970 com.facebook.catalyst.modules.primedstorage.PrimedStorage create",
      "972 com.facebook.compactdiskmodule.CompactDiskModule getPrivacyGuard",
      "974 com.facebook.imagepipeline.instrumentation.ProducerQplLoggingListener create",
      "976 com.facebook.pages.profileplus.abtest.GeneratedAbtestModuleb4a8b0ff provideProfilePlusSessionExpireFixUtil",
      "977 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModule8c35b333 provideProfileSwitcherExperimentHelper",
      "978 com.facebook.pages.profileplus.abtest.GeneratedAbtestModulea2546b7f provideProfilePlusSessionExpireFixUtil",
      "979 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "985 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "986 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "987 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "988 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "990 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "991 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "998 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQPLErrorReporter",
      "999 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "1001 com.facebook.photos.base.PhotosBaseModule createQplImageFetchEfficiencyTracker",
      "1006 com.facebook.photos.base.analytics.efficiency.refetch.QplPhotosEvictionLogger create",
      "1011 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperiment create",
      "1012 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1014 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1015 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLogger",
      "1024 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1025 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLoggerGKs",
      "1028 com.facebook.runtimepermissions.RuntimePermissionsModule getNotNowString",
      "1029 com.facebook.runtimepermissions.RuntimePermissionsModule getAllowString",
      "1031 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1034 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1038 com.facebook.fbui.remote.loader.RemoteFileProvider create",
      "1039 com.facebook.secure.context.di.SecureContextModule provideReporter",
      "1040 com.facebook.http.common.RequestFlowStateController getInstance",
      "1046 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1049 libraries.access.src.main.contentprovider.logging.LoggingModule5748aa21 provideFxSsoLoggerProvider",
      "1050 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1053 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "1054 com.facebook.runtimepermissions.RuntimePermissionsHelper create",
      "1055 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1056 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1062 com.facebook.secure.context.di.SecureContextModule provideSameKeyLauncher",
      "1063 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstFamilyLauncher",
      "1064 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstSameKeyLauncher",
      "1068 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideScheduledDispatcher",
      "1069 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1072 com.facebook.compactdiskmodule.CompactDiskModule getScopeManager",
      "1073 com.facebook.secure.context.di.SecureContextModule provideSecondaryHelperLauncher",
      "1074 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1075 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1076 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideSecondaryScheduledDispatcher",
      "1077 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1078 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1079 com.facebook.content.ContentModule getSecureContextHelper",
      "1081 com.facebook.runtimepermissions.RuntimePermissionsModule getConcatString",
      "1082 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1083 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1084 com.facebook.tigon.appnetsessionid.GeneratedSessionIdGeneratorProviderKt createSessionIdGenerator",
      "1087 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1089 com.facebook.common.build.SignatureType getInstance",
      "1090 com.facebook.http.protocol.SingleMethodRunner getInstance",
      "1091 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1092 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1093 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModulea96ab826 provideSOAPAccountsConfig",
      "1094 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModule8407378b create",
      "1097 com.facebook.spectrum.facebook.SpectrumModule provideSpectrum",
      "1098 com.facebook.spectrum.facebook.SpectrumModule provideConfiguration",
      "1099 com.facebook.spectrum.facebook.SpectrumModule provideSpectrumLogger",
      "1104 com.facebook.base.startup.StartupPathMarkerModule provideStartupPathMarker",
      "1105 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1108 X.StartupLogger getInstance",
      "1111 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1113 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1115 com.facebook.compactdiskmodule.CompactDiskModule getStoreDirectoryNameHandler",
      "1117 com.facebook.storage.monitor.fbapps.FBAppsDiskTrimmableManager getInstance",
      "1120 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1121 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "1129 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1139 com.facebook.secure.context.di.SecureContextModule provideTertiaryHelperLauncher",
      "1141 com.facebook.secure.context.di.SecureContextModule provideThirdPartyLauncher",
      "1142 com.facebook.secure.context.di.SecureContextModule provideThirdPartyPluginLauncher",
      "1143 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1144 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getExecutorService",
      "1145 com.facebook.tigon.analyticslog.TigonCertificateVerificationLogger getInstance",
      "1148 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getTigonHttpClientAdapter",
      "1150 com.facebook.tigon.tigonliger.TigonLigerModule getTigonLigerXplatService",
      "1151 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1152 com.facebook.tigon.analyticslog.TigonTransientAnalysisLogger getInstance",
      "1153 com.facebook.tigon.analyticslog.TigonWifiInfoLogger createInstance",
      "1154 com.facebook.tigon.interceptors.GeneratedInterceptorsModuleKt getTigonXplatInterceptorsHolder",
      "1158 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createLightSharedPreferencesProvider",
      "1169 com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModuleProvider <init>",
      "1170 com.lorletix.twilight.modules.TwilightCastingPhoneModuleProvider <init>",
      "1171 com.lorletix.twilight.modules.TwilightFunnelLoggerModuleProvider <init>",
      "1172 com.lorletix.twilight.modules.logout.TwilightLogoutHandler createTwilightLogoutHandler",
      "1173 com.lorletix.twilight.modules.TwilightMessengerModuleProvider <init>",
      "1174 com.lorletix.twilight.ttrc.TwilightReactJSPerfLogsListener create",
      "1175 com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleProvider <init>",
      "1176 com.lorletix.twilight.modules.TwilightTrimmingControllerModuleProvider <init>",
      "1177 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1178 com.facebook.fbui.fonts.TypefaceRepositoryImpl create",
      "1179 com.facebook.fbui.fonts.TypefaceRepositoryModule provideTypefaceRepository",
      "1182 com.facebook.common.executors.CoreExecutorsModule provideUiThreadExecutorService",
      "1187 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1190 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellApiRequestManager",
      "1192 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellDontShowAgainHandler",
      "1206 com.facebook.user.cache.UserCacheImpl create",
      "1207 com.facebook.user.cache.UserCacheModule create",
      "1209 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1214 com.facebook.auth.userscope.UserScope create",
      "1216 com.facebook.user.cache.UserCacheModule createUserUpdatedCallback",
      "1227 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1228 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1230 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1232 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1234 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneController",
      "1235 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneUtils",
      "1236 com.facebook.fresco.vito.internal.GeneratedVitoModule createVitoImagePerfQplNotifier",
      "1237 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoImagePipeline",
      "1239 com.facebook.common.hardware.WifiDiagnosticsProvider createWifiDiagnosticsProvider",
      "1240 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1243 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1244 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideWrappedExecutorDispatcher",
      "1246 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1249 com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider <init>",
      "1250 com.lorletix.twilight.ota.TwilightOtaModule isOtaEnabled",
      "1251 com.lorletix.twilight.dimodule.TwilightModule getNativeModulesPackage",
      "1252 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1253 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1258 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1263 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1271 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
      "1288 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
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
