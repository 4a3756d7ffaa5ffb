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
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1233;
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
    public static final int appViewerContextManager = 1233;
    public static final int Aq = 86;
    public static final int aQ = 87;
    public static final int ar = 88;
    public static final int As = 89;
    public static final int asserts = 90;
    public static final int assetCache = 91;
    public static final int AT = 92;
    public static final int attributionDeviceProperties = 93;
    public static final int attributionEventComplianceActionProvider = 94;
    public static final int attributionEventsClient = 95;
    public static final int attributionIdV2Manager = 96;
    public static final int attributionLoggerDIWrapper = 97;
    public static final int attributionLoginListener = 98;
    public static final int attributionUtils = 99;
    public static final int AU = 100;
    public static final int au = 101;
    public static final int AUTH_COMPONENT_BINDING_ID = 102;
    public static final int AUTH_EVENT_BINDING_ID = 103;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_1 = 104;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_2 = 105;
    public static final int AUTH_LOGIN_HELPER_BINDING_ID_3 = 106;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_1 = 107;
    public static final int AUTH_OPERATION_LISTENER_BINDING_ID_2 = 108;
    public static final int AUTH_PRIVACY_BINDING_ID = 109;
    public static final int AUTH_PROTOCOL_BINDING_ID_1 = 120;
    public static final int AUTH_PROTOCOL_BINDING_ID_10 = 110;
    public static final int AUTH_PROTOCOL_BINDING_ID_11 = 111;
    public static final int AUTH_PROTOCOL_BINDING_ID_12 = 112;
    public static final int AUTH_PROTOCOL_BINDING_ID_13 = 113;
    public static final int AUTH_PROTOCOL_BINDING_ID_14 = 114;
    public static final int AUTH_PROTOCOL_BINDING_ID_15 = 115;
    public static final int AUTH_PROTOCOL_BINDING_ID_16 = 116;
    public static final int AUTH_PROTOCOL_BINDING_ID_17 = 117;
    public static final int AUTH_PROTOCOL_BINDING_ID_18 = 118;
    public static final int AUTH_PROTOCOL_BINDING_ID_19 = 119;
    public static final int AUTH_PROTOCOL_BINDING_ID_2 = 131;
    public static final int AUTH_PROTOCOL_BINDING_ID_20 = 121;
    public static final int AUTH_PROTOCOL_BINDING_ID_21 = 122;
    public static final int AUTH_PROTOCOL_BINDING_ID_22 = 123;
    public static final int AUTH_PROTOCOL_BINDING_ID_23 = 124;
    public static final int AUTH_PROTOCOL_BINDING_ID_24 = 125;
    public static final int AUTH_PROTOCOL_BINDING_ID_25 = 126;
    public static final int AUTH_PROTOCOL_BINDING_ID_26 = 127;
    public static final int AUTH_PROTOCOL_BINDING_ID_27 = 128;
    public static final int AUTH_PROTOCOL_BINDING_ID_28 = 129;
    public static final int AUTH_PROTOCOL_BINDING_ID_29 = 130;
    public static final int AUTH_PROTOCOL_BINDING_ID_3 = 135;
    public static final int AUTH_PROTOCOL_BINDING_ID_30 = 132;
    public static final int AUTH_PROTOCOL_BINDING_ID_31 = 133;
    public static final int AUTH_PROTOCOL_BINDING_ID_32 = 134;
    public static final int AUTH_PROTOCOL_BINDING_ID_4 = 136;
    public static final int AUTH_PROTOCOL_BINDING_ID_5 = 137;
    public static final int AUTH_PROTOCOL_BINDING_ID_6 = 138;
    public static final int AUTH_PROTOCOL_BINDING_ID_7 = 139;
    public static final int AUTH_PROTOCOL_BINDING_ID_8 = 140;
    public static final int AUTH_PROTOCOL_BINDING_ID_9 = 141;
    public static final int authDataStorage = 142;
    public static final int authLogoutCommonHelper = 143;
    public static final int authOperations = 144;
    public static final int autoCompleteTextViewUtils = 145;
    public static final int auxExecutorDispatcher = 146;
    public static final int auxExecutorService = 147;
    public static final int aw = 149;
    public static final int awakeClock = 148;
    public static final int ax = 150;
    public static final int Ay = 151;
    public static final int aZ = 152;
    public static final int backgroundBroadcastHandler = 153;
    public static final int backgroundDispatcher = 154;
    public static final int backgroundExecution = 155;
    public static final int backgroundExecutorService = 156;
    public static final int backgroundHandler = 157;
    public static final int backgroundListeningExecutorService = 158;
    public static final int backgroundReceiverDispatcher = 159;
    public static final int backgroundScheduledExecutorService = 160;
    public static final int backingExecutorService = 161;
    public static final int BD = 162;
    public static final int Bd = 163;
    public static final int BE = 164;
    public static final int be = 165;
    public static final int BF = 166;
    public static final int BG = 167;
    public static final int bh = 168;
    public static final int Bi = 169;
    public static final int Bj = 170;
    public static final int bj = 171;
    public static final int bL = 172;
    public static final int blockingExecutorService = 173;
    public static final int blueServiceExecutor = 174;
    public static final int blueServiceOperationFactory = 175;
    public static final int blueServiceQueueManager = 176;
    public static final int BO = 177;
    public static final int bo = 178;
    public static final int booleanFlag = 179;
    public static final int boostAnalyticsConditionalWorker = 180;
    public static final int boostAnalyticsConditionalWorkerInfo = 181;
    public static final int boostAppJob = 182;
    public static final int boostUsageReportingConditionalWorker = 183;
    public static final int boostUsageReportingConditionalWorkerInfo = 184;
    public static final int bP = 185;
    public static final int BQ = 248;
    public static final int bs = 186;
    public static final int bU = 2;
    public static final int bumpUpLogEndpointMobileConfigListener = 187;
    public static final int busySignalHandler = 188;
    public static final int BV = 189;
    public static final int BY = 248;
    public static final int cacheEmergencyDeleter = 190;
    public static final int cacheKeyFactory = 191;
    public static final int cacheStatsConditionalWorker = 192;
    public static final int cacheStatsConditionalWorkerInfo = 193;
    public static final int cacheUtilizationReporter = 194;
    public static final int callbackExecutor = 195;
    public static final int callbackListeningExecutorService = 196;
    public static final int callerContextVerifier = 197;
    public static final int callNotificationHandler = 198;
    public static final int CB = 199;
    public static final int CC = 200;
    public static final int cc = 201;
    public static final int CD = 202;
    public static final int Cd = 31;
    public static final int cD = 177;
    public static final int cd = 203;
    public static final int cE = 204;
    public static final int cellTowerAndWifiInfoHelper = 205;
    public static final int cellularNetworkUtils = 206;
    public static final int choreographerBinding1 = 213;
    public static final int choreographerBinding10 = 207;
    public static final int choreographerBinding11 = 208;
    public static final int choreographerBinding12 = 209;
    public static final int choreographerBinding13 = 210;
    public static final int choreographerBinding14 = 211;
    public static final int choreographerBinding15 = 212;
    public static final int choreographerBinding2 = 214;
    public static final int choreographerBinding3 = 215;
    public static final int choreographerBinding4 = 216;
    public static final int choreographerBinding5 = 217;
    public static final int choreographerBinding6 = 218;
    public static final int choreographerBinding7 = 219;
    public static final int choreographerBinding8 = 220;
    public static final int choreographerBinding9 = 221;
    public static final int ci = 222;
    public static final int circularBitmapRounding = 223;
    public static final int CJ = 224;
    public static final int cJ = 917;
    public static final int CK = 225;
    public static final int clientPeriodicEventReporterManager = 226;
    public static final int clientSideRankingProvider = 227;
    public static final int CLOCK = 228;
    public static final int clock = 228;
    public static final int closeableReferenceLeakTracker = 229;
    public static final int cm = 231;
    public static final int cn = 1233;
    public static final int CO = 232;
    public static final int Co = 234;
    public static final int co = 235;
    public static final int collectiveAuthOperationListener = 236;
    public static final int combinedGlobalControllerListener2 = 237;
    public static final int combinedStatsCollector = 238;
    public static final int communicationScheduler = 239;
    public static final int compactDiskExperimentationConfig = 240;
    public static final int compactDiskExperimentStore = 241;
    public static final int compactDiskFlushDispatcher = 242;
    public static final int compactDiskManager = 243;
    public static final int compactDiskPathCreator = 244;
    public static final int compactDiskReadOnlyController = 245;
    public static final int componentScriptStatsProvider = 246;
    public static final int computeDispatcher = 247;
    public static final int computeExecutorService = 249;
    public static final int concatResId = 250;
    public static final int conditionalWorkerJobScheduler = 251;
    public static final int conditionalWorkerManager = 252;
    public static final int configFlag = 253;
    public static final int configValueFactory = 248;
    public static final int constrainedListeningExecutorService = 254;
    public static final int CONTEXT = 230;
    public static final int context = 230;
    public static final int conversionsNavigationChainHelper = 255;
    public static final int coreFirstId = 256;
    public static final int coreSecondId = 257;
    public static final int counterLogger = 258;
    public static final int cp = 230;
    public static final int cpuStatsProvider = 259;
    public static final int cq = 230;
    public static final int crashingFutureCallback = 260;
    public static final int CRITICAL_PATH_TASK_BUILDER = 261;
    public static final int CRITICAL_PATH_TASKS_QUEUE = 262;
    public static final int crossFbAppBroadcastManager = 398;
    public static final int crossProcessFbBroadcastManager = 399;
    public static final int ct = 435;
    public static final int currentThreadTimeClock = 263;
    public static final int cW = 573;
    public static final int Cx = 264;
    public static final int cX = 265;
    public static final int cY = 266;
    public static final int cy = 267;
    public static final int D = 268;
    public static final int DA = 269;
    public static final int Da = 270;
    public static final int dA = 271;
    public static final int dataProvidersRegistry = 272;
    public static final int dataUsageProvider = 273;
    public static final int dataUsePermissionFunnelLogger = 274;
    public static final int dblLogger = 275;
    public static final int dblNuxRepromptFunnelLogger = 276;
    public static final int dbRecord = 277;
    public static final int dbStatus = 278;
    public static final int dbSync = 279;
    public static final int dbThreadChecker = 280;
    public static final int dbThreadCheckerDisallowUiThread = 281;
    public static final int dbThreadCheckerSecondary = 282;
    public static final int Dc = 283;
    public static final int DD = 284;
    public static final int dD = 285;
    public static final int De = 286;
    public static final int dE = 292;
    public static final int debugAndTestConfig = 287;
    public static final int debugFlag = 288;
    public static final int debugImageTracker = 289;
    public static final int debugOverlayFactory = 291;
    public static final int debugOverlayFactory2 = 290;
    public static final int DEFAULT_CRITICAL_PATH_TASKS_QUEUE = 262;
    public static final int DEFAULT_IMAGE_PARAMETERS_SET = 293;
    public static final int DEFAULT_INTENT_LAUNCHER = 10;
    public static final int DEFAULT_INTERNAL_INTENT_SIGNER = 294;
    public static final int DEFAULT_UPSELL_DIALOG_PROVIDER = 295;
    public static final int DEFAULT_URI_INTENT_GENERATOR = 296;
    public static final int defaultExecutorService = 297;
    public static final int defaultNameFieldsUtil = 298;
    public static final int defaultPasswordEncryptionKeyFetcher = 299;
    public static final int defaultPasswordEncryptionKeyStore = 300;
    public static final int defaultRuntimePermissionsLayoutInflater = 301;
    public static final int defaultUriIntentMapper = 302;
    public static final int deferredEventListener = 303;
    public static final int delayBasedResponseHandlerWrapperDefcon = 304;
    public static final int delayedWorkerExecutionTimeManager = 305;
    public static final int delayedworkerSwitchIdA = 306;
    public static final int delayedworkerSwitchIdB = 307;
    public static final int dependencyManager = 308;
    public static final int dependencyManagerDI = 309;
    public static final int detailedMemoryStatsProvider = 310;
    public static final int DEVICE_CONDITION_HELPER = 311;
    public static final int deviceConditionHelper = 311;
    public static final int Df = 312;
    public static final int DH = 313;
    public static final int DI = 1735;
    public static final int Di = 314;
    public static final int dI = 317;
    public static final int di = 318;
    public static final int DIALTONE_GATEKEEPER_LISTENER_REGISTRATION = 315;
    public static final int dialtoneController = 316;
    public static final int DIRECT_INSTALL_AUTO_OPEN_CONFIG_STUB = 319;
    public static final int diskAccessTrackerWrapper = 320;
    public static final int diskCacheConfig = 321;
    public static final int diskFootprintFileCleaner = 323;
    public static final int diskSizeReporter = 324;
    public static final int diskSizeReporterHolder = 325;
    public static final int DJ = 1736;
    public static final int Dj = 326;
    public static final int Dl = 327;
    public static final int dl = 328;
    public static final int DM = 329;
    public static final int Dm = 330;
    public static final int dM = 331;
    public static final int DN = 332;
    public static final int Dn = 333;
    public static final int dN = 1233;
    public static final int DO = 334;
    public static final int Do = 335;
    public static final int domainResolver = 336;
    public static final int downloadBandwidthManager = 337;
    public static final int DP = 338;
    public static final int Dp = 339;
    public static final int Dq = 340;
    public static final int Dr = 341;
    public static final int drawableFactories = 342;
    public static final int Ds = 343;
    public static final int dspDataEnrichmentChangeListener = 345;
    public static final int dT = 844;
    public static final int dU = 346;
    public static final int DV = 347;
    public static final int Dv = 348;
    public static final int dv = 349;
    public static final int DW = 350;
    public static final int dW = 248;
    public static final int DX = 351;
    public static final int DY = 352;
    public static final int EA = 353;
    public static final int EB = 354;
    public static final int Ec = 248;
    public static final int ec = 355;
    public static final int Ed = 356;
    public static final int ed = 228;
    public static final int Ee = 357;
    public static final int ee = 31;
    public static final int Ef = 358;
    public static final int Eg = 359;
    public static final int Eh = 360;
    public static final int eH = 361;
    public static final int Ei = 362;
    public static final int eI = 363;
    public static final int ei = 364;
    public static final int EK = 365;
    public static final int Ek = 366;
    public static final int eK = 367;
    public static final int ek = 368;
    public static final int El = 369;
    public static final int el = 371;
    public static final int elapsedMonotonicClock = 370;
    public static final int eligibilityLoggerDependency = 372;
    public static final int Em = 373;
    public static final int eM = 374;
    public static final int em = 375;
    public static final int emptyModuleLoaderId = 376;
    public static final int en = 381;
    public static final int ENCRYPTED_BACKUPS_PREF_KEY_MANAGER = 377;
    public static final int encryptedBackupsPrefKeyManager = 378;
    public static final int endpointProvider = 379;
    public static final int endToEndAnalyticsEventListener = 380;
    public static final int engagementLoggingHelper = 382;
    public static final int engagementTimeLogger = 383;
    public static final int EO = 224;
    public static final int eo = 384;
    public static final int epdConsentGraphQLJob = 385;
    public static final int eR = 386;
    public static final int Es = 387;
    public static final int eT = 388;
    public static final int eU = 389;
    public static final int eV = 390;
    public static final int eventBus = 391;
    public static final int eventListener = 303;
    public static final int eventListenerFifthId = 392;
    public static final int eventListenerFirstId = 393;
    public static final int eventListenerFourthId = 394;
    public static final int eventListenerSecondId = 395;
    public static final int eventListenerSixthId = 396;
    public static final int eventListenerThirdId = 397;
    public static final int eventsStreams = 402;
    public static final int eventThrottlingProvider = 403;
    public static final int exclusiveBackgroundSerialDispatcher = 404;
    public static final int exclusiveForegroundSerialDispatcher = 405;
    public static final int exclusiveNormalSerialDispatcher = 406;
    public static final int EXECUTOR_SERVICE = 407;
    public static final int executorDispatcher = 408;
    public static final int executorFactory = 409;
    public static final int executorService = 297;
    public static final int executorsServiceId = 410;
    public static final int executorSupplier = 413;
    public static final int experimentMobileConfig = 414;
    public static final int experimentsModuleId = 415;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 416;
    public static final int Ey = 417;
    public static final int eY = 418;
    public static final int Ez = 419;
    public static final int eZ = 420;
    public static final int ez = 42;
    public static final int F = 740;
    public static final int fA = 424;
    public static final int fa = 425;
    public static final int FACEBOOK_SPECTRUM = 421;
    public static final int FACEBOOK_SPECTRUM_LOGGER = 422;
    public static final int facebookMessagingMsysExperimentUtil = 423;
    public static final int falcoUserConsentProvider = 426;
    public static final int fallbackInternalApi = 427;
    public static final int FAMILY_INTENT_LAUNCHER = 428;
    public static final int FAMILY_OTHER_INTENT_LAUNCHER = 428;
    public static final int familyIntentLauncher = 428;
    public static final int fb4aAutoUpdater = 429;
    public static final int fb4aDblLogger = 430;
    public static final int fb4aImagelLogger = 431;
    public static final int fb4aImageLoggerConfig = 432;
    public static final int fb4aStartupCounters = 433;
    public static final int fb4aStartupStatsProvider = 434;
    public static final int FB_ERROR_REPORTER = 435;
    public static final int FB_NETWORK_MANAGER = 436;
    public static final int FB_SHARED_PREF_STATE_STORAGE_PROVIDER = 437;
    public static final int FB_SHARED_PREFERENCES = 31;
    public static final int FB_USER_SESSION_EXPERIMENT = 438;
    public static final int fbAccountStore = 439;
    public static final int fbAppAdHocCaskRegisters = 440;
    public static final int fbAppsCacheUtilizationFactory = 441;
    public static final int fbAppsStorageDependencySupplier = 442;
    public static final int fbAppsStorageResourceMonitor = 443;
    public static final int fbAppType = 267;
    public static final int fbAppUserDataCleaner = 444;
    public static final int fbAssetUseTracker = 445;
    public static final int fbBackgroundExecutorService = 446;
    public static final int fbBitmapMemoryCacheEntryStateObserver = 447;
    public static final int fbBitmapMemoryCacheParamsSupplier = 448;
    public static final int fbCacheKeyFactory = 449;
    public static final int fbCallerContextVerifier = 450;
    public static final int fbCask = 452;
    public static final int FBCaskExperimentationConfig = 451;
    public static final int fbCoroutineDispatchersFactory = 453;
    public static final int fbDatabaseUserScopeController = 454;
    public static final int fbDataConnectionManager = 455;
    public static final int fbDebugOverlayHelper = 456;
    public static final int fbDspCorrelationGatingHelper = 675;
    public static final int fbDspCorrelationManager = 457;
    public static final int fbDspCorrelationManagerImpl = 458;
    public static final int fbDspDataManager = 459;
    public static final int fbDspDataManagerGatingHelper = 344;
    public static final int fbErrorReporter = 435;
    public static final int FBEvictionPluginController = 460;
    public static final int fbExecutorSupplier = 461;
    public static final int fbFastHandlerThreadFactory = 462;
    public static final int fbFrescoContextProvider = 463;
    public static final int fbFrescoVitoConfig = 464;
    public static final int fbFrescoVitoPrefetcherImpl = 465;
    public static final int fbGarvoriaStartupConfig = 466;
    public static final int fbHandlerThreadCache = 467;
    public static final int fbHandlerThreadFactory = 468;
    public static final int fbHttpFlowObservers = 469;
    public static final int fbHttpRequestProcessor = 470;
    public static final int fbImageDecodeOptionsProviderImpl = 471;
    public static final int fbImageDecoder = 472;
    public static final int fbImageNetworkFetcher = 473;
    public static final int fbImagePipelineCallerContextVerifier = 474;
    public static final int fbLightSharedPreferencesUserScopeController = 475;
    public static final int fbListFragmentListenerSwitchId = 476;
    public static final int fbLocalBroadcastManager = 477;
    public static final int fbLocationStatusMonitor = 478;
    public static final int fbNetworkManager = 436;
    public static final int fbObjectMapper = 479;
    public static final int fbPerformanceLoggerProvider = 480;
    public static final int fbPrefFetchManager = 481;
    public static final int fbQPLAuthListener = 482;
    public static final int fbResources = 483;
    public static final int fbScopedPrefKeyFactoryConfig = 484;
    public static final int fbSharedAccountStorageHelper = 485;
    public static final int fbSharedPreferenceInitializer = 486;
    public static final int fbSharedPreferences = 31;
    public static final int fbSharedPreferencesCache = 487;
    public static final int fbSharedPreferencesCompatProvider = 488;
    public static final int fbSharedPreferencesConcurrentMapCache = 489;
    public static final int fbSharedPreferencesConfig = 542;
    public static final int fbSharedPreferencesStartupCache = 490;
    public static final int fbSharedPreferencesStorage = 491;
    public static final int fbSharedPreferencesTreeCache = 492;
    public static final int fbSharedPreferencesWriteLatch = 493;
    public static final int fbSharedStorageFetchManager = 494;
    public static final int fbSharedStorageManager = 495;
    public static final int FBSQLiteStashManager = 496;
    public static final int fbStashFactory = 497;
    public static final int fbStorageScope = 498;
    public static final int fbStructuredLoggerFactory = 499;
    public static final int fbtLogger = 500;
    public static final int fbTrashManager = 501;
    public static final int fbUserPrefKeyAuthOperationListener = 502;
    public static final int fbUserScopePluginController = 503;
    public static final int fbUserSessionedPrefKey = 504;
    public static final int fbUserSessionExperiment = 505;
    public static final int fbUserSessionManager = 507;
    public static final int fbUserSessionManagerCleaner = 506;
    public static final int fbZeroFeatureVisibilityHelper = 508;
    public static final int fbZeroRequestHandler = 509;
    public static final int fbZeroTokenFetcher = 510;
    public static final int fbZeroTokenManager = 511;
    public static final int fbZeroValuesManager = 168;
    public static final int Fc = 512;
    public static final int fc = 513;
    public static final int fd = 514;
    public static final int FDID_OFFLINE_EXPERIMENT_LOGGER = 515;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PRELOADER = 516;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PROVIDER = 517;
    public static final int fdidOfflineExperimentAATester = 518;
    public static final int fE = 411;
    public static final int featureVisibilityFlag = 519;
    public static final int FETCH_FILE_EXECUTOR_IMPL_PROVIDER = 520;
    public static final int fF = 412;
    public static final int ffdbProvider = 521;
    public static final int ffmpegFirstBinding = 522;
    public static final int ffmpegSecondBinding = 523;
    public static final int ffmpegThirdBinding = 524;
    public static final int FILE_DOWNLOADER = 525;
    public static final int FILE_LOADER_IMPL_PROVIDER = 526;
    public static final int FILE_LOADER_PROVIDER = 527;
    public static final int fileCacheDelayedWorkerScheduler = 528;
    public static final int fileCacheFactory = 529;
    public static final int fileuploadSwitchId = 530;
    public static final int finalizerPrioritizer = 531;
    public static final int FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int Fk = 532;
    public static final int Fm = 533;
    public static final int Fo = 534;
    public static final int foregroundExecutor = 535;
    public static final int FOS_ENTRY_SELECTOR = 536;
    public static final int FOS_HEADER_PING_CONDITIONAL_WORKER = 537;
    public static final int FOS_HEADER_PING_TRI_STATE = 538;
    public static final int fosHeaderPingConditionalWorkerInfo = 539;
    public static final int fosZeroCapFeatureVisibility = 540;
    public static final int fosZeroSmartCapFeatureVisibility = 541;
    public static final int fQ = 542;
    public static final int fq = 543;
    public static final int fragmentChangedListeners = 544;
    public static final int fragmentVisibilityCallbackId = 545;
    public static final int fragmentVisibilityId = 546;
    public static final int fragmentVisibilityListenerDispatcher = 547;
    public static final int fragmentVisibilityListeners = 548;
    public static final int frescoCache = 549;
    public static final int frescoContextResolver = 550;
    public static final int frescoController2 = 551;
    public static final int frescoExperiments = 552;
    public static final int frescoMobileConfig = 1446;
    public static final int frescoReportDataSupplier = 553;
    public static final int frescoStashFactory = 554;
    public static final int frescoVitoConfig = 555;
    public static final int frescoVitoLiveEditingController = 556;
    public static final int frescoVitoPrefetcher = 557;
    public static final int frescoVitoProviderImplementation = 558;
    public static final int Fu = 559;
    public static final int funnelLogger = 560;
    public static final int funnelLoggerImpl = 561;
    public static final int futuresWrapperImpl = 562;
    public static final int fX = 564;
    public static final int fxAccessLibrary = 563;
    public static final int fZ = 565;
    public static final int ga = 566;
    public static final int garvoriaHost = 567;
    public static final int garvoriaQuickPerformanceLogger = 568;
    public static final int garvoriaStartup = 569;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 570;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 571;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 572;
    public static final int GATEKEEPER_STORE = 573;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 574;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 575;
    public static final int gatekeeperStore = 573;
    public static final int gatingId = 576;
    public static final int gb = 577;
    public static final int gc = 578;
    public static final int gD = 336;
    public static final int gd = 579;
    public static final int gE = 580;
    public static final int ge = 581;
    public static final int generatedGatingSwitchId = 582;
    public static final int generatedInterfacesSwitchId = 583;
    public static final int gF = 584;
    public static final int gf = 585;
    public static final int gG = 435;
    public static final int GH = 586;
    public static final int gH = 587;
    public static final int gh = 588;
    public static final int gI = 589;
    public static final int GJ = 230;
    public static final int gj = 590;
    public static final int gk = 591;
    public static final int gl = 592;
    public static final int globalControllerListener2s = 593;
    public static final int globalControllerListeners = 594;
    public static final int globalFbBroadcastManager = 400;
    public static final int globalStaleRemovalConditionalWorker = 595;
    public static final int globalStaleRemovalConditionalWorkerInfo = 596;
    public static final int GO = 597;
    public static final int gQ = 598;
    public static final int GRAPH_SERVICE_CONFIG_HELPER = 599;
    public static final int GRAPH_SERVICE_QUERY_EXECUTOR = 600;
    public static final int GRAPHQL_DEFAULT_PARAMETERS = 601;
    public static final int GRAPHQL_DEFAULT_PARAMETERS_SET = 602;
    public static final int GRAPHQL_QUERY_EXECUTOR = 603;
    public static final int GRAPHQL_QUERY_FACTORY = 604;
    public static final int GRAPHQL_QUERY_SCHEDULER = 605;
    public static final int GRAPHQL_SERVICE = 606;
    public static final int GRAPHQL_SERVICE_FACTORY = 607;
    public static final int graphQLFileCleaner = 610;
    public static final int graphQLFileCleanerConditionalWorker = 608;
    public static final int graphQLFileCleanerConditionalWorkerInfo = 609;
    public static final int graphQLLiveConfig = 611;
    public static final int graphqlModuleBinding = 612;
    public static final int graphQLPendingRequestManager = 613;
    public static final int graphQLProtocolHelper = 614;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 615;
    public static final int graphServiceDBHelper = 616;
    public static final int graphServiceViewerContextHelper = 617;
    public static final int gS = 84;
    public static final int gs = 618;
    public static final int GT = 619;
    public static final int Gt = 620;
    public static final int GU = 621;
    public static final int guideMessageResId = 622;
    public static final int gX = 623;
    public static final int gy = 248;
    public static final int hardcodedSamplingConfig = 624;
    public static final int Hb = 625;
    public static final int Hd = 626;
    public static final int hE = 637;
    public static final int HEADERS_ERROR_REPORTER = 627;
    public static final int HEADERS_EXPERIMENT_UTILS = 628;
    public static final int HEADERS_HEADWIND_PROVIDER_IMPL = 629;
    public static final int HEADERS_OFFLINE_EXPERIMENT_UTILS = 630;
    public static final int headersExperimentUtils = 628;
    public static final int headersPlatformSettings = 631;
    public static final int headerTransparencyConsent = 632;
    public static final int HEADWIND_FB4A_FACTORY = 633;
    public static final int HEADWIND_FB4A_USER_SIGNAL = 634;
    public static final int healthMonitor = 635;
    public static final int heavyNodeInstrumentation = 636;
    public static final int helperIntentLauncher = 638;
    public static final int Hf = 639;
    public static final int hf = 435;
    public static final int hierarcher = 640;
    public static final int highPriorityExecutorService = 641;
    public static final int HJ = 642;
    public static final int hM = 643;
    public static final int hn = 644;
    public static final int honeyClientUploadLogger = 645;
    public static final int httpFilterProcessor = 646;
    public static final int httpFlightRecorderRequestSupplier = 647;
    public static final int httpRequestFilters = 648;
    public static final int Hw = 649;
    public static final int hy = 470;
    public static final int idleDispatcher = 146;
    public static final int idleExecutor = 371;
    public static final int idleExecutorFactory = 368;
    public static final int ij = 650;
    public static final int ijsonParser = 651;
    public static final int Il = 652;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 653;
    public static final int IMAGE_UPLOAD_TRACKER = 654;
    public static final int imageCacheStatsTracker = 655;
    public static final int imageDecodeOptionsProvider = 656;
    public static final int imageDecoder = 658;
    public static final int imageDecoderConfig = 657;
    public static final int imageFetchEfficiencySimpleLogger = 659;
    public static final int imageFetchEfficiencyTracker = 660;
    public static final int imageFetchEfficiencyTrackerProvider = 661;
    public static final int imageFetchTransientAnalysisTracker = 662;
    public static final int imageListener = 663;
    public static final int imageLoadStatusListener = 664;
    public static final int imageLoadStatusUpdateDispatcher = 665;
    public static final int imageLoggerWrapper = 666;
    public static final int imageOptionsDrawableFactory = 667;
    public static final int imageOutlierCounter = 668;
    public static final int imagePerfOverlay = 669;
    public static final int imagePerfOverlayListener = 670;
    public static final int imagePerfOverlayProvider = 671;
    public static final int imagePerfQplLogger2 = 672;
    public static final int imagePipeline = 676;
    public static final int imagePipelineConfig = 673;
    public static final int imagePipelineExperimentsConfig = 653;
    public static final int imagePipelineFactory = 674;
    public static final int imagePipelineUtils = 677;
    public static final int implIdA = 678;
    public static final int implIdB = 679;
    public static final int implIdC = 680;
    public static final int implIdD = 681;
    public static final int implIdE = 682;
    public static final int implIdF = 683;
    public static final int implIdG = 684;
    public static final int implIdH = 685;
    public static final int implIdI = 686;
    public static final int implIdJ = 687;
    public static final int implSwitchIdA = 678;
    public static final int implSwitchIdB = 679;
    public static final int implSwitchIdC = 680;
    public static final int implSwitchIdD = 681;
    public static final int implSwitchIdE = 682;
    public static final int implSwitchIdF = 683;
    public static final int implSwitchIdG = 684;
    public static final int implSwitchIdH = 685;
    public static final int implSwitchIdI = 686;
    public static final int implSwitchIdJ = 687;
    public static final int impressionId = 688;
    public static final int iN = 690;
    public static final int incomingIntentListener = 689;
    public static final int initDispatcherLazyId = 691;
    public static final int initUserFlowJSI = 692;
    public static final int injectedRequestListeners = 694;
    public static final int injectedRequestListeners2 = 693;
    public static final int instagramSsoLogger = 695;
    public static final int instrumentationErrorListener = 696;
    public static final int instrumentedMemoryCache = 697;
    public static final int intentLoggerMobileConfigListener = 698;
    public static final int intentSwitchOffFirst = 699;
    public static final int intentSwitchOffFourth = 700;
    public static final int intentSwitchOffMobileConfigDI = 701;
    public static final int intentSwitchOffSecond = 702;
    public static final int intentSwitchOffThird = 703;
    public static final int interactionEventListenerDispatcher = 704;
    public static final int interactionLogger = 705;
    public static final int interfacesSwitchId = 706;
    public static final int INTERNAL_INTENT_LAUNCHER = 707;
    public static final int INTERNAL_INTENT_SIGNER = 708;
    public static final int internalApi = 709;
    public static final int internalScopedIntentLauncher = 707;
    public static final int interpolator = 710;
    public static final int invalidatableManager = 711;
    public static final int io = 712;
    public static final int ionicFBAppConnection = 713;
    public static final int iopridiSwitchId = 714;
    public static final int iorgAndroidThreadUtil = 715;
    public static final int ioStatsProvider = 716;
    public static final int iq = 717;
    public static final int IS_WORK_BUILD = 718;
    public static final int isInternalUser = 719;
    public static final int ISupplierForFBCask = 720;
    public static final int IT = 721;
    public static final int It = 722;
    public static final int iT = 723;
    public static final int Iv = 724;
    public static final int iV = 725;
    public static final int iW = 726;
    public static final int iw = 727;
    public static final int J = 728;
    public static final int jA = 729;
    public static final int jB = 498;
    public static final int jC = 501;
    public static final int jD = 730;
    public static final int jE = 280;
    public static final int jF = 454;
    public static final int ji = 731;
    public static final int jJ = 732;
    public static final int jl = 733;
    public static final int jobOrchestrator = 734;
    public static final int jobRunnerExecutor = 735;
    public static final int jobsFactory = 736;
    public static final int JP = 737;
    public static final int jp = 248;
    public static final int JQ = 738;
    public static final int jQ = 739;
    public static final int jr = 741;
    public static final int js = 248;
    public static final int jsonFactory = 742;
    public static final int jsonParserImpl = 743;
    public static final int jsonSerialization = 744;
    public static final int JU = 745;
    public static final int jV = 746;
    public static final int jW = 248;
    public static final int jx = 778;
    public static final int Jz = 747;
    public static final int jz = 443;
    public static final int K = 748;
    public static final int ka = 749;
    public static final int kb = 750;
    public static final int kD = 751;
    public static final int keepZeroResize = 752;
    public static final int keyStatsConditionalWorker = 754;
    public static final int keyStatsConditionalWorkerInfo = 753;
    public static final int keyStatsReporter = 755;
    public static final int kh = 756;
    public static final int kI = 757;
    public static final int kK = 758;
    public static final int KL = 759;
    public static final int kl = 760;
    public static final int KN = 761;
    public static final int kototoroAuthApiMethod = 762;
    public static final int kototoroAuthExpireSessionMethod = 763;
    public static final int kototoroLoginLogApiMethod = 764;
    public static final int KR = 765;
    public static final int Kr = 766;
    public static final int kR = 844;
    public static final int KT = 767;
    public static final int kU = 768;
    public static final int Kx = 769;
    public static final int L = 770;
    public static final int l = 787;
    public static final int launchEnforcement = 771;
    public static final int lazyFB4AImagePipelineConfig = 772;
    public static final int lazyFlag = 773;
    public static final int lB = 258;
    public static final int ld = 774;
    public static final int legacyInternalApi = 775;
    public static final int lF = 230;
    public static final int Li = 776;
    public static final int lI = 230;
    public static final int li = 780;
    public static final int ligerDefconConfigParams = 777;
    public static final int lightSharedPreferencesFactory = 418;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 778;
    public static final int lightweightQPLCollector = 779;
    public static final int LightweightQuickPerformanceLogger = 778;
    public static final int lightweightQuickPerformanceLogger = 778;
    public static final int listenersModuleBinding = 781;
    public static final int LISTENING_EXECUTOR_SERVICE = 782;
    public static final int listeningExecutorService = 783;
    public static final int lithoStatsProvider = 784;
    public static final int liveQueryService = 786;
    public static final int liveQueryServiceFactory = 785;
    public static final int Lo = 788;
    public static final int lO = 802;
    public static final int lo = 803;
    public static final int loadPerfQplAggregationScenario = 789;
    public static final int LOCAL_MEDIA_EVENT_BUS = 790;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 791;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 792;
    public static final int loggedInUserAuthDataStore = 791;
    public static final int loggedInUserPrefKey = 793;
    public static final int loggedInUserSessionManager = 513;
    public static final int logger = 177;
    public static final int loginApprovalsPushFunnelLogger = 794;
    public static final int loginEncryptionExperimentHelper = 795;
    public static final int loginEventClientLogger = 796;
    public static final int loginLogoutListener = 797;
    public static final int logoutExecutorService = 798;
    public static final int logoutPerfHelper = 799;
    public static final int logoutPerfLogger = 800;
    public static final int logUtils = 801;
    public static final int looperLabeler = 804;
    public static final int lP = 740;
    public static final int lQ = 805;
    public static final int lR = 806;
    public static final int lS = 807;
    public static final int LU = 808;
    public static final int lwPerfQplFirst = 809;
    public static final int lwPerfQplFourth = 810;
    public static final int lwPerfQplThird = 811;
    public static final int M = 748;
    public static final int mainDiskCacheConfig = 321;
    public static final int MC = 812;
    public static final int md = 813;
    public static final int mediaCodecFactory = 814;
    public static final int memoryCache = 815;
    public static final int memoryCacheParamsSupplier = 816;
    public static final int memoryManagerId = 817;
    public static final int memoryStatsProvider = 818;
    public static final int memoryTrimId = 819;
    public static final int memoryTrimmableRegistry = 820;
    public static final int messagesSyncPrefKeys = 821;
    public static final int messenger4CoreNavigationConfig = 822;
    public static final int messengerSsoDebugDataTracker = 823;
    public static final int metadataConfig = 824;
    public static final int metadataOverride = 825;
    public static final int metaMessengerExperimentUtil = 826;
    public static final int mF = 827;
    public static final int microBatchConfigProvider = 828;
    public static final int migratedUserDataPrefKeysSetHolder = 829;
    public static final int misuseAwareMonotonicClock = 844;
    public static final int mJ = 830;
    public static final int mj = 831;
    public static final int mk = 832;
    public static final int ml = 834;
    public static final int mlEvictionConditionalWorkerInfo = 833;
    public static final int mm = 835;
    public static final int mN = 427;
    public static final int mn = 836;
    public static final int mo = 843;
    public static final int MOBILE_CONFIG = 248;
    public static final int mobileBoostUsageDataProvider = 837;
    public static final int MobileConfig = 248;
    public static final int mobileConfig = 248;
    public static final int mobileConfigCanaryStatsProvider = 838;
    public static final int mobileConfigDataReader = 839;
    public static final int mobileConfigNative = 840;
    public static final int mobileConfigOverrideProvider = 841;
    public static final int moduleLoaderId = 842;
    public static final int MONOTONIC_CLOCK = 844;
    public static final int monotonicClock = 844;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 845;
    public static final int mq = 1018;
    public static final int mqttModuleProvider = 846;
    public static final int mR = 847;
    public static final int msgrAccountSwitchHelper = 848;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 849;
    public static final int mu = 853;
    public static final int MULTI_STEP_GATEKEEPER = 850;
    public static final int multiplePermissionsTitleResId = 851;
    public static final int multiStepGatekeeper = 852;
    public static final int MUTATION_RUNNER = 854;
    public static final int mV = 607;
    public static final int mv = 855;
    public static final int Mw = 856;
    public static final int mW = 857;
    public static final int mz = 858;
    public static final int n = 891;
    public static final int nA = 859;
    public static final int na = 860;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 861;
    public static final int navigationDedupModule = 862;
    public static final int navigationEventHandler = 346;
    public static final int navigationFragmentListener = 863;
    public static final int navigationLogger = 864;
    public static final int navigationLoggerV2Api = 865;
    public static final int navigationLoggerV2Gating = 866;
    public static final int navigationObserver = 867;
    public static final int navigationTracker = 868;
    public static final int nB = 869;
    public static final int nC = 870;
    public static final int nc = 871;
    public static final int nD = 872;
    public static final int nE = 878;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 873;
    public static final int needsAfterColdStartInitOnBackgroundThreadIterator = 874;
    public static final int needsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator = 875;
    public static final int needsLowPriorityInitOnBackgroundThreadIterator = 876;
    public static final int needsModuleInitIterator = 877;
    public static final int networkConfigUpdater = 879;
    public static final int networkDataCategorizer = 880;
    public static final int networkDispatcher = 881;
    public static final int networkExecutorService = 882;
    public static final int networkInfoCollector = 883;
    public static final int networkStateLogger = 884;
    public static final int neverAskAgainNegativeButtonResId = 885;
    public static final int neverAskAgainPositiveButtonResId = 886;
    public static final int newAnalyticsEventInjector = 887;
    public static final int newProfileSwitchingFlowExperimentHelper = 364;
    public static final int nG = 888;
    public static final int nK = 606;
    public static final int nk = 889;
    public static final int nm = 890;
    public static final int nn = 892;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 893;
    public static final int nonUiThreadHandler = 894;
    public static final int noOpAppModuleDownloadIntentFactory = 895;
    public static final int noOpRequestDroppedCallback = 896;
    public static final int notificationDispatcher = 897;
    public static final int notificationFilter = 898;
    public static final int notificationPresenter = 899;
    public static final int ns = 900;
    public static final int nt = 901;
    public static final int ntStatsProvider = 902;
    public static final int nU = 903;
    public static final int nu = 904;
    public static final int nv = 905;
    public static final int nw = 906;
    public static final int nx = 907;
    public static final int nY = 908;
    public static final int ny = 909;
    public static final int nZ = 910;
    public static final int nz = 911;
    public static final int O = 912;
    public static final int objectMapper = 913;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 914;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 915;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 916;
    public static final int OC_QP_CONTROLLER_MANAGER = 917;
    public static final int OC_QUICK_PROMOTION_FETCHER = 918;
    public static final int OC_TRIGGER_NAME_HELPER = 919;
    public static final int ocAppFilterPredicateProvider = 234;
    public static final int ocOnDemandCacheContextProvider = 914;
    public static final int ocOnDemandCacheExpirationProvider = 915;
    public static final int ocOnDemandStashSerializer = 916;
    public static final int ocQpControllerManager = 920;
    public static final int ocQpEligibilityContextProvider = 921;
    public static final int ocQpEligilityPersistedStateProvider = 349;
    public static final int ocQpUserSessionProvider = 922;
    public static final int ocQuickPromotionFetcher = 923;
    public static final int ocRnFetcher = 924;
    public static final int ocRnLogger = 925;
    public static final int ocTriggerNameHelper = 919;
    public static final int OFFLINE_MUTATIONS_MANAGER = 926;
    public static final int offlineMutationsManager = 926;
    public static final int oG = 927;
    public static final int oH = 928;
    public static final int oh = 929;
    public static final int ok = 930;
    public static final int okTigonServiceHolder = 931;
    public static final int openExternalLinkStateLogger = 932;
    public static final int oq = 933;
    public static final int oS = 504;
    public static final int oT = 793;
    public static final int oU = 934;
    public static final int outboundClickNavigationPreEventListener = 935;
    public static final int oV = 829;
    public static final int oZ = 936;
    public static final int p = 962;
    public static final int PANDO_MIGRATION_HELPER = 937;
    public static final int pandoMigrationHelperImpl = 938;
    public static final int papayaBaseDirectory = 939;
    public static final int papayaStore = 940;
    public static final int papayaStoreVoltronFactory = 941;
    public static final int pathSizeOverflowCleaner = 942;
    public static final int pD = 943;
    public static final int perfLoggingTransientAnalysisListener = 944;
    public static final int PERMALINK_DIALOG_ACTIVITY_RESULT_LISTENER = 945;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_1 = 946;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_2 = 947;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_3 = 948;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_4 = 949;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_5 = 950;
    public static final int persistentComponents = 951;
    public static final int ph = 954;
    public static final int PHONE_ID_REQUESTER = 952;
    public static final int photosBugReportExtraDataCollector = 953;
    public static final int PICASSO_LIKE = 955;
    public static final int pigeonAnalytics = 956;
    public static final int pJ = 957;
    public static final int platformBitmapFactory = 1357;
    public static final int platformDecoder = 958;
    public static final int po = 961;
    public static final int pointRingBuffer = 959;
    public static final int poolFactory = 960;
    public static final int pq = 1081;
    public static final int preferenceInstrumentation = 927;
    public static final int preferencesCleaner = 963;
    public static final int preferenceStorageWriter = 964;
    public static final int preferenceTrie = 992;
    public static final int prefKeyDefault = 965;
    public static final int prefKeyFactory = 966;
    public static final int PREFS_CLEANER_BINDING_ID = 967;
    public static final int prefsExternalValueStorage = 968;
    public static final int prefsWriteDelay = 969;
    public static final int presenceLogger = 970;
    public static final int presenceLoggingExperimentController = 971;
    public static final int presenceRequestIdsGenerator = 972;
    public static final int primedStorage = 973;
    public static final int prioritizedExecutorService = 974;
    public static final int privacyGuard = 975;
    public static final int processPolicy = 976;
    public static final int PRODUCER_QPL_LOGGING_LISTENER = 977;
    public static final int producerQplLoggingListener = 978;
    public static final int product = 420;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 979;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 980;
    public static final int profilePlusSessionExpireFixUtil = 981;
    public static final int profileSwitcherExperimentHelper = 982;
    public static final int progressiveJpegConfig = 983;
    public static final int protocolBinding = 984;
    public static final int protocolModuleIdEight = 788;
    public static final int protocolModuleIdEleven = 625;
    public static final int protocolModuleIdFive = 721;
    public static final int protocolModuleIdFour = 808;
    public static final int protocolModuleIdNine = 957;
    public static final int protocolModuleIdOne = 985;
    public static final int protocolModuleIdSeven = 649;
    public static final int protocolModuleIdSix = 737;
    public static final int protocolModuleIdTen = 765;
    public static final int protocolModuleIdThree = 642;
    public static final int protocolModuleIdTwelve = 761;
    public static final int protocolModuleIdTwo = 170;
    public static final int proxyDetector = 986;
    public static final int pS = 987;
    public static final int ps = 988;
    public static final int pu = 989;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 990;
    public static final int pW = 633;
    public static final int pw = 991;
    public static final int pX = 992;
    public static final int px = 993;
    public static final int py = 994;
    public static final int qe = 634;
    public static final int qG = 995;
    public static final int qh = 996;
    public static final int qJ = 997;
    public static final int qplConfigDiskAccess = 998;
    public static final int qplConfiguration = 1000;
    public static final int qplConfigurationComponents = 999;
    public static final int qplErrorReporter = 1001;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 1002;
    public static final int qplImageFetchEfficiencyTracker = 1004;
    public static final int qplImageFetchEfficiencyTrackerProvider = 1003;
    public static final int qplLifecycleController = 1005;
    public static final int qplListenersListHolder = 1006;
    public static final int qplOnAppBackgroundedJob = 1007;
    public static final int qplOnApplicationInit = 1008;
    public static final int qplPhotosEvictionLogger = 1009;
    public static final int qplReliabilityMarkersObservers = 1010;
    public static final int qplUriRecordManagerProvider = 1011;
    public static final int qplXplatInitializer = 1012;
    public static final int qpRnFetcher = 1013;
    public static final int qq = 1014;
    public static final int qR = 1015;
    public static final int qr = 1016;
    public static final int qs = 1017;
    public static final int QUICK_PERFORMANCE_LOGGER = 1018;
    public static final int quickEventListeners = 1019;
    public static final int quickLogIdA = 1020;
    public static final int quickLogIdB = 1021;
    public static final int quickLogIdC = 1022;
    public static final int quickLogIdD = 1023;
    public static final int quickLogIdE = 1024;
    public static final int quickLogIdF = 1025;
    public static final int quicklogNameProvider = 1026;
    public static final int quickPerformanceLogger = 1018;
    public static final int quickPerformanceLoggerGKs = 1028;
    public static final int quickPerformanceLoggerGKsImpl = 1027;
    public static final int random = 1029;
    public static final int RAS_CACHED_FILE_PROVIDER = 1030;
    public static final int rationaleNegativeButtonResId = 1031;
    public static final int rationalePositiveButtonResId = 1032;
    public static final int rc = 1033;
    public static final int rE = 1047;
    public static final int realtimeClock = 1034;
    public static final int regInstance = 1036;
    public static final int regInstanceHelper = 1035;
    public static final int regularExecutorService = 1037;
    public static final int relayChunkedPrefetcher = 360;
    public static final int reliabilityInterceptorListener = 1038;
    public static final int reliabilityMarkersObserver = 1039;
    public static final int reliabilityMarkersObservers = 1040;
    public static final int REMOTE_FILE_PROVIDER = 1041;
    public static final int remoteFileProvider = 1041;
    public static final int reporter = 1042;
    public static final int requestFlowStateController = 1043;
    public static final int requestListeners = 1045;
    public static final int requestListeners2 = 1044;
    public static final int requestModuleId = 1046;
    public static final int resourceManager = 1048;
    public static final int resourceMonitor = 1049;
    public static final int responseModuleIdOne = 1050;
    public static final int responseModuleIdTwo = 1051;
    public static final int ri = 509;
    public static final int rJ = 1052;
    public static final int rnModelConverter = 1053;
    public static final int rO = 1054;
    public static final int rollingReplayFactory = 248;
    public static final int rP = 1055;
    public static final int rr = 1018;
    public static final int ru = 1060;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1056;
    public static final int runtimePermissionsHelper = 1057;
    public static final int runtimePermissionsLayoutInflater = 1058;
    public static final int runtimePermissionsMappings = 1059;
    public static final int runtimePermissionsUtil = 988;
    public static final int rW = 1061;
    public static final int rw = 1062;
    public static final int rZ = 1063;
    public static final int rz = 1064;
    public static final int sA = 1070;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1065;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1065;
    public static final int sameAppFirstFamilyIntentLauncher = 1066;
    public static final int sameAppFirstSameKeyIntentLauncher = 1067;
    public static final int sameKeyIntentLauncher = 1065;
    public static final int samplingPolicy = 1069;
    public static final int samplingPolicyConfigClass = 1068;
    public static final int sandboxConfigFactory = 248;
    public static final int scheduledDispatcher = 1071;
    public static final int scheduledExecutorService = 1072;
    public static final int scopedPrefKeyFactory = 1074;
    public static final int scopedPrefKeyFactoryConfig = 1073;
    public static final int scopeManager = 1075;
    public static final int sE = 1085;
    public static final int secondaryHelperIntentLauncher = 1076;
    public static final int secondaryMobileConfig = 248;
    public static final int secondaryMonotonicClock = 1077;
    public static final int secondaryRegularExecutorService = 1078;
    public static final int secondaryScheduledDispatcher = 1079;
    public static final int secondaryScheduledExecutorService = 1080;
    public static final int SECURE_CONTEXT_HELPER = 1081;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1082;
    public static final int semColdStartLogger = 1083;
    public static final int sentenceResId = 1084;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1086;
    public static final int sessionbasedMobileConfig = 248;
    public static final int sessionedPrefKey = 504;
    public static final int sessionIdGenerator = 1087;
    public static final int SessionlessMobileConfig = 322;
    public static final int sessionlessMobileConfig = 322;
    public static final int sessionManager = 1088;
    public static final int sG = 1089;
    public static final int sharedBackgroundDispatcher = 146;
    public static final int sharedBackgroundExecutorService = 1090;
    public static final int sharedForegroundDispatcher = 146;
    public static final int sharedImportantDispatcher = 146;
    public static final int sharedNormalDispatcher = 146;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1091;
    public static final int si = 985;
    public static final int signatureType = 1092;
    public static final int singleMethodRunner = 1093;
    public static final int smallDiskCacheConfig = 321;
    public static final int smileFactory = 1094;
    public static final int smoothLinearInterpolator = 1095;
    public static final int sO = 1099;
    public static final int SOAP_ACCOUNTS_CONFIG = 1096;
    public static final int soapAccountsConfig = 1097;
    public static final int sonar = 1098;
    public static final int SPECTRUM = 1100;
    public static final int SPECTRUM_CONFIGURATION = 1101;
    public static final int SPECTRUM_LOGGER = 1102;
    public static final int ssoHelper = 1103;
    public static final int standardDebugAndTestConfig = 1104;
    public static final int startupBinding = 1105;
    public static final int startupModuleBinding = 1106;
    public static final int startupPathMarker = 1107;
    public static final int startupState = 1110;
    public static final int startupStateController = 1108;
    public static final int startupStateMachine = 1109;
    public static final int startupTrace = 1111;
    public static final int stashDb = 1112;
    public static final int stashFile = 1113;
    public static final int statFsHelper = 1114;
    public static final int staticGraphServiceFactoryInitializer = 1115;
    public static final int STORE_PROVIDER = 1116;
    public static final int storeDirectoryNameBuilderFactory = 1117;
    public static final int storeDirectoryNameHandler = 1118;
    public static final int STRUCTURED_LOGGER = 177;
    public static final int structuredLogger = 177;
    public static final int stubMonitor = 1119;
    public static final int stubRegistry = 1120;
    public static final int stubSpace = 1121;
    public static final int stubStorage = 1122;
    public static final int supplierForFBCask = 720;
    public static final int sV = 921;
    public static final int switchAccountTypeHelper = 1123;
    public static final int sY = 1124;
    public static final int sy = 1127;
    public static final int systemClock = 598;
    public static final int systraceQuickEventListener = 1126;
    public static final int systraceQuickEventListenerProvider = 1125;
    public static final int sz = 1128;
    public static final int ta = 1129;
    public static final int tB = 1130;
    public static final int tC = 1131;
    public static final int tc = 1132;
    public static final int TELEPHONY_MANAGER = 1133;
    public static final int tempFileBinding1 = 1134;
    public static final int tempFileBinding2 = 1135;
    public static final int tempFileBinding3 = 1136;
    public static final int tempFileBinding4 = 1137;
    public static final int tempFileBinding5 = 1138;
    public static final int tempFileBinding6 = 1139;
    public static final int tempFileBinding7 = 1140;
    public static final int tempFileBinding8 = 1141;
    public static final int tertiaryHelperIntentLauncher = 1142;
    public static final int tH = 1146;
    public static final int thermalStatsProvider = 1143;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 1144;
    public static final int thirdPartyPluginIntentLauncher = 1145;
    public static final int tigonCallbacksExecutorService = 1147;
    public static final int tigonCertificateVerificationLogger = 1148;
    public static final int tigonExperiment = 1149;
    public static final int tigonHttpClientAdapter = 1151;
    public static final int tigonHttpClientAdapterImpl = 1150;
    public static final int tigonLigerService = 1152;
    public static final int tigonLigerXplatService = 1153;
    public static final int tigonStartupLogger = 1154;
    public static final int tigonTransientAnalysisLogger = 1155;
    public static final int tigonWifiInfoLogger = 1156;
    public static final int tigonXplatInterceptorsHolder = 1157;
    public static final int timeBinding1 = 1158;
    public static final int timeBinding2 = 1159;
    public static final int tL = 1160;
    public static final int tM = 475;
    public static final int tN = 1161;
    public static final int tokenModuleIdFour = 1162;
    public static final int tokenModuleIdOne = 1163;
    public static final int tokenModuleIdThree = 1164;
    public static final int tokenModuleIdTwo = 1165;
    public static final int touchListener = 1166;
    public static final int trafficTransportMonitor = 1167;
    public static final int ts = 1168;
    public static final int tu = 1169;
    public static final int tV = 1170;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 369;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 373;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1171;
    public static final int twilightBugReportingModuleProvider = 1172;
    public static final int twilightCastingPhoneModuleProvider = 1173;
    public static final int twilightFunnelLoggerModuleProvider = 1174;
    public static final int twilightFxGarvoriaAuthUtil = 326;
    public static final int twilightHomeFeedPrefetcher = 417;
    public static final int twilightLogoutHandler = 1175;
    public static final int twilightMessengerModuleProvider = 1176;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 358;
    public static final int twilightReactJSPerfLogsListener = 1177;
    public static final int twilightReactTTRCModuleProvider = 1178;
    public static final int twilightTrimmingControllerModuleProvider = 1179;
    public static final int twilightTTRCTraceFactory = 1180;
    public static final int typefaceRepository = 1182;
    public static final int typefaceRepositoryImpl = 1181;
    public static final int tz = 1183;
    public static final int uA = 1184;
    public static final int uiDispatcher = 146;
    public static final int uiIdleDispatcher = 146;
    public static final int uiImmediateDispatcher = 146;
    public static final int uiThreadExecutorService = 1185;
    public static final int uJ = 1093;
    public static final int uL = 1189;
    public static final int ultralightGlobalControllerListener2s = 1186;
    public static final int ultralightHttpRequestFilters = 1187;
    public static final int ultralightReliabilityMarkersObservers = 1188;
    public static final int underlyingAccountPrefKey = 934;
    public static final int unexpectedEventReporter = 1190;
    public static final int unifiedLoggerProvider = 1191;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1192;
    public static final int uniqueIdForDeviceHolder = 514;
    public static final int UPSELL_API_REQUEST_MANAGER = 1193;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1194;
    public static final int upsellApiRequestManager = 1193;
    public static final int upsellDontShowAgainHandler = 1195;
    public static final int URI_LOGGING_EVALUATOR = 1196;
    public static final int uriBinding1 = 1197;
    public static final int uriBinding2 = 1198;
    public static final int uriBinding3 = 1199;
    public static final int uriBinding4 = 1200;
    public static final int uriBinding5 = 1201;
    public static final int uriHandler = 1202;
    public static final int uriIntentBuilders = 1203;
    public static final int uriIntentMapper = 1204;
    public static final int uriLoggingEvaluator = 1196;
    public static final int uriRecordManagerProvider = 1205;
    public static final int uS = 1223;
    public static final int useCounter = 1206;
    public static final int user = 1221;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1207;
    public static final int userAgent = 1208;
    public static final int userBroker = 1209;
    public static final int userCache = 1211;
    public static final int userCacheImpl = 1210;
    public static final int userDataStorage = 1212;
    public static final int userFlowLogger = 1213;
    public static final int userInteractionHistory = 1214;
    public static final int userModuleFirstBinding = 1215;
    public static final int userModuleSecondBinding = 1216;
    public static final int userPrefKeyListener = 1217;
    public static final int userScope = 1218;
    public static final int userScopedHoneyClientLogger = 82;
    public static final int userStatusVerificationUtil = 1219;
    public static final int userUpdatedCallback = 1220;
    public static final int uslTaskInstrumentation = 1222;
    public static final int utilsFactory = 1224;
    public static final int V = 1225;
    public static final int vb = 1226;
    public static final int vc = 1227;
    public static final int vd = 1228;
    public static final int videoPlayingLatchFirstBinding = 1229;
    public static final int videoPlayingLatchSecondBinding = 1230;
    public static final int viewAnimatorFactory = 1231;
    public static final int VIEWER_CONTEXT_CACHE = 1232;
    public static final int VIEWER_CONTEXT_MANAGER = 1233;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1234;
    public static final int viewercontextBinding = 1235;
    public static final int viewerContextCache = 1232;
    public static final int viewerContextManager = 1233;
    public static final int viewHelperViewAnimatorFactory = 1236;
    public static final int visibilityListenerId = 1237;
    public static final int vitoDialtoneController = 1238;
    public static final int vitoDialtoneUtils = 1239;
    public static final int vitoImagePerfQplNotifier = 1240;
    public static final int vitoImagePipeline = 1241;
    public static final int vj = 1053;
    public static final int vp = 1242;
    public static final int vr = 1243;
    public static final int vU = 1244;
    public static final int wA = 922;
    public static final int wE = 1245;
    public static final int wN = 1246;
    public static final int WORKPLACE_PARAMETERS_SET = 1247;
    public static final int wq = 1196;
    public static final int wrappedExecutorDispatcher = 1248;
    public static final int writeDelay = 1249;
    public static final int ws = 676;
    public static final int wT = 1250;
    public static final int wy = 1251;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 573;
    public static final int xG = 1082;
    public static final int xg = 510;
    public static final int xn = 1252;
    public static final int xO = 1258;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1253;
    public static final int xocOtaEnabled = 1254;
    public static final int xocPrimaryReactPackage = 1255;
    public static final int xocSecondaryReactPackage = 1256;
    public static final int xocViewManagersPackage = 1257;
    public static final int xP = 489;
    public static final int xQ = 1259;
    public static final int xs = 658;
    public static final int xX = 1260;
    public static final int y = 436;
    public static final int ya = 175;
    public static final int yb = 1261;
    public static final int yj = 1262;
    public static final int yL = 1263;
    public static final int yl = 1264;
    public static final int yn = 1439;
    public static final int yo = 665;
    public static final int yogaProvider = 1265;
    public static final int yR = 1266;
    public static final int yr = 672;
    public static final int yS = 1267;
    public static final int yV = 1268;
    public static final int yv = 791;
    public static final int yW = 455;
    public static final int yw = 1269;
    public static final int z = 1292;
    public static final int zd = 1270;
    public static final int zE = 1288;
    public static final int ZERO_HEADERS_LOGGED_IN_PING_APP_JOB = 1271;
    public static final int ZERO_HEADERS_NETWORK_CHANGE_BROADCAST_RECEIVER = 1272;
    public static final int ZERO_HEADERS_SERVICE_PROVIDER = 1273;
    public static final int ZERO_SDK_HEADERS_MANAGER = 1274;
    public static final int zeroAnalyticsLogger = 1275;
    public static final int zeroCmsModuleIdFour = 1276;
    public static final int zeroCmsModuleIdOne = 1277;
    public static final int zeroCmsModuleIdThree = 1278;
    public static final int zeroCmsModuleIdTwo = 1279;
    public static final int zeroCmsUtil = 1280;
    public static final int zeroFeatureVisibilityHelper = 1281;
    public static final int zeroHeadersEnabled = 1282;
    public static final int zeroHeadersNetworkChangeBroadcastReceiver = 1272;
    public static final int zeroHeadersServiceProvider = 1273;
    public static final int zeroNetworkAndTelephonyHelper = 904;
    public static final int zeroPrefKeys = 1283;
    public static final int zeroRatingAPIManager = 1284;
    public static final int zeroSDKExperimentUtils = 1285;
    public static final int zeroSDKHeadersManager = 1274;
    public static final int zeroSDKTokenManager = 1286;
    public static final int zeroTokenFetchListeners = 1287;
    public static final int zg = 1026;
    public static final int zM = 1289;
    public static final int zn = 1290;
    public static final int zv = 1291;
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
      "22 com.facebook.inject.BundledAndroidModule getActivityManager",
      "23 com.facebook.runtimepermissions.ActivityRuntimePermissionsManagerProvider create",
      "24 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "25 com.facebook.imagepipeline.internal.AdaptiveBitmapMemoryCacheParamsSupplier create",
      "27 com.facebook.prefs.shared.impl.AdjustExternalValueStorageAppJob getInstance",
      "28 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "31 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferences",
      "36 com.meta.tokenstorage.GeneratedTokenstorageModulea6e56abc com_meta_tokenstorage_MetaSecureTokenStore__com_facebook_ultralight_Lazy_com_meta_tokenstorage_MetaSecureTokenStore__BINDING_ID",
      "37 com.facebook.neko.directinstall.opener.stub.GeneratedStubModuleDirectInstallOpener createDirectInstallAutoOpenConfigStub",
      "38 com.facebook.quicklog.aggregation.AggregationModule provideAggregatorCompositeProvider",
      "39 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "42 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "50 com.facebook.compactdiskmodule.CompactDiskModule getAnalyticsEventReporterHolder",
      "56 com.facebook.reactivesocket.AndroidLifecycleHandler getInstance",
      "59 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "60 com.facebook.secure.context.di.SecureContextModule provideAnyIntentLauncher",
      "61 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "62 com.facebook.flipper.inject.plugins.mobileconfig.MobileConfigSonarPluginModule createMobileConfigPlugin",
      "63 com.facebook.graphservice.live.GraphQLLiveModule createPreferences",
      "64 com.facebook.http.protocol.ApiResponseChecker createInstance",
      "66 com.facebook.content.AppInfo create",
      "68 com.facebook.common.appjobs.utils.AppJobGatingUtil getInstance",
      "70 com.facebook.common.appjobs.scheduler.impl.AppJobLogger getInstance",
      "71 com.facebook.common.appjobs.scheduler.impl.AppJobRunnerProvider create",
      "72 com.facebook.common.appjobs.scheduler.impl.AppJobsAppModuleManager getInstance",
      "73 com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter getInstance",
      "74 com.facebook.common.appjobs.dispatcher.AppJobsDispatcherImpl getInstance",
      "75 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsScheduler",
      "76 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsSchedulerImpl",
      "79 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "81 com.facebook.tigon.analyticslog.AppNetSessionIdLogger getInstance",
      "82 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideAppScopedHoneyClientLogger",
      "84 com.facebook.common.appstate.AppStateManager getInstance",
      "90 com.facebook.compactdiskmodule.CompactDiskModule getAsserts",
      "96 com.facebook.hierarchicalsessions.attribution.api.GeneratedAttributionAPIModuleKt createAttributionIdV2Manager",
      "97 com.facebook.growth.attribution.AttributionLoggerDIWrapper getInstance",
      "98 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoginListener",
      "99 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionUtils",
      "101 com.facebook.common.init.BroadcastReceiverRegistryImpl create",
      "143 com.facebook.auth.login.helper.AuthLogoutCommonHelper create",
      "144 com.facebook.auth.login.AuthOperations getInstance",
      "145 com.facebook.resources.ui.AutoCompleteTextViewUtils create",
      "146 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideAuxExecutorDispatcher",
      "147 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "148 com.facebook.common.time.TimeModule provideAwakeTimeSinceBootClock",
      "150 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightReactNativeFamilyAppsAuthDataFetcherProvider",
      "152 com.facebook.graphql.executor.GraphServiceObserverHolder create",
      "153 com.facebook.base.broadcast.BroadcastModule provideBackgroundBroadcastHandler",
      "154 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideBackgroundDispatcher",
      "156 com.facebook.common.executors.CoreExecutorsModule provideBackgroundExecutorService",
      "157 com.facebook.common.executors.HandlerBackgroundHandler create",
      "158 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "159 com.facebook.base.broadcast.backgroundbroadcast.BackgroundReceiverDispatcher getInstance",
      "160 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "161 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "165 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "166 com.facebook.common.appstate.AppStateManager getInstance",
      "170 com.facebook.zero.protocol.ZeroGraphRequestHandler getInstance",
      "171 com.lorletix.twilight.privacy.GeneratedPrivacyModule057f0e18 create",
      "177 com.facebook.analytics.AnalyticsClientBindingsModule provideLogger",
      "179 com.facebook.auth.login.AuthOperations provideLoginApprovalsEnabled",
      "180 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "181 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "182 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "183 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "184 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "186 com.lorletix.twilight.sonar.TwilightFlipperModule createHttpFlowReporter",
      "187 com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener getInstance",
      "188 com.facebook.common.appchoreographer.BusySignalHandler getInstance",
      "190 com.facebook.imagepipeline.internal.CacheEmergencyDeleter getInstance",
      "194 com.facebook.storage.keystats.fbapps.KeyStatsModule create",
      "197 com.facebook.fresco.vito.internal.GeneratedVitoModule getCallerContextVerifier",
      "198 com.lorletix.twilight.gcm.GcmInjectorModule provideCallNotificationHandler",
      "204 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "223 com.facebook.fresco.vito.internal.GeneratedVitoModule getCircularBitmapRounding",
      "224 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "226 com.facebook.analytics.ClientPeriodicEventReporterManager getInstance",
      "227 com.facebook.common.clientsideranking.GeneratedClientsiderankingModulea2d30fec provideClientSideRankingProvider",
      "228 com.facebook.common.time.TimeModule provideClock",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "234 com.lorletix.quickpromotion.twilight.reactnative.QpTwilightAppFilterPredicateProvider provideOcAppFilterPredicateProvider",
      "237 com.facebook.fresco.vito.internal.GeneratedVitoModule createCombinedGlobalControllerListener2",
      "239 com.facebook.analytics.counterlogger.CommunicationScheduler getInstance",
      "240 com.facebook.compactdiskmodule.CompactDiskExperimentationConfig getInstance",
      "241 com.facebook.compactdiskmodule.CompactDiskExperimentStore getInstance",
      "242 com.facebook.compactdiskmodule.CompactDiskFlushDispatcher getInstance",
      "243 com.facebook.compactdiskmodule.CompactDiskModule getCompactDiskManager",
      "246 com.facebook.quicklog.dataproviders.ComponentScriptStatsProvider getInstance",
      "247 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideComputeDispatcher",
      "248 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "249 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "251 com.facebook.conditionalworker.ConditionalWorkerJobScheduler getInstance",
      "252 com.facebook.conditionalworker.ConditionalWorkerManager getInstance",
      "254 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getConstrainedListeningExecutorService",
      "255 com.facebook.hierarchicalsessions.attribution.conversions.GeneratedConversionsModule1c6e0fdb provideConversionsNavigationChainHelper",
      "258 com.facebook.analytics.CounterLogger createCounterLogger",
      "262 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue createInstance",
      "263 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "267 com.facebook.config.application.FbAppTypeModule getFbAppType",
      "269 com.facebook.mobileconfig.initlight.MobileConfigManager createMobileConfigManager",
      "272 com.facebook.quicklog.dataproviders.registry.DataProvidersRegistryModuleImpl provideDataProvidersRegistry",
      "274 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "280 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadChecker",
      "281 com.facebook.database.threadchecker.GeneratedDbThreadCheckerModule provideDbThreadCheckerDisallowUiThread",
      "289 com.facebook.photos.base.debug.DebugImageTracker getInstance",
      "290 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory2",
      "291 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory",
      "293 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "294 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "296 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "297 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "299 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher create",
      "300 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore create",
      "301 com.facebook.runtimepermissions.DefaultRuntimePermissionsLayoutInflater create",
      "304 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "305 com.facebook.delayedworker.DelayedWorkerExecutionTimeManager getInstance",
      "308 com.facebook.common.init.DependencyManager createInstance",
      "309 com.facebook.mobileboost.apps.extra.DependencyManagerDI getInstance",
      "311 com.facebook.device.DeviceConditionHelper getInstance",
      "313 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "314 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "317 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "319 com.facebook.neko.directinstall.opener.stub.GeneratedStubModulee35435b6 provideDirectInstallAutoOpenConfigStub",
      "322 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "325 com.facebook.compactdiskmodule.CompactDiskModule getDiskSizeReporterHolder",
      "326 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "327 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
      "329 com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider <init>",
      "331 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "332 com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider <init>",
      "333 com.lorletix.http.useragent.UserAgentFactory create",
      "334 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider <init>",
      "338 com.lorletix.twilight.modules.push.PushNotificationManagerProvider <init>",
      "339 com.lorletix.http.tigon.OculusDefaultServerConfig create",
      "340 com.lorletix.twilight.appstartup.TwilightTTRCListener create",
      "341 com.lorletix.twilight.dimodule.TwilightModule getNotificationIcon",
      "343 com.lorletix.twilight.dimodule.TwilightModule getTwilightAppName",
      "345 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createChangeListener",
      "347 com.lorletix.twilight.modules.access.logger.GeneratedLoggerModulee19f867a createTwilightNativeAuthLogger",
      "349 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligilityPersistedStateProvider",
      "350 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthDataSender",
      "351 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthPushNotificationParser",
      "352 com.lorletix.twilight.sonar.TwilightFlipperModule createNetworkFlipperPlugin",
      "353 com.lorletix.twilight.reactpackage.TwilightViewManagersPackage create",
      "354 com.lorletix.twilight.startop.TwilightStartOpDispatcher create",
      "357 com.facebook.fbreact.fb4a.perflogger.relay.GeneratedRelayModulePerfLogger createPrefetcherPerfLogger",
      "358 com.lorletix.twilight.data.TwilightPrefetcherConstants create",
      "359 com.lorletix.twilight.data.TwilightRelayPrefetcher create",
      "360 com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher create",
      "362 com.lorletix.twilight.gcm.GcmRegistrationUtil create",
      "364 com.facebook.pages.profileswitch.launcher.gating.GeneratedGatingModule08ede1c6 createNewProfileSwitchingFlowExperimentHelper",
      "366 com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneVideoViewManager create",
      "367 com.lorletix.locale.LocaleModule getLocale",
      "368 com.facebook.common.idleexecutor.IdleExecutorFactory createIdleExecutorFactory",
      "369 com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener getInstance",
      "370 com.facebook.common.time.TimeModule provideWallMonotonicClock",
      "371 com.facebook.common.idleexecutor.IdleExecutorModule provideSecondaryIdleExecutor",
      "373 com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener getInstance",
      "374 com.facebook.common.i18n.zawgyi.fontdetector.GeneratedFontdetectorModule9383e286 createZawgyiFontDetector",
      "375 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "377 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule115695e7 provideEncryptedBackupsPrefKeyManager",
      "378 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule57fd56e9 create",
      "379 com.facebook.tigon.endpoint.GeneratedEndpointProviderModule createEndpointProvider",
      "380 com.facebook.endtoend.analytics.GeneratedEndToEndAnalyticsModule createEndToEndAnalyticsEventListener",
      "381 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "382 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "383 com.facebook.common.uri.PlayStoreEngagementTimeLogger create",
      "384 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "385 com.facebook.connectivity.epd.EPDConsentGraphQLJob getInstance",
      "388 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "389 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "391 com.facebook.eventbus.EventBus create",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "407 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "408 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideExecutorDispatcher",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "416 com.facebook.secure.context.di.SecureContextModule provideExternalIntentLauncher",
      "417 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "418 com.facebook.prefs.shared.FbSharedPreferencesModule provideLightSharedPreferencesFactory",
      "419 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "420 com.facebook.config.application.FbAppTypeModule provideProduct",
      "421 com.facebook.spectrum.facebook.FacebookSpectrum create",
      "423 com.facebook.messaging.msys.facebookmessaging.experiment.GeneratedExperimentModule51b53813 create",
      "425 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "427 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "428 com.facebook.secure.context.di.SecureContextModule provideFamilyLauncher",
      "429 com.lorletix.twilight.ota.TwilightOtaModule provideAutoUpdater",
      "431 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "432 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "433 com.facebook.katana.startup.counter.module.Fb4aStartupCountersModule create",
      "435 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "436 com.facebook.common.network.FbNetworkManager getInstance",
      "438 com.facebook.auth.userscope.experiment.GeneratedExperimentModule99920184 createFbUserSessionExperiment",
      "439 com.lorletix.twilight.modules.fb.FBAccountStore <init>",
      "440 com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters getInstance",
      "441 com.facebook.storage.keystats.fbapps.FBAppsCacheUtilizationFactory create",
      "443 com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor getInstance",
      "445 com.facebook.utilisation.fbapps.FbAssetUseTracker getInstance",
      "448 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "449 com.facebook.imagepipeline.internal.FbCacheKeyFactory create",
      "450 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbCallerContextVerifier",
      "452 com.facebook.storage.cask.fbapps.FBCask getInstance",
      "453 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideFbCoroutineDispatchersFactory",
      "455 com.facebook.common.connectionstatus.FbDataConnectionManager getInstance",
      "456 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbDebugOverlayHelper",
      "458 com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl getInstance",
      "459 com.facebook.analytics.dsp.metadataprovider.fb.GeneratedFbModule createFbDspDataManager",
      "460 com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController getInstance",
      "461 com.facebook.imagepipeline.internal.FbExecutorSupplier create",
      "462 com.facebook.common.executors.FbFastHandlerThreadFactory create",
      "463 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoContextProvider",
      "464 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoConfig",
      "465 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoPrefetcherImpl",
      "466 com.facebook.garvoria.facebook.startup.GeneratedStartupModule1f8423d6 createFbGarvoriaStartupConfig",
      "467 com.facebook.common.executors.FbHandlerThreadCache create",
      "468 com.facebook.common.executors.FbHandlerThreadFactory create",
      "470 com.facebook.http.common.FbHttpRequestProcessor create",
      "471 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbImageDecodeOptionsProviderImpl",
      "472 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "474 com.facebook.imagepipeline.internal.FbImagePipelineCallerContextVerifier create",
      "475 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createFbLightSharedPreferencesUserScopeController",
      "477 com.facebook.common.android.FbLocalBroadcastManager getInstance",
      "478 com.facebook.location.providers.FbLocationStatusMonitor getInstance",
      "479 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "480 com.facebook.fbreactmodules.perf.FBPerformanceLoggerProvider <init>",
      "483 com.facebook.resources.FbResources create",
      "484 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "486 com.facebook.common.init.impl.FbSharedPreferenceInitializer getInstance",
      "490 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStartupCache",
      "491 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStorage",
      "492 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesTreeCache",
      "493 com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch getInstance",
      "495 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "497 com.facebook.stash.di.StashDiModule provideFBStashFactory",
      "500 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "501 com.facebook.storage.trash.fbapps.FbTrashManager getInstance",
      "502 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "504 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "505 com.facebook.auth.userscope.experiment.GeneratedExperimentModule097a78c0 createFbUserSessionExperiment",
      "506 com.facebook.auth.userscope.usersessioncleaner.GeneratedUsersessioncleanerModule6606449d createFbUserSessionManagerCleaner",
      "507 com.facebook.auth.usersession.impl.GeneratedImplModule getFbUserSessionManagerImpl",
      "508 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "509 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "510 com.facebook.zero.token.FbZeroTokenFetcher getInstance",
      "511 com.facebook.zero.token.FbZeroTokenManager getInstance",
      "513 com.facebook.auth.datastore.impl.LoginPreferencesSessionManager create",
      "514 com.facebook.device_id.UniqueIdForDeviceHolder create",
      "515 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentLogger create",
      "516 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitPreloader create",
      "517 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitProvider create",
      "518 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester getInstance",
      "525 com.facebook.fbui.remote.downloader.GeneratedDownloaderModuleFactories create",
      "527 com.facebook.fbui.remote.loader.FileLoaderProvider create",
      "528 com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler getInstance",
      "531 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "535 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "536 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "537 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorker create",
      "538 com.facebook.zero.sdk.fb4a.headers.FosWorkersModule provideFosHeaderPingTriState",
      "539 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorkerInfo create",
      "540 com.facebook.zero.token.FosZeroCapFeatureVisibility create",
      "541 com.facebook.zero.token.FosZeroSmartCapFeatureVisibility create",
      "542 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "550 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoContextResolver",
      "551 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoController2",
      "552 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoExperiments",
      "553 com.facebook.photos.base.FrescoReportDataSupplier create",
      "554 com.facebook.stash.fresco.FrescoStashFactory createInstance",
      "555 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoConfig",
      "556 com.facebook.fresco.vito.internal.liveeditor.GeneratedLiveeditorModule4e9f2b0c provideFrescoVitoLiveEditingController",
      "557 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoPrefetcher",
      "558 com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoProvider create",
      "560 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "561 com.facebook.funnellogger.FunnelLoggerModule provideFunnelLoggerImpl",
      "562 com.facebook.common.executors.FuturesWrapperImpl create",
      "566 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithoutFlag",
      "567 X.GarvoriaHost create",
      "568 com.facebook.bloks.common.logging.BloksQuickPerformanceLogger getInstance",
      "571 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "572 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "573 com.facebook.gk.GkModule provideGatekeeperStore",
      "574 com.facebook.gk.GkModule providePrimaryStoreManager",
      "575 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "577 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithBooleanValue",
      "578 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance_Alternate_BooleanValue",
      "579 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance",
      "581 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithFlag",
      "584 com.lorletix.http.tigon.OculusServerConfigModule provideServerConfig",
      "585 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "589 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "591 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithWifiScanConfig_WifiScan",
      "592 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "598 com.facebook.common.time.TimeModule provideSystemClock",
      "599 com.facebook.graphql.executor.GraphServiceConfigHelper createInstance",
      "600 com.facebook.graphql.executor.GraphServiceQueryExecutor create",
      "601 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "602 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideGraphQLDefaultParametersSets",
      "603 com.facebook.graphql.executor.GraphQLQueryExecutor create",
      "604 com.facebook.graphservice.query.GraphQLQueryFactory createInstance",
      "606 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "608 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorker $ul_createUsingOnlyMeForBootstrap",
      "609 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorkerInfo $ul_createUsingOnlyMeForBootstrap",
      "610 com.facebook.storage.cleaner.GraphQLFileCleaner getInstance",
      "611 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "616 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "617 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "620 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "627 com.facebook.fos.headersv2.fb4aorca.HeadersErrorReporterImpl create",
      "628 com.facebook.fos.headers.HeadersExperimentUtils create",
      "629 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "631 com.facebook.fos.headersv2.fb4aorca.HeadersPlatformSettingsImpl create",
      "632 com.facebook.fos.headers.transparency.common.HeaderTransparencyConsent create",
      "633 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "634 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "638 com.facebook.secure.context.di.SecureContextModule provideHelperLauncher",
      "640 com.facebook.fresco.vito.internal.GeneratedVitoModule getHierarcher",
      "645 com.facebook.photos.base.analytics.honeyclientlogger.GeneratedHoneyclientloggerModule getHoneyClientUploadLogger",
      "646 com.facebook.http.common.HttpFilterProcessor createInstance",
      "647 com.facebook.http.common.HttpFlightRecorderRequestSupplier createInstance",
      "654 com.facebook.photos.base.analytics.upload.images.GeneratedImagesModule getImageUploadTracker",
      "656 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageDecodeOptionsProvider",
      "658 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "659 com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger create",
      "660 com.facebook.photos.base.PhotosBaseModule createImageFetchEfficiencyTracker",
      "662 com.facebook.photos.base.analytics.efficiency.ImageFetchTransientAnalysisTracker getInstance",
      "663 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageListener",
      "665 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "666 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "667 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageOptionsDrawableFactory",
      "668 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "669 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlay",
      "671 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlayProvider",
      "672 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "675 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createGatingHelper",
      "676 com.facebook.react.modules.fresco.FrescoModule getImagePipeline",
      "677 com.facebook.fresco.vito.internal.GeneratedVitoModule getImagePipelineUtils",
      "692 com.facebook.quicklog.reliability.InitUserFlowJSI getInstance",
      "698 com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener getInstance",
      "701 com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI getInstance",
      "707 com.facebook.secure.context.di.SecureContextModule provideInternalLauncher",
      "708 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "709 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "710 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "711 com.facebook.compactdiskmodule.CompactDiskModule getInvalidatableManager",
      "713 com.facebook.storage.ionic.fbapps.IonicFBAppConnection getInstance",
      "716 com.facebook.quicklog.dataproviders.IoStatsProvider getInstance",
      "717 com.facebook.scroll.latch.InteractionStateLatch create",
      "718 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideIsWorkBuild",
      "720 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplierModule provideSupplierForFBCask",
      "725 com.facebook.analytics2.loggermodule.EndToEndAnalyticsConfig getInstance",
      "726 com.facebook.analytics2.loggermodule.ExperimentSnapshotAnalyticsConfig getInstance",
      "730 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier __ua_create",
      "733 com.facebook.scroll.analytics.analyticslatch.AnalyticsLatch create",
      "734 com.facebook.common.scheduler.DefaultJobOrchestrator getInstance",
      "736 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideJobsFactory",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "741 com.facebook.storage.metadata.fbapps.MetadataStoreFactoryModule getMetadataStoreFactory",
      "742 com.facebook.common.json.FbJsonModule createJsonFactory",
      "748 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "753 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorkerInfo create",
      "754 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker getInstance",
      "755 com.facebook.storage.keystats.fbapps.KeyStatsReporter create",
      "758 com.facebook.auth.usersession.analytics.GeneratedAnalyticsModule provideFbSessionManagerLogger",
      "762 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "763 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "764 com.facebook.lasso.login.api.KototoroLoginLogApiMethod newInstance",
      "768 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "771 com.facebook.secure.context.di.SecureContextModule provideLaunchEnforcement",
      "772 com.facebook.imagepipeline.module.LazyFB4AImagePipelineConfig create",
      "775 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "777 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "778 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideLightweightQuickPerformanceLogger",
      "783 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "789 com.facebook.drawee.instrumentation.LoadPerfQplAggregationScenario create",
      "790 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "791 com.facebook.auth.datastore.LoginPreferencesAuthDataStore create",
      "792 com.facebook.graphql.executor.LoggedOutGraphServiceQueryExecutor newInstance",
      "793 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "794 com.facebook.account.twofac.push.logging.GeneratedLoggingModule createLoginApprovalsPushFunnelLogger",
      "795 com.facebook.account.login.encryption.LoginEncryptionExperimentHelper create",
      "796 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "798 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "801 com.facebook.tigon.analyticslog.LogUtils create",
      "802 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "803 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "805 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "812 com.facebook.realtime.common.network.NetworkDetailedStateGetter createNetworkDetailedStateGetter",
      "814 com.facebook.videocodec.fbspecific.VideoCodecFbspecificModule _UL_FACTORY_METHOD",
      "821 com.facebook.messaging.sync.prefs.GeneratedPrefsModule34cd67f0 create",
      "822 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "823 com.facebook.auth.login.MessengerSsoDebugDataTracker create",
      "826 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "829 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "833 com.facebook.storage.mleviction.training.worker.MLEvictionConditionalWorkerInfo <init>",
      "835 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathWhitelistHelper createInstance",
      "836 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "844 com.facebook.common.time.TimeModule provideMonotonicClock",
      "846 com.facebook.catalyst.modules.mqtt.MQTTModuleProvider <init>",
      "848 com.facebook.libraries.access.accountswitch.GeneratedAccountswitchModule251e3a26 provideMSGRAccountSwitchHelper",
      "850 com.facebook.photos.base.upload.multistep.GeneratedMultistepModule getMultiStepGatekeeper",
      "851 com.facebook.runtimepermissions.RuntimePermissionsModule getMultipleRationaleTitle",
      "852 com.facebook.photos.base.upload.multistep.GeneratedMultistepModuleaaf0b3bd createMultiStepGatekeeper",
      "855 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "857 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "861 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "862 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createNavigationDedupModule",
      "863 com.facebook.analytics.navigationv2.NavigationFragmentListener create",
      "866 com.facebook.analytics.navigationv2.gating.GeneratedGatingModule createNavigationLoggerV2Gating",
      "867 com.facebook.hierarchicalsessions.observer.GeneratedNavigationListenerModule createNavigationObserver",
      "868 X.NavigationTracker create",
      "871 com.facebook.graphservice.fb.LoggedInGraphQLServiceProvider createProvider",
      "873 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "874 com.facebook.common.noncriticalinit.annotations.NeedsAfterColdStartInitOnBackgroundThreadIterator createInstance",
      "875 com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator createInstance",
      "876 com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThreadIterator create",
      "877 com.facebook.common.init.NeedsModuleInitIterator createInstance",
      "879 com.facebook.http.config.NetworkConfigUpdater getInstance",
      "880 com.facebook.analytics.NetworkDataCategorizer getInstance",
      "881 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideNetworkDispatcher",
      "882 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "884 com.facebook.http.networkstatelogger.NetworkStateLogger getInstance",
      "888 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "892 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "893 com.facebook.common.noncriticalinit.NonCriticalInitializer getInstance",
      "894 com.facebook.common.executors.CoreExecutorsModule provideNonUiThreadHandler",
      "895 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "896 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "897 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationDispatcher",
      "898 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationFilter",
      "899 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationPresenter",
      "904 com.facebook.zero.common.util.ZeroNetworkAndTelephonyHelper create",
      "908 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "909 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "913 com.facebook.common.json.FbJsonModule createObjectMapper",
      "914 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "915 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "916 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "917 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "919 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "921 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "922 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpUserSessionProvider",
      "923 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "924 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "925 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "926 com.facebook.graphql.executor.OfflineMutationsManager getInstance",
      "930 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "932 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOpenExternalLinkStateLogger",
      "934 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "935 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOutboundClickNavigationPreEventListener",
      "938 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "944 com.facebook.drawee.instrumentation.PerfLoggingTransientAnalysisListener create",
      "945 com.facebook.notifications.permalinkdialog.util.GeneratedUtilModule726aa078 providePermalinkDialogActivityResultListener",
      "955 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "956 com.lorletix.twilight.gcm.GcmInjectorModule providePigeonAnalytics",
      "961 X.BugReportingController create",
      "964 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "968 com.facebook.prefs.shared.FbSharedPreferencesModule providePrefsExternalValueStorage",
      "969 com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule provideDefaultConfigValue",
      "970 com.facebook.messaging.presencelogging.PresenceLogger createInstance",
      "971 com.facebook.messaging.presencelogging.PresenceLoggingExperimentController createInstance",
      "972 com.facebook.messaging.presencelogging.PresenceRequestIdsGenerator createInstance",
      "973 com.facebook.catalyst.modules.primedstorage.PrimedStorage create",
      "975 com.facebook.compactdiskmodule.CompactDiskModule getPrivacyGuard",
      "977 com.facebook.imagepipeline.instrumentation.ProducerQplLoggingListener create",
      "979 com.facebook.pages.profileplus.abtest.GeneratedAbtestModuleb4a8b0ff provideProfilePlusSessionExpireFixUtil",
      "980 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModule8c35b333 provideProfileSwitcherExperimentHelper",
      "981 com.facebook.pages.profileplus.abtest.GeneratedAbtestModulea2546b7f provideProfilePlusSessionExpireFixUtil",
      "982 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "986 com.facebook.http.config.proxies.ProxyDetector getInstance",
      "988 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "989 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "990 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "991 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "993 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "994 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "1001 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQPLErrorReporter",
      "1002 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "1004 com.facebook.photos.base.PhotosBaseModule createQplImageFetchEfficiencyTracker",
      "1007 com.facebook.quicklog.module.QPLOnAppBackgroundedJob getInstance",
      "1008 com.facebook.quicklog.module.QPLOnApplicationInit getInstance",
      "1009 com.facebook.photos.base.analytics.efficiency.refetch.QplPhotosEvictionLogger create",
      "1014 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperiment create",
      "1015 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1017 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1018 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLogger",
      "1026 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuicklogNameProvider",
      "1027 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1028 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLoggerGKs",
      "1031 com.facebook.runtimepermissions.RuntimePermissionsModule getNotNowString",
      "1032 com.facebook.runtimepermissions.RuntimePermissionsModule getAllowString",
      "1034 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1037 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1041 com.facebook.fbui.remote.loader.RemoteFileProvider create",
      "1042 com.facebook.secure.context.di.SecureContextModule provideReporter",
      "1043 com.facebook.http.common.RequestFlowStateController getInstance",
      "1048 com.facebook.device.resourcemonitor.ResourceManager getInstance",
      "1049 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1052 libraries.access.src.main.contentprovider.logging.LoggingModule5748aa21 provideFxSsoLoggerProvider",
      "1053 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1056 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "1057 com.facebook.runtimepermissions.RuntimePermissionsHelper create",
      "1058 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1059 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1065 com.facebook.secure.context.di.SecureContextModule provideSameKeyLauncher",
      "1066 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstFamilyLauncher",
      "1067 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstSameKeyLauncher",
      "1071 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideScheduledDispatcher",
      "1072 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1075 com.facebook.compactdiskmodule.CompactDiskModule getScopeManager",
      "1076 com.facebook.secure.context.di.SecureContextModule provideSecondaryHelperLauncher",
      "1077 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1078 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1079 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideSecondaryScheduledDispatcher",
      "1080 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1081 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1082 com.facebook.content.ContentModule getSecureContextHelper",
      "1083 com.facebook.growth.sem.SemColdStartLogger getInstance",
      "1084 com.facebook.runtimepermissions.RuntimePermissionsModule getConcatString",
      "1085 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1086 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1087 com.facebook.tigon.appnetsessionid.GeneratedSessionIdGeneratorProviderKt createSessionIdGenerator",
      "1090 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1092 com.facebook.common.build.SignatureType getInstance",
      "1093 com.facebook.http.protocol.SingleMethodRunner getInstance",
      "1094 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1095 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1096 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModulea96ab826 provideSOAPAccountsConfig",
      "1097 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModule8407378b create",
      "1100 com.facebook.spectrum.facebook.SpectrumModule provideSpectrum",
      "1101 com.facebook.spectrum.facebook.SpectrumModule provideConfiguration",
      "1102 com.facebook.spectrum.facebook.SpectrumModule provideSpectrumLogger",
      "1107 com.facebook.base.startup.StartupPathMarkerModule provideStartupPathMarker",
      "1108 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1109 com.facebook.perf.startupstatemachine.StartupStateMachine getInstance",
      "1111 X.StartupLogger getInstance",
      "1114 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1116 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1118 com.facebook.compactdiskmodule.CompactDiskModule getStoreDirectoryNameHandler",
      "1120 com.facebook.storage.monitor.fbapps.FBAppsDiskTrimmableManager getInstance",
      "1123 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1124 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "1131 com.lorletix.twilight.qpl.TwilightQPLManager create",
      "1132 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1142 com.facebook.secure.context.di.SecureContextModule provideTertiaryHelperLauncher",
      "1144 com.facebook.secure.context.di.SecureContextModule provideThirdPartyLauncher",
      "1145 com.facebook.secure.context.di.SecureContextModule provideThirdPartyPluginLauncher",
      "1146 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1147 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getExecutorService",
      "1148 com.facebook.tigon.analyticslog.TigonCertificateVerificationLogger getInstance",
      "1151 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getTigonHttpClientAdapter",
      "1153 com.facebook.tigon.tigonliger.TigonLigerModule getTigonLigerXplatService",
      "1154 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1155 com.facebook.tigon.analyticslog.TigonTransientAnalysisLogger getInstance",
      "1156 com.facebook.tigon.analyticslog.TigonWifiInfoLogger createInstance",
      "1157 com.facebook.tigon.interceptors.GeneratedInterceptorsModuleKt getTigonXplatInterceptorsHolder",
      "1161 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createLightSharedPreferencesProvider",
      "1172 com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModuleProvider <init>",
      "1173 com.lorletix.twilight.modules.TwilightCastingPhoneModuleProvider <init>",
      "1174 com.lorletix.twilight.modules.TwilightFunnelLoggerModuleProvider <init>",
      "1175 com.lorletix.twilight.modules.logout.TwilightLogoutHandler createTwilightLogoutHandler",
      "1176 com.lorletix.twilight.modules.TwilightMessengerModuleProvider <init>",
      "1177 com.lorletix.twilight.ttrc.TwilightReactJSPerfLogsListener create",
      "1178 com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleProvider <init>",
      "1179 com.lorletix.twilight.modules.TwilightTrimmingControllerModuleProvider <init>",
      "1180 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1181 com.facebook.fbui.fonts.TypefaceRepositoryImpl create",
      "1182 com.facebook.fbui.fonts.TypefaceRepositoryModule provideTypefaceRepository",
      "1185 com.facebook.common.executors.CoreExecutorsModule provideUiThreadExecutorService",
      "1190 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1192 com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender getInstance",
      "1193 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellApiRequestManager",
      "1195 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellDontShowAgainHandler",
      "1210 com.facebook.user.cache.UserCacheImpl create",
      "1211 com.facebook.user.cache.UserCacheModule create",
      "1213 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1214 com.facebook.common.userinteraction.UserInteractionHistory getInstance",
      "1218 com.facebook.auth.userscope.UserScope create",
      "1220 com.facebook.user.cache.UserCacheModule createUserUpdatedCallback",
      "1222 com.facebook.common.appchoreographer.USLTaskInstrumentation getInstance",
      "1231 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1232 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1233 com.facebook.auth.viewercontext.LoggedInViewerContextManager create",
      "1234 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1236 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1238 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneController",
      "1239 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneUtils",
      "1240 com.facebook.fresco.vito.internal.GeneratedVitoModule createVitoImagePerfQplNotifier",
      "1241 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoImagePipeline",
      "1243 com.facebook.common.hardware.WifiDiagnosticsProvider createWifiDiagnosticsProvider",
      "1244 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1247 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1248 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideWrappedExecutorDispatcher",
      "1250 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1253 com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider <init>",
      "1254 com.lorletix.twilight.ota.TwilightOtaModule isOtaEnabled",
      "1255 com.lorletix.twilight.dimodule.TwilightModule getNativeModulesPackage",
      "1256 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1257 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1262 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1267 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1271 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersLoggedInPingAppJob createInstance",
      "1272 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersNetworkChangeBroadcastReceiver createInstance",
      "1273 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersServiceProvider",
      "1274 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
      "1281 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "1282 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersEnabled",
      "1283 com.facebook.zero.common.constants.ZeroPrefKeys create",
      "1291 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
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
