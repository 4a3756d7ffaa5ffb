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
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1215;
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
    public static final int aggregatorCompositeProvider = 36;
    public static final int ah = 316;
    public static final int aJ = 36;
    public static final int AM = 37;
    public static final int AN = 38;
    public static final int An = 39;
    public static final int analytics2Logger = 40;
    public static final int analytics2LoggerFactory = 41;
    public static final int analytics2ProcessPolicy = 42;
    public static final int analytics2SessionManager = 43;
    public static final int ANALYTICS_TAG_BINDING_ID_1 = 44;
    public static final int ANALYTICS_TAG_BINDING_ID_2 = 45;
    public static final int ANALYTICS_TAG_BINDING_ID_3 = 46;
    public static final int analyticsConfig = 47;
    public static final int analyticsEventReporterHolder = 48;
    public static final int analyticsExperimentsConfig = 49;
    public static final int analyticsImprovementsConfig = 50;
    public static final int analyticsLogger = 51;
    public static final int analyticsLoggerImpl = 51;
    public static final int analyticsLoggingPolicy = 52;
    public static final int androidAsyncExecutorFrameworkHolder = 53;
    public static final int androidLifecycleHandler = 54;
    public static final int androidThreadUtil = 55;
    public static final int animatedFactory = 56;
    public static final int animationUtil = 57;
    public static final int ANY_INTENT_LAUNCHER = 10;
    public static final int anyIntentLauncher = 10;
    public static final int AO = 58;
    public static final int aO = 59;
    public static final int AP = 60;
    public static final int API_RESPONSE_CHECKER = 61;
    public static final int apiSwitchId = 62;
    public static final int appChoreographer = 2;
    public static final int appContext = 230;
    public static final int appInfo = 63;
    public static final int appInitializerId = 64;
    public static final int appJobGatingUtil = 65;
    public static final int appJobInclusionStrategy = 66;
    public static final int appJobLogger = 67;
    public static final int appJobRunnerProvider = 68;
    public static final int appJobsAppModuleManager = 69;
    public static final int appJobsCounter = 70;
    public static final int appJobsDispatcher = 71;
    public static final int appJobsScheduler = 72;
    public static final int appJobsSchedulerImpl = 73;
    public static final int applicationContext = 230;
    public static final int applicationPersistentComponents = 74;
    public static final int applicationScopedInstance = 75;
    public static final int appModuleDownloadIntentFactory = 76;
    public static final int appName = 77;
    public static final int appNetSessionIdLogger = 78;
    public static final int appScopedHoneyClientLogger = 79;
    public static final int appStateListeners = 80;
    public static final int appStateManager = 81;
    public static final int appstateSwitchId = 82;
    public static final int appViewerContextManager = 1215;
    public static final int Aq = 83;
    public static final int aQ = 84;
    public static final int ar = 85;
    public static final int As = 86;
    public static final int asserts = 87;
    public static final int assetCache = 88;
    public static final int AT = 89;
    public static final int attributionDeviceProperties = 90;
    public static final int attributionEventComplianceActionProvider = 91;
    public static final int attributionEventsClient = 92;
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
    public static final int blockingExecutorService = 170;
    public static final int blueServiceExecutor = 171;
    public static final int blueServiceOperationFactory = 172;
    public static final int blueServiceQueueManager = 173;
    public static final int BO = 174;
    public static final int bo = 175;
    public static final int booleanFlag = 176;
    public static final int boostAnalyticsConditionalWorker = 177;
    public static final int boostAnalyticsConditionalWorkerInfo = 178;
    public static final int boostAppJob = 179;
    public static final int boostUsageReportingConditionalWorker = 180;
    public static final int boostUsageReportingConditionalWorkerInfo = 181;
    public static final int bP = 182;
    public static final int BQ = 248;
    public static final int bs = 183;
    public static final int bU = 2;
    public static final int bumpUpLogEndpointMobileConfigListener = 184;
    public static final int busySignalHandler = 185;
    public static final int BV = 186;
    public static final int BY = 248;
    public static final int cacheEmergencyDeleter = 187;
    public static final int cacheKeyFactory = 188;
    public static final int cacheStatsConditionalWorker = 189;
    public static final int cacheStatsConditionalWorkerInfo = 190;
    public static final int cacheUtilizationReporter = 191;
    public static final int callbackExecutor = 192;
    public static final int callbackListeningExecutorService = 193;
    public static final int callerContextVerifier = 194;
    public static final int callNotificationHandler = 195;
    public static final int CB = 196;
    public static final int CC = 197;
    public static final int cc = 198;
    public static final int CD = 199;
    public static final int Cd = 30;
    public static final int cD = 174;
    public static final int cd = 200;
    public static final int cE = 201;
    public static final int cellTowerAndWifiInfoHelper = 202;
    public static final int cellularNetworkUtils = 203;
    public static final int choreographerBinding1 = 210;
    public static final int choreographerBinding10 = 204;
    public static final int choreographerBinding11 = 205;
    public static final int choreographerBinding12 = 206;
    public static final int choreographerBinding13 = 207;
    public static final int choreographerBinding14 = 208;
    public static final int choreographerBinding15 = 209;
    public static final int choreographerBinding2 = 211;
    public static final int choreographerBinding3 = 212;
    public static final int choreographerBinding4 = 213;
    public static final int choreographerBinding5 = 214;
    public static final int choreographerBinding6 = 215;
    public static final int choreographerBinding7 = 216;
    public static final int choreographerBinding8 = 217;
    public static final int choreographerBinding9 = 218;
    public static final int ci = 219;
    public static final int circularBitmapRounding = 220;
    public static final int CJ = 221;
    public static final int cJ = 908;
    public static final int CK = 222;
    public static final int clientPeriodicEventReporterManager = 223;
    public static final int clientSideRankingProvider = 224;
    public static final int CLOCK = 225;
    public static final int clock = 225;
    public static final int closeableReferenceLeakTracker = 226;
    public static final int cm = 227;
    public static final int cn = 1215;
    public static final int CO = 228;
    public static final int Co = 229;
    public static final int co = 231;
    public static final int collectiveAuthOperationListener = 232;
    public static final int combinedGlobalControllerListener2 = 234;
    public static final int combinedStatsCollector = 235;
    public static final int communicationScheduler = 236;
    public static final int compactDiskExperimentationConfig = 237;
    public static final int compactDiskExperimentStore = 238;
    public static final int compactDiskFlushDispatcher = 239;
    public static final int compactDiskManager = 240;
    public static final int compactDiskPathCreator = 241;
    public static final int compactDiskReadOnlyController = 242;
    public static final int componentScriptStatsProvider = 243;
    public static final int computeDispatcher = 244;
    public static final int computeExecutorService = 245;
    public static final int concatResId = 246;
    public static final int conditionalWorkerJobScheduler = 247;
    public static final int conditionalWorkerManager = 249;
    public static final int configFlag = 250;
    public static final int configValueFactory = 248;
    public static final int constrainedListeningExecutorService = 251;
    public static final int CONTEXT = 230;
    public static final int context = 230;
    public static final int conversionsNavigationChainHelper = 252;
    public static final int coreFirstId = 253;
    public static final int coreSecondId = 254;
    public static final int counterLogger = 255;
    public static final int cp = 230;
    public static final int cpuStatsProvider = 256;
    public static final int cq = 230;
    public static final int crashingFutureCallback = 257;
    public static final int CRITICAL_PATH_TASK_BUILDER = 258;
    public static final int CRITICAL_PATH_TASKS_QUEUE = 259;
    public static final int crossFbAppBroadcastManager = 398;
    public static final int crossProcessFbBroadcastManager = 399;
    public static final int ct = 431;
    public static final int currentThreadTimeClock = 260;
    public static final int cW = 568;
    public static final int Cx = 261;
    public static final int cX = 262;
    public static final int cY = 263;
    public static final int cy = 264;
    public static final int D = 265;
    public static final int DA = 266;
    public static final int Da = 267;
    public static final int dA = 268;
    public static final int dataProvidersRegistry = 269;
    public static final int dataUsageProvider = 270;
    public static final int dataUsePermissionFunnelLogger = 271;
    public static final int dblLogger = 272;
    public static final int dblNuxRepromptFunnelLogger = 273;
    public static final int dbRecord = 274;
    public static final int dbStatus = 275;
    public static final int dbSync = 276;
    public static final int dbThreadChecker = 277;
    public static final int dbThreadCheckerDisallowUiThread = 278;
    public static final int dbThreadCheckerSecondary = 279;
    public static final int Dc = 280;
    public static final int DD = 281;
    public static final int dD = 282;
    public static final int De = 283;
    public static final int dE = 289;
    public static final int debugAndTestConfig = 284;
    public static final int debugFlag = 285;
    public static final int debugImageTracker = 286;
    public static final int debugOverlayFactory = 288;
    public static final int debugOverlayFactory2 = 287;
    public static final int DEFAULT_CRITICAL_PATH_TASKS_QUEUE = 259;
    public static final int DEFAULT_IMAGE_PARAMETERS_SET = 290;
    public static final int DEFAULT_INTENT_LAUNCHER = 10;
    public static final int DEFAULT_INTERNAL_INTENT_SIGNER = 291;
    public static final int DEFAULT_UPSELL_DIALOG_PROVIDER = 292;
    public static final int DEFAULT_URI_INTENT_GENERATOR = 293;
    public static final int defaultExecutorService = 294;
    public static final int defaultNameFieldsUtil = 295;
    public static final int defaultPasswordEncryptionKeyFetcher = 296;
    public static final int defaultPasswordEncryptionKeyStore = 297;
    public static final int defaultRuntimePermissionsLayoutInflater = 298;
    public static final int defaultUriIntentMapper = 299;
    public static final int deferredEventListener = 300;
    public static final int delayBasedResponseHandlerWrapperDefcon = 301;
    public static final int delayedWorkerExecutionTimeManager = 302;
    public static final int delayedworkerSwitchIdA = 303;
    public static final int delayedworkerSwitchIdB = 304;
    public static final int dependencyManager = 305;
    public static final int dependencyManagerDI = 306;
    public static final int detailedMemoryStatsProvider = 307;
    public static final int DEVICE_CONDITION_HELPER = 308;
    public static final int deviceConditionHelper = 308;
    public static final int Df = 309;
    public static final int DH = 310;
    public static final int DI = 1735;
    public static final int Di = 311;
    public static final int dI = 314;
    public static final int di = 315;
    public static final int DIALTONE_GATEKEEPER_LISTENER_REGISTRATION = 312;
    public static final int dialtoneController = 313;
    public static final int DIRECT_INSTALL_AUTO_OPEN_CONFIG_STUB = 316;
    public static final int diskAccessTrackerWrapper = 317;
    public static final int diskCacheConfig = 318;
    public static final int diskFootprintFileCleaner = 319;
    public static final int diskFootprintMobileConfig = 320;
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
    public static final int dN = 1215;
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
    public static final int dT = 836;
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
    public static final int ed = 225;
    public static final int Ee = 355;
    public static final int ee = 30;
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
    public static final int en = 378;
    public static final int ENCRYPTED_BACKUPS_PREF_KEY_MANAGER = 375;
    public static final int encryptedBackupsPrefKeyManager = 375;
    public static final int endpointProvider = 376;
    public static final int endToEndAnalyticsEventListener = 377;
    public static final int engagementLoggingHelper = 379;
    public static final int engagementTimeLogger = 380;
    public static final int EO = 221;
    public static final int eo = 381;
    public static final int epdConsentGraphQLJob = 382;
    public static final int eR = 383;
    public static final int Es = 384;
    public static final int eT = 385;
    public static final int eU = 386;
    public static final int eV = 387;
    public static final int eventBus = 388;
    public static final int eventListener = 300;
    public static final int eventListenerFifthId = 389;
    public static final int eventListenerFirstId = 390;
    public static final int eventListenerFourthId = 391;
    public static final int eventListenerSecondId = 392;
    public static final int eventListenerSixthId = 393;
    public static final int eventListenerThirdId = 394;
    public static final int eventsStreams = 395;
    public static final int eventThrottlingProvider = 396;
    public static final int exclusiveBackgroundSerialDispatcher = 397;
    public static final int exclusiveForegroundSerialDispatcher = 402;
    public static final int exclusiveNormalSerialDispatcher = 403;
    public static final int EXECUTOR_SERVICE = 404;
    public static final int executorDispatcher = 405;
    public static final int executorFactory = 406;
    public static final int executorService = 294;
    public static final int executorsServiceId = 407;
    public static final int executorSupplier = 408;
    public static final int experimentMobileConfig = 409;
    public static final int experimentsModuleId = 410;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 10;
    public static final int Ey = 413;
    public static final int eY = 414;
    public static final int Ez = 415;
    public static final int eZ = 416;
    public static final int ez = 40;
    public static final int F = 740;
    public static final int fA = 420;
    public static final int fa = 421;
    public static final int FACEBOOK_SPECTRUM = 417;
    public static final int FACEBOOK_SPECTRUM_LOGGER = 418;
    public static final int facebookMessagingMsysExperimentUtil = 419;
    public static final int falcoUserConsentProvider = 422;
    public static final int fallbackInternalApi = 423;
    public static final int FAMILY_INTENT_LAUNCHER = 424;
    public static final int FAMILY_OTHER_INTENT_LAUNCHER = 424;
    public static final int familyIntentLauncher = 424;
    public static final int fb4aAutoUpdater = 425;
    public static final int fb4aDblLogger = 426;
    public static final int fb4aImagelLogger = 427;
    public static final int fb4aImageLoggerConfig = 428;
    public static final int fb4aStartupCounters = 429;
    public static final int fb4aStartupStatsProvider = 430;
    public static final int FB_ERROR_REPORTER = 431;
    public static final int FB_NETWORK_MANAGER = 432;
    public static final int FB_SHARED_PREF_STATE_STORAGE_PROVIDER = 433;
    public static final int FB_SHARED_PREFERENCES = 30;
    public static final int FB_USER_SESSION_EXPERIMENT = 434;
    public static final int fbAccountStore = 435;
    public static final int fbAppAdHocCaskRegisters = 436;
    public static final int fbAppsCacheUtilizationFactory = 437;
    public static final int fbAppsStorageDependencySupplier = 438;
    public static final int fbAppsStorageResourceMonitor = 439;
    public static final int fbAppType = 264;
    public static final int fbAppUserDataCleaner = 440;
    public static final int fbAssetUseTracker = 441;
    public static final int fbBackgroundExecutorService = 442;
    public static final int fbBitmapMemoryCacheEntryStateObserver = 443;
    public static final int fbBitmapMemoryCacheParamsSupplier = 444;
    public static final int fbCacheKeyFactory = 445;
    public static final int fbCallerContextVerifier = 446;
    public static final int fbCask = 448;
    public static final int FBCaskExperimentationConfig = 447;
    public static final int fbCoroutineDispatchersFactory = 449;
    public static final int fbDatabaseUserScopeController = 450;
    public static final int fbDataConnectionManager = 451;
    public static final int fbDebugOverlayHelper = 452;
    public static final int fbDspCorrelationGatingHelper = 675;
    public static final int fbDspCorrelationManager = 453;
    public static final int fbDspCorrelationManagerImpl = 454;
    public static final int fbDspDataManager = 455;
    public static final int fbDspDataManagerGatingHelper = 344;
    public static final int fbErrorReporter = 431;
    public static final int FBEvictionPluginController = 456;
    public static final int fbExecutorSupplier = 457;
    public static final int fbFastHandlerThreadFactory = 458;
    public static final int fbFrescoContextProvider = 459;
    public static final int fbFrescoVitoConfig = 460;
    public static final int fbFrescoVitoPrefetcherImpl = 461;
    public static final int fbGarvoriaStartupConfig = 462;
    public static final int fbHandlerThreadCache = 463;
    public static final int fbHandlerThreadFactory = 464;
    public static final int fbHttpFlowObservers = 465;
    public static final int fbHttpRequestProcessor = 466;
    public static final int fbImageDecodeOptionsProviderImpl = 467;
    public static final int fbImageDecoder = 468;
    public static final int fbImageNetworkFetcher = 469;
    public static final int fbImagePipelineCallerContextVerifier = 470;
    public static final int fbLightSharedPreferencesUserScopeController = 471;
    public static final int fbListFragmentListenerSwitchId = 472;
    public static final int fbLocalBroadcastManager = 473;
    public static final int fbLocationStatusMonitor = 474;
    public static final int fbNetworkManager = 432;
    public static final int fbObjectMapper = 475;
    public static final int fbPerformanceLoggerProvider = 476;
    public static final int fbPrefFetchManager = 477;
    public static final int fbQPLAuthListener = 478;
    public static final int fbResources = 479;
    public static final int fbScopedPrefKeyFactoryConfig = 480;
    public static final int fbSharedAccountStorageHelper = 481;
    public static final int fbSharedPreferenceInitializer = 482;
    public static final int fbSharedPreferences = 30;
    public static final int fbSharedPreferencesCache = 483;
    public static final int fbSharedPreferencesCompatProvider = 484;
    public static final int fbSharedPreferencesConcurrentMapCache = 485;
    public static final int fbSharedPreferencesConfig = 537;
    public static final int fbSharedPreferencesStartupCache = 486;
    public static final int fbSharedPreferencesStorage = 487;
    public static final int fbSharedPreferencesTreeCache = 488;
    public static final int fbSharedPreferencesWriteLatch = 489;
    public static final int fbSharedStorageFetchManager = 490;
    public static final int fbSharedStorageManager = 491;
    public static final int FBSQLiteStashManager = 492;
    public static final int fbStashFactory = 493;
    public static final int fbStorageScope = 494;
    public static final int fbStructuredLoggerFactory = 495;
    public static final int fbtLogger = 496;
    public static final int fbTrashManager = 497;
    public static final int fbUserPrefKeyAuthOperationListener = 498;
    public static final int fbUserScopePluginController = 499;
    public static final int fbUserSessionedPrefKey = 500;
    public static final int fbUserSessionExperiment = 434;
    public static final int fbUserSessionManager = 502;
    public static final int fbUserSessionManagerCleaner = 501;
    public static final int fbZeroFeatureVisibilityHelper = 503;
    public static final int fbZeroRequestHandler = 504;
    public static final int fbZeroTokenFetcher = 505;
    public static final int fbZeroTokenManager = 506;
    public static final int fbZeroValuesManager = 165;
    public static final int Fc = 507;
    public static final int fc = 508;
    public static final int fd = 509;
    public static final int FDID_OFFLINE_EXPERIMENT_LOGGER = 510;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PRELOADER = 511;
    public static final int FDID_OFFLINE_EXPERIMENT_UNIT_PROVIDER = 512;
    public static final int fdidOfflineExperimentAATester = 513;
    public static final int fE = 411;
    public static final int featureVisibilityFlag = 514;
    public static final int FETCH_FILE_EXECUTOR_IMPL_PROVIDER = 515;
    public static final int fF = 412;
    public static final int ffdbProvider = 516;
    public static final int ffmpegFirstBinding = 517;
    public static final int ffmpegSecondBinding = 518;
    public static final int ffmpegThirdBinding = 519;
    public static final int FILE_DOWNLOADER = 520;
    public static final int FILE_LOADER_IMPL_PROVIDER = 521;
    public static final int FILE_LOADER_PROVIDER = 522;
    public static final int fileCacheDelayedWorkerScheduler = 523;
    public static final int fileCacheFactory = 524;
    public static final int fileuploadSwitchId = 525;
    public static final int finalizerPrioritizer = 526;
    public static final int FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int Fk = 527;
    public static final int Fm = 528;
    public static final int Fo = 529;
    public static final int foregroundExecutor = 530;
    public static final int FOS_ENTRY_SELECTOR = 531;
    public static final int FOS_HEADER_PING_CONDITIONAL_WORKER = 532;
    public static final int FOS_HEADER_PING_TRI_STATE = 533;
    public static final int fosHeaderPingConditionalWorkerInfo = 534;
    public static final int fosZeroCapFeatureVisibility = 535;
    public static final int fosZeroSmartCapFeatureVisibility = 536;
    public static final int fQ = 537;
    public static final int fq = 538;
    public static final int fragmentChangedListeners = 539;
    public static final int fragmentVisibilityCallbackId = 540;
    public static final int fragmentVisibilityId = 541;
    public static final int fragmentVisibilityListenerDispatcher = 542;
    public static final int fragmentVisibilityListeners = 543;
    public static final int frescoCache = 544;
    public static final int frescoContextResolver = 545;
    public static final int frescoController2 = 546;
    public static final int frescoExperiments = 547;
    public static final int frescoMobileConfig = 1446;
    public static final int frescoReportDataSupplier = 548;
    public static final int frescoStashFactory = 549;
    public static final int frescoVitoConfig = 550;
    public static final int frescoVitoLiveEditingController = 551;
    public static final int frescoVitoPrefetcher = 552;
    public static final int frescoVitoProviderImplementation = 553;
    public static final int Fu = 554;
    public static final int funnelLogger = 555;
    public static final int funnelLoggerImpl = 556;
    public static final int futuresWrapperImpl = 557;
    public static final int fX = 559;
    public static final int fxAccessLibrary = 558;
    public static final int fZ = 560;
    public static final int ga = 561;
    public static final int garvoriaHost = 562;
    public static final int garvoriaQuickPerformanceLogger = 563;
    public static final int garvoriaStartup = 564;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 565;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 566;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 567;
    public static final int GATEKEEPER_STORE = 568;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 569;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 570;
    public static final int gatekeeperStore = 568;
    public static final int gatingId = 571;
    public static final int gb = 572;
    public static final int gc = 572;
    public static final int gD = 334;
    public static final int gd = 573;
    public static final int gE = 574;
    public static final int ge = 561;
    public static final int generatedGatingSwitchId = 575;
    public static final int generatedInterfacesSwitchId = 576;
    public static final int gF = 577;
    public static final int gf = 578;
    public static final int gG = 431;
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
    public static final int graphQLFileCleaner = 603;
    public static final int graphQLFileCleanerConditionalWorker = 601;
    public static final int graphQLFileCleanerConditionalWorkerInfo = 602;
    public static final int graphQLLiveConfig = 604;
    public static final int graphqlModuleBinding = 605;
    public static final int graphQLPendingRequestManager = 606;
    public static final int graphQLProtocolHelper = 607;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 608;
    public static final int graphServiceDBHelper = 609;
    public static final int graphServiceViewerContextHelper = 610;
    public static final int gS = 81;
    public static final int gs = 611;
    public static final int GT = 612;
    public static final int Gt = 613;
    public static final int GU = 614;
    public static final int guideMessageResId = 615;
    public static final int gX = 616;
    public static final int gy = 248;
    public static final int hardcodedSamplingConfig = 617;
    public static final int Hb = 618;
    public static final int Hd = 619;
    public static final int hE = 630;
    public static final int HEADERS_ERROR_REPORTER = 620;
    public static final int HEADERS_EXPERIMENT_UTILS = 621;
    public static final int HEADERS_HEADWIND_PROVIDER_IMPL = 622;
    public static final int HEADERS_OFFLINE_EXPERIMENT_UTILS = 623;
    public static final int headersExperimentUtils = 621;
    public static final int headersPlatformSettings = 624;
    public static final int headerTransparencyConsent = 625;
    public static final int HEADWIND_FB4A_FACTORY = 626;
    public static final int HEADWIND_FB4A_USER_SIGNAL = 627;
    public static final int healthMonitor = 628;
    public static final int heavyNodeInstrumentation = 629;
    public static final int helperIntentLauncher = 10;
    public static final int Hf = 631;
    public static final int hf = 431;
    public static final int hierarcher = 632;
    public static final int highPriorityExecutorService = 633;
    public static final int HJ = 634;
    public static final int hM = 635;
    public static final int hn = 636;
    public static final int honeyClientUploadLogger = 637;
    public static final int httpFilterProcessor = 638;
    public static final int httpFlightRecorderRequestSupplier = 639;
    public static final int httpRequestFilters = 640;
    public static final int Hw = 641;
    public static final int hy = 466;
    public static final int idleDispatcher = 143;
    public static final int idleExecutor = 369;
    public static final int idleExecutorFactory = 366;
    public static final int ij = 642;
    public static final int ijsonParser = 643;
    public static final int Il = 644;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 645;
    public static final int IMAGE_UPLOAD_TRACKER = 646;
    public static final int imageCacheStatsTracker = 647;
    public static final int imageDecodeOptionsProvider = 648;
    public static final int imageDecoder = 650;
    public static final int imageDecoderConfig = 649;
    public static final int imageFetchEfficiencySimpleLogger = 651;
    public static final int imageFetchEfficiencyTracker = 652;
    public static final int imageFetchEfficiencyTrackerProvider = 653;
    public static final int imageFetchTransientAnalysisTracker = 654;
    public static final int imageListener = 655;
    public static final int imageLoadStatusListener = 656;
    public static final int imageLoadStatusUpdateDispatcher = 657;
    public static final int imageLoggerWrapper = 658;
    public static final int imageOptionsDrawableFactory = 659;
    public static final int imageOutlierCounter = 660;
    public static final int imagePerfOverlay = 661;
    public static final int imagePerfOverlayListener = 662;
    public static final int imagePerfOverlayProvider = 663;
    public static final int imagePerfQplLogger2 = 664;
    public static final int imagePipeline = 667;
    public static final int imagePipelineConfig = 665;
    public static final int imagePipelineExperimentsConfig = 645;
    public static final int imagePipelineFactory = 666;
    public static final int imagePipelineUtils = 668;
    public static final int implIdA = 669;
    public static final int implIdB = 670;
    public static final int implIdC = 671;
    public static final int implIdD = 672;
    public static final int implIdE = 673;
    public static final int implIdF = 674;
    public static final int implIdG = 676;
    public static final int implIdH = 677;
    public static final int implIdI = 678;
    public static final int implIdJ = 679;
    public static final int implSwitchIdA = 669;
    public static final int implSwitchIdB = 670;
    public static final int implSwitchIdC = 671;
    public static final int implSwitchIdD = 672;
    public static final int implSwitchIdE = 673;
    public static final int implSwitchIdF = 674;
    public static final int implSwitchIdG = 676;
    public static final int implSwitchIdH = 677;
    public static final int implSwitchIdI = 678;
    public static final int implSwitchIdJ = 679;
    public static final int impressionId = 680;
    public static final int iN = 682;
    public static final int incomingIntentListener = 681;
    public static final int initDispatcherLazyId = 683;
    public static final int initUserFlowJSI = 684;
    public static final int injectedRequestListeners = 686;
    public static final int injectedRequestListeners2 = 685;
    public static final int instagramSsoLogger = 687;
    public static final int instrumentationErrorListener = 688;
    public static final int instrumentedMemoryCache = 689;
    public static final int intentLoggerMobileConfigListener = 690;
    public static final int intentSwitchOffFirst = 691;
    public static final int intentSwitchOffFourth = 692;
    public static final int intentSwitchOffMobileConfigDI = 693;
    public static final int intentSwitchOffSecond = 694;
    public static final int intentSwitchOffThird = 695;
    public static final int interactionEventListenerDispatcher = 696;
    public static final int interactionLogger = 697;
    public static final int interfacesSwitchId = 698;
    public static final int INTERNAL_INTENT_LAUNCHER = 699;
    public static final int INTERNAL_INTENT_SIGNER = 700;
    public static final int internalApi = 701;
    public static final int internalScopedIntentLauncher = 699;
    public static final int interpolator = 702;
    public static final int invalidatableManager = 703;
    public static final int io = 704;
    public static final int ionicFBAppConnection = 705;
    public static final int iopridiSwitchId = 706;
    public static final int iorgAndroidThreadUtil = 707;
    public static final int ioStatsProvider = 708;
    public static final int iq = 709;
    public static final int IS_WORK_BUILD = 710;
    public static final int isInternalUser = 711;
    public static final int ISupplierForFBCask = 712;
    public static final int IT = 713;
    public static final int It = 714;
    public static final int iT = 715;
    public static final int Iv = 716;
    public static final int iV = 717;
    public static final int iW = 718;
    public static final int iw = 719;
    public static final int J = 720;
    public static final int jA = 721;
    public static final int jB = 494;
    public static final int jC = 497;
    public static final int jD = 722;
    public static final int jE = 277;
    public static final int jF = 450;
    public static final int ji = 723;
    public static final int jJ = 724;
    public static final int jl = 725;
    public static final int jobOrchestrator = 726;
    public static final int jobRunnerExecutor = 727;
    public static final int jobsFactory = 728;
    public static final int JP = 729;
    public static final int jp = 248;
    public static final int JQ = 730;
    public static final int jQ = 731;
    public static final int jr = 732;
    public static final int js = 248;
    public static final int jsonFactory = 733;
    public static final int jsonParserImpl = 734;
    public static final int jsonSerialization = 735;
    public static final int JU = 736;
    public static final int jV = 737;
    public static final int jW = 248;
    public static final int jx = 770;
    public static final int Jz = 738;
    public static final int jz = 439;
    public static final int K = 739;
    public static final int ka = 741;
    public static final int kb = 742;
    public static final int kD = 743;
    public static final int keepZeroResize = 744;
    public static final int keyStatsConditionalWorker = 746;
    public static final int keyStatsConditionalWorkerInfo = 745;
    public static final int keyStatsReporter = 747;
    public static final int kh = 748;
    public static final int kI = 749;
    public static final int kK = 750;
    public static final int KL = 751;
    public static final int kl = 752;
    public static final int KN = 753;
    public static final int kototoroAuthApiMethod = 754;
    public static final int kototoroAuthExpireSessionMethod = 755;
    public static final int kototoroLoginLogApiMethod = 756;
    public static final int KR = 757;
    public static final int Kr = 758;
    public static final int kR = 836;
    public static final int KT = 759;
    public static final int kU = 760;
    public static final int Kx = 761;
    public static final int L = 762;
    public static final int l = 779;
    public static final int launchEnforcement = 763;
    public static final int lazyFB4AImagePipelineConfig = 764;
    public static final int lazyFlag = 765;
    public static final int lB = 255;
    public static final int ld = 766;
    public static final int legacyInternalApi = 767;
    public static final int lF = 230;
    public static final int Li = 768;
    public static final int lI = 230;
    public static final int li = 772;
    public static final int ligerDefconConfigParams = 769;
    public static final int lightSharedPreferencesFactory = 414;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 770;
    public static final int lightweightQPLCollector = 771;
    public static final int LightweightQuickPerformanceLogger = 770;
    public static final int lightweightQuickPerformanceLogger = 770;
    public static final int listenersModuleBinding = 773;
    public static final int LISTENING_EXECUTOR_SERVICE = 774;
    public static final int listeningExecutorService = 775;
    public static final int lithoStatsProvider = 776;
    public static final int liveQueryService = 778;
    public static final int liveQueryServiceFactory = 777;
    public static final int Lo = 780;
    public static final int lO = 794;
    public static final int lo = 795;
    public static final int loadPerfQplAggregationScenario = 781;
    public static final int LOCAL_MEDIA_EVENT_BUS = 782;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 783;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 784;
    public static final int loggedInUserAuthDataStore = 783;
    public static final int loggedInUserPrefKey = 785;
    public static final int loggedInUserSessionManager = 508;
    public static final int logger = 174;
    public static final int loginApprovalsPushFunnelLogger = 786;
    public static final int loginEncryptionExperimentHelper = 787;
    public static final int loginEventClientLogger = 788;
    public static final int loginLogoutListener = 789;
    public static final int logoutExecutorService = 790;
    public static final int logoutPerfHelper = 791;
    public static final int logoutPerfLogger = 792;
    public static final int logUtils = 793;
    public static final int looperLabeler = 796;
    public static final int lP = 740;
    public static final int lQ = 797;
    public static final int lR = 798;
    public static final int lS = 799;
    public static final int LU = 800;
    public static final int lwPerfQplFirst = 801;
    public static final int lwPerfQplFourth = 802;
    public static final int lwPerfQplThird = 803;
    public static final int M = 739;
    public static final int mainDiskCacheConfig = 318;
    public static final int MC = 804;
    public static final int md = 805;
    public static final int mediaCodecFactory = 806;
    public static final int memoryCache = 807;
    public static final int memoryCacheParamsSupplier = 808;
    public static final int memoryManagerId = 809;
    public static final int memoryStatsProvider = 810;
    public static final int memoryTrimId = 811;
    public static final int memoryTrimmableRegistry = 812;
    public static final int messagesSyncPrefKeys = 813;
    public static final int messenger4CoreNavigationConfig = 814;
    public static final int messengerSsoDebugDataTracker = 815;
    public static final int metadataConfig = 816;
    public static final int metadataOverride = 817;
    public static final int metaMessengerExperimentUtil = 818;
    public static final int mF = 819;
    public static final int microBatchConfigProvider = 820;
    public static final int migratedUserDataPrefKeysSetHolder = 821;
    public static final int misuseAwareMonotonicClock = 836;
    public static final int mJ = 822;
    public static final int mj = 823;
    public static final int mk = 824;
    public static final int ml = 826;
    public static final int mlEvictionConditionalWorkerInfo = 825;
    public static final int mm = 827;
    public static final int mN = 423;
    public static final int mn = 828;
    public static final int mo = 835;
    public static final int MOBILE_CONFIG = 248;
    public static final int mobileBoostUsageDataProvider = 829;
    public static final int MobileConfig = 248;
    public static final int mobileConfig = 248;
    public static final int mobileConfigCanaryStatsProvider = 830;
    public static final int mobileConfigDataReader = 831;
    public static final int mobileConfigNative = 832;
    public static final int mobileConfigOverrideProvider = 833;
    public static final int moduleLoaderId = 834;
    public static final int MONOTONIC_CLOCK = 836;
    public static final int monotonicClock = 836;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 837;
    public static final int mq = 1006;
    public static final int mqttModuleProvider = 838;
    public static final int mR = 839;
    public static final int msgrAccountSwitchHelper = 840;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 841;
    public static final int mu = 844;
    public static final int MULTI_STEP_GATEKEEPER = 842;
    public static final int multiplePermissionsTitleResId = 843;
    public static final int multiStepGatekeeper = 842;
    public static final int MUTATION_RUNNER = 845;
    public static final int mV = 600;
    public static final int mv = 846;
    public static final int Mw = 847;
    public static final int mW = 848;
    public static final int mz = 849;
    public static final int n = 882;
    public static final int nA = 850;
    public static final int na = 851;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 852;
    public static final int navigationDedupModule = 853;
    public static final int navigationEventHandler = 343;
    public static final int navigationFragmentListener = 854;
    public static final int navigationLogger = 855;
    public static final int navigationLoggerV2Api = 856;
    public static final int navigationLoggerV2Gating = 857;
    public static final int navigationObserver = 858;
    public static final int navigationTracker = 859;
    public static final int nB = 860;
    public static final int nC = 861;
    public static final int nc = 862;
    public static final int nD = 863;
    public static final int nE = 869;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 864;
    public static final int needsAfterColdStartInitOnBackgroundThreadIterator = 865;
    public static final int needsHighPriorityInitOnBackgroundThreadWithoutSharedPrefIterator = 866;
    public static final int needsLowPriorityInitOnBackgroundThreadIterator = 867;
    public static final int needsModuleInitIterator = 868;
    public static final int networkConfigUpdater = 870;
    public static final int networkDataCategorizer = 871;
    public static final int networkDispatcher = 872;
    public static final int networkExecutorService = 873;
    public static final int networkInfoCollector = 874;
    public static final int networkStateLogger = 875;
    public static final int neverAskAgainNegativeButtonResId = 876;
    public static final int neverAskAgainPositiveButtonResId = 877;
    public static final int newAnalyticsEventInjector = 878;
    public static final int newProfileSwitchingFlowExperimentHelper = 362;
    public static final int nG = 879;
    public static final int nK = 599;
    public static final int nk = 880;
    public static final int nm = 881;
    public static final int nn = 883;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 884;
    public static final int nonUiThreadHandler = 885;
    public static final int noOpAppModuleDownloadIntentFactory = 886;
    public static final int noOpRequestDroppedCallback = 887;
    public static final int notificationDispatcher = 888;
    public static final int notificationFilter = 889;
    public static final int notificationPresenter = 890;
    public static final int ns = 891;
    public static final int nt = 892;
    public static final int ntStatsProvider = 893;
    public static final int nU = 894;
    public static final int nu = 895;
    public static final int nv = 896;
    public static final int nw = 897;
    public static final int nx = 898;
    public static final int nY = 899;
    public static final int ny = 900;
    public static final int nZ = 901;
    public static final int nz = 902;
    public static final int O = 903;
    public static final int objectMapper = 904;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 905;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 906;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 907;
    public static final int OC_QP_CONTROLLER_MANAGER = 908;
    public static final int OC_QUICK_PROMOTION_FETCHER = 909;
    public static final int OC_TRIGGER_NAME_HELPER = 910;
    public static final int ocAppFilterPredicateProvider = 229;
    public static final int ocOnDemandCacheContextProvider = 905;
    public static final int ocOnDemandCacheExpirationProvider = 906;
    public static final int ocOnDemandStashSerializer = 907;
    public static final int ocQpControllerManager = 911;
    public static final int ocQpEligibilityContextProvider = 912;
    public static final int ocQpEligilityPersistedStateProvider = 347;
    public static final int ocQpUserSessionProvider = 913;
    public static final int ocQuickPromotionFetcher = 914;
    public static final int ocRnFetcher = 915;
    public static final int ocRnLogger = 916;
    public static final int ocTriggerNameHelper = 910;
    public static final int OFFLINE_MUTATIONS_MANAGER = 917;
    public static final int offlineMutationsManager = 917;
    public static final int oG = 918;
    public static final int oH = 919;
    public static final int oh = 920;
    public static final int ok = 921;
    public static final int okTigonServiceHolder = 922;
    public static final int openExternalLinkStateLogger = 923;
    public static final int oq = 924;
    public static final int oS = 500;
    public static final int oT = 785;
    public static final int oU = 925;
    public static final int outboundClickNavigationPreEventListener = 926;
    public static final int oV = 821;
    public static final int oZ = 927;
    public static final int p = 953;
    public static final int PANDO_MIGRATION_HELPER = 928;
    public static final int pandoMigrationHelperImpl = 929;
    public static final int papayaBaseDirectory = 930;
    public static final int papayaStore = 931;
    public static final int papayaStoreVoltronFactory = 932;
    public static final int pathSizeOverflowCleaner = 933;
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
    public static final int pq = 1066;
    public static final int preferenceInstrumentation = 918;
    public static final int preferencesCleaner = 954;
    public static final int preferenceStorageWriter = 955;
    public static final int preferenceTrie = 980;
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
    public static final int product = 416;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 969;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 970;
    public static final int profilePlusSessionExpireFixUtil = 969;
    public static final int profileSwitcherExperimentHelper = 970;
    public static final int progressiveJpegConfig = 971;
    public static final int protocolBinding = 972;
    public static final int protocolModuleIdEight = 780;
    public static final int protocolModuleIdEleven = 618;
    public static final int protocolModuleIdFive = 713;
    public static final int protocolModuleIdFour = 800;
    public static final int protocolModuleIdNine = 948;
    public static final int protocolModuleIdOne = 973;
    public static final int protocolModuleIdSeven = 641;
    public static final int protocolModuleIdSix = 729;
    public static final int protocolModuleIdTen = 757;
    public static final int protocolModuleIdThree = 634;
    public static final int protocolModuleIdTwelve = 753;
    public static final int protocolModuleIdTwo = 167;
    public static final int proxyDetector = 974;
    public static final int pS = 975;
    public static final int ps = 976;
    public static final int pu = 977;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 978;
    public static final int pW = 626;
    public static final int pw = 979;
    public static final int pX = 980;
    public static final int px = 981;
    public static final int py = 982;
    public static final int qe = 627;
    public static final int qG = 983;
    public static final int qh = 984;
    public static final int qJ = 985;
    public static final int qplConfigDiskAccess = 986;
    public static final int qplConfiguration = 988;
    public static final int qplConfigurationComponents = 987;
    public static final int qplErrorReporter = 989;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 990;
    public static final int qplImageFetchEfficiencyTracker = 992;
    public static final int qplImageFetchEfficiencyTrackerProvider = 991;
    public static final int qplLifecycleController = 993;
    public static final int qplListenersListHolder = 994;
    public static final int qplOnAppBackgroundedJob = 995;
    public static final int qplOnApplicationInit = 996;
    public static final int qplPhotosEvictionLogger = 997;
    public static final int qplReliabilityMarkersObservers = 998;
    public static final int qplUriRecordManagerProvider = 999;
    public static final int qplXplatInitializer = 1000;
    public static final int qpRnFetcher = 1001;
    public static final int qq = 1002;
    public static final int qR = 1003;
    public static final int qr = 1004;
    public static final int qs = 1005;
    public static final int QUICK_PERFORMANCE_LOGGER = 1006;
    public static final int quickEventListeners = 1007;
    public static final int quickLogIdA = 1008;
    public static final int quickLogIdB = 1009;
    public static final int quickLogIdC = 1010;
    public static final int quickLogIdD = 1011;
    public static final int quickLogIdE = 1012;
    public static final int quickLogIdF = 1013;
    public static final int quicklogNameProvider = 1014;
    public static final int quickPerformanceLogger = 1006;
    public static final int quickPerformanceLoggerGKs = 1016;
    public static final int quickPerformanceLoggerGKsImpl = 1015;
    public static final int random = 1017;
    public static final int RAS_CACHED_FILE_PROVIDER = 1018;
    public static final int rationaleNegativeButtonResId = 1019;
    public static final int rationalePositiveButtonResId = 1020;
    public static final int rc = 1021;
    public static final int rE = 1035;
    public static final int realtimeClock = 1022;
    public static final int regInstance = 1024;
    public static final int regInstanceHelper = 1023;
    public static final int regularExecutorService = 1025;
    public static final int relayChunkedPrefetcher = 358;
    public static final int reliabilityInterceptorListener = 1026;
    public static final int reliabilityMarkersObserver = 1027;
    public static final int reliabilityMarkersObservers = 1028;
    public static final int REMOTE_FILE_PROVIDER = 1029;
    public static final int remoteFileProvider = 1029;
    public static final int reporter = 1030;
    public static final int requestFlowStateController = 1031;
    public static final int requestListeners = 1033;
    public static final int requestListeners2 = 1032;
    public static final int requestModuleId = 1034;
    public static final int resourceManager = 1036;
    public static final int resourceMonitor = 1037;
    public static final int responseModuleIdOne = 1038;
    public static final int responseModuleIdTwo = 1039;
    public static final int ri = 504;
    public static final int rJ = 1040;
    public static final int rnModelConverter = 1041;
    public static final int rO = 1042;
    public static final int rollingReplayFactory = 248;
    public static final int rP = 1043;
    public static final int rr = 1006;
    public static final int ru = 1048;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1044;
    public static final int runtimePermissionsHelper = 1045;
    public static final int runtimePermissionsLayoutInflater = 1046;
    public static final int runtimePermissionsMappings = 1047;
    public static final int runtimePermissionsUtil = 976;
    public static final int rW = 1049;
    public static final int rw = 1050;
    public static final int rZ = 1051;
    public static final int rz = 1052;
    public static final int sA = 1056;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1053;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1053;
    public static final int sameAppFirstFamilyIntentLauncher = 424;
    public static final int sameAppFirstSameKeyIntentLauncher = 1053;
    public static final int sameKeyIntentLauncher = 1053;
    public static final int samplingPolicy = 1055;
    public static final int samplingPolicyConfigClass = 1054;
    public static final int sandboxConfigFactory = 248;
    public static final int scheduledDispatcher = 1057;
    public static final int scheduledExecutorService = 1058;
    public static final int scopedPrefKeyFactory = 1060;
    public static final int scopedPrefKeyFactoryConfig = 1059;
    public static final int scopeManager = 1061;
    public static final int sE = 1070;
    public static final int secondaryHelperIntentLauncher = 10;
    public static final int secondaryMobileConfig = 248;
    public static final int secondaryMonotonicClock = 1062;
    public static final int secondaryRegularExecutorService = 1063;
    public static final int secondaryScheduledDispatcher = 1064;
    public static final int secondaryScheduledExecutorService = 1065;
    public static final int SECURE_CONTEXT_HELPER = 1066;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1067;
    public static final int semColdStartLogger = 1068;
    public static final int sentenceResId = 1069;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1071;
    public static final int sessionbasedMobileConfig = 248;
    public static final int sessionedPrefKey = 500;
    public static final int sessionIdGenerator = 1072;
    public static final int SessionlessMobileConfig = 322;
    public static final int sessionlessMobileConfig = 322;
    public static final int sessionManager = 1073;
    public static final int sG = 1074;
    public static final int sharedBackgroundDispatcher = 143;
    public static final int sharedBackgroundExecutorService = 1075;
    public static final int sharedForegroundDispatcher = 143;
    public static final int sharedImportantDispatcher = 143;
    public static final int sharedNormalDispatcher = 143;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1076;
    public static final int si = 973;
    public static final int signatureType = 1077;
    public static final int singleMethodRunner = 1078;
    public static final int smallDiskCacheConfig = 318;
    public static final int smileFactory = 1079;
    public static final int smoothLinearInterpolator = 1080;
    public static final int sO = 1083;
    public static final int SOAP_ACCOUNTS_CONFIG = 1081;
    public static final int soapAccountsConfig = 1081;
    public static final int sonar = 1082;
    public static final int SPECTRUM = 1084;
    public static final int SPECTRUM_CONFIGURATION = 1085;
    public static final int SPECTRUM_LOGGER = 1086;
    public static final int ssoHelper = 1087;
    public static final int standardDebugAndTestConfig = 1088;
    public static final int startupBinding = 1089;
    public static final int startupModuleBinding = 1090;
    public static final int startupPathMarker = 1091;
    public static final int startupState = 1094;
    public static final int startupStateController = 1092;
    public static final int startupStateMachine = 1093;
    public static final int startupTrace = 1095;
    public static final int stashDb = 1096;
    public static final int stashFile = 1097;
    public static final int statFsHelper = 1098;
    public static final int staticGraphServiceFactoryInitializer = 1099;
    public static final int STORE_PROVIDER = 1100;
    public static final int storeDirectoryNameBuilderFactory = 1101;
    public static final int storeDirectoryNameHandler = 1102;
    public static final int STRUCTURED_LOGGER = 174;
    public static final int structuredLogger = 174;
    public static final int stubMonitor = 1103;
    public static final int stubRegistry = 1104;
    public static final int stubSpace = 1105;
    public static final int stubStorage = 1106;
    public static final int supplierForFBCask = 712;
    public static final int sV = 912;
    public static final int switchAccountTypeHelper = 1107;
    public static final int sY = 1108;
    public static final int sy = 1111;
    public static final int systemClock = 591;
    public static final int systraceQuickEventListener = 1110;
    public static final int systraceQuickEventListenerProvider = 1109;
    public static final int sz = 1112;
    public static final int ta = 1113;
    public static final int tB = 1114;
    public static final int tC = 1115;
    public static final int tc = 1116;
    public static final int TELEPHONY_MANAGER = 1117;
    public static final int tempFileBinding1 = 1118;
    public static final int tempFileBinding2 = 1119;
    public static final int tempFileBinding3 = 1120;
    public static final int tempFileBinding4 = 1121;
    public static final int tempFileBinding5 = 1122;
    public static final int tempFileBinding6 = 1123;
    public static final int tempFileBinding7 = 1124;
    public static final int tempFileBinding8 = 1125;
    public static final int tertiaryHelperIntentLauncher = 10;
    public static final int tH = 1127;
    public static final int thermalStatsProvider = 1126;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 10;
    public static final int thirdPartyPluginIntentLauncher = 10;
    public static final int tigonCallbacksExecutorService = 1128;
    public static final int tigonCertificateVerificationLogger = 1129;
    public static final int tigonExperiment = 1130;
    public static final int tigonHttpClientAdapter = 1132;
    public static final int tigonHttpClientAdapterImpl = 1131;
    public static final int tigonLigerService = 1133;
    public static final int tigonLigerXplatService = 1134;
    public static final int tigonStartupLogger = 1135;
    public static final int tigonTransientAnalysisLogger = 1136;
    public static final int tigonWifiInfoLogger = 1137;
    public static final int tigonXplatInterceptorsHolder = 1138;
    public static final int timeBinding1 = 1139;
    public static final int timeBinding2 = 1140;
    public static final int tL = 1141;
    public static final int tM = 471;
    public static final int tN = 1142;
    public static final int tokenModuleIdFour = 1143;
    public static final int tokenModuleIdOne = 1144;
    public static final int tokenModuleIdThree = 1145;
    public static final int tokenModuleIdTwo = 1146;
    public static final int touchListener = 1147;
    public static final int trafficTransportMonitor = 1148;
    public static final int ts = 1149;
    public static final int tu = 1150;
    public static final int tV = 1151;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 367;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 371;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1152;
    public static final int twilightBugReportingModuleProvider = 1153;
    public static final int twilightCastingPhoneModuleProvider = 1154;
    public static final int twilightFunnelLoggerModuleProvider = 1155;
    public static final int twilightFxGarvoriaAuthUtil = 324;
    public static final int twilightHomeFeedPrefetcher = 413;
    public static final int twilightLogoutHandler = 1156;
    public static final int twilightMessengerModuleProvider = 1157;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 356;
    public static final int twilightReactJSPerfLogsListener = 1158;
    public static final int twilightReactTTRCModuleProvider = 1159;
    public static final int twilightTrimmingControllerModuleProvider = 1160;
    public static final int twilightTTRCTraceFactory = 1161;
    public static final int typefaceRepository = 1163;
    public static final int typefaceRepositoryImpl = 1162;
    public static final int tz = 1164;
    public static final int uA = 1165;
    public static final int uiDispatcher = 143;
    public static final int uiIdleDispatcher = 143;
    public static final int uiImmediateDispatcher = 143;
    public static final int uiThreadExecutorService = 1166;
    public static final int uJ = 1078;
    public static final int uL = 1170;
    public static final int ultralightGlobalControllerListener2s = 1167;
    public static final int ultralightHttpRequestFilters = 1168;
    public static final int ultralightReliabilityMarkersObservers = 1169;
    public static final int underlyingAccountPrefKey = 925;
    public static final int unexpectedEventReporter = 1171;
    public static final int unifiedLoggerProvider = 1172;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1173;
    public static final int uniqueIdForDeviceHolder = 509;
    public static final int UPSELL_API_REQUEST_MANAGER = 1174;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1175;
    public static final int upsellApiRequestManager = 1174;
    public static final int upsellDontShowAgainHandler = 1176;
    public static final int URI_LOGGING_EVALUATOR = 1177;
    public static final int uriBinding1 = 1178;
    public static final int uriBinding2 = 1179;
    public static final int uriBinding3 = 1180;
    public static final int uriBinding4 = 1181;
    public static final int uriBinding5 = 1182;
    public static final int uriHandler = 1183;
    public static final int uriIntentBuilders = 1184;
    public static final int uriIntentMapper = 1185;
    public static final int uriLoggingEvaluator = 1177;
    public static final int uriRecordManagerProvider = 1186;
    public static final int uS = 1205;
    public static final int useCounter = 1187;
    public static final int user = 1203;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1188;
    public static final int userAgent = 1189;
    public static final int userBroker = 1190;
    public static final int userCache = 1192;
    public static final int userCacheImpl = 1191;
    public static final int userDataStorage = 1193;
    public static final int userFlowLogger = 1194;
    public static final int userInteractionHistory = 1195;
    public static final int userModuleFirstBinding = 1196;
    public static final int userModuleSecondBinding = 1197;
    public static final int userPrefKeyListener = 1198;
    public static final int userScope = 1199;
    public static final int userScopedHoneyClientLogger = 79;
    public static final int userSessionProvider = 1200;
    public static final int userStatusVerificationUtil = 1201;
    public static final int userUpdatedCallback = 1202;
    public static final int uslTaskInstrumentation = 1204;
    public static final int utilsFactory = 1206;
    public static final int V = 1207;
    public static final int vb = 1208;
    public static final int vc = 1209;
    public static final int vd = 1210;
    public static final int videoPlayingLatchFirstBinding = 1211;
    public static final int videoPlayingLatchSecondBinding = 1212;
    public static final int viewAnimatorFactory = 1213;
    public static final int VIEWER_CONTEXT_CACHE = 1214;
    public static final int VIEWER_CONTEXT_MANAGER = 1215;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1216;
    public static final int viewercontextBinding = 1217;
    public static final int viewerContextCache = 1214;
    public static final int viewerContextManager = 1215;
    public static final int viewHelperViewAnimatorFactory = 1218;
    public static final int visibilityListenerId = 1219;
    public static final int vitoDialtoneController = 1220;
    public static final int vitoDialtoneUtils = 1221;
    public static final int vitoImagePerfQplNotifier = 1222;
    public static final int vitoImagePipeline = 1223;
    public static final int vj = 1041;
    public static final int vp = 1224;
    public static final int vr = 1225;
    public static final int vU = 1226;
    public static final int wA = 913;
    public static final int wE = 1227;
    public static final int wN = 1228;
    public static final int WORKPLACE_PARAMETERS_SET = 1229;
    public static final int wq = 1177;
    public static final int wrappedExecutorDispatcher = 1230;
    public static final int writeDelay = 1231;
    public static final int ws = 667;
    public static final int wT = 1232;
    public static final int wy = 1233;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 568;
    public static final int xG = 1067;
    public static final int xg = 505;
    public static final int xn = 1234;
    public static final int xO = 1240;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1235;
    public static final int xocOtaEnabled = 1236;
    public static final int xocPrimaryReactPackage = 1237;
    public static final int xocSecondaryReactPackage = 1238;
    public static final int xocViewManagersPackage = 1239;
    public static final int xP = 485;
    public static final int xQ = 1241;
    public static final int xs = 650;
    public static final int xX = 1242;
    public static final int y = 432;
    public static final int ya = 172;
    public static final int yb = 1243;
    public static final int yj = 1244;
    public static final int yL = 1245;
    public static final int yl = 1246;
    public static final int yn = 1439;
    public static final int yo = 657;
    public static final int yogaProvider = 1247;
    public static final int yR = 1248;
    public static final int yr = 664;
    public static final int yS = 1249;
    public static final int yV = 1250;
    public static final int yv = 783;
    public static final int yW = 451;
    public static final int yw = 1251;
    public static final int z = 1275;
    public static final int zd = 1252;
    public static final int zE = 1271;
    public static final int ZERO_HEADERS_LOGGED_IN_PING_APP_JOB = 1253;
    public static final int ZERO_HEADERS_NETWORK_CHANGE_BROADCAST_RECEIVER = 1254;
    public static final int ZERO_HEADERS_SERVICE_PROVIDER = 1255;
    public static final int ZERO_SDK_HEADERS_MANAGER = 1256;
    public static final int zeroAnalyticsLogger = 1257;
    public static final int zeroCmsModuleIdFour = 1258;
    public static final int zeroCmsModuleIdOne = 1259;
    public static final int zeroCmsModuleIdThree = 1260;
    public static final int zeroCmsModuleIdTwo = 1261;
    public static final int zeroCmsUtil = 1262;
    public static final int zeroEventBus = 1263;
    public static final int zeroFeatureVisibilityHelper = 1264;
    public static final int zeroHeadersEnabled = 1265;
    public static final int zeroHeadersNetworkChangeBroadcastReceiver = 1254;
    public static final int zeroHeadersServiceProvider = 1255;
    public static final int zeroNetworkAndTelephonyHelper = 895;
    public static final int zeroPrefKeys = 1266;
    public static final int zeroRatingAPIManager = 1267;
    public static final int zeroSDKExperimentUtils = 1268;
    public static final int zeroSDKHeadersManager = 1256;
    public static final int zeroSDKTokenManager = 1269;
    public static final int zeroTokenFetchListeners = 1270;
    public static final int zg = 1014;
    public static final int zM = 1272;
    public static final int zn = 1273;
    public static final int zv = 1274;
  }

  public static final class factorymap {
    private static final String[] TABLE = {
      "2 com.facebook.common.appchoreographer.AppChoreographer getInstance",
      "5 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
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
      "36 com.facebook.quicklog.aggregation.AggregationModule provideAggregatorCompositeProvider",
      "37 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "39 com.lorletix.http.useragent.UserAgentModule getPackageInfo",
      "40 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "52 com.facebook.analytics.samplingpolicy.AnalyticsLoggingPolicy getInstance",
      "54 com.facebook.reactivesocket.AndroidLifecycleHandler getInstance",
      "57 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "61 com.facebook.http.protocol.ApiResponseChecker createInstance",
      "63 com.facebook.content.AppInfo create",
      "65 com.facebook.common.appjobs.utils.AppJobGatingUtil getInstance",
      "67 com.facebook.common.appjobs.scheduler.impl.AppJobLogger getInstance",
      "68 com.facebook.common.appjobs.scheduler.impl.AppJobRunnerProvider create",
      "69 com.facebook.common.appjobs.scheduler.impl.AppJobsAppModuleManager getInstance",
      "70 com.facebook.common.appjobs.dispatcher.counter.AppJobsCounter getInstance",
      "71 com.facebook.common.appjobs.dispatcher.AppJobsDispatcherImpl getInstance",
      "72 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsScheduler",
      "73 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideAppJobsSchedulerImpl",
      "76 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "78 com.facebook.tigon.analyticslog.AppNetSessionIdLogger getInstance",
      "79 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideAppScopedHoneyClientLogger",
      "81 com.facebook.common.appstate.AppStateManager getInstance",
      "90 libraries.attribution.AttributionDevicePropertiesStandIn create",
      "91 libraries.attribution.AttributionEventComplianceActionProviderStandIn create",
      "92 libraries.attribution.AttributionEventsClientStandIn create",
      "94 com.facebook.growth.attribution.AttributionLoggerDIWrapper getInstance",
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
      "174 com.facebook.analytics.AnalyticsClientBindingsModule provideLogger",
      "176 com.facebook.auth.login.AuthOperations provideLoginApprovalsEnabled",
      "177 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "178 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "179 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "180 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "181 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "184 com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener getInstance",
      "185 com.facebook.common.appchoreographer.BusySignalHandler getInstance",
      "187 com.facebook.imagepipeline.internal.CacheEmergencyDeleter getInstance",
      "195 com.lorletix.twilight.gcm.GcmInjectorModule provideCallNotificationHandler",
      "201 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "221 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "223 com.facebook.analytics.ClientPeriodicEventReporterManager getInstance",
      "225 com.facebook.common.time.TimeModule provideClock",
      "229 com.lorletix.quickpromotion.twilight.reactnative.QpTwilightAppFilterPredicateProvider provideOcAppFilterPredicateProvider",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "236 com.facebook.analytics.counterlogger.CommunicationScheduler getInstance",
      "244 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideComputeDispatcher",
      "245 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "247 com.facebook.conditionalworker.ConditionalWorkerJobScheduler getInstance",
      "248 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "249 com.facebook.conditionalworker.ConditionalWorkerManager getInstance",
      "255 com.facebook.analytics.CounterLogger createCounterLogger",
      "259 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathTasksQueue createInstance",
      "260 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "264 com.facebook.config.application.FbAppTypeModule getFbAppType",
      "266 com.facebook.mobileconfig.initlight.MobileConfigManager createMobileConfigManager",
      "268 com.facebook.common.executors.CoreExecutorsModule provideUrgentSingleThreadExecutorService",
      "271 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "282 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "286 com.facebook.photos.base.debug.DebugImageTracker getInstance",
      "289 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "290 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "291 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "292 com.facebook.iorg.common.upsell.ui.dialogprovider.DefaultDialogProviders getInstance",
      "293 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "294 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "296 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyFetcher create",
      "297 com.facebook.account.login.encryption.DefaultPasswordEncryptionKeyStore create",
      "298 com.facebook.runtimepermissions.DefaultRuntimePermissionsLayoutInflater create",
      "301 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "302 com.facebook.delayedworker.DelayedWorkerExecutionTimeManager getInstance",
      "305 com.facebook.common.init.DependencyManager createInstance",
      "308 com.facebook.device.DeviceConditionHelper getInstance",
      "310 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "311 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "314 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "320 com.facebook.diskfootprint.abtest.DiskFootprintMobileConfig getInstance",
      "322 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "324 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "325 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
      "326 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "327 com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider <init>",
      "328 com.lorletix.http.useragent.UserAgentModule getVmName",
      "329 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "330 com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider <init>",
      "331 com.lorletix.http.useragent.UserAgentFactory create",
      "332 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider <init>",
      "336 com.lorletix.twilight.modules.push.PushNotificationManagerProvider <init>",
      "338 com.lorletix.twilight.appstartup.TwilightTTRCListener create",
      "339 com.lorletix.twilight.dimodule.TwilightModule getNotificationIcon",
      "341 com.lorletix.twilight.dimodule.TwilightModule getTwilightAppName",
      "343 com.facebook.analytics.navigationv2.NavigationEventHandler create",
      "345 com.lorletix.twilight.modules.access.logger.GeneratedLoggerModulee19f867a createTwilightNativeAuthLogger",
      "347 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligilityPersistedStateProvider",
      "348 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthDataSender",
      "349 com.lorletix.twilight.modules.access.nativeauth.GeneratedNativeauthModule7da675aa createVrNativeAuthPushNotificationParser",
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
      "373 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "378 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "379 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "380 com.facebook.common.uri.PlayStoreEngagementTimeLogger create",
      "381 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "382 com.facebook.connectivity.epd.EPDConsentGraphQLJob getInstance",
      "385 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "386 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "388 com.facebook.eventbus.EventBus create",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "404 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "405 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideExecutorDispatcher",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "413 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "414 com.facebook.prefs.shared.FbSharedPreferencesModule provideLightSharedPreferencesFactory",
      "415 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "416 com.facebook.config.application.FbAppTypeModule provideProduct",
      "421 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "423 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "425 com.lorletix.twilight.ota.TwilightOtaModule provideAutoUpdater",
      "427 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "428 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "431 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "432 com.facebook.common.network.FbNetworkManager getInstance",
      "435 com.lorletix.twilight.modules.fb.FBAccountStore <init>",
      "436 com.facebook.storage.cask.fbapps.adhoc.FBAppAdHocCaskRegisters getInstance",
      "439 com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor getInstance",
      "441 com.facebook.utilisation.fbapps.FbAssetUseTracker getInstance",
      "444 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "448 com.facebook.storage.cask.fbapps.FBCask getInstance",
      "449 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideFbCoroutineDispatchersFactory",
      "451 com.facebook.common.connectionstatus.FbDataConnectionManager getInstance",
      "454 com.meta.analytics.dsp.correlation.fb.impl.FbDspCorrelationManagerImpl getInstance",
      "457 com.facebook.imagepipeline.internal.FbExecutorSupplier create",
      "462 com.facebook.garvoria.facebook.startup.GeneratedStartupModule1f8423d6 createFbGarvoriaStartupConfig",
      "466 com.facebook.http.common.FbHttpRequestProcessor create",
      "470 com.facebook.imagepipeline.internal.FbImagePipelineCallerContextVerifier create",
      "473 com.facebook.common.android.FbLocalBroadcastManager getInstance",
      "474 com.facebook.location.providers.FbLocationStatusMonitor getInstance",
      "475 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "476 com.facebook.fbreactmodules.perf.FBPerformanceLoggerProvider <init>",
      "479 com.facebook.resources.FbResources create",
      "480 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "482 com.facebook.common.init.impl.FbSharedPreferenceInitializer getInstance",
      "486 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStartupCache",
      "487 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesStorage",
      "488 com.facebook.prefs.shared.FbSharedPreferencesModule provideFbSharedPreferencesTreeCache",
      "489 com.facebook.prefs.shared.impl.FbSharedPreferencesWriteLatch getInstance",
      "491 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "493 com.facebook.stash.di.StashDiModule provideFBStashFactory",
      "496 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "497 com.facebook.storage.trash.fbapps.FbTrashManager getInstance",
      "498 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "500 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "502 com.facebook.auth.usersession.impl.GeneratedImplModule getFbUserSessionManagerImpl",
      "503 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "504 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "506 com.facebook.zero.token.FbZeroTokenManager getInstance",
      "508 com.facebook.auth.datastore.impl.LoginPreferencesSessionManager create",
      "509 com.facebook.device_id.UniqueIdForDeviceHolder create",
      "513 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentAATester getInstance",
      "523 com.facebook.ui.media.cache.FileCacheDelayedWorkerScheduler getInstance",
      "526 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "530 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "531 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "532 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorker create",
      "533 com.facebook.zero.sdk.fb4a.headers.FosWorkersModule provideFosHeaderPingTriState",
      "534 com.facebook.zero.sdk.fb4a.headers.FosHeaderPingConditionalWorkerInfo create",
      "535 com.facebook.zero.token.FosZeroCapFeatureVisibility create",
      "536 com.facebook.zero.token.FosZeroSmartCapFeatureVisibility create",
      "537 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "539 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentChangedListeners",
      "542 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentVisibilityListenerDispatcher",
      "543 com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule provideFragmentVisibilityListeners",
      "548 com.facebook.photos.base.FrescoReportDataSupplier create",
      "553 com.facebook.fresco.vito.internal.VitoModule getFrescoVitoProviderImplementation",
      "555 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "556 com.facebook.funnellogger.FunnelLoggerModule provideFunnelLoggerImpl",
      "557 com.facebook.common.executors.FuturesWrapperImpl create",
      "562 X.GarvoriaHost create",
      "563 com.facebook.bloks.common.logging.BloksQuickPerformanceLogger getInstance",
      "566 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "567 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "568 com.facebook.gk.GkModule provideGatekeeperStore",
      "569 com.facebook.gk.GkModule providePrimaryStoreManager",
      "570 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "578 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "582 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "585 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "591 com.facebook.common.time.TimeModule provideSystemClock",
      "592 com.facebook.graphql.executor.GraphServiceConfigHelper createInstance",
      "593 com.facebook.graphql.executor.GraphServiceQueryExecutor create",
      "594 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "595 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideGraphQLDefaultParametersSets",
      "596 com.facebook.graphql.executor.GraphQLQueryExecutor create",
      "597 com.facebook.graphservice.query.GraphQLQueryFactory createInstance",
      "599 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "601 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorker $ul_createUsingOnlyMeForBootstrap",
      "602 com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorkerInfo $ul_createUsingOnlyMeForBootstrap",
      "603 com.facebook.storage.cleaner.GraphQLFileCleaner getInstance",
      "609 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "613 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "620 com.facebook.fos.headersv2.fb4aorca.HeadersErrorReporterImpl create",
      "621 com.facebook.fos.headers.HeadersExperimentUtils create",
      "622 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "624 com.facebook.fos.headersv2.fb4aorca.HeadersPlatformSettingsImpl create",
      "625 com.facebook.fos.headers.transparency.common.HeaderTransparencyConsent create",
      "626 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "627 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "650 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "656 com.facebook.drawee.instrumentation.InstrumentationModule provideImageLoadStatusListeners",
      "657 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "658 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "660 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "664 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "667 com.facebook.react.modules.fresco.FrescoModule getImagePipeline",
      "684 com.facebook.quicklog.reliability.InitUserFlowJSI getInstance",
      "690 com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener getInstance",
      "693 com.facebook.secure.intentswitchoff.IntentSwitchOffMobileConfigDI getInstance",
      "700 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "701 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "702 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "705 com.facebook.storage.ionic.fbapps.IonicFBAppConnection getInstance",
      "708 com.facebook.quicklog.dataproviders.IoStatsProvider getInstance",
      "710 com.facebook.graphql.executor.defaultparameters.DefaultparametersModule provideIsWorkBuild",
      "726 com.facebook.common.scheduler.DefaultJobOrchestrator getInstance",
      "728 com.facebook.common.appjobs.scheduler.impl.AppJobsSchedulerModule provideJobsFactory",
      "733 com.facebook.common.json.FbJsonModule createJsonFactory",
      "739 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "742 com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider <init>",
      "745 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorkerInfo create",
      "746 com.facebook.storage.keystats.fbapps.KeyStatsConditionalWorker getInstance",
      "750 com.facebook.auth.usersession.analytics.GeneratedAnalyticsModule provideFbSessionManagerLogger",
      "754 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "755 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "756 com.facebook.lasso.login.api.KototoroLoginLogApiMethod newInstance",
      "760 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "767 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "769 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "770 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideLightweightQuickPerformanceLogger",
      "775 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "782 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "783 com.facebook.auth.datastore.LoginPreferencesAuthDataStore create",
      "784 com.facebook.graphql.executor.LoggedOutGraphServiceQueryExecutor newInstance",
      "785 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "787 com.facebook.account.login.encryption.LoginEncryptionExperimentHelper create",
      "788 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "790 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "794 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "795 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "797 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "798 com.lorletix.logging.analytics2.OculusPigeonIdentity createIdentity",
      "799 com.lorletix.twilight.brirenex.modules.analytics.XOCDeviceStatusPeriodicReporter createInstance",
      "814 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "818 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "821 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "825 com.facebook.storage.mleviction.training.worker.MLEvictionConditionalWorkerInfo <init>",
      "827 com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathWhitelistHelper createInstance",
      "828 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "832 X.MobileConfigNative getInstance",
      "835 com.facebook.common.executors.CoreExecutorsModule provideBackgroundListeningExecutorService",
      "836 com.facebook.common.time.TimeModule provideMonotonicClock",
      "837 com.facebook.common.executors.CoreExecutorsModule provideUiThreadListeningExecutorService",
      "838 com.facebook.catalyst.modules.mqtt.MQTTModuleProvider <init>",
      "843 com.facebook.runtimepermissions.RuntimePermissionsModule getMultipleRationaleTitle",
      "846 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "848 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "852 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "854 com.facebook.analytics.navigationv2.NavigationFragmentListener create",
      "855 com.facebook.analytics.NavigationLogger getInstance",
      "859 X.NavigationTracker create",
      "862 com.facebook.graphservice.fb.LoggedInGraphQLServiceProvider createProvider",
      "864 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "867 com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThreadIterator create",
      "868 com.facebook.common.init.NeedsModuleInitIterator createInstance",
      "870 com.facebook.http.config.NetworkConfigUpdater getInstance",
      "871 com.facebook.analytics.NetworkDataCategorizer getInstance",
      "872 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideNetworkDispatcher",
      "873 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "875 com.facebook.http.networkstatelogger.NetworkStateLogger getInstance",
      "879 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "881 com.facebook.tigon.nativeservice.authed.NativeFBAuthedWithClientTokenTigonServiceHolder getInstance",
      "883 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "885 com.facebook.common.executors.CoreExecutorsModule provideNonUiThreadHandler",
      "886 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "887 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "888 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationDispatcher",
      "889 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationFilter",
      "890 com.lorletix.twilight.gcm.GcmInjectorModule provideNotificationPresenter",
      "895 com.facebook.zero.common.util.ZeroNetworkAndTelephonyHelper create",
      "899 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "904 com.facebook.common.json.FbJsonModule createObjectMapper",
      "905 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "906 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "907 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "908 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "910 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "912 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "913 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpUserSessionProvider",
      "914 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "915 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "916 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "917 com.facebook.graphql.executor.OfflineMutationsManager getInstance",
      "921 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "925 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "929 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "946 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "947 com.lorletix.twilight.gcm.GcmInjectorModule providePigeonAnalytics",
      "948 com.facebook.zero.protocol.methods.GraphNewResExpirationAckMethod getInstance",
      "952 X.BugReportingController create",
      "955 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "957 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "959 com.facebook.prefs.shared.FbSharedPreferencesModule providePrefsExternalValueStorage",
      "960 com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule provideDefaultConfigValue",
      "964 com.facebook.catalyst.modules.primedstorage.PrimedStorage create",
      "970 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "974 com.facebook.http.config.proxies.ProxyDetector getInstance",
      "976 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "977 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "978 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "979 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "981 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "982 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "989 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQPLErrorReporter",
      "990 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "995 com.facebook.quicklog.module.QPLOnAppBackgroundedJob getInstance",
      "996 com.facebook.quicklog.module.QPLOnApplicationInit getInstance",
      "1003 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1005 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1006 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLogger",
      "1014 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuicklogNameProvider",
      "1015 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1016 com.facebook.quicklog.module.QuickPerformanceLoggerImplModule provideQuickPerformanceLoggerGKs",
      "1019 com.facebook.runtimepermissions.RuntimePermissionsModule getNotNowString",
      "1020 com.facebook.runtimepermissions.RuntimePermissionsModule getAllowString",
      "1022 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1025 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1036 com.facebook.device.resourcemonitor.ResourceManager getInstance",
      "1037 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1040 libraries.access.src.main.contentprovider.logging.LoggingModule5748aa21 provideFxSsoLoggerProvider",
      "1041 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1044 com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger createInstance",
      "1045 com.facebook.runtimepermissions.RuntimePermissionsHelper create",
      "1046 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1047 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1052 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1057 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideScheduledDispatcher",
      "1058 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1060 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "1062 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1063 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1064 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideSecondaryScheduledDispatcher",
      "1065 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1066 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1068 com.facebook.growth.sem.SemColdStartLogger getInstance",
      "1069 com.facebook.runtimepermissions.RuntimePermissionsModule getConcatString",
      "1070 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1071 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1075 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1077 com.facebook.common.build.SignatureType getInstance",
      "1078 com.facebook.http.protocol.SingleMethodRunner getInstance",
      "1079 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1080 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1091 com.facebook.base.startup.StartupPathMarkerModule provideStartupPathMarker",
      "1092 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1093 com.facebook.perf.startupstatemachine.StartupStateMachine getInstance",
      "1095 X.StartupLogger getInstance",
      "1098 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1100 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1104 com.facebook.storage.monitor.fbapps.FBAppsDiskTrimmableManager getInstance",
      "1107 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1108 com.facebook.prefs.shared.FbSharedPreferencesModule providePreferenceStorageWriter",
      "1115 com.lorletix.twilight.qpl.TwilightQPLManager create",
      "1116 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1127 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1128 com.facebook.common.executors.CoreExecutorsModule provideDefaultExecutorService",
      "1135 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1153 com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModuleProvider <init>",
      "1154 com.lorletix.twilight.modules.TwilightCastingPhoneModuleProvider <init>",
      "1155 com.lorletix.twilight.modules.TwilightFunnelLoggerModuleProvider <init>",
      "1156 com.lorletix.twilight.modules.logout.TwilightLogoutHandler createTwilightLogoutHandler",
      "1157 com.lorletix.twilight.modules.TwilightMessengerModuleProvider <init>",
      "1159 com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleProvider <init>",
      "1160 com.lorletix.twilight.modules.TwilightTrimmingControllerModuleProvider <init>",
      "1161 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1166 com.facebook.common.executors.CoreExecutorsModule provideUiThreadExecutorService",
      "1171 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1173 com.facebook.device_id.UniqueFamilyDeviceIdBroadcastSender getInstance",
      "1174 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellApiRequestManager",
      "1176 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellDontShowAgainHandler",
      "1189 com.lorletix.http.useragent.UserAgentModule buildUserAgent",
      "1194 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1195 com.facebook.common.userinteraction.UserInteractionHistory getInstance",
      "1199 com.facebook.auth.userscope.UserScope create",
      "1200 X.UserSessionProvider create",
      "1204 com.facebook.common.appchoreographer.USLTaskInstrumentation getInstance",
      "1213 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1214 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1215 com.facebook.auth.viewercontext.LoggedInViewerContextManager create",
      "1216 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1218 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1226 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1229 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1230 com.facebook.kotlin.coroutines.GeneratedCoroutinesModule provideWrappedExecutorDispatcher",
      "1232 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1235 com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider <init>",
      "1236 com.lorletix.twilight.ota.TwilightOtaModule isOtaEnabled",
      "1237 com.lorletix.twilight.dimodule.TwilightModule getNativeModulesPackage",
      "1238 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1239 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1244 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
      "1249 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1253 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersLoggedInPingAppJob createInstance",
      "1254 com.facebook.fos.headersv2.fb4aorca.ZeroHeadersNetworkChangeBroadcastReceiver createInstance",
      "1255 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersServiceProvider",
      "1256 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
      "1257 com.facebook.zero.logging.FbZeroAnalyticsLogger getInstance",
      "1263 com.facebook.iorg.common.zero.eventbus.ZeroEventBus getInstance",
      "1264 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "1265 com.facebook.fos.headersv2.fb4aorca.HeadersModule provideZeroHeadersEnabled",
      "1266 com.facebook.zero.common.constants.ZeroPrefKeys create",
      "1274 com.facebook.common.executors.CoreExecutorsModule provideScheduledExecutorService",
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

    public static boolean has(int id) {
      return factories.containsKey(id);
    }
  }
}
