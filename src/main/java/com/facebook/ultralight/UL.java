package com.facebook.ultralight;

import com.facebook.inject.InjectorLike;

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
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1221;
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
    public static final int analyticsLoggerImpl = 53;
    public static final int analyticsLoggingPolicy = 54;
    public static final int androidAsyncExecutorFrameworkHolder = 55;
    public static final int androidLifecycleHandler = 56;
    public static final int androidThreadUtil = 57;
    public static final int animatedFactory = 58;
    public static final int animationUtil = 59;
    public static final int ANY_INTENT_LAUNCHER = 10;
    public static final int anyIntentLauncher = 60;
    public static final int AO = 61;
    public static final int aO = 62;
    public static final int AP = 63;
    public static final int API_RESPONSE_CHECKER = 64;
    public static final int apiSwitchId = 65;
    public static final int appChoreographer = 2;
    public static final int appContext = 230;
    public static final int appInfo = 66;
    public static final int appInitializerId = 67;
    public static final int appJobGatingUtil = 68;
    public static final int appJobInclusionStrategy = 69;
    public static final int appJobLogger = 70;
    public static final int appJobRunnerProvider = 71;
    public static final int appJobsAppModuleManager = 72;
    public static final int appJobsCounter = 73;
    public static final int appJobsDispatcher = 74;
    public static final int appJobsScheduler = 75;
    public static final int appJobsSchedulerImpl = 76;
    public static final int applicationContext = 230;
    public static final int applicationPersistentComponents = 77;
    public static final int applicationScopedInstance = 78;
    public static final int appModuleDownloadIntentFactory = 79;
    public static final int appName = 80;
    public static final int appNetSessionIdLogger = 81;
    public static final int appScopedHoneyClientLogger = 82;
    public static final int appStateListeners = 83;
    public static final int appStateManager = 84;
    public static final int appstateSwitchId = 85;
    public static final int appViewerContextManager = 1221;
    public static final int Aq = 86;
    public static final int aQ = 87;
    public static final int ar = 88;
    public static final int As = 89;
    public static final int asserts = 90;
    public static final int AT = 91;
    public static final int attributionIdV2Manager = 92;
    public static final int attributionLoggerDIWrapper = 93;
    public static final int attributionLoginListener = 94;
    public static final int attributionUtils = 95;
    public static final int AU = 96;
    public static final int au = 97;
    public static final int AUTH_COMPONENT_BINDING_ID = 98;
    public static final int AUTH_EVENT_BINDING_ID = 99;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_1 = 100;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_2 = 101;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_3 = 102;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_1 = 103;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_2 = 104;
    public static final int AUTH_PRIVACY_BINDING_ID = 105;
    public static final int AUTH_PROTOCOL_BINDING_ID_1 = 116;
    public static final int AUTH_PROTOCOL_BINDING_ID_10 = 106;
    public static final int AUTH_PROTOCOL_BINDING_ID_11 = 107;
    public static final int AUTH_PROTOCOL_BINDING_ID_12 = 108;
    public static final int AUTH_PROTOCOL_BINDING_ID_13 = 109;
    public static final int AUTH_PROTOCOL_BINDING_ID_14 = 110;
    public static final int AUTH_PROTOCOL_BINDING_ID_15 = 111;
    public static final int AUTH_PROTOCOL_BINDING_ID_16 = 112;
    public static final int AUTH_PROTOCOL_BINDING_ID_17 = 113;
    public static final int AUTH_PROTOCOL_BINDING_ID_18 = 114;
    public static final int AUTH_PROTOCOL_BINDING_ID_19 = 115;
    public static final int AUTH_PROTOCOL_BINDING_ID_2 = 127;
    public static final int AUTH_PROTOCOL_BINDING_ID_20 = 117;
    public static final int AUTH_PROTOCOL_BINDING_ID_21 = 118;
    public static final int AUTH_PROTOCOL_BINDING_ID_22 = 119;
    public static final int AUTH_PROTOCOL_BINDING_ID_23 = 120;
    public static final int AUTH_PROTOCOL_BINDING_ID_24 = 121;
    public static final int AUTH_PROTOCOL_BINDING_ID_25 = 122;
    public static final int AUTH_PROTOCOL_BINDING_ID_26 = 123;
    public static final int AUTH_PROTOCOL_BINDING_ID_27 = 124;
    public static final int AUTH_PROTOCOL_BINDING_ID_28 = 125;
    public static final int AUTH_PROTOCOL_BINDING_ID_29 = 126;
    public static final int AUTH_PROTOCOL_BINDING_ID_3 = 131;
    public static final int AUTH_PROTOCOL_BINDING_ID_30 = 128;
    public static final int AUTH_PROTOCOL_BINDING_ID_31 = 129;
    public static final int AUTH_PROTOCOL_BINDING_ID_32 = 130;
    public static final int AUTH_PROTOCOL_BINDING_ID_4 = 132;
    public static final int AUTH_PROTOCOL_BINDING_ID_5 = 133;
    public static final int AUTH_PROTOCOL_BINDING_ID_6 = 134;
    public static final int AUTH_PROTOCOL_BINDING_ID_7 = 135;
    public static final int AUTH_PROTOCOL_BINDING_ID_8 = 136;
    public static final int AUTH_PROTOCOL_BINDING_ID_9 = 137;
    public static final int authDataStorage = 138;
    public static final int authLogoutCommonHelper = 139;
    public static final int autoCompleteTextViewUtils = 140;
    public static final int auxExecutorDispatcher = 141;
    public static final int auxExecutorService = 142;
    public static final int aw = 144;
    public static final int awakeClock = 143;
    public static final int ax = 145;
    public static final int Ay = 146;
    public static final int aZ = 147;
    public static final int backgroundBroadcastHandler = 148;
    public static final int backgroundDispatcher = 141;
    public static final int backgroundExecution = 149;
    public static final int backgroundExecutorService = 150;
    public static final int backgroundHandler = 151;
    public static final int backgroundListeningExecutorService = 152;
    public static final int backgroundReceiverDispatcher = 153;
    public static final int backgroundScheduledExecutorService = 154;
    public static final int backingExecutorService = 155;
    public static final int BD = 156;
    public static final int Bd = 157;
    public static final int BE = 158;
    public static final int be = 159;
    public static final int BF = 160;
    public static final int BG = 161;
    public static final int bh = 162;
    public static final int Bi = 163;
    public static final int Bj = 164;
    public static final int bj = 165;
    public static final int bL = 166;
    public static final int bl = 167;
    public static final int blockingExecutorService = 168;
    public static final int blueServiceExecutor = 169;
    public static final int blueServiceOperationFactory = 170;
    public static final int blueServiceQueueManager = 171;
    public static final int BO = 172;
    public static final int bo = 173;
    public static final int booleanFlag = 174;
    public static final int boostAnalyticsConditionalWorker = 175;
    public static final int boostAnalyticsConditionalWorkerInfo = 176;
    public static final int boostAppJob = 177;
    public static final int boostUsageReportingConditionalWorker = 178;
    public static final int boostUsageReportingConditionalWorkerInfo = 179;
    public static final int bP = 180;
    public static final int BQ = 248;
    public static final int bs = 181;
    public static final int bU = 2;
    public static final int bumpUpLogEndpointMobileConfigListener = 182;
    public static final int busySignalHandler = 183;
    public static final int BV = 184;
    public static final int BY = 248;
    public static final int cacheEmergencyDeleter = 185;
    public static final int cacheKeyFactory = 186;
    public static final int cacheStatsConditionalWorker = 187;
    public static final int cacheStatsConditionalWorkerInfo = 188;
    public static final int cacheUtilizationReporter = 189;
    public static final int callbackExecutor = 190;
    public static final int callbackListeningExecutorService = 191;
    public static final int callerContextVerifier = 192;
    public static final int callNotificationHandler = 193;
    public static final int CB = 194;
    public static final int CC = 195;
    public static final int cc = 196;
    public static final int CD = 197;
    public static final int Cd = 31;
    public static final int cD = 172;
    public static final int cd = 198;
    public static final int cE = 199;
    public static final int cellTowerAndWifiInfoHelper = 200;
    public static final int cellularNetworkUtils = 201;
    public static final int choreographerBinding1 = 208;
    public static final int choreographerBinding10 = 202;
    public static final int choreographerBinding11 = 203;
    public static final int choreographerBinding12 = 204;
    public static final int choreographerBinding13 = 205;
    public static final int choreographerBinding14 = 206;
    public static final int choreographerBinding15 = 207;
    public static final int choreographerBinding2 = 209;
    public static final int choreographerBinding3 = 210;
    public static final int choreographerBinding4 = 211;
    public static final int choreographerBinding5 = 212;
    public static final int choreographerBinding6 = 213;
    public static final int choreographerBinding7 = 214;
    public static final int choreographerBinding8 = 215;
    public static final int choreographerBinding9 = 216;
    public static final int ci = 217;
    public static final int circularBitmapRounding = 218;
    public static final int CJ = 219;
    public static final int cJ = 909;
    public static final int CK = 220;
    public static final int clientPeriodicEventReporterManager = 221;
    public static final int clientSideRankingProvider = 222;
    public static final int CLOCK = 223;
    public static final int clock = 223;
    public static final int closeableReferenceLeakTracker = 224;
    public static final int cm = 225;
    public static final int cn = 1221;
    public static final int CO = 226;
    public static final int Co = 227;
    public static final int co = 228;
    public static final int collectiveAuthOperationListener = 229;
    public static final int combinedGlobalControllerListener2 = 231;
    public static final int combinedStatsCollector = 232;
    public static final int communicationScheduler = 234;
    public static final int compactDiskExperimentationConfig = 235;
    public static final int compactDiskExperimentStore = 236;
    public static final int compactDiskFlushDispatcher = 237;
    public static final int compactDiskManager = 238;
    public static final int compactDiskPathCreator = 239;
    public static final int compactDiskReadOnlyController = 240;
    public static final int componentScriptStatsProvider = 241;
    public static final int computeDispatcher = 141;
    public static final int computeExecutorService = 242;
    public static final int concatResId = 243;
    public static final int conditionalWorkerJobScheduler = 244;
    public static final int conditionalWorkerManager = 245;
    public static final int configFlag = 246;
    public static final int configValueFactory = 248;
    public static final int constrainedListeningExecutorService = 247;
    public static final int CONTEXT = 230;
    public static final int context = 230;
    public static final int conversionsNavigationChainHelper = 249;
    public static final int coreFirstId = 250;
    public static final int coreSecondId = 251;
    public static final int counterLogger = 252;
    public static final int cp = 230;
    public static final int cpuStatsProvider = 253;
    public static final int cq = 230;
    public static final int crashingFutureCallback = 254;
    public static final int CRITICAL_PATH_TASK_BUILDER = 255;
    public static final int CRITICAL_PATH_TASKS_QUEUE = 256;
    public static final int crossFbAppBroadcastManager = 398;
    public static final int crossProcessFbBroadcastManager = 399;
    public static final int ct = 430;
    public static final int currentThreadTimeClock = 257;
    public static final int cW = 566;
    public static final int Cx = 258;
    public static final int cX = 259;
    public static final int cY = 260;
    public static final int cy = 261;
    public static final int D = 262;
    public static final int DA = 263;
    public static final int Da = 264;
    public static final int dA = 265;
    public static final int dataProvidersRegistry = 266;
    public static final int dataUsageProvider = 267;
    public static final int dataUsePermissionFunnelLogger = 268;
    public static final int dblLogger = 269;
    public static final int dblNuxRepromptFunnelLogger = 270;
    public static final int dbRecord = 271;
    public static final int dbStatus = 272;
    public static final int dbSync = 273;
    public static final int dbThreadChecker = 274;
    public static final int dbThreadCheckerDisallowUiThread = 275;
    public static final int dbThreadCheckerSecondary = 276;
    public static final int Dc = 277;
    public static final int DD = 278;
    public static final int dD = 279;
    public static final int De = 280;
    public static final int dE = 286;
    public static final int debugAndTestConfig = 281;
    public static final int debugFlag = 282;
    public static final int debugImageTracker = 283;
    public static final int debugOverlayFactory = 285;
    public static final int debugOverlayFactory2 = 284;
    public static final int DEFAULT_CRITICAL_PATH_TASKS_QUEUE = 256;
    public static final int DEFAULT_IMAGE_PARAMETERS_SET = 287;
    public static final int DEFAULT_INTENT_LAUNCHER = 10;
    public static final int DEFAULT_INTERNAL_INTENT_SIGNER = 288;
    public static final int DEFAULT_UPSELL_DIALOG_PROVIDER = 289;
    public static final int DEFAULT_URI_INTENT_GENERATOR = 290;
    public static final int defaultExecutorService = 291;
    public static final int defaultNameFieldsUtil = 292;
    public static final int defaultPasswordEncryptionKeyFetcher = 293;
    public static final int defaultPasswordEncryptionKeyStore = 294;
    public static final int defaultRuntimePermissionsLayoutInflater = 295;
    public static final int defaultUriIntentMapper = 296;
    public static final int deferredEventListener = 297;
    public static final int delayBasedResponseHandlerWrapperDefcon = 298;
    public static final int delayedWorkerExecutionTimeManager = 299;
    public static final int delayedworkerSwitchIdA = 300;
    public static final int delayedworkerSwitchIdB = 301;
    public static final int dependencyManager = 302;
    public static final int dependencyManagerDI = 303;
    public static final int detailedMemoryStatsProvider = 304;
    public static final int DEVICE_CONDITION_HELPER = 305;
    public static final int deviceConditionHelper = 305;
    public static final int Df = 306;
    public static final int DH = 307;
    public static final int dH = 308;
    public static final int DI = 1735;
    public static final int Di = 309;
    public static final int dI = 312;
    public static final int di = 313;
    public static final int DIALTONE_GATEKEEPER_LISTENER_REGISTRATION = 310;
    public static final int dialtoneController = 311;
    public static final int DIRECT_INSTALL_AUTO_OPEN_CONFIG_STUB = 314;
    public static final int diskAccessTrackerWrapper = 315;
    public static final int diskCacheConfig = 316;
    public static final int diskFootprintFileCleaner = 317;
    public static final int diskSizeReporter = 318;
    public static final int diskSizeReporterHolder = 319;
    public static final int DJ = 1736;
    public static final int Dj = 320;
    public static final int Dl = 321;
    public static final int dl = 323;
    public static final int DM = 324;
    public static final int Dm = 325;
    public static final int dM = 326;
    public static final int DN = 327;
    public static final int Dn = 328;
    public static final int dN = 1221;
    public static final int DO = 329;
    public static final int Do = 330;
    public static final int domainResolver = 331;
    public static final int downloadBandwidthManager = 332;
    public static final int DP = 333;
    public static final int Dp = 334;
    public static final int Dq = 335;
    public static final int Dr = 336;
    public static final int drawableFactories = 337;
    public static final int Ds = 338;
    public static final int dspDataEnrichmentChangeListener = 339;
    public static final int dT = 835;
    public static final int dU = 340;
    public static final int DV = 341;
    public static final int Dv = 342;
    public static final int dv = 343;
    public static final int DW = 345;
    public static final int dW = 248;
    public static final int DX = 346;
    public static final int DY = 347;
    public static final int EA = 348;
    public static final int EB = 349;
    public static final int Ec = 248;
    public static final int ec = 350;
    public static final int Ed = 351;
    public static final int ed = 223;
    public static final int Ee = 352;
    public static final int ee = 31;
    public static final int Ef = 353;
    public static final int Eg = 354;
    public static final int Eh = 355;
    public static final int eH = 356;
    public static final int Ei = 357;
    public static final int eI = 358;
    public static final int ei = 359;
    public static final int EK = 360;
    public static final int Ek = 361;
    public static final int eK = 362;
    public static final int ek = 363;
    public static final int El = 364;
    public static final int el = 366;
    public static final int elapsedMonotonicClock = 365;
    public static final int eligibilityLoggerDependency = 367;
    public static final int Em = 368;
    public static final int eM = 369;
    public static final int em = 370;
    public static final int emptyModuleLoaderId = 371;
    public static final int en = 376;
    public static final int ENCRYPTED_BACKUPS_PREF_KEY_MANAGER = 372;
    public static final int encryptedBackupsPrefKeyManager = 373;
    public static final int endpointProvider = 374;
    public static final int endToEndAnalyticsEventListener = 375;
    public static final int engagementLoggingHelper = 377;
    public static final int engagementTimeLogger = 378;
    public static final int EO = 219;
    public static final int eo = 379;
    public static final int epdConsentGraphQLJob = 380;
    public static final int eR = 381;
    public static final int Es = 382;
    public static final int eT = 383;
    public static final int eU = 384;
    public static final int eV = 385;
    public static final int eventBus = 386;
    public static final int eventListener = 387;
    public static final int eventListenerFifthId = 388;
    public static final int eventListenerFirstId = 389;
    public static final int eventListenerFourthId = 390;
    public static final int eventListenerSecondId = 391;
    public static final int eventListenerSixthId = 392;
    public static final int eventListenerThirdId = 393;
    public static final int eventsStreams = 394;
    public static final int eventThrottlingProvider = 395;
    public static final int exclusiveBackgroundSerialDispatcher = 396;
    public static final int exclusiveForegroundSerialDispatcher = 397;
    public static final int exclusiveNormalSerialDispatcher = 402;
    public static final int EXECUTOR_SERVICE = 403;
    public static final int executorDispatcher = 141;
    public static final int executorFactory = 404;
    public static final int executorService = 291;
    public static final int executorsServiceId = 405;
    public static final int executorSupplier = 406;
    public static final int experimentMobileConfig = 407;
    public static final int experimentsModuleId = 408;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 409;
    public static final int Ey = 410;
    public static final int eY = 413;
    public static final int Ez = 414;
    public static final int eZ = 415;
    public static final int ez = 42;
    public static final int F = 740;
    public static final int fA = 419;
    public static final int fa = 420;
    public static final int FACEBOOK_SPECTRUM = 416;
    public static final int FACEBOOK_SPECTRUM_LOGGER = 417;
    public static final int facebookMessagingMsysExperimentUtil = 418;
    public static final int falcoUserConsentProvider = 421;
    public static final int fallbackInternalApi = 422;
    public static final int FAMILY_INTENT_LAUNCHER = 423;
    public static final int FAMILY_OTHER_INTENT_LAUNCHER = 423;
    public static final int familyIntentLauncher = 423;
    public static final int fb4aAutoUpdater = 424;
    public static final int fb4aDblLogger = 425;
    public static final int fb4aImagelLogger = 426;
    public static final int fb4aImageLoggerConfig = 427;
    public static final int fb4aStartupCounters = 428;
    public static final int fb4aStartupStatsProvider = 429;
    public static final int FB_ERROR_REPORTER = 430;
    public static final int FB_NETWORK_MANAGER = 431;
    public static final int FB_SHARED_PREF_STATE_STORAGE_PROVIDER = 432;
    public static final int FB_SHARED_PREFERENCES = 31;
    public static final int FB_USER_SESSION_EXPERIMENT = 433;
    public static final int fbAppAdHocCaskRegisters = 434;
    public static final int fbAppsCacheUtilizationFactory = 435;
    public static final int fbAppsStorageDependencySupplier = 436;
    public static final int fbAppsStorageResourceMonitor = 437;
    public static final int fbAppType = 261;
    public static final int fbAppUserDataCleaner = 438;
    public static final int fbAssetUseTracker = 439;
    public static final int fbBackgroundExecutorService = 440;
    public static final int fbBitmapMemoryCacheEntryStateObserver = 441;
    public static final int fbBitmapMemoryCacheParamsSupplier = 442;
    public static final int fbCacheKeyFactory = 443;
    public static final int fbCallerContextVerifier = 444;
    public static final int fbCask = 446;
    public static final int FBCaskExperimentationConfig = 445;
    public static final int fbCoroutineDispatchersFactory = 447;
    public static final int fbDatabaseUserScopeController = 448;
    public static final int fbDataConnectionManager = 449;
    public static final int fbDebugOverlayHelper = 450;
    public static final int fbDspCorrelationGatingHelper = 675;
    public static final int fbDspCorrelationManager = 451;
    public static final int fbDspCorrelationManagerImpl = 452;
    public static final int fbDspDataManager = 453;
    public static final int fbDspDataManagerGatingHelper = 344;
    public static final int fbErrorReporter = 430;
    public static final int FBEvictionPluginController = 454;
    public static final int fbExecutorSupplier = 455;
    public static final int fbFastHandlerThreadFactory = 456;
    public static final int fbFrescoContextProvider = 457;
    public static final int fbFrescoVitoConfig = 458;
    public static final int fbFrescoVitoPrefetcherImpl = 459;
    public static final int fbGarvoriaStartupConfig = 460;
    public static final int fbHandlerThreadCache = 461;
    public static final int fbHandlerThreadFactory = 462;
    public static final int fbHttpFlowObservers = 463;
    public static final int fbHttpRequestProcessor = 464;
    public static final int fbImageDecodeOptionsProviderImpl = 465;
    public static final int fbImageDecoder = 466;
    public static final int fbImageNetworkFetcher = 467;
    public static final int fbImagePipelineCallerContextVerifier = 468;
    public static final int fbLightSharedPreferencesUserScopeController = 469;
    public static final int fbListFragmentListenerSwitchId = 470;
    public static final int fbLocalBroadcastManager = 471;
    public static final int fbLocationStatusMonitor = 472;
    public static final int fbNetworkManager = 431;
    public static final int fbObjectMapper = 473;
    public static final int fbPerformanceLoggerProvider = 474;
    public static final int fbPrefFetchManager = 475;
    public static final int fbQPLAuthListener = 476;
    public static final int fbResources = 477;
    public static final int fbScopedPrefKeyFactoryConfig = 478;
    public static final int fbSharedAccountStorageHelper = 479;
    public static final int fbSharedPreferenceInitializer = 480;
    public static final int fbSharedPreferences = 31;
    public static final int fbSharedPreferencesCache = 481;
    public static final int fbSharedPreferencesCompatProvider = 482;
    public static final int fbSharedPreferencesConcurrentMapCache = 483;
    public static final int fbSharedPreferencesConfig = 536;
    public static final int fbSharedPreferencesStartupCache = 484;
    public static final int fbSharedPreferencesStorage = 485;
    public static final int fbSharedPreferencesTreeCache = 486;
    public static final int fbSharedPreferencesWriteLatch = 487;
    public static final int fbSharedStorageFetchManager = 488;
    public static final int fbSharedStorageManager = 489;
    public static final int FBSQLiteStashManager = 490;
    public static final int fbStashFactory = 491;
    public static final int fbStorageScope = 492;
    public static final int fbStructuredLoggerFactory = 493;
    public static final int fbtLogger = 494;
    public static final int fbTrashManager = 495;
    public static final int fbUserPrefKeyAuthOperationListener = 496;
    public static final int fbUserScopePluginController = 497;
    public static final int fbUserSessionedPrefKey = 498;
    public static final int fbUserSessionExperiment = 499;
    public static final int fbUserSessionManager = 501;
    public static final int fbUserSessionManagerCleaner = 500;
    public static final int fbZeroFeatureVisibilityHelper = 502;
    public static final int fbZeroRequestHandler = 503;
    public static final int fbZeroTokenFetcher = 504;
    public static final int fbZeroTokenManager = 505;
    public static final int fbZeroValuesManager = 162;
    public static final int Fc = 506;
    public static final int fc = 507;
    public static final int fd = 508;
    public static final int FDID_OFFLINE_EXPERIMENT_LOGGER = 509;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PRELOADER = 510;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PROVIDER = 511;
    public static final int fdidOfflineExperimentAATester = 512;
    public static final int fE = 411;
    public static final int featureVisibilityFlag = 513;
    public static final int FETCH_FILE_EXECUTOR_IMPL_PROVIDER = 514;
    public static final int fF = 412;
    public static final int ffdbProvider = 515;
    public static final int ffmpegFirstBinding = 516;
    public static final int ffmpegSecondBinding = 517;
    public static final int ffmpegThirdBinding = 518;
    public static final int FILE_DOWNLOADER = 519;
    public static final int FILE_LOADER_IMPL_PROVIDER = 520;
    public static final int FILE_LOADER_PROVIDER = 521;
    public static final int fileCacheDelayedWorkerScheduler = 522;
    public static final int fileCacheFactory = 523;
    public static final int fileuploadSwitchId = 524;
    public static final int finalizerPrioritizer = 525;
    public static final int FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int Fk = 526;
    public static final int Fm = 527;
    public static final int Fo = 528;
    public static final int foregroundExecutor = 529;
    public static final int FOS_ENTRY_SELECTOR = 530;
    public static final int FOS_HEADER_PING_CONDITIONAL_WORKER = 531;
    public static final int FOS_HEADER_PING_TRI_STATE = 532;
    public static final int fosHeaderPingConditionalWorkerInfo = 533;
    public static final int fosZeroCapFeatureVisibility = 534;
    public static final int fosZeroSmartCapFeatureVisibility = 535;
    public static final int fQ = 536;
    public static final int fq = 537;
    public static final int fragmentChangedListeners = 538;
    public static final int fragmentVisibilityCallbackId = 539;
    public static final int fragmentVisibilityId = 540;
    public static final int fragmentVisibilityListenerDispatcher = 541;
    public static final int fragmentVisibilityListeners = 542;
    public static final int frescoCache = 543;
    public static final int frescoContextResolver = 544;
    public static final int frescoController2 = 545;
    public static final int frescoExperiments = 546;
    public static final int frescoMobileConfig = 1446;
    public static final int frescoReportDataSupplier = 547;
    public static final int frescoStashFactory = 548;
    public static final int frescoVitoConfig = 549;
    public static final int frescoVitoLiveEditingController = 550;
    public static final int frescoVitoPrefetcher = 551;
    public static final int frescoVitoProviderImplementation = 552;
    public static final int Fu = 553;
    public static final int funnelLogger = 554;
    public static final int funnelLoggerImpl = 555;
    public static final int futuresWrapperImpl = 556;
    public static final int fX = 558;
    public static final int fxAccessLibrary = 557;
    public static final int fZ = 559;
    public static final int ga = 560;
    public static final int garvoriaQuickPerformanceLogger = 561;
    public static final int garvoriaStartup = 562;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 563;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 564;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 565;
    public static final int GATEKEEPER_STORE = 566;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 567;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 568;
    public static final int gatekeeperStore = 566;
    public static final int gatingId = 569;
    public static final int gb = 570;
    public static final int gc = 571;
    public static final int gD = 331;
    public static final int gd = 572;
    public static final int gE = 573;
    public static final int ge = 574;
    public static final int generatedGatingSwitchId = 575;
    public static final int generatedInterfacesSwitchId = 576;
    public static final int gF = 577;
    public static final int gf = 578;
    public static final int gG = 430;
    public static final int GH = 579;
    public static final int gH = 580;
    public static final int gh = 581;
    public static final int gI = 582;
    public static final int GJ = 230;
    public static final int gj = 583;
    public static final int gk = 584;
    public static final int gl = 585;
    public static final int globalControllerListener2s = 586;
    public static final int globalControllerListeners = 587;
    public static final int globalFbBroadcastManager = 400;
    public static final int globalStaleRemovalConditionalWorker = 588;
    public static final int globalStaleRemovalConditionalWorkerInfo = 589;
    public static final int GO = 590;
    public static final int gQ = 591;
    public static final int GRAPH_SERVICE_CONFIG_HELPER = 592;
    public static final int GRAPH_SERVICE_QUERY_EXECUTOR = 593;
    public static final int GRAPHQL_DEFAULT_PARAMETERS = 594;
    public static final int GRAPHQL_DEFAULT_PARAMETERS_SET = 595;
    public static final int GRAPHQL_QUERY_EXECUTOR = 596;
    public static final int GRAPHQL_QUERY_FACTORY = 597;
    public static final int GRAPHQL_QUERY_SCHEDULER = 598;
    public static final int GRAPHQL_SERVICE = 599;
    public static final int GRAPHQL_SERVICE_FACTORY = 600;
    public static final int graphQLFileCleanerConditionalWorkerInfo = 601;
    public static final int graphQLLiveConfig = 602;
    public static final int graphqlModuleBinding = 603;
    public static final int graphQLPendingRequestManager = 604;
    public static final int graphQLProtocolHelper = 605;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 606;
    public static final int graphServiceDBHelper = 607;
    public static final int graphServiceViewerContextHelper = 608;
    public static final int gS = 84;
    public static final int gs = 609;
    public static final int GT = 610;
    public static final int Gt = 611;
    public static final int GU = 612;
    public static final int guideMessageResId = 613;
    public static final int gX = 614;
    public static final int gy = 248;
    public static final int hardcodedSamplingConfig = 615;
    public static final int Hb = 616;
    public static final int Hd = 617;
    public static final int hE = 628;
    public static final int HEADERS_ERROR_REPORTER = 618;
    public static final int HEADERS_EXPERIMENT_UTILS = 619;
    public static final int HEADERS_HEADWIND_PROVIDER_IMPL = 620;
    public static final int HEADERS_OFFLINE_EXPERIMENT_UTILS = 621;
    public static final int headersExperimentUtils = 619;
    public static final int headersPlatformSettings = 622;
    public static final int headerTransparencyConsent = 623;
    public static final int HEADWIND_FB4A_FACTORY = 624;
    public static final int HEADWIND_FB4A_USER_SIGNAL = 625;
    public static final int healthMonitor = 626;
    public static final int heavyNodeInstrumentation = 627;
    public static final int helperIntentLauncher = 629;
    public static final int Hf = 630;
    public static final int hf = 430;
    public static final int hierarcher = 631;
    public static final int highPriorityExecutorService = 632;
    public static final int HJ = 633;
    public static final int hM = 634;
    public static final int hn = 635;
    public static final int honeyClientUploadLogger = 636;
    public static final int httpFilterProcessor = 637;
    public static final int httpFlightRecorderRequestSupplier = 638;
    public static final int httpRequestFilters = 639;
    public static final int Hw = 640;
    public static final int hy = 464;
    public static final int idleDispatcher = 141;
    public static final int idleExecutor = 641;
    public static final int idleExecutorFactory = 363;
    public static final int if_ = 642;
    public static final int ij = 643;
    public static final int ijsonParser = 644;
    public static final int Il = 645;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 646;
    public static final int IMAGE_UPLOAD_TRACKER = 647;
    public static final int imageCacheStatsTracker = 648;
    public static final int imageDecodeOptionsProvider = 649;
    public static final int imageDecoder = 651;
    public static final int imageDecoderConfig = 650;
    public static final int imageFetchEfficiencySimpleLogger = 652;
    public static final int imageFetchEfficiencyTracker = 653;
    public static final int imageFetchEfficiencyTrackerProvider = 654;
    public static final int imageFetchTransientAnalysisTracker = 655;
    public static final int imageListener = 656;
    public static final int imageLoadStatusListener = 657;
    public static final int imageLoadStatusUpdateDispatcher = 658;
    public static final int imageLoggerWrapper = 659;
    public static final int imageOptionsDrawableFactory = 660;
    public static final int imageOutlierCounter = 661;
    public static final int imagePerfOverlay = 662;
    public static final int imagePerfOverlayListener = 663;
    public static final int imagePerfOverlayProvider = 664;
    public static final int imagePerfQplLogger2 = 665;
    public static final int imagePipeline = 668;
    public static final int imagePipelineConfig = 666;
    public static final int imagePipelineExperimentsConfig = 646;
    public static final int imagePipelineFactory = 667;
    public static final int imagePipelineUtils = 669;
    public static final int implIdA = 670;
    public static final int implIdB = 671;
    public static final int implIdC = 672;
    public static final int implIdD = 673;
    public static final int implIdE = 674;
    public static final int implIdF = 676;
    public static final int implIdG = 677;
    public static final int implIdH = 678;
    public static final int implIdI = 679;
    public static final int implIdJ = 680;
    public static final int implSwitchIdA = 670;
    public static final int implSwitchIdB = 671;
    public static final int implSwitchIdC = 672;
    public static final int implSwitchIdD = 673;
    public static final int implSwitchIdE = 674;
    public static final int implSwitchIdF = 676;
    public static final int implSwitchIdG = 677;
    public static final int implSwitchIdH = 678;
    public static final int implSwitchIdI = 679;
    public static final int implSwitchIdJ = 680;
    public static final int impressionId = 681;
    public static final int iN = 683;
    public static final int incomingIntentListener = 682;
    public static final int initDispatcherLazyId = 684;
    public static final int initUserFlowJSI = 685;
    public static final int injectedRequestListeners = 687;
    public static final int injectedRequestListeners2 = 686;
    public static final int instagramSsoLogger = 688;
    public static final int instrumentationErrorListener = 689;
    public static final int instrumentedMemoryCache = 690;
    public static final int intentLoggerMobileConfigListener = 691;
    public static final int intentSwitchOffFirst = 692;
    public static final int intentSwitchOffFourth = 693;
    public static final int intentSwitchOffMobileConfigDI = 694;
    public static final int intentSwitchOffSecond = 695;
    public static final int intentSwitchOffThird = 696;
    public static final int interactionEventListenerDispatcher = 697;
    public static final int interactionLogger = 698;
    public static final int interfacesSwitchId = 699;
    public static final int INTERNAL_INTENT_LAUNCHER = 700;
    public static final int INTERNAL_INTENT_SIGNER = 701;
    public static final int internalApi = 702;
    public static final int internalScopedIntentLauncher = 700;
    public static final int interpolator = 703;
    public static final int invalidatableManager = 704;
    public static final int io = 705;
    public static final int ionicFBAppConnection = 706;
    public static final int iopridiSwitchId = 707;
    public static final int iorgAndroidThreadUtil = 708;
    public static final int ioStatsProvider = 709;
    public static final int iq = 710;
    public static final int IS_WORK_BUILD = 711;
    public static final int isInternalUser = 712;
    public static final int ISupplierForFBCask = 713;
    public static final int IT = 714;
    public static final int It = 715;
    public static final int iT = 716;
    public static final int Iv = 717;
    public static final int iV = 718;
    public static final int iW = 719;
    public static final int iw = 720;
    public static final int J = 721;
    public static final int jA = 722;
    public static final int jB = 492;
    public static final int jC = 495;
    public static final int jD = 723;
    public static final int jE = 274;
    public static final int jF = 448;
    public static final int ji = 724;
    public static final int jJ = 725;
    public static final int jl = 726;
    public static final int jobOrchestrator = 727;
    public static final int jobRunnerExecutor = 728;
    public static final int jobsFactory = 729;
    public static final int JP = 730;
    public static final int jp = 248;
    public static final int JQ = 731;
    public static final int jQ = 732;
    public static final int jr = 733;
    public static final int js = 248;
    public static final int jsonFactory = 734;
    public static final int jsonParserImpl = 735;
    public static final int jsonSerialization = 736;
    public static final int JU = 737;
    public static final int jV = 738;
    public static final int jW = 248;
    public static final int jx = 771;
    public static final int Jz = 739;
    public static final int jz = 437;
    public static final int K = 741;
    public static final int ka = 742;
    public static final int kb = 743;
    public static final int kD = 744;
    public static final int keepZeroResize = 745;
    public static final int keyStatsConditionalWorker = 747;
    public static final int keyStatsConditionalWorkerInfo = 746;
    public static final int keyStatsReporter = 748;
    public static final int kh = 749;
    public static final int kI = 750;
    public static final int kK = 751;
    public static final int KL = 752;
    public static final int kl = 753;
    public static final int KN = 754;
    public static final int kototoroAuthApiMethod = 755;
    public static final int kototoroAuthExpireSessionMethod = 756;
    public static final int kototoroLoginLogApiMethod = 757;
    public static final int KR = 758;
    public static final int Kr = 759;
    public static final int kR = 835;
    public static final int KT = 760;
    public static final int kU = 761;
    public static final int Kx = 762;
    public static final int L = 763;
    public static final int l = 780;
    public static final int launchEnforcement = 764;
    public static final int lazyFB4AImagePipelineConfig = 765;
    public static final int lazyFlag = 766;
    public static final int lB = 252;
    public static final int ld = 767;
    public static final int legacyInternalApi = 768;
    public static final int lF = 230;
    public static final int Li = 769;
    public static final int lI = 230;
    public static final int li = 773;
    public static final int ligerDefconConfigParams = 770;
    public static final int lightSharedPreferencesFactory = 413;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 771;
    public static final int lightweightQPLCollector = 772;
    public static final int LightweightQuickPerformanceLogger = 771;
    public static final int lightweightQuickPerformanceLogger = 771;
    public static final int listenersModuleBinding = 774;
    public static final int LISTENING_EXECUTOR_SERVICE = 775;
    public static final int listeningExecutorService = 776;
    public static final int lithoStatsProvider = 777;
    public static final int liveQueryService = 779;
    public static final int liveQueryServiceFactory = 778;
    public static final int Lo = 781;
    public static final int lO = 795;
    public static final int lo = 796;
    public static final int loadPerfQplAggregationScenario = 782;
    public static final int LOCAL_MEDIA_EVENT_BUS = 783;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 784;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 785;
    public static final int loggedInUserAuthDataStore = 784;
    public static final int loggedInUserPrefKey = 786;
    public static final int loggedInUserSessionManager = 507;
    public static final int logger = 172;
    public static final int loginApprovalsPushFunnelLogger = 787;
    public static final int loginEncryptionExperimentHelper = 788;
    public static final int loginEventClientLogger = 789;
    public static final int loginLogoutListener = 790;
    public static final int logoutExecutorService = 791;
    public static final int logoutPerfHelper = 792;
    public static final int logoutPerfLogger = 793;
    public static final int logUtils = 794;
    public static final int looperLabeler = 797;
    public static final int lP = 740;
    public static final int lQ = 798;
    public static final int lR = 799;
    public static final int lS = 800;
    public static final int LU = 801;
    public static final int lwPerfQplFirst = 802;
    public static final int lwPerfQplFourth = 803;
    public static final int lwPerfQplThird = 804;
    public static final int M = 741;
    public static final int mainDiskCacheConfig = 316;
    public static final int MC = 805;
    public static final int md = 806;
    public static final int mediaCodecFactory = 807;
    public static final int memoryCache = 808;
    public static final int memoryCacheParamsSupplier = 809;
    public static final int memoryManagerId = 810;
    public static final int memoryStatsProvider = 811;
    public static final int memoryTrimId = 812;
    public static final int memoryTrimmableRegistry = 813;
    public static final int messagesSyncPrefKeys = 814;
    public static final int messenger4CoreNavigationConfig = 815;
    public static final int messengerSsoDebugDataTracker = 816;
    public static final int metadataConfig = 817;
    public static final int metadataOverride = 818;
    public static final int metaMessengerExperimentUtil = 819;
    public static final int mF = 820;
    public static final int microBatchConfigProvider = 821;
    public static final int migratedUserDataPrefKeysSetHolder = 822;
    public static final int misuseAwareMonotonicClock = 835;
    public static final int mJ = 823;
    public static final int mj = 824;
    public static final int mk = 825;
    public static final int ml = 827;
    public static final int mlEvictionConditionalWorkerInfo = 826;
    public static final int mm = 828;
    public static final int mN = 422;
    public static final int mn = 829;
    public static final int mo = 834;
    public static final int MOBILE_CONFIG = 248;
    public static final int mobileBoostUsageDataProvider = 830;
    public static final int MobileConfig = 248;
    public static final int mobileConfig = 248;
    public static final int mobileConfigCanaryStatsProvider = 831;
    public static final int mobileConfigDataReader = 832;
    public static final int moduleLoaderId = 833;
    public static final int MONOTONIC_CLOCK = 835;
    public static final int monotonicClock = 835;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 836;
    public static final int mq = 1009;
    public static final int mqttModuleProvider = 837;
    public static final int mR = 838;
    public static final int msgrAccountSwitchHelper = 839;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 840;
    public static final int mu = 844;
    public static final int MULTI_STEP_GATEKEEPER = 841;
    public static final int multiplePermissionsTitleResId = 842;
    public static final int multiStepGatekeeper = 843;
    public static final int MUTATION_RUNNER = 845;
    public static final int mV = 600;
    public static final int mv = 846;
    public static final int Mw = 847;
    public static final int mW = 848;
    public static final int mX = 849;
    public static final int mY = 850;
    public static final int mz = 851;
    public static final int n = 883;
    public static final int nA = 852;
    public static final int na = 853;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 854;
    public static final int navigationDedupModule = 855;
    public static final int navigationEventHandler = 340;
    public static final int navigationFragmentListener = 856;
    public static final int navigationLogger = 857;
    public static final int navigationLoggerV2Api = 858;
    public static final int navigationLoggerV2Gating = 859;
    public static final int navigationObserver = 860;
    public static final int nB = 861;
    public static final int nC = 862;
    public static final int nc = 863;
    public static final int nD = 864;
    public static final int nd = 865;
    public static final int nE = 871;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 866;
    public static final int needsAfterColdStartInitOnBackgroundThreadIterator = 867;
    public static final int needsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator = 868;
    public static final int needsLowPriorityInitOnBackgroundThreadIterator = 869;
    public static final int needsModuleInitIterator = 870;
    public static final int networkConfigUpdater = 872;
    public static final int networkDataCategorizer = 873;
    public static final int networkDispatcher = 141;
    public static final int networkExecutorService = 874;
    public static final int networkInfoCollector = 875;
    public static final int networkStateLogger = 876;
    public static final int neverAskAgainNegativeButtonResId = 877;
    public static final int neverAskAgainPositiveButtonResId = 878;
    public static final int newAnalyticsEventInjector = 879;
    public static final int newProfileSwitchingFlowExperimentHelper = 359;
    public static final int nG = 880;
    public static final int nK = 599;
    public static final int nk = 881;
    public static final int nm = 882;
    public static final int nn = 884;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 885;
    public static final int nonUiThreadHandler = 886;
    public static final int noOpAppModuleDownloadIntentFactory = 887;
    public static final int noOpRequestDroppedCallback = 888;
    public static final int notificationDispatcher = 889;
    public static final int notificationFilter = 890;
    public static final int notificationPresenter = 891;
    public static final int ns = 892;
    public static final int nt = 893;
    public static final int ntStatsProvider = 894;
    public static final int nU = 895;
    public static final int nu = 896;
    public static final int nv = 897;
    public static final int nw = 898;
    public static final int nx = 899;
    public static final int nY = 900;
    public static final int ny = 901;
    public static final int nZ = 902;
    public static final int nz = 903;
    public static final int O = 904;
    public static final int objectMapper = 905;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 906;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 907;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 908;
    public static final int OC_QP_CONTROLLER_MANAGER = 909;
    public static final int OC_QUICK_PROMOTION_FETCHER = 910;
    public static final int OC_TRIGGER_NAME_HELPER = 911;
    public static final int ocOnDemandCacheContextProvider = 156;
    public static final int ocOnDemandCacheExpirationProvider = 912;
    public static final int ocOnDemandStashSerializer = 913;
    public static final int ocQpControllerManager = 914;
    public static final int ocQpEligibilityContextProvider = 915;
    public static final int ocQpEligilityPersistedStateProvider = 343;
    public static final int ocQuickPromotionFetcher = 916;
    public static final int ocRnFetcher = 917;
    public static final int ocRnLogger = 918;
    public static final int ocTriggerNameHelper = 198;
    public static final int OFFLINE_MUTATIONS_MANAGER = 919;
    public static final int offlineMutationsManager = 919;
    public static final int oG = 920;
    public static final int oH = 921;
    public static final int oh = 922;
    public static final int ok = 923;
    public static final int openExternalLinkStateLogger = 924;
    public static final int oq = 925;
    public static final int oS = 498;
    public static final int oT = 786;
    public static final int oU = 926;
    public static final int outboundClickNavigationPreEventListener = 927;
    public static final int oV = 822;
    public static final int oZ = 928;
    public static final int p = 953;
    public static final int PANDO_MIGRATION_HELPER = 929;
    public static final int pandoMigrationHelperImpl = 930;
    public static final int papayaBaseDirectory = 931;
    public static final int papayaStore = 932;
    public static final int papayaStoreVoltronFactory = 933;
    public static final int pD = 934;
    public static final int perfLoggingTransientAnalysisListener = 935;
    public static final int PERMALINK_DIALOG_ACTIVITY_RESULT_LISTENER = 936;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_1 = 937;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_2 = 938;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_3 = 939;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_4 = 940;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_5 = 941;
    public static final int persistentComponents = 942;
    public static final int ph = 945;
    public static final int PHONE_ID_REQUESTER = 943;
    public static final int photosBugReportExtraDataCollector = 944;
    public static final int PICASSO_LIKE = 946;
    public static final int pigeonAnalytics = 947;
    public static final int pJ = 948;
    public static final int platformBitmapFactory = 1357;
    public static final int platformDecoder = 949;
    public static final int po = 952;
    public static final int pointRingBuffer = 950;
    public static final int poolFactory = 951;
    public static final int pq = 1070;
    public static final int preferenceInstrumentation = 920;
    public static final int preferencesCleaner = 954;
    public static final int preferenceStorageWriter = 955;
    public static final int preferenceTrie = 983;
    public static final int prefKeyDefault = 956;
    public static final int prefKeyFactory = 957;
    public static final int PREFS_CLEANER_BINDING_ID = 958;
    public static final int prefsExternalValueStorage = 959;
    public static final int prefsWriteDelay = 960;
    public static final int presenceLogger = 961;
    public static final int presenceLoggingExperimentController = 962;
    public static final int presenceRequestIdsGenerator = 963;
    public static final int primedStorage = 964;
    public static final int prioritizedExecutorService = 965;
    public static final int privacyGuard = 966;
    public static final int processPolicy = 967;
    public static final int PRODUCER_QPL_LOGGING_LISTENER = 968;
    public static final int producerQplLoggingListener = 969;
    public static final int product = 415;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 970;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 971;
    public static final int profilePlusSessionExpireFixUtil = 972;
    public static final int profileSwitcherExperimentHelper = 973;
    public static final int progressiveJpegConfig = 974;
    public static final int protocolBinding = 975;
    public static final int protocolModuleIdEight = 781;
    public static final int protocolModuleIdEleven = 616;
    public static final int protocolModuleIdFive = 714;
    public static final int protocolModuleIdFour = 801;
    public static final int protocolModuleIdNine = 948;
    public static final int protocolModuleIdOne = 976;
    public static final int protocolModuleIdSeven = 640;
    public static final int protocolModuleIdSix = 730;
    public static final int protocolModuleIdTen = 758;
    public static final int protocolModuleIdThree = 633;
    public static final int protocolModuleIdTwelve = 754;
    public static final int protocolModuleIdTwo = 164;
    public static final int proxyDetector = 977;
    public static final int pS = 978;
    public static final int ps = 979;
    public static final int pu = 980;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 981;
    public static final int pW = 624;
    public static final int pw = 982;
    public static final int pX = 983;
    public static final int px = 984;
    public static final int py = 985;
    public static final int qe = 625;
    public static final int qG = 986;
    public static final int qh = 987;
    public static final int qJ = 988;
    public static final int qplConfigDiskAccess = 989;
    public static final int qplConfiguration = 991;
    public static final int qplConfigurationComponents = 990;
    public static final int qplErrorReporter = 992;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 993;
    public static final int qplImageFetchEfficiencyTracker = 995;
    public static final int qplImageFetchEfficiencyTrackerProvider = 994;
    public static final int qplLifecycleController = 996;
    public static final int qplListenersListHolder = 997;
    public static final int qplOnAppBackgroundedJob = 998;
    public static final int qplOnApplicationInit = 999;
    public static final int qplPhotosEvictionLogger = 1000;
    public static final int qplReliabilityMarkersObservers = 1001;
    public static final int qplUriRecordManagerProvider = 1002;
    public static final int qplXplatInitializer = 1003;
    public static final int qpRnFetcher = 1004;
    public static final int qq = 1005;
    public static final int qR = 1006;
    public static final int qr = 1007;
    public static final int qs = 1008;
    public static final int QUICK_PERFORMANCE_LOGGER = 1009;
    public static final int quickEventListeners = 1010;
    public static final int quickLogIdA = 1011;
    public static final int quickLogIdB = 1012;
    public static final int quickLogIdC = 1013;
    public static final int quickLogIdD = 1014;
    public static final int quickLogIdE = 1015;
    public static final int quickLogIdF = 1016;
    public static final int quicklogNameProvider = 1017;
    public static final int quickPerformanceLogger = 1009;
    public static final int quickPerformanceLoggerGKs = 1019;
    public static final int quickPerformanceLoggerGKsImpl = 1018;
    public static final int random = 1020;
    public static final int RAS_CACHED_FILE_PROVIDER = 1021;
    public static final int rationaleNegativeButtonResId = 1022;
    public static final int rationalePositiveButtonResId = 1023;
    public static final int rc = 1024;
    public static final int rE = 1038;
    public static final int realtimeClock = 1025;
    public static final int regInstance = 1027;
    public static final int regInstanceHelper = 1026;
    public static final int regularExecutorService = 1028;
    public static final int relayChunkedPrefetcher = 355;
    public static final int reliabilityInterceptorListener = 1029;
    public static final int reliabilityMarkersObserver = 1030;
    public static final int reliabilityMarkersObservers = 1031;
    public static final int REMOTE_FILE_PROVIDER = 1032;
    public static final int remoteFileProvider = 1032;
    public static final int reporter = 1033;
    public static final int requestFlowStateController = 1034;
    public static final int requestListeners = 1036;
    public static final int requestListeners2 = 1035;
    public static final int requestModuleId = 1037;
    public static final int resourceManager = 1039;
    public static final int resourceMonitor = 1040;
    public static final int responseModuleIdOne = 1041;
    public static final int responseModuleIdTwo = 1042;
    public static final int ri = 503;
    public static final int rJ = 1043;
    public static final int rnModelConverter = 1044;
    public static final int rO = 1045;
    public static final int rollingReplayFactory = 248;
    public static final int rP = 1046;
    public static final int rr = 1009;
    public static final int ru = 1051;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1047;
    public static final int runtimePermissionsHelper = 1048;
    public static final int runtimePermissionsLayoutInflater = 1049;
    public static final int runtimePermissionsMappings = 1050;
    public static final int runtimePermissionsUtil = 979;
    public static final int rW = 1052;
    public static final int rw = 1053;
    public static final int rZ = 1054;
    public static final int rz = 1055;
    public static final int sA = 1061;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1056;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1056;
    public static final int sameAppFirstFamilyIntentLauncher = 1057;
    public static final int sameAppFirstSameKeyIntentLauncher = 1058;
    public static final int sameKeyIntentLauncher = 1056;
    public static final int samplingPolicy = 1060;
    public static final int samplingPolicyConfigClass = 1059;
    public static final int sandboxConfigFactory = 248;
    public static final int scheduledDispatcher = 141;
    public static final int scheduledExecutorService = 1062;
    public static final int scopedPrefKeyFactory = 1064;
    public static final int scopedPrefKeyFactoryConfig = 1063;
    public static final int scopeManager = 1065;
    public static final int sE = 1074;
    public static final int secondaryHelperIntentLauncher = 1066;
    public static final int secondaryMobileConfig = 248;
    public static final int secondaryMonotonicClock = 1067;
    public static final int secondaryRegularExecutorService = 1068;
    public static final int secondaryScheduledDispatcher = 141;
    public static final int secondaryScheduledExecutorService = 1069;
    public static final int SECURE_CONTEXT_HELPER = 1070;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1071;
    public static final int semColdStartLogger = 1072;
    public static final int sentenceResId = 1073;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1075;
    public static final int sessionbasedMobileConfig = 248;
    public static final int sessionedPrefKey = 498;
    public static final int sessionIdGenerator = 1076;
    public static final int SessionlessMobileConfig = 322;
    public static final int sessionlessMobileConfig = 322;
    public static final int sessionManager = 1077;
    public static final int sG = 1078;
    public static final int sharedBackgroundDispatcher = 141;
    public static final int sharedBackgroundExecutorService = 1079;
    public static final int sharedForegroundDispatcher = 141;
    public static final int sharedImportantDispatcher = 141;
    public static final int sharedNormalDispatcher = 141;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1080;
    public static final int si = 976;
    public static final int signatureType = 1081;
    public static final int singleMethodRunner = 1082;
    public static final int smallDiskCacheConfig = 316;
    public static final int smileFactory = 1083;
    public static final int smoothLinearInterpolator = 1084;
    public static final int sO = 1088;
    public static final int SOAP_ACCOUNTS_CONFIG = 1085;
    public static final int soapAccountsConfig = 1086;
    public static final int sonar = 1087;
    public static final int SPECTRUM = 1089;
    public static final int SPECTRUM_CONFIGURATION = 1090;
    public static final int SPECTRUM_LOGGER = 1091;
    public static final int ssoHelper = 1092;
    public static final int standardDebugAndTestConfig = 1093;
    public static final int startupBinding = 1094;
    public static final int startupModuleBinding = 1095;
    public static final int startupPathMarker = 1096;
    public static final int startupState = 1099;
    public static final int startupStateController = 1097;
    public static final int startupStateMachine = 1098;
    public static final int startupTrace = 1100;
    public static final int stashDb = 1101;
    public static final int stashFile = 1102;
    public static final int statFsHelper = 1103;
    public static final int staticGraphServiceFactoryInitializer = 1104;
    public static final int STORE_PROVIDER = 1105;
    public static final int storeDirectoryNameBuilderFactory = 1106;
    public static final int storeDirectoryNameHandler = 1107;
    public static final int STRUCTURED_LOGGER = 172;
    public static final int structuredLogger = 172;
    public static final int stubMonitor = 1108;
    public static final int stubRegistry = 1109;
    public static final int stubSpace = 1110;
    public static final int stubStorage = 1111;
    public static final int supplierForFBCask = 713;
    public static final int sV = 915;
    public static final int switchAccountTypeHelper = 1112;
    public static final int sY = 1113;
    public static final int sy = 1116;
    public static final int systemClock = 591;
    public static final int systraceQuickEventListener = 1115;
    public static final int systraceQuickEventListenerProvider = 1114;
    public static final int sz = 1117;
    public static final int ta = 1118;
    public static final int tB = 1119;
    public static final int tC = 1120;
    public static final int tc = 1121;
    public static final int TELEPHONY_MANAGER = 1122;
    public static final int tempFileBinding1 = 1123;
    public static final int tempFileBinding2 = 1124;
    public static final int tempFileBinding3 = 1125;
    public static final int tempFileBinding4 = 1126;
    public static final int tempFileBinding5 = 1127;
    public static final int tempFileBinding6 = 1128;
    public static final int tempFileBinding7 = 1129;
    public static final int tempFileBinding8 = 1130;
    public static final int tertiaryHelperIntentLauncher = 1131;
    public static final int tH = 1135;
    public static final int thermalStatsProvider = 1132;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 1133;
    public static final int thirdPartyPluginIntentLauncher = 1134;
    public static final int tigonCallbacksExecutorService = 1136;
    public static final int tigonCertificateVerificationLogger = 1137;
    public static final int tigonExperiment = 1138;
    public static final int tigonHttpClientAdapter = 1140;
    public static final int tigonHttpClientAdapterImpl = 1139;
    public static final int tigonLigerService = 1141;
    public static final int tigonLigerXplatService = 1142;
    public static final int tigonStartupLogger = 1143;
    public static final int tigonTransientAnalysisLogger = 1144;
    public static final int tigonWifiInfoLogger = 1145;
    public static final int tigonXplatInterceptorsHolder = 1146;
    public static final int timeBinding1 = 1147;
    public static final int timeBinding2 = 1148;
    public static final int tL = 1149;
    public static final int tM = 469;
    public static final int tN = 1150;
    public static final int tokenModuleIdFour = 1151;
    public static final int tokenModuleIdOne = 1152;
    public static final int tokenModuleIdThree = 1153;
    public static final int tokenModuleIdTwo = 1154;
    public static final int touchListener = 1155;
    public static final int trafficTransportMonitor = 1156;
    public static final int ts = 955;
    public static final int tu = 1157;
    public static final int tV = 1158;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 364;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 368;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1159;
    public static final int twilightBugReportingModuleProvider = 1160;
    public static final int twilightCastingPhoneModuleProvider = 1161;
    public static final int twilightFunnelLoggerModuleProvider = 1162;
    public static final int twilightFxGarvoriaAuthUtil = 320;
    public static final int twilightHomeFeedPrefetcher = 410;
    public static final int twilightLogoutHandler = 1163;
    public static final int twilightMessengerModuleProvider = 1164;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 353;
    public static final int twilightReactJSPerfLogsListener = 1165;
    public static final int twilightReactTTRCModuleProvider = 1166;
    public static final int twilightTrimmingControllerModuleProvider = 1167;
    public static final int twilightTTRCTraceFactory = 1168;
    public static final int typefaceRepository = 1170;
    public static final int typefaceRepositoryImpl = 1169;
    public static final int tz = 1171;
    public static final int uA = 1172;
    public static final int uiDispatcher = 141;
    public static final int uiIdleDispatcher = 141;
    public static final int uiImmediateDispatcher = 141;
    public static final int uiThreadExecutorService = 1173;
    public static final int uJ = 1082;
    public static final int uL = 1177;
    public static final int ultralightGlobalControllerListener2s = 1174;
    public static final int ultralightHttpRequestFilters = 1175;
    public static final int ultralightReliabilityMarkersObservers = 1176;
    public static final int underlyingAccountPrefKey = 926;
    public static final int unexpectedEventReporter = 1178;
    public static final int unifiedLoggerProvider = 1179;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1180;
    public static final int uniqueIdForDeviceHolder = 508;
    public static final int UPSELL_API_REQUEST_MANAGER = 1181;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1182;
    public static final int upsellApiRequestManager = 1181;
    public static final int upsellDontShowAgainHandler = 1183;
    public static final int URI_LOGGING_EVALUATOR = 1184;
    public static final int uriBinding1 = 1185;
    public static final int uriBinding2 = 1186;
    public static final int uriBinding3 = 1187;
    public static final int uriBinding4 = 1188;
    public static final int uriBinding5 = 1189;
    public static final int uriHandler = 1190;
    public static final int uriIntentBuilders = 1191;
    public static final int uriIntentMapper = 1192;
    public static final int uriLoggingEvaluator = 1184;
    public static final int uriRecordManagerProvider = 1193;
    public static final int uS = 1211;
    public static final int user = 1209;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1194;
    public static final int userAgent = 1195;
    public static final int userBroker = 1196;
    public static final int userCache = 1198;
    public static final int userCacheImpl = 1197;
    public static final int userDataStorage = 1199;
    public static final int userFlowLogger = 1200;
    public static final int userInteractionHistory = 1201;
    public static final int userModuleFirstBinding = 1202;
    public static final int userModuleSecondBinding = 1203;
    public static final int userPrefKeyListener = 1204;
    public static final int userScope = 1206;
    public static final int userScopedHoneyClientLogger = 1205;
    public static final int userStatusVerificationUtil = 1207;
    public static final int userUpdatedCallback = 1208;
    public static final int uslTaskInstrumentation = 1210;
    public static final int utilsFactory = 1212;
    public static final int V = 1213;
    public static final int vb = 1214;
    public static final int vc = 1215;
    public static final int vd = 1216;
    public static final int videoPlayingLatchFirstBinding = 1217;
    public static final int videoPlayingLatchSecondBinding = 1218;
    public static final int viewAnimatorFactory = 1219;
    public static final int VIEWER_CONTEXT_CACHE = 1220;
    public static final int VIEWER_CONTEXT_MANAGER = 1221;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1222;
    public static final int viewercontextBinding = 1223;
    public static final int viewerContextCache = 1220;
    public static final int viewerContextManager = 1221;
    public static final int viewHelperViewAnimatorFactory = 1224;
    public static final int visibilityListenerId = 1225;
    public static final int vitoDialtoneController = 1226;
    public static final int vitoDialtoneUtils = 1227;
    public static final int vitoImagePerfQplNotifier = 1228;
    public static final int vitoImagePipeline = 1229;
    public static final int vj = 1044;
    public static final int vp = 1230;
    public static final int vr = 1231;
    public static final int vU = 1232;
    public static final int wA = 1233;
    public static final int wE = 1234;
    public static final int wN = 1235;
    public static final int WORKPLACE_PARAMETERS_SET = 1236;
    public static final int wq = 1184;
    public static final int wrappedExecutorDispatcher = 141;
    public static final int writeDelay = 1237;
    public static final int ws = 668;
    public static final int wT = 1238;
    public static final int wy = 1239;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 566;
    public static final int xG = 1071;
    public static final int xg = 504;
    public static final int xn = 1240;
    public static final int xO = 1246;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1241;
    public static final int xocOtaEnabled = 1242;
    public static final int xocPrimaryReactPackage = 1243;
    public static final int xocSecondaryReactPackage = 1244;
    public static final int xocViewManagersPackage = 1245;
    public static final int xP = 483;
    public static final int xQ = 1247;
    public static final int xs = 651;
    public static final int xX = 1248;
    public static final int y = 431;
    public static final int ya = 170;
    public static final int yb = 1249;
    public static final int yj = 1250;
    public static final int yL = 1251;
    public static final int yl = 1252;
    public static final int yn = 1439;
    public static final int yo = 658;
    public static final int yogaProvider = 1253;
    public static final int yR = 1254;
    public static final int yr = 665;
    public static final int yS = 1255;
    public static final int yV = 1256;
    public static final int yv = 1257;
    public static final int yW = 449;
    public static final int yw = 1258;
    public static final int z = 1281;
    public static final int zd = 1259;
    public static final int zE = 1277;
    public static final int ZERO_HEADERS_LOGGED_IN_PING_APP_JOB = 1260;
    public static final int ZERO_HEADERS_NETWORK_CHANGE_BROADCAST_RECEIVER = 1261;
    public static final int ZERO_HEADERS_SERVICE_PROVIDER = 1262;
    public static final int ZERO_SDK_HEADERS_MANAGER = 1263;
    public static final int zeroAnalyticsLogger = 1264;
    public static final int zeroCmsModuleIdFour = 1265;
    public static final int zeroCmsModuleIdOne = 1266;
    public static final int zeroCmsModuleIdThree = 1267;
    public static final int zeroCmsModuleIdTwo = 1268;
    public static final int zeroCmsUtil = 1269;
    public static final int zeroFeatureVisibilityHelper = 1270;
    public static final int zeroHeadersEnabled = 1271;
    public static final int zeroHeadersNetworkChangeBroadcastReceiver = 1261;
    public static final int zeroHeadersServiceProvider = 1262;
    public static final int zeroNetworkAndTelephonyHelper = 896;
    public static final int zeroPrefKeys = 1272;
    public static final int zeroRatingAPIManager = 1273;
    public static final int zeroSDKExperimentUtils = 1274;
    public static final int zeroSDKHeadersManager = 1263;
    public static final int zeroSDKTokenManager = 1275;
    public static final int zeroTokenFetchListeners = 1276;
    public static final int zg = 1017;
    public static final int zM = 1278;
    public static final int zn = 1279;
    public static final int zv = 1280;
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
      "24 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "31 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferences",
      "36 com.meta.tokenstorage.GeneratedTokenstorageModulea6e56abc com_meta_tokenstorage_MetaSecureTokenStore__com_facebook_ultralight_Lazy_com_meta_tokenstorage_MetaSecureTokenStore__BINDING_ID",
      "37 com.facebook.neko.directinstall.opener.stub.GeneratedStubModuleDirectInstallOpener createDirectInstallAutoOpenConfigStub",
      "39 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "42 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "49 com.facebook.analytics.AnalyticsClientModule provideAnalyticsConfig",
      "50 com.facebook.compactdiskmodule.CompactDiskModule getAnalyticsEventReporterHolder",
      "51 com.facebook.analytics.AnalyticsClientModule provideExperimentsConfig",
      "53 com.facebook.analytics.AnalyticsClientModule provideAnalyticsLoggerInstance",
      "59 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "60 com.facebook.secure.context.di.SecureContextModule provideAnyIntentLauncher",
      "61 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "62 com.facebook.flipper.inject.plugins.mobileconfig.MobileConfigSonarPluginModule createMobileConfigPlugin",
      "63 com.facebook.graphservice.live.GraphQLLiveModule createPreferences",
      "76 com.facebook.common.appjobs.scheduler.AppJobsSchedulerImpl getInstance",
      "79 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "82 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideAppScopedHoneyClientLogger",
      "84 com.facebook.common.appstate.AppStateManager getInstance",
      "90 com.facebook.compactdiskmodule.CompactDiskModule getAsserts",
      "92 com.facebook.hierarchicalsessions.attribution.api.GeneratedAttributionAPIModuleKt createAttributionIdV2Manager",
      "93 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoggerDIWrapper",
      "94 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoginListener",
      "95 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionUtils",
      "97 com.facebook.common.init.BroadcastReceiverRegistryImpl create",
      "139 com.facebook.auth.login.helper.AuthLogoutCommonHelper create",
      "140 com.facebook.resources.ui.AutoCompleteTextViewUtils create",
      "143 com.facebook.common.time.TimeModule provideAwakeTimeSinceBootClock",
      "145 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightReactNativeFamilyAppsAuthDataFetcherProvider",
      "148 com.facebook.base.broadcast.BroadcastModule provideBackgroundBroadcastHandler",
      "149 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideBackgroundExecution",
      "150 com.facebook.common.executors.CoreExecutorsModule provideBackgroundExecutorService",
      "153 com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher getInstance",
      "154 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "155 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "156 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandCacheContextProvider",
      "159 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "160 com.facebook.common.appstate.AppStateManager getInstance",
      "164 com.facebook.zero.protocol.ZeroGraphRequestHandler getInstance",
      "165 com.lorletix.twilight.privacy.GeneratedPrivacyModule057f0e18 create",
      "172 com.facebook.analytics.AnalyticsClientBindingsModule provideLogger",
      "175 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "176 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "177 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "178 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "179 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "181 com.lorletix.twilight.sonar.TwilightFlipperModule createHttpFlowReporter",
      "189 com.facebook.storage.keystats.fbapps.KeyStatsModule create",
      "192 com.facebook.fresco.vito.internal.GeneratedVitoModule getCallerContextVerifier",
      "193 com.lorletix.twilight.gcm.GcmInjectorModule provideCallNotificationHandler",
      "198 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcTriggerNameHelper",
      "218 com.facebook.fresco.vito.internal.GeneratedVitoModule getCircularBitmapRounding",
      "219 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "222 com.facebook.common.clientsideranking.GeneratedClientsiderankingModulea2d30fec provideClientSideRankingProvider",
      "223 com.facebook.common.time.TimeModule provideClock",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "231 com.facebook.fresco.vito.internal.GeneratedVitoModule createCombinedGlobalControllerListener2",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "234 com.facebook.analytics.AnalyticsClientModule provideCommunicationScheduler",
      "235 com.facebook.compactdiskmodule.CompactDiskExperimentationConfig getInstance",
      "236 com.facebook.compactdiskmodule.CompactDiskExperimentStore getInstance",
      "237 com.facebook.compactdiskmodule.CompactDiskFlushDispatcher getInstance",
      "238 com.facebook.compactdiskmodule.CompactDiskModule getCompactDiskManager",
      "241 com.facebook.quicklog.dataproviders.ComponentScriptStatsProvider getInstance",
      "244 com.facebook.conditionalworker.ConditionalWorkerJobScheduler getInstance",
      "245 com.facebook.conditionalworker.ConditionalWorkerManager getInstance",
      "247 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getConstrainedListeningExecutorService",
      "248 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "249 com.facebook.hierarchicalsessions.attribution.conversions.GeneratedConversionsModule1c6e0fdb provideConversionsNavigationChainHelper",
      "257 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "266 com.facebook.quicklog.dataproviders.registry.DataProvidersRegistryModuleImpl provideDataProvidersRegistry",
      "268 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "281 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideDebugAndTestConfig",
      "284 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory2",
      "285 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory",
      "287 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "288 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "290 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "291 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "293 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher create",
      "294 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore create",
      "296 com.facebook.common.uri.DefaultUriIntentMapper provideDefaultUriIntentMapper",
      "297 com.facebook.analytics.AnalyticsClientModule provideDeferredEventListener",
      "298 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "302 com.facebook.common.init.DependencyManager createInstance",
      "303 com.facebook.mobileboost.apps.extra.DependencyManagerDI getInstance",
      "307 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "309 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "312 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "314 com.facebook.neko.directinstall.opener.stub.GeneratedStubModulee35435b6 provideDirectInstallAutoOpenConfigStub",
      "319 com.facebook.compactdiskmodule.CompactDiskModule getDiskSizeReporterHolder",
      "320 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "321 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
      "322 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "326 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "328 com.lorletix.http.useragent.UserAgentFactory create",
      "334 com.lorletix.http.tigon.OculusDefaultServerConfig create",
      "339 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createChangeListener",
      "341 com.lorletix.twilight.modules.access.logger.GeneratedLoggerModulee19f867a createTwilightNativeAuthLogger",
      "343 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligilityPersistedStateProvider",
      "345 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthDataSender",
      "346 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthPushNotificationParser",
      "347 com.lorletix.twilight.sonar.TwilightFlipperModule createNetworkFlipperPlugin",
      "348 com.lorletix.twilight.reactpackage.TwilightViewManagersPackage create",
      "349 com.lorletix.twilight.startop.TwilightStartOpDispatcher create",
      "352 com.facebook.fbreact.fb4a.perflogger.relay.GeneratedRelayModulePerfLogger createPrefetcherPerfLogger",
      "353 com.lorletix.twilight.data.TwilightPrefetcherConstants create",
      "354 com.lorletix.twilight.data.TwilightRelayPrefetcher create",
      "357 com.lorletix.twilight.gcm.GcmRegistrationUtil create",
      "359 com.facebook.pages.profileswitch.launcher.gating.GeneratedGatingModule08ede1c6 createNewProfileSwitchingFlowExperimentHelper",
      "362 com.lorletix.locale.LocaleModule getLocale",
      "363 com.facebook.common.idleexecutor.IdleExecutorFactory createIdleExecutorFactory",
      "364 com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener getInstance",
      "365 com.facebook.common.time.TimeModule provideWallMonotonicClock",
      "366 com.facebook.common.idleexecutor.IdleExecutorModule provideSecondaryIdleExecutor",
      "368 com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener getInstance",
      "369 com.facebook.common.i18n.zawgyi.fontdetector.GeneratedFontdetectorModule9383e286 createZawgyiFontDetector",
      "370 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "372 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule115695e7 provideEncryptedBackupsPrefKeyManager",
      "373 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule57fd56e9 create",
      "374 com.facebook.tigon.endpoint.GeneratedEndpointProviderModule createEndpointProvider",
      "375 com.facebook.endtoend.analytics.GeneratedEndToEndAnalyticsModule createEndToEndAnalyticsEventListener",
      "376 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "377 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "378 com.facebook.common.uri.PlayStoreEngagementTimeLogger create",
      "379 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "383 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "384 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "386 com.facebook.eventbus.EventBus create",
      "387 com.facebook.analytics.AnalyticsClientModule provideEventListener",
      "395 com.facebook.analytics.AnalyticsClientModule provideEventThrottlingProvider",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "403 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "409 com.facebook.secure.context.di.SecureContextModule provideExternalIntentLauncher",
      "410 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "414 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "415 com.facebook.config.application.FbAppTypeModule provideProduct",
      "416 com.facebook.spectrum.facebook.FacebookSpectrum create",
      "418 com.facebook.messaging.msys.facebookmessaging.experiment.GeneratedExperimentModule51b53813 create",
      "420 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "421 com.facebook.analytics.AnalyticsClientModule provideFalcoUserConsentProvider",
      "422 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "423 com.facebook.secure.context.di.SecureContextModule provideFamilyLauncher",
      "426 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "427 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "428 com.facebook.katana.startup.counter.module.Fb4aStartupCountersModule create",
      "430 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "431 com.facebook.common.network.FbNetworkManager getInstance",
      "433 com.facebook.auth.userscope.experiment.GeneratedExperimentModule99920184 createFbUserSessionExperiment",
      "435 com.facebook.storage.keystats.fbapps.FBAppsCacheUtilizationFactory create",
      "442 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "443 com.facebook.imagepipeline.internal.FbCacheKeyFactory create",
      "444 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbCallerContextVerifier",
      "450 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbDebugOverlayHelper",
      "454 com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController getInstance",
      "455 com.facebook.imagepipeline.internal.FbExecutorSupplier create",
      "456 com.facebook.common.executors.FbFastHandlerThreadFactory create",
      "457 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoContextProvider",
      "458 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoConfig",
      "459 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoPrefetcherImpl",
      "460 com.facebook.garvoria.facebook.startup.GeneratedStartupModule1f8423d6 createFbGarvoriaStartupConfig",
      "461 com.facebook.common.executors.FbHandlerThreadCache create",
      "462 com.facebook.common.executors.FbHandlerThreadFactory create",
      "465 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbImageDecodeOptionsProviderImpl",
      "466 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "468 com.facebook.imagepipeline.internal.FbImagePipelineCallerContextVerifier create",
      "469 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createFbLightSharedPreferencesUserScopeController",
      "471 com.facebook.common.android.FbLocalBroadcastManager getInstance",
      "473 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "476 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideFbQPLAuthListener",
      "478 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "483 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule provideFbSharedPreferencesConcurrentMapCache",
      "484 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStartupCache",
      "485 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStorage",
      "486 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesTreeCache",
      "489 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "493 com.facebook.analytics.AnalyticsClientModule provideFbStructuredLoggerFactory",
      "494 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "496 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "498 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "499 com.facebook.auth.userscope.experiment.GeneratedExperimentModule097a78c0 createFbUserSessionExperiment",
      "500 com.facebook.auth.userscope.usersessioncleaner.GeneratedUsersessioncleanerModule6606449d createFbUserSessionManagerCleaner",
      "502 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "503 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "504 com.facebook.zero.token.FbZeroTokenFetcher getInstance",
      "508 com.facebook.device_id.UniqueIdForDeviceHolder create",
      "509 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentLogger create",
      "510 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitPreloader create",
      "511 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitProvider create",
      "515 com.facebook.analytics.AnalyticsClientModule provideFfdbProvider",
      "519 com.facebook.fbui.remote.downloader.GeneratedDownloaderModuleFactories create",
      "521 com.facebook.fbui.remote.loader.FileLoaderProvider create",
      "525 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "529 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "530 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "533 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorkerInfo create",
      "536 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "544 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoContextResolver",
      "545 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoController2",
      "546 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoExperiments",
      "547 com.facebook.photos.base.FrescoReportDataSupplier create",
      "548 com.facebook.stash.fresco.FrescoStashFactory createInstance",
      "549 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoConfig",
      "550 com.facebook.fresco.vito.internal.liveeditor.GeneratedLiveeditorModule4e9f2b0c provideFrescoVitoLiveEditingController",
      "551 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoPrefetcher",
      "552 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoProviderImplementation",
      "554 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "555 com.facebook.funnellogger.FunnelLoggerModule provideFunnelLoggerImpl",
      "556 com.facebook.common.executors.FuturesWrapperImpl create",
      "560 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithoutFlag",
      "561 com.facebook.bloks.common.logging.BloksQuickPerformanceLogger getInstance",
      "564 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "565 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "566 com.facebook.gk.GkModule provideGatekeeperStore",
      "567 com.facebook.gk.GkModule providePrimaryStoreManager",
      "568 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "570 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithBooleanValue",
      "571 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance_Alternate_BooleanValue",
      "572 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance",
      "574 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithFlag",
      "577 com.lorletix.http.tigon.OculusServerConfigModule provideServerConfig",
      "578 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "582 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "584 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithWifiScanConfig_WifiScan",
      "585 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "591 com.facebook.common.time.TimeModule provideSystemClock",
      "594 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "599 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "602 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "607 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "608 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "611 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "615 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideHardcodedSamplingConfig",
      "620 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "624 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "625 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "626 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideHealthMonitor",
      "627 com.facebook.prefs.shared.heavy.GeneratedHeavyModule0a218e64 createHeavyNodeInstrumentation",
      "629 com.facebook.secure.context.di.SecureContextModule provideHelperLauncher",
      "631 com.facebook.fresco.vito.internal.GeneratedVitoModule getHierarcher",
      "636 com.facebook.photos.base.analytics.honeyclientlogger.GeneratedHoneyclientloggerModule getHoneyClientUploadLogger",
      "637 com.facebook.http.common.HttpFilterProcessor createInstance",
      "638 com.facebook.http.common.HttpFlightRecorderRequestSupplier createInstance",
      "641 com.facebook.analytics.AnalyticsClientModule provideIdleExecutor",
      "647 com.facebook.photos.base.analytics.upload.images.GeneratedImagesModule getImageUploadTracker",
      "649 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageDecodeOptionsProvider",
      "652 com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger create",
      "653 com.facebook.photos.base.PhotosBaseModule createImageFetchEfficiencyTracker",
      "655 com.facebook.photos.base.analytics.efficiency.ImageFetchTransientAnalysisTracker getInstance",
      "656 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageListener",
      "658 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "659 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "660 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageOptionsDrawableFactory",
      "661 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "662 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlay",
      "664 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlayProvider",
      "665 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "669 com.facebook.fresco.vito.internal.GeneratedVitoModule getImagePipelineUtils",
      "675 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createGatingHelper",
      "689 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideInstrumentationErrorListener",
      "700 com.facebook.secure.context.di.SecureContextModule provideInternalLauncher",
      "701 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "702 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "703 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "704 com.facebook.compactdiskmodule.CompactDiskModule getInvalidatableManager",
      "710 com.facebook.scroll.latch.InteractionStateLatch create",
      "713 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplierModule provideSupplierForFBCask",
      "718 com.facebook.analytics2.loggermodule.EndToEndAnalyticsConfig getInstance",
      "719 com.facebook.analytics2.loggermodule.ExperimentSnapshotAnalyticsConfig getInstance",
      "723 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier __ua_create",
      "726 com.facebook.scroll.analytics.analyticslatch.AnalyticsLatch create",
      "729 com.facebook.common.appjobs.scheduler.JobsFactory getInstance",
      "733 com.facebook.storage.metadata.fbapps.MetadataStoreFactoryModule getMetadataStoreFactory",
      "734 com.facebook.common.json.FbJsonModule createJsonFactory",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "741 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "746 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorkerInfo create",
      "748 com.facebook.storage.keystats.fbapps.KeyStatsReporter create",
      "755 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "756 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "764 com.facebook.secure.context.di.SecureContextModule provideLaunchEnforcement",
      "765 com.facebook.imagepipeline.module.LazyFB4AImagePipelineConfig create",
      "768 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "770 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "771 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideLightweightQuickPerformanceLogger",
      "782 com.facebook.drawee.instrumentation.LoadPerfQplAggregationScenario create",
      "783 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "786 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "788 com.facebook.account.login.encryption.LoginEncryptionExperimentHelper create",
      "789 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "791 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "794 com.facebook.tigon.analyticslog.LogUtils create",
      "796 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "798 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "805 com.facebook.realtime.common.network.NetworkDetailedStateGetter createNetworkDetailedStateGetter",
      "807 com.facebook.videocodec.fbspecific.VideoCodecFbspecificModule _UL_FACTORY_METHOD",
      "814 com.facebook.messaging.sync.prefs.GeneratedPrefsModule34cd67f0 create",
      "815 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "816 com.facebook.auth.login.MessengerSsoDebugDataTracker create",
      "817 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideMetadataConfig",
      "818 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideMetadataOverride",
      "819 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "821 com.facebook.analytics.AnalyticsClientModule provideMicroBatchConfigProvider",
      "822 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "829 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "835 com.facebook.common.time.TimeModule provideMonotonicClock",
      "839 com.facebook.libraries.access.accountswitch.GeneratedAccountswitchModule251e3a26 provideMSGRAccountSwitchHelper",
      "841 com.facebook.photos.base.upload.multistep.GeneratedMultistepModule getMultiStepGatekeeper",
      "843 com.facebook.photos.base.upload.multistep.GeneratedMultistepModuleaaf0b3bd createMultiStepGatekeeper",
      "846 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "854 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "855 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createNavigationDedupModule",
      "856 com.facebook.analytics.navigationv2.NavigationFragmentListener create",
      "860 com.facebook.hierarchicalsessions.observer.GeneratedNavigationListenerModule createNavigationObserver",
      "866 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "867 com.facebook.common.noncriticalinit.annotations.NeedsAfterColdStartInitOnBackgroundThreadIterator createInstance",
      "868 com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator createInstance",
      "869 com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThreadIterator create",
      "870 com.facebook.common.init.NeedsModuleInitIterator createInstance",
      "880 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "884 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "885 com.facebook.common.noncriticalinit.NonCriticalInitializer getInstance",
      "887 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "888 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "889 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationDispatcher",
      "890 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationFilter",
      "891 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationPresenter",
      "900 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "901 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "905 com.facebook.common.json.FbJsonModule createObjectMapper",
      "906 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "907 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "908 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "909 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "910 com.lorletix.quickpromotion.fetcher.GeneratedFetcherModuleBindings createOCQuickPromotionFetcher",
      "911 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "912 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandCacheExpirationProvider",
      "913 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandStashSerializer",
      "914 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcQpControllerManager",
      "915 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "916 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "917 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "918 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "920 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule providePreferenceInstrumentation",
      "923 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "924 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOpenExternalLinkStateLogger",
      "926 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "927 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOutboundClickNavigationPreEventListener",
      "930 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "935 com.facebook.drawee.instrumentation.PerfLoggingTransientAnalysisListener create",
      "936 com.facebook.notifications.permalinkdialog.util.GeneratedUtilModule726aa078 providePermalinkDialogActivityResultListener",
      "946 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "947 com.lorletix.twilight.gcm.GcmInjectorModule providePigeonAnalytics",
      "955 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "959 com.facebook.prefs.shared.FbSharedPreferencesModule providePrefsExternalValueStorage",
      "960 com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule provideDefaultConfigValue",
      "961 com.facebook.messaging.presencelogging.PresenceLogger createInstance",
      "962 com.facebook.messaging.presencelogging.PresenceLoggingExperimentController createInstance",
      "963 com.facebook.messaging.presencelogging.PresenceRequestIdsGenerator createInstance",
      "966 com.facebook.compactdiskmodule.CompactDiskModule getPrivacyGuard",
      "967 com.facebook.analytics.AnalyticsClientModule provideProcessPolicy",
      "968 com.facebook.imagepipeline.instrumentation.ProducerQplLoggingListener create",
      "970 com.facebook.pages.profileplus.abtest.GeneratedAbtestModuleb4a8b0ff provideProfilePlusSessionExpireFixUtil",
      "971 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModule8c35b333 provideProfileSwitcherExperimentHelper",
      "972 com.facebook.pages.profileplus.abtest.GeneratedAbtestModulea2546b7f provideProfilePlusSessionExpireFixUtil",
      "973 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "979 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "980 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "981 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "982 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "983 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule providePreferenceTrie",
      "984 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "985 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "989 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLConfigDiskAccess",
      "990 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLConfigurationComponents",
      "991 com.facebook.quicklog.module.QuickPerformanceLoggerModule getQPLConfiguration",
      "992 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQPLErrorReporter",
      "993 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "995 com.facebook.photos.base.PhotosBaseModule createQplImageFetchEfficiencyTracker",
      "996 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLLifecycleController",
      "997 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLListenersListHolder",
      "1000 com.facebook.photos.base.analytics.efficiency.refetch.QplPhotosEvictionLogger create",
      "1005 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperiment create",
      "1006 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1008 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1009 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLogger",
      "1017 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQuicklogNameProvider",
      "1018 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1019 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQuickPerformanceLoggerGKs",
      "1025 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1028 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1030 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideReliabilityMarkersObserver",
      "1032 com.facebook.fbui.remote.loader.RemoteFileProvider create",
      "1033 com.facebook.secure.context.di.SecureContextModule provideReporter",
      "1034 com.facebook.http.common.RequestFlowStateController getInstance",
      "1040 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1044 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1049 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1050 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1056 com.facebook.secure.context.di.SecureContextModule provideSameKeyLauncher",
      "1057 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstFamilyLauncher",
      "1058 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstSameKeyLauncher",
      "1059 com.facebook.analytics.AnalyticsClientModule provideSamplingPolicyConfigClass",
      "1060 com.facebook.analytics.AnalyticsClientModule provideSamplingPolicy",
      "1062 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1065 com.facebook.compactdiskmodule.CompactDiskModule getScopeManager",
      "1066 com.facebook.secure.context.di.SecureContextModule provideSecondaryHelperLauncher",
      "1067 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1068 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1069 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1070 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1071 com.facebook.content.ContentModule getSecureContextHelper",
      "1074 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1075 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1076 com.facebook.tigon.appnetsessionid.GeneratedSessionIdGeneratorProviderKt createSessionIdGenerator",
      "1077 com.facebook.analytics.AnalyticsClientModule provideSessionManagerFromScope",
      "1079 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1081 com.facebook.common.build.SignatureType getInstance",
      "1082 com.facebook.http.protocol.SingleMethodRunner getInstance",
      "1083 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1084 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1085 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModulea96ab826 provideSOAPAccountsConfig",
      "1086 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModule8407378b create",
      "1089 com.facebook.spectrum.facebook.SpectrumModule provideSpectrum",
      "1090 com.facebook.spectrum.facebook.SpectrumModule provideConfiguration",
      "1091 com.facebook.spectrum.facebook.SpectrumModule provideSpectrumLogger",
      "1096 com.facebook.base.startup.StartupPathMarkerModule provideStartupPathMarker",
      "1097 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1103 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1105 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1107 com.facebook.compactdiskmodule.CompactDiskModule getStoreDirectoryNameHandler",
      "1112 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1114 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideSystraceQuickEventListenerProvider",
      "1115 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideSystraceQuickEventListener",
      "1121 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1131 com.facebook.secure.context.di.SecureContextModule provideTertiaryHelperLauncher",
      "1133 com.facebook.secure.context.di.SecureContextModule provideThirdPartyLauncher",
      "1134 com.facebook.secure.context.di.SecureContextModule provideThirdPartyPluginLauncher",
      "1135 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1136 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getExecutorService",
      "1137 com.facebook.tigon.analyticslog.TigonCertificateVerificationLogger getInstance",
      "1140 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getTigonHttpClientAdapter",
      "1142 com.facebook.tigon.tigonliger.TigonLigerModule getTigonLigerXplatService",
      "1143 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1144 com.facebook.tigon.analyticslog.TigonTransientAnalysisLogger getInstance",
      "1145 com.facebook.tigon.analyticslog.TigonWifiInfoLogger createInstance",
      "1146 com.facebook.tigon.interceptors.GeneratedInterceptorsModuleKt getTigonXplatInterceptorsHolder",
      "1150 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createLightSharedPreferencesProvider",
      "1163 com.lorletix.twilight.modules.TwilightLogoutHandler create",
      "1165 com.lorletix.twilight.ttrc.TwilightReactJSPerfLogsListener create",
      "1168 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1169 com.facebook.fbui.fonts.TypefaceRepositoryImpl create",
      "1170 com.facebook.fbui.fonts.TypefaceRepositoryModule provideTypefaceRepository",
      "1173 com.facebook.common.executors.CoreExecutorsModule provideUiThreadExecutorService",
      "1178 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1181 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellApiRequestManager",
      "1183 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellDontShowAgainHandler",
      "1192 com.facebook.common.uri.UriHandlerModule provideUriIntentMapper",
      "1197 com.facebook.user.cache.UserCacheImpl create",
      "1198 com.facebook.user.cache.UserCacheModule create",
      "1200 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1205 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideUserScopedHoneyClientLogger",
      "1206 com.facebook.auth.userscope.UserScope create",
      "1208 com.facebook.user.cache.UserCacheModule createUserUpdatedCallback",
      "1212 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideUtilsFactory",
      "1213 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule provideFbSharedPreferencesTrieCache",
      "1219 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1220 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1222 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1224 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1226 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneController",
      "1227 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneUtils",
      "1228 com.facebook.fresco.vito.internal.GeneratedVitoModule createVitoImagePerfQplNotifier",
      "1229 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoImagePipeline",
      "1231 com.facebook.common.hardware.WifiDiagnosticsProvider createWifiDiagnosticsProvider",
      "1232 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1236 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1238 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1245 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1250 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1255 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1263 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
      "1280 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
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
      Method method;
      try {
        method = find(Class.forName(factory[0], true, UL.class.getClassLoader()), factory[1]);
      } catch (ClassNotFoundException | LinkageError e) {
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
        return method.invoke(null, args);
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
