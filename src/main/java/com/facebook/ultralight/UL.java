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
    public static final int _UL__ULSEP_com_facebook_fbservice_ops_DefaultBlueServiceOperationFactory_com_facebook_auth_viewercontext_ViewerContextManager_ULSEP_BINDING_ID = 1228;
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
    public static final int ACCOUNT_MOBILE_CONFIG = 13;
    public static final int accountSwitcherFunnelLogger = 14;
    public static final int accountSwitcherTempClientEventLogger = 15;
    public static final int accountSwitchLogger = 16;
    public static final int accountSwitchPerfLogger = 17;
    public static final int accountSwitchUserFlowLogger = 18;
    public static final int activeTtrcMarkersProvider = 19;
    public static final int activeTtrcMarkersStore = 20;
    public static final int activityIdentifierId = 21;
    public static final int activitylessRuntimePermissionsManagerProvider = 22;
    public static final int activityManager = 23;
    public static final int activityRuntimePermissionsManagerProvider = 24;
    public static final int ad = 25;
    public static final int adaptiveBitmapMemoryCacheParamsSupplier = 26;
    public static final int adaptiveCacheTrimStrategy = 27;
    public static final int adjustExternalValueStorageAppJob = 28;
    public static final int adminIdMobileConfig = 29;
    public static final int adsPapayaStore = 30;
    public static final int adsPapayaStoreVoltronFactory = 31;
    public static final int Ae = 32;
    public static final int aE = 33;
    public static final int AF = 34;
    public static final int afterColdStartBgInitIterator = 35;
    public static final int afterUiLoadedBgInitIterator = 36;
    public static final int AG = 37;
    public static final int aggregatorCompositeProvider = 38;
    public static final int ah = 39;
    public static final int aJ = 40;
    public static final int AM = 41;
    public static final int AN = 42;
    public static final int An = 43;
    public static final int analytics2Logger = 44;
    public static final int analytics2LoggerFactory = 45;
    public static final int analytics2ProcessPolicy = 46;
    public static final int analytics2SessionManager = 47;
    public static final int ANALYTICS_TAG_BINDING_ID_1 = 48;
    public static final int ANALYTICS_TAG_BINDING_ID_2 = 49;
    public static final int ANALYTICS_TAG_BINDING_ID_3 = 50;
    public static final int analyticsConfig = 51;
    public static final int analyticsEventReporterHolder = 52;
    public static final int analyticsExperimentsConfig = 53;
    public static final int analyticsImprovementsConfig = 54;
    public static final int analyticsLogger = 55;
    public static final int analyticsLoggerImpl = 55;
    public static final int analyticsLoggingPolicy = 56;
    public static final int androidAsyncExecutorFrameworkHolder = 57;
    public static final int androidLifecycleHandler = 58;
    public static final int androidThreadUtil = 59;
    public static final int animatedFactory = 60;
    public static final int animationUtil = 61;
    public static final int ANY_INTENT_LAUNCHER = 10;
    public static final int anyIntentLauncher = 62;
    public static final int AO = 63;
    public static final int aO = 64;
    public static final int AP = 65;
    public static final int API_RESPONSE_CHECKER = 66;
    public static final int apiSwitchId = 67;
    public static final int appChoreographer = 2;
    public static final int appContext = 230;
    public static final int appInfo = 68;
    public static final int appInitializerId = 69;
    public static final int appJobGatingUtil = 70;
    public static final int appJobInclusionStrategy = 71;
    public static final int appJobLogger = 72;
    public static final int appJobRunnerProvider = 73;
    public static final int appJobsAppModuleManager = 74;
    public static final int appJobsCounter = 75;
    public static final int appJobsDispatcher = 76;
    public static final int appJobsScheduler = 77;
    public static final int appJobsSchedulerImpl = 78;
    public static final int applicationContext = 230;
    public static final int applicationPersistentComponents = 79;
    public static final int applicationScopedInstance = 80;
    public static final int appModuleDownloadIntentFactory = 81;
    public static final int appName = 82;
    public static final int appNetSessionIdLogger = 83;
    public static final int appScopedHoneyClientLogger = 84;
    public static final int appStateListeners = 85;
    public static final int appStateManager = 86;
    public static final int appstateSwitchId = 87;
    public static final int appViewerContextManager = 1228;
    public static final int Aq = 88;
    public static final int aQ = 89;
    public static final int ar = 90;
    public static final int As = 91;
    public static final int asserts = 92;
    public static final int AT = 93;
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
    public static final int autoCompleteTextViewUtils = 142;
    public static final int auxExecutorDispatcher = 143;
    public static final int auxExecutorService = 144;
    public static final int aw = 146;
    public static final int awakeClock = 145;
    public static final int ax = 147;
    public static final int Ay = 148;
    public static final int aZ = 149;
    public static final int backgroundBroadcastHandler = 150;
    public static final int backgroundDispatcher = 143;
    public static final int backgroundExecution = 151;
    public static final int backgroundExecutorService = 152;
    public static final int backgroundHandler = 153;
    public static final int backgroundListeningExecutorService = 154;
    public static final int backgroundReceiverDispatcher = 155;
    public static final int backgroundScheduledExecutorService = 156;
    public static final int backingExecutorService = 157;
    public static final int BD = 158;
    public static final int Bd = 159;
    public static final int BE = 160;
    public static final int be = 161;
    public static final int BF = 162;
    public static final int BG = 163;
    public static final int bh = 164;
    public static final int Bi = 165;
    public static final int Bj = 166;
    public static final int bj = 167;
    public static final int bL = 168;
    public static final int bl = 169;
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
    public static final int BQ = 13;
    public static final int bs = 183;
    public static final int bU = 184;
    public static final int bumpUpLogEndpointMobileConfigListener = 185;
    public static final int busySignalHandler = 186;
    public static final int BV = 187;
    public static final int BY = 13;
    public static final int cacheEmergencyDeleter = 188;
    public static final int cacheKeyFactory = 189;
    public static final int cacheStatsConditionalWorker = 190;
    public static final int cacheStatsConditionalWorkerInfo = 191;
    public static final int cacheUtilizationReporter = 192;
    public static final int callbackListeningExecutorService = 193;
    public static final int callerContextVerifier = 194;
    public static final int CB = 195;
    public static final int CC = 196;
    public static final int cc = 197;
    public static final int CD = 198;
    public static final int Cd = 199;
    public static final int cD = 174;
    public static final int cd = 200;
    public static final int cE = 13;
    public static final int cellTowerAndWifiInfoHelper = 201;
    public static final int cellularNetworkUtils = 202;
    public static final int choreographerBinding1 = 209;
    public static final int choreographerBinding10 = 203;
    public static final int choreographerBinding11 = 204;
    public static final int choreographerBinding12 = 205;
    public static final int choreographerBinding13 = 206;
    public static final int choreographerBinding14 = 207;
    public static final int choreographerBinding15 = 208;
    public static final int choreographerBinding2 = 210;
    public static final int choreographerBinding3 = 211;
    public static final int choreographerBinding4 = 212;
    public static final int choreographerBinding5 = 213;
    public static final int choreographerBinding6 = 214;
    public static final int choreographerBinding7 = 215;
    public static final int choreographerBinding8 = 216;
    public static final int choreographerBinding9 = 217;
    public static final int ci = 218;
    public static final int circularBitmapRounding = 219;
    public static final int CJ = 220;
    public static final int cJ = 221;
    public static final int CK = 222;
    public static final int clientPeriodicEventReporterManager = 223;
    public static final int clientSideRankingProvider = 224;
    public static final int CLOCK = 225;
    public static final int clock = 225;
    public static final int closeableReferenceLeakTracker = 226;
    public static final int cm = 227;
    public static final int cn = 228;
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
    public static final int computeDispatcher = 143;
    public static final int computeExecutorService = 245;
    public static final int concatResId = 246;
    public static final int conditionalWorkerJobScheduler = 247;
    public static final int conditionalWorkerManager = 248;
    public static final int configFlag = 249;
    public static final int configValueFactory = 13;
    public static final int constrainedListeningExecutorService = 250;
    public static final int CONTEXT = 230;
    public static final int context = 230;
    public static final int conversionsNavigationChainHelper = 251;
    public static final int coreFirstId = 252;
    public static final int coreSecondId = 253;
    public static final int counterLogger = 254;
    public static final int cp = 230;
    public static final int cpuStatsProvider = 255;
    public static final int cq = 230;
    public static final int CRITICAL_PATH_TASK_BUILDER = 256;
    public static final int CRITICAL_PATH_TASKS_QUEUE = 257;
    public static final int crossFbAppBroadcastManager = 398;
    public static final int crossProcessFbBroadcastManager = 399;
    public static final int ct = 432;
    public static final int currentThreadTimeClock = 258;
    public static final int cW = 569;
    public static final int Cx = 259;
    public static final int cX = 260;
    public static final int cY = 261;
    public static final int cy = 262;
    public static final int D = 263;
    public static final int DA = 264;
    public static final int Da = 265;
    public static final int dA = 266;
    public static final int dataProvidersRegistry = 267;
    public static final int dataUsageProvider = 268;
    public static final int dataUsePermissionFunnelLogger = 269;
    public static final int dblLogger = 270;
    public static final int dblNuxRepromptFunnelLogger = 271;
    public static final int dbRecord = 272;
    public static final int dbStatus = 273;
    public static final int dbSync = 274;
    public static final int dbThreadChecker = 275;
    public static final int dbThreadCheckerDisallowUiThread = 276;
    public static final int dbThreadCheckerSecondary = 277;
    public static final int Dc = 278;
    public static final int DD = 279;
    public static final int dD = 280;
    public static final int De = 281;
    public static final int dE = 287;
    public static final int debugAndTestConfig = 282;
    public static final int debugFlag = 283;
    public static final int debugImageTracker = 284;
    public static final int debugOverlayFactory = 286;
    public static final int debugOverlayFactory2 = 285;
    public static final int DEFAULT_CRITICAL_PATH_TASKS_QUEUE = 257;
    public static final int DEFAULT_IMAGE_PARAMETERS_SET = 288;
    public static final int DEFAULT_INTENT_LAUNCHER = 10;
    public static final int DEFAULT_INTERNAL_INTENT_SIGNER = 289;
    public static final int DEFAULT_UPSELL_DIALOG_PROVIDER = 290;
    public static final int DEFAULT_URI_INTENT_GENERATOR = 291;
    public static final int defaultExecutorService = 292;
    public static final int defaultNameFieldsUtil = 293;
    public static final int defaultPasswordEncryptionKeyFetcher = 294;
    public static final int defaultPasswordEncryptionKeyStore = 295;
    public static final int defaultRuntimePermissionsLayoutInflater = 296;
    public static final int defaultUriIntentMapper = 297;
    public static final int deferredEventListener = 298;
    public static final int delayBasedResponseHandlerWrapperDefcon = 299;
    public static final int delayedWorkerExecutionTimeManager = 300;
    public static final int delayedworkerSwitchIdA = 301;
    public static final int delayedworkerSwitchIdB = 302;
    public static final int dependencyManager = 303;
    public static final int dependencyManagerDI = 304;
    public static final int detailedMemoryStatsProvider = 305;
    public static final int DEVICE_CONDITION_HELPER = 306;
    public static final int deviceConditionHelper = 306;
    public static final int Df = 307;
    public static final int DH = 308;
    public static final int dH = 309;
    public static final int DI = 1735;
    public static final int Di = 310;
    public static final int dI = 313;
    public static final int di = 314;
    public static final int DIALTONE_GATEKEEPER_LISTENER_REGISTRATION = 311;
    public static final int dialtoneController = 312;
    public static final int DIRECT_INSTALL_AUTO_OPEN_CONFIG_STUB = 315;
    public static final int diskAccessTrackerWrapper = 316;
    public static final int diskCacheConfig = 317;
    public static final int diskFootprintFileCleaner = 318;
    public static final int diskSizeReporter = 319;
    public static final int diskSizeReporterHolder = 320;
    public static final int DJ = 1736;
    public static final int Dj = 321;
    public static final int Dl = 322;
    public static final int dl = 323;
    public static final int DM = 324;
    public static final int Dm = 325;
    public static final int dM = 326;
    public static final int DN = 327;
    public static final int Dn = 328;
    public static final int dN = 1228;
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
    public static final int dT = 844;
    public static final int dU = 340;
    public static final int DV = 341;
    public static final int Dv = 342;
    public static final int dv = 343;
    public static final int DW = 345;
    public static final int dW = 13;
    public static final int DX = 346;
    public static final int DY = 347;
    public static final int EA = 348;
    public static final int EB = 349;
    public static final int Ec = 13;
    public static final int ec = 350;
    public static final int Ed = 351;
    public static final int ed = 225;
    public static final int Ee = 352;
    public static final int ee = 435;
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
    public static final int EO = 379;
    public static final int eo = 380;
    public static final int epdConsentGraphQLJob = 381;
    public static final int eR = 382;
    public static final int Es = 383;
    public static final int eT = 384;
    public static final int eU = 385;
    public static final int eV = 386;
    public static final int eventBus = 387;
    public static final int eventListener = 388;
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
    public static final int executorDispatcher = 143;
    public static final int executorFactory = 405;
    public static final int executorService = 406;
    public static final int executorsServiceId = 407;
    public static final int executorSupplier = 408;
    public static final int experimentMobileConfig = 409;
    public static final int experimentsModuleId = 410;
    public static final int EXTERNAL_INTENT_LAUNCHER = 10;
    public static final int externalIntentLauncher = 413;
    public static final int Ey = 414;
    public static final int eY = 415;
    public static final int Ez = 416;
    public static final int eZ = 417;
    public static final int ez = 44;
    public static final int F = 740;
    public static final int fA = 421;
    public static final int fa = 422;
    public static final int FACEBOOK_SPECTRUM = 418;
    public static final int FACEBOOK_SPECTRUM_LOGGER = 419;
    public static final int facebookMessagingMsysExperimentUtil = 420;
    public static final int falcoUserConsentProvider = 423;
    public static final int fallbackInternalApi = 424;
    public static final int FAMILY_INTENT_LAUNCHER = 425;
    public static final int FAMILY_OTHER_INTENT_LAUNCHER = 425;
    public static final int familyIntentLauncher = 425;
    public static final int fb4aAutoUpdater = 426;
    public static final int fb4aDblLogger = 427;
    public static final int fb4aImagelLogger = 428;
    public static final int fb4aImageLoggerConfig = 429;
    public static final int fb4aStartupCounters = 430;
    public static final int fb4aStartupStatsProvider = 431;
    public static final int FB_ERROR_REPORTER = 432;
    public static final int FB_NETWORK_MANAGER = 433;
    public static final int FB_SHARED_PREF_STATE_STORAGE_PROVIDER = 434;
    public static final int FB_SHARED_PREFERENCES = 435;
    public static final int FB_USER_SESSION_EXPERIMENT = 436;
    public static final int fbAppAdHocCaskRegisters = 437;
    public static final int fbAppsCacheUtilizationFactory = 438;
    public static final int fbAppsStorageDependencySupplier = 439;
    public static final int fbAppsStorageResourceMonitor = 440;
    public static final int fbAppType = 262;
    public static final int fbAppUserDataCleaner = 441;
    public static final int fbAssetUseTracker = 442;
    public static final int fbBackgroundExecutorService = 443;
    public static final int fbBitmapMemoryCacheEntryStateObserver = 444;
    public static final int fbBitmapMemoryCacheParamsSupplier = 445;
    public static final int fbCacheKeyFactory = 446;
    public static final int fbCallerContextVerifier = 447;
    public static final int fbCask = 449;
    public static final int FBCaskExperimentationConfig = 448;
    public static final int fbCoroutineDispatchersFactory = 450;
    public static final int fbDatabaseUserScopeController = 451;
    public static final int fbDataConnectionManager = 452;
    public static final int fbDebugOverlayHelper = 453;
    public static final int fbDspCorrelationGatingHelper = 675;
    public static final int fbDspCorrelationManager = 454;
    public static final int fbDspCorrelationManagerImpl = 455;
    public static final int fbDspDataManager = 456;
    public static final int fbDspDataManagerGatingHelper = 344;
    public static final int fbErrorReporter = 432;
    public static final int FBEvictionPluginController = 457;
    public static final int fbExecutorSupplier = 458;
    public static final int fbFastHandlerThreadFactory = 459;
    public static final int fbFrescoContextProvider = 460;
    public static final int fbFrescoVitoConfig = 461;
    public static final int fbFrescoVitoPrefetcherImpl = 462;
    public static final int fbGarvoriaStartupConfig = 463;
    public static final int fbHandlerThreadCache = 464;
    public static final int fbHandlerThreadFactory = 465;
    public static final int fbHttpFlowObservers = 466;
    public static final int fbHttpRequestProcessor = 467;
    public static final int fbImageDecodeOptionsProviderImpl = 468;
    public static final int fbImageDecoder = 469;
    public static final int fbImageNetworkFetcher = 470;
    public static final int fbImagePipelineCallerContextVerifier = 471;
    public static final int fbLightSharedPreferencesUserScopeController = 472;
    public static final int fbListFragmentListenerSwitchId = 473;
    public static final int fbLocalBroadcastManager = 474;
    public static final int fbLocationStatusMonitor = 475;
    public static final int fbNetworkManager = 433;
    public static final int fbObjectMapper = 476;
    public static final int fbPerformanceLoggerProvider = 477;
    public static final int fbPrefFetchManager = 478;
    public static final int fbQPLAuthListener = 479;
    public static final int fbResources = 480;
    public static final int fbScopedPrefKeyFactoryConfig = 481;
    public static final int fbSharedAccountStorageHelper = 482;
    public static final int fbSharedPreferenceInitializer = 483;
    public static final int fbSharedPreferences = 435;
    public static final int fbSharedPreferencesCache = 484;
    public static final int fbSharedPreferencesCompatProvider = 485;
    public static final int fbSharedPreferencesConcurrentMapCache = 486;
    public static final int fbSharedPreferencesConfig = 539;
    public static final int fbSharedPreferencesStartupCache = 487;
    public static final int fbSharedPreferencesStorage = 488;
    public static final int fbSharedPreferencesTreeCache = 489;
    public static final int fbSharedPreferencesWriteLatch = 490;
    public static final int fbSharedStorageFetchManager = 491;
    public static final int fbSharedStorageManager = 492;
    public static final int FBSQLiteStashManager = 493;
    public static final int fbStashFactory = 494;
    public static final int fbStorageScope = 495;
    public static final int fbStructuredLoggerFactory = 496;
    public static final int fbtLogger = 497;
    public static final int fbTrashManager = 498;
    public static final int fbUserPrefKeyAuthOperationListener = 499;
    public static final int fbUserScopePluginController = 500;
    public static final int fbUserSessionedPrefKey = 501;
    public static final int fbUserSessionExperiment = 502;
    public static final int fbUserSessionManager = 504;
    public static final int fbUserSessionManagerCleaner = 503;
    public static final int fbZeroFeatureVisibilityHelper = 505;
    public static final int fbZeroRequestHandler = 506;
    public static final int fbZeroTokenFetcher = 507;
    public static final int fbZeroTokenManager = 508;
    public static final int fbZeroValuesManager = 509;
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
    public static final int garvoriaQuickPerformanceLogger = 564;
    public static final int garvoriaStartup = 565;
    public static final int GATEKEEPER_LISTENERS_EXECUTOR = 566;
    public static final int GATEKEEPER_LISTENERS_PRIMARY = 567;
    public static final int GATEKEEPER_LISTENERS_SECONDARY = 568;
    public static final int GATEKEEPER_STORE = 569;
    public static final int GATEKEEPER_STORE_MANAGER_PRIMARY = 570;
    public static final int GATEKEEPER_STORE_MANAGER_SECONDARY = 571;
    public static final int gatekeeperStore = 569;
    public static final int gatingId = 572;
    public static final int gb = 573;
    public static final int gc = 574;
    public static final int gD = 575;
    public static final int gd = 576;
    public static final int gE = 577;
    public static final int ge = 578;
    public static final int generatedGatingSwitchId = 579;
    public static final int generatedInterfacesSwitchId = 580;
    public static final int gF = 581;
    public static final int gf = 582;
    public static final int gG = 432;
    public static final int GH = 583;
    public static final int gH = 584;
    public static final int gh = 585;
    public static final int gI = 586;
    public static final int GJ = 587;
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
    public static final int graphQLLiveConfig = 606;
    public static final int graphqlModuleBinding = 607;
    public static final int graphQLPendingRequestManager = 608;
    public static final int graphQLProtocolHelper = 609;
    public static final int graphQLResponseCacheQueueExperimentControllerId = 610;
    public static final int graphServiceDBHelper = 611;
    public static final int graphServiceViewerContextHelper = 612;
    public static final int gS = 613;
    public static final int gs = 614;
    public static final int GT = 615;
    public static final int Gt = 616;
    public static final int GU = 617;
    public static final int guideMessageResId = 618;
    public static final int gX = 619;
    public static final int gy = 13;
    public static final int hardcodedSamplingConfig = 620;
    public static final int Hb = 621;
    public static final int Hd = 622;
    public static final int hE = 633;
    public static final int HEADERS_ERROR_REPORTER = 623;
    public static final int HEADERS_EXPERIMENT_UTILS = 624;
    public static final int HEADERS_HEADWIND_PROVIDER_IMPL = 625;
    public static final int HEADERS_OFFLINE_EXPERIMENT_UTILS = 626;
    public static final int headersExperimentUtils = 624;
    public static final int headersPlatformSettings = 627;
    public static final int headerTransparencyConsent = 628;
    public static final int HEADWIND_FB4A_FACTORY = 629;
    public static final int HEADWIND_FB4A_USER_SIGNAL = 630;
    public static final int healthMonitor = 631;
    public static final int heavyNodeInstrumentation = 632;
    public static final int helperIntentLauncher = 634;
    public static final int Hf = 635;
    public static final int hf = 432;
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
    public static final int hy = 467;
    public static final int idleDispatcher = 143;
    public static final int idleExecutor = 646;
    public static final int idleExecutorFactory = 363;
    public static final int if_ = 647;
    public static final int ij = 648;
    public static final int ijsonParser = 649;
    public static final int Il = 650;
    public static final int IMAGE_PIPELINE_EXPERIMENTS_CONFIG = 651;
    public static final int IMAGE_UPLOAD_TRACKER = 652;
    public static final int imageCacheStatsTracker = 653;
    public static final int imageDecodeOptionsProvider = 654;
    public static final int imageDecoder = 656;
    public static final int imageDecoderConfig = 655;
    public static final int imageFetchEfficiencySimpleLogger = 657;
    public static final int imageFetchEfficiencyTracker = 658;
    public static final int imageFetchEfficiencyTrackerProvider = 659;
    public static final int imageFetchTransientAnalysisTracker = 660;
    public static final int imageListener = 661;
    public static final int imageLoadStatusListener = 662;
    public static final int imageLoadStatusUpdateDispatcher = 663;
    public static final int imageLoggerWrapper = 664;
    public static final int imageOptionsDrawableFactory = 665;
    public static final int imageOutlierCounter = 666;
    public static final int imagePerfOverlay = 667;
    public static final int imagePerfOverlayListener = 668;
    public static final int imagePerfOverlayProvider = 669;
    public static final int imagePerfQplLogger2 = 670;
    public static final int imagePipeline = 674;
    public static final int imagePipelineConfig = 671;
    public static final int imagePipelineExperimentsConfig = 672;
    public static final int imagePipelineFactory = 673;
    public static final int imagePipelineUtils = 676;
    public static final int implIdA = 677;
    public static final int implIdB = 678;
    public static final int implIdC = 679;
    public static final int implIdD = 680;
    public static final int implIdE = 681;
    public static final int implIdF = 682;
    public static final int implIdG = 683;
    public static final int implIdH = 684;
    public static final int implIdI = 685;
    public static final int implIdJ = 686;
    public static final int implSwitchIdA = 677;
    public static final int implSwitchIdB = 678;
    public static final int implSwitchIdC = 679;
    public static final int implSwitchIdD = 680;
    public static final int implSwitchIdE = 681;
    public static final int implSwitchIdF = 682;
    public static final int implSwitchIdG = 683;
    public static final int implSwitchIdH = 684;
    public static final int implSwitchIdI = 685;
    public static final int implSwitchIdJ = 686;
    public static final int impressionId = 687;
    public static final int iN = 689;
    public static final int incomingIntentListener = 688;
    public static final int initDispatcherLazyId = 690;
    public static final int initUserFlowJSI = 691;
    public static final int injectedRequestListeners = 693;
    public static final int injectedRequestListeners2 = 692;
    public static final int instagramSsoLogger = 694;
    public static final int instrumentationErrorListener = 695;
    public static final int instrumentedMemoryCache = 696;
    public static final int intentLoggerMobileConfigListener = 697;
    public static final int intentSwitchOffFirst = 698;
    public static final int intentSwitchOffFourth = 699;
    public static final int intentSwitchOffMobileConfigDI = 700;
    public static final int intentSwitchOffSecond = 701;
    public static final int intentSwitchOffThird = 702;
    public static final int interactionEventListenerDispatcher = 703;
    public static final int interactionLogger = 704;
    public static final int interfacesSwitchId = 705;
    public static final int INTERNAL_INTENT_LAUNCHER = 706;
    public static final int INTERNAL_INTENT_SIGNER = 707;
    public static final int internalApi = 708;
    public static final int internalScopedIntentLauncher = 706;
    public static final int interpolator = 709;
    public static final int invalidatableManager = 710;
    public static final int io = 711;
    public static final int ionicFBAppConnection = 712;
    public static final int iopridiSwitchId = 713;
    public static final int iorgAndroidThreadUtil = 714;
    public static final int ioStatsProvider = 715;
    public static final int iq = 716;
    public static final int IS_WORK_BUILD = 717;
    public static final int isInternalUser = 718;
    public static final int ISupplierForFBCask = 719;
    public static final int IT = 720;
    public static final int It = 721;
    public static final int iT = 722;
    public static final int Iv = 723;
    public static final int iV = 724;
    public static final int iW = 725;
    public static final int iw = 726;
    public static final int J = 727;
    public static final int jA = 728;
    public static final int jB = 729;
    public static final int jC = 498;
    public static final int jD = 730;
    public static final int jE = 275;
    public static final int jF = 451;
    public static final int ji = 731;
    public static final int jJ = 732;
    public static final int jl = 733;
    public static final int jobOrchestrator = 734;
    public static final int jobRunnerExecutor = 735;
    public static final int jobsFactory = 736;
    public static final int JP = 737;
    public static final int jp = 13;
    public static final int JQ = 738;
    public static final int jQ = 739;
    public static final int jr = 741;
    public static final int js = 742;
    public static final int jsonFactory = 743;
    public static final int jsonParserImpl = 744;
    public static final int jsonSerialization = 745;
    public static final int JU = 746;
    public static final int jV = 747;
    public static final int jW = 13;
    public static final int jx = 780;
    public static final int Jz = 748;
    public static final int jz = 749;
    public static final int K = 750;
    public static final int ka = 751;
    public static final int kb = 752;
    public static final int kD = 753;
    public static final int keepZeroResize = 754;
    public static final int keyStatsConditionalWorker = 755;
    public static final int keyStatsReporter = 756;
    public static final int kh = 757;
    public static final int kI = 758;
    public static final int kK = 759;
    public static final int KL = 760;
    public static final int kl = 761;
    public static final int KN = 762;
    public static final int kototoroAuthApiMethod = 763;
    public static final int kototoroAuthExpireSessionMethod = 764;
    public static final int kototoroLoginLogApiMethod = 765;
    public static final int KR = 766;
    public static final int Kr = 767;
    public static final int kR = 844;
    public static final int KT = 768;
    public static final int kU = 769;
    public static final int Kx = 770;
    public static final int L = 771;
    public static final int l = 789;
    public static final int launchEnforcement = 772;
    public static final int lazyFB4AImagePipelineConfig = 773;
    public static final int lazyFlag = 774;
    public static final int lB = 775;
    public static final int ld = 776;
    public static final int legacyInternalApi = 777;
    public static final int lF = 230;
    public static final int Li = 778;
    public static final int lI = 230;
    public static final int li = 782;
    public static final int ligerDefconConfigParams = 779;
    public static final int lightSharedPreferencesFactory = 415;
    public static final int LIGHTWEIGHT_QUICK_PERFORMANCE_LOGGER = 780;
    public static final int lightweightQPLCollector = 781;
    public static final int LightweightQuickPerformanceLogger = 780;
    public static final int lightweightQuickPerformanceLogger = 780;
    public static final int listenersModuleBinding = 783;
    public static final int LISTENING_EXECUTOR_SERVICE = 784;
    public static final int listeningExecutorService = 785;
    public static final int lithoStatsProvider = 786;
    public static final int liveQueryService = 788;
    public static final int liveQueryServiceFactory = 787;
    public static final int Lo = 790;
    public static final int lO = 804;
    public static final int lo = 805;
    public static final int loadPerfQplAggregationScenario = 791;
    public static final int LOCAL_MEDIA_EVENT_BUS = 792;
    public static final int localFbBroadcastManager = 401;
    public static final int LOGGED_IN_USER_AUTH_DATA_STORE = 793;
    public static final int LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR = 794;
    public static final int loggedInUserAuthDataStore = 793;
    public static final int loggedInUserPrefKey = 795;
    public static final int loggedInUserSessionManager = 511;
    public static final int logger = 174;
    public static final int loginApprovalsPushFunnelLogger = 796;
    public static final int loginEncryptionExperimentHelper = 797;
    public static final int loginEventClientLogger = 798;
    public static final int loginLogoutListener = 799;
    public static final int logoutExecutorService = 800;
    public static final int logoutPerfHelper = 801;
    public static final int logoutPerfLogger = 802;
    public static final int logUtils = 803;
    public static final int looperLabeler = 806;
    public static final int lP = 740;
    public static final int lQ = 807;
    public static final int lR = 808;
    public static final int lS = 356;
    public static final int LU = 809;
    public static final int lwPerfQplFirst = 810;
    public static final int lwPerfQplFourth = 811;
    public static final int lwPerfQplThird = 812;
    public static final int M = 813;
    public static final int mainDiskCacheConfig = 814;
    public static final int MC = 815;
    public static final int md = 816;
    public static final int mediaCodecFactory = 817;
    public static final int memoryCache = 818;
    public static final int memoryCacheParamsSupplier = 819;
    public static final int memoryManagerId = 820;
    public static final int memoryStatsProvider = 821;
    public static final int memoryTrimId = 822;
    public static final int memoryTrimmableRegistry = 823;
    public static final int messagesSyncPrefKeys = 824;
    public static final int messenger4CoreNavigationConfig = 825;
    public static final int messengerSsoDebugDataTracker = 826;
    public static final int metadataConfig = 827;
    public static final int metadataOverride = 828;
    public static final int metaMessengerExperimentUtil = 829;
    public static final int mF = 830;
    public static final int microBatchConfigProvider = 831;
    public static final int migratedUserDataPrefKeysSetHolder = 832;
    public static final int misuseAwareMonotonicClock = 844;
    public static final int mJ = 833;
    public static final int mj = 834;
    public static final int mk = 835;
    public static final int ml = 836;
    public static final int mm = 837;
    public static final int mN = 424;
    public static final int mn = 838;
    public static final int mo = 843;
    public static final int MOBILE_CONFIG = 13;
    public static final int mobileBoostUsageDataProvider = 839;
    public static final int MobileConfig = 13;
    public static final int mobileConfig = 13;
    public static final int mobileConfigCanaryStatsProvider = 840;
    public static final int mobileConfigDataReader = 841;
    public static final int moduleLoaderId = 842;
    public static final int MONOTONIC_CLOCK = 844;
    public static final int monotonicClock = 844;
    public static final int monotonicNanoClock = 1439;
    public static final int mp = 845;
    public static final int mq = 1010;
    public static final int mqttModuleProvider = 846;
    public static final int mR = 847;
    public static final int msgrAccountSwitchHelper = 848;
    public static final int msgrBitmapMemoryCacheParamsSupplier = 849;
    public static final int mu = 853;
    public static final int MULTI_STEP_GATEKEEPER = 850;
    public static final int multiplePermissionsTitleResId = 851;
    public static final int multiStepGatekeeper = 852;
    public static final int MUTATION_RUNNER = 854;
    public static final int mV = 605;
    public static final int mv = 855;
    public static final int Mw = 856;
    public static final int mW = 857;
    public static final int mX = 858;
    public static final int mY = 859;
    public static final int mz = 860;
    public static final int n = 888;
    public static final int nA = 861;
    public static final int na = 862;
    public static final int nanoClock = 1439;
    public static final int nativePlatformContextHolder = 863;
    public static final int navigationDedupModule = 864;
    public static final int navigationLogger = 865;
    public static final int navigationLoggerV2Api = 866;
    public static final int navigationLoggerV2Gating = 867;
    public static final int navigationObserver = 868;
    public static final int nB = 869;
    public static final int nC = 870;
    public static final int nc = 871;
    public static final int nD = 872;
    public static final int nd = 873;
    public static final int nE = 875;
    public static final int NEED_INIT_FOR_GATEKEEPERS_LAZY_LISTENER = 874;
    public static final int networkConfigUpdater = 876;
    public static final int networkDataCategorizer = 877;
    public static final int networkDispatcher = 143;
    public static final int networkExecutorService = 878;
    public static final int networkInfoCollector = 879;
    public static final int networkStateLogger = 880;
    public static final int neverAskAgainNegativeButtonResId = 881;
    public static final int neverAskAgainPositiveButtonResId = 882;
    public static final int newAnalyticsEventInjector = 883;
    public static final int newProfileSwitchingFlowExperimentHelper = 359;
    public static final int nG = 884;
    public static final int nK = 885;
    public static final int nk = 886;
    public static final int nm = 887;
    public static final int nn = 889;
    public static final int NON_FIRST_PARTY_INTENT_LAUNCHER = 10;
    public static final int nonCriticalInitializer = 890;
    public static final int nonUiThreadHandler = 891;
    public static final int noOpAppModuleDownloadIntentFactory = 892;
    public static final int noOpRequestDroppedCallback = 893;
    public static final int ns = 894;
    public static final int nt = 895;
    public static final int ntStatsProvider = 896;
    public static final int nU = 897;
    public static final int nu = 898;
    public static final int nv = 899;
    public static final int nw = 900;
    public static final int nx = 901;
    public static final int nY = 902;
    public static final int ny = 903;
    public static final int nZ = 904;
    public static final int nz = 905;
    public static final int O = 906;
    public static final int objectMapper = 907;
    public static final int OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER = 908;
    public static final int OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER = 909;
    public static final int OC_ON_DEMAND_STASH_SERIALIZER = 910;
    public static final int OC_QP_CONTROLLER_MANAGER = 911;
    public static final int OC_QUICK_PROMOTION_FETCHER = 912;
    public static final int OC_TRIGGER_NAME_HELPER = 913;
    public static final int ocOnDemandCacheContextProvider = 158;
    public static final int ocOnDemandCacheExpirationProvider = 914;
    public static final int ocOnDemandStashSerializer = 915;
    public static final int ocQpControllerManager = 221;
    public static final int ocQpEligibilityContextProvider = 916;
    public static final int ocQpEligilityPersistedStateProvider = 343;
    public static final int ocQuickPromotionFetcher = 917;
    public static final int ocRnFetcher = 918;
    public static final int ocRnLogger = 919;
    public static final int ocTriggerNameHelper = 200;
    public static final int OFFLINE_MUTATIONS_MANAGER = 920;
    public static final int offlineMutationsManager = 920;
    public static final int oG = 921;
    public static final int oH = 922;
    public static final int oh = 923;
    public static final int ok = 924;
    public static final int openExternalLinkStateLogger = 925;
    public static final int oq = 926;
    public static final int oS = 501;
    public static final int oT = 795;
    public static final int oU = 927;
    public static final int outboundClickNavigationPreEventListener = 928;
    public static final int oV = 832;
    public static final int oZ = 929;
    public static final int p = 954;
    public static final int PANDO_MIGRATION_HELPER = 930;
    public static final int pandoMigrationHelperImpl = 931;
    public static final int papayaBaseDirectory = 932;
    public static final int papayaStore = 933;
    public static final int papayaStoreVoltronFactory = 934;
    public static final int pD = 935;
    public static final int perfLoggingTransientAnalysisListener = 936;
    public static final int PERMALINK_DIALOG_ACTIVITY_RESULT_LISTENER = 937;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_1 = 938;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_2 = 939;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_3 = 940;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_4 = 941;
    public static final int PERSISTENT_COMPONENT_BINDING_ID_5 = 942;
    public static final int persistentComponents = 943;
    public static final int ph = 946;
    public static final int PHONE_ID_REQUESTER = 944;
    public static final int photosBugReportExtraDataCollector = 945;
    public static final int PICASSO_LIKE = 947;
    public static final int pJ = 948;
    public static final int platformBitmapFactory = 949;
    public static final int platformDecoder = 950;
    public static final int po = 953;
    public static final int pointRingBuffer = 951;
    public static final int poolFactory = 952;
    public static final int pq = 1074;
    public static final int preferenceInstrumentation = 921;
    public static final int preferencesCleaner = 955;
    public static final int preferenceStorageWriter = 956;
    public static final int preferenceTrie = 984;
    public static final int prefKeyDefault = 957;
    public static final int prefKeyFactory = 958;
    public static final int PREFS_CLEANER_BINDING_ID = 959;
    public static final int prefsExternalValueStorage = 960;
    public static final int prefsWriteDelay = 961;
    public static final int presenceLogger = 962;
    public static final int presenceLoggingExperimentController = 963;
    public static final int presenceRequestIdsGenerator = 964;
    public static final int primedStorage = 965;
    public static final int prioritizedExecutorService = 966;
    public static final int privacyGuard = 967;
    public static final int processPolicy = 968;
    public static final int PRODUCER_QPL_LOGGING_LISTENER = 969;
    public static final int producerQplLoggingListener = 970;
    public static final int product = 417;
    public static final int PROFILE_PLUS_SESSION_EXPIRE_FIX_UTIL = 971;
    public static final int PROFILE_SWITCHER_EXPERIMENT_HELPER = 972;
    public static final int profilePlusSessionExpireFixUtil = 973;
    public static final int profileSwitcherExperimentHelper = 974;
    public static final int progressiveJpegConfig = 975;
    public static final int protocolBinding = 976;
    public static final int protocolModuleIdEight = 790;
    public static final int protocolModuleIdEleven = 621;
    public static final int protocolModuleIdFive = 720;
    public static final int protocolModuleIdFour = 809;
    public static final int protocolModuleIdNine = 948;
    public static final int protocolModuleIdOne = 977;
    public static final int protocolModuleIdSeven = 645;
    public static final int protocolModuleIdSix = 737;
    public static final int protocolModuleIdTen = 766;
    public static final int protocolModuleIdThree = 638;
    public static final int protocolModuleIdTwelve = 762;
    public static final int protocolModuleIdTwo = 166;
    public static final int proxyDetector = 978;
    public static final int pS = 979;
    public static final int ps = 980;
    public static final int pu = 981;
    public static final int PUBLIC_INTENT_LAUNCHER = 10;
    public static final int pv = 982;
    public static final int pW = 629;
    public static final int pw = 983;
    public static final int pX = 984;
    public static final int px = 985;
    public static final int py = 986;
    public static final int qe = 630;
    public static final int qG = 987;
    public static final int qh = 988;
    public static final int qJ = 989;
    public static final int qplConfigDiskAccess = 990;
    public static final int qplConfiguration = 992;
    public static final int qplConfigurationComponents = 991;
    public static final int qplErrorReporter = 993;
    public static final int qplFbUserSessionScopedAnalyticsExperiment = 994;
    public static final int qplImageFetchEfficiencyTracker = 996;
    public static final int qplImageFetchEfficiencyTrackerProvider = 995;
    public static final int qplLifecycleController = 997;
    public static final int qplListenersListHolder = 998;
    public static final int qplOnAppBackgroundedJob = 999;
    public static final int qplOnApplicationInit = 1000;
    public static final int qplPhotosEvictionLogger = 1001;
    public static final int qplReliabilityMarkersObservers = 1002;
    public static final int qplUriRecordManagerProvider = 1003;
    public static final int qplXplatInitializer = 1004;
    public static final int qpRnFetcher = 1005;
    public static final int qq = 1006;
    public static final int qR = 1007;
    public static final int qr = 1008;
    public static final int qs = 1009;
    public static final int QUICK_PERFORMANCE_LOGGER = 1010;
    public static final int quickEventListeners = 1011;
    public static final int quickLogIdA = 1012;
    public static final int quickLogIdB = 1013;
    public static final int quickLogIdC = 1014;
    public static final int quickLogIdD = 1015;
    public static final int quickLogIdE = 1016;
    public static final int quickLogIdF = 1017;
    public static final int quicklogNameProvider = 1018;
    public static final int quickPerformanceLogger = 1021;
    public static final int quickPerformanceLoggerGKs = 1020;
    public static final int quickPerformanceLoggerGKsImpl = 1019;
    public static final int random = 1022;
    public static final int RAS_CACHED_FILE_PROVIDER = 1023;
    public static final int rationaleNegativeButtonResId = 1024;
    public static final int rationalePositiveButtonResId = 1025;
    public static final int rc = 1026;
    public static final int rE = 1041;
    public static final int realtimeClock = 1027;
    public static final int regInstance = 1029;
    public static final int regInstanceHelper = 1028;
    public static final int regularExecutorService = 1030;
    public static final int relayChunkedPrefetcher = 1031;
    public static final int reliabilityInterceptorListener = 1032;
    public static final int reliabilityMarkersObserver = 1033;
    public static final int reliabilityMarkersObservers = 1034;
    public static final int REMOTE_FILE_PROVIDER = 1035;
    public static final int remoteFileProvider = 1035;
    public static final int reporter = 1036;
    public static final int requestFlowStateController = 1037;
    public static final int requestListeners = 1039;
    public static final int requestListeners2 = 1038;
    public static final int requestModuleId = 1040;
    public static final int resourceManager = 1042;
    public static final int resourceMonitor = 1043;
    public static final int responseModuleIdOne = 1044;
    public static final int responseModuleIdTwo = 1045;
    public static final int ri = 1046;
    public static final int rJ = 1047;
    public static final int rnModelConverter = 1048;
    public static final int rO = 1049;
    public static final int rollingReplayFactory = 13;
    public static final int rP = 1050;
    public static final int rr = 1010;
    public static final int ru = 1055;
    public static final int RUNTIME_TRACING_INJECTED_LOGGER = 1051;
    public static final int runtimePermissionsHelper = 1052;
    public static final int runtimePermissionsLayoutInflater = 1053;
    public static final int runtimePermissionsMappings = 1054;
    public static final int runtimePermissionsUtil = 980;
    public static final int rW = 1056;
    public static final int rw = 1057;
    public static final int rZ = 1058;
    public static final int rz = 1059;
    public static final int sA = 1065;
    public static final int SAME_KEY_INTENT_LAUNCHER = 1060;
    public static final int SAME_KEY_OTHER_INTENT_LAUNCHER = 1060;
    public static final int sameAppFirstFamilyIntentLauncher = 1061;
    public static final int sameAppFirstSameKeyIntentLauncher = 1062;
    public static final int sameKeyIntentLauncher = 1060;
    public static final int samplingPolicy = 1064;
    public static final int samplingPolicyConfigClass = 1063;
    public static final int sandboxConfigFactory = 13;
    public static final int scheduledDispatcher = 143;
    public static final int scheduledExecutorService = 1066;
    public static final int scopedPrefKeyFactory = 1068;
    public static final int scopedPrefKeyFactoryConfig = 1067;
    public static final int scopeManager = 1069;
    public static final int sE = 1078;
    public static final int secondaryHelperIntentLauncher = 1070;
    public static final int secondaryMobileConfig = 13;
    public static final int secondaryMonotonicClock = 1071;
    public static final int secondaryRegularExecutorService = 1072;
    public static final int secondaryScheduledDispatcher = 143;
    public static final int secondaryScheduledExecutorService = 1073;
    public static final int SECURE_CONTEXT_HELPER = 1074;
    public static final int SECURE_INTENT_LAUNCHER = 10;
    public static final int secureContextHelper = 1075;
    public static final int semColdStartLogger = 1076;
    public static final int sentenceResId = 1077;
    public static final int SESSION_SCOPED_GRAPH_SERVICE_QUERY_EXECUTOR = 1079;
    public static final int sessionbasedMobileConfig = 13;
    public static final int sessionedPrefKey = 501;
    public static final int sessionIdGenerator = 1080;
    public static final int SessionlessMobileConfig = 1081;
    public static final int sessionlessMobileConfig = 1081;
    public static final int sessionManager = 1082;
    public static final int sG = 1083;
    public static final int sharedBackgroundDispatcher = 143;
    public static final int sharedBackgroundExecutorService = 1084;
    public static final int sharedForegroundDispatcher = 143;
    public static final int sharedImportantDispatcher = 143;
    public static final int sharedNormalDispatcher = 143;
    public static final int sharedPrefsDatabaseOpenHelperSpec = 1085;
    public static final int si = 977;
    public static final int signatureType = 1086;
    public static final int singleMethodRunner = 1087;
    public static final int smallDiskCacheConfig = 1088;
    public static final int smileFactory = 1089;
    public static final int smoothLinearInterpolator = 1090;
    public static final int sO = 1094;
    public static final int SOAP_ACCOUNTS_CONFIG = 1091;
    public static final int soapAccountsConfig = 1092;
    public static final int sonar = 1093;
    public static final int SPECTRUM = 1095;
    public static final int SPECTRUM_CONFIGURATION = 1096;
    public static final int SPECTRUM_LOGGER = 1097;
    public static final int ssoHelper = 1098;
    public static final int standardDebugAndTestConfig = 1099;
    public static final int startupBinding = 1100;
    public static final int startupModuleBinding = 1101;
    public static final int startupPathMarker = 1102;
    public static final int startupState = 1105;
    public static final int startupStateController = 1103;
    public static final int startupStateMachine = 1104;
    public static final int startupTrace = 1106;
    public static final int stashDb = 1107;
    public static final int stashFile = 1108;
    public static final int statFsHelper = 1109;
    public static final int staticGraphServiceFactoryInitializer = 1110;
    public static final int STORE_PROVIDER = 1111;
    public static final int storeDirectoryNameBuilderFactory = 1112;
    public static final int storeDirectoryNameHandler = 1113;
    public static final int STRUCTURED_LOGGER = 174;
    public static final int structuredLogger = 174;
    public static final int stubMonitor = 1114;
    public static final int stubRegistry = 1115;
    public static final int stubSpace = 1116;
    public static final int stubStorage = 1117;
    public static final int supplierForFBCask = 719;
    public static final int sV = 916;
    public static final int switchAccountTypeHelper = 1118;
    public static final int sY = 1119;
    public static final int sy = 1122;
    public static final int systemClock = 596;
    public static final int systraceQuickEventListener = 1121;
    public static final int systraceQuickEventListenerProvider = 1120;
    public static final int sz = 1123;
    public static final int ta = 1124;
    public static final int tB = 1125;
    public static final int tC = 1126;
    public static final int tc = 1127;
    public static final int TELEPHONY_MANAGER = 1128;
    public static final int tempFileBinding1 = 1129;
    public static final int tempFileBinding2 = 1130;
    public static final int tempFileBinding3 = 1131;
    public static final int tempFileBinding4 = 1132;
    public static final int tempFileBinding5 = 1133;
    public static final int tempFileBinding6 = 1134;
    public static final int tempFileBinding7 = 1135;
    public static final int tempFileBinding8 = 1136;
    public static final int tertiaryHelperIntentLauncher = 1137;
    public static final int tH = 1141;
    public static final int thermalStatsProvider = 1138;
    public static final int THIRD_PARTY_INTENT_LAUNCHER = 10;
    public static final int thirdPartyIntentLauncher = 1139;
    public static final int thirdPartyPluginIntentLauncher = 1140;
    public static final int tigonCallbacksExecutorService = 1142;
    public static final int tigonCertificateVerificationLogger = 1143;
    public static final int tigonExperiment = 1144;
    public static final int tigonHttpClientAdapter = 1146;
    public static final int tigonHttpClientAdapterImpl = 1145;
    public static final int tigonLigerService = 1147;
    public static final int tigonLigerXplatService = 1148;
    public static final int tigonStartupLogger = 1149;
    public static final int tigonTransientAnalysisLogger = 1150;
    public static final int tigonWifiInfoLogger = 1151;
    public static final int tigonXplatInterceptorsHolder = 1152;
    public static final int timeBinding1 = 1153;
    public static final int timeBinding2 = 1154;
    public static final int tL = 1155;
    public static final int tM = 472;
    public static final int tN = 1156;
    public static final int tokenModuleIdFour = 1157;
    public static final int tokenModuleIdOne = 1158;
    public static final int tokenModuleIdThree = 1159;
    public static final int tokenModuleIdTwo = 1160;
    public static final int touchListener = 1161;
    public static final int trafficTransportMonitor = 1162;
    public static final int ts = 956;
    public static final int tu = 1163;
    public static final int tV = 1164;
    public static final int TWILIGHT_REACT_TTRC_QUERY_RENDER_FLAG_LISTENER = 364;
    public static final int TWILIGHT_REACT_TTRC_STEP_RENDER_FLAG_LISTENER = 368;
    public static final int TWILIGHT_TTRC_TRACE_FACTORY = 1165;
    public static final int twilightBugReportingModuleProvider = 1166;
    public static final int twilightCastingPhoneModuleProvider = 1167;
    public static final int twilightFunnelLoggerModuleProvider = 1168;
    public static final int twilightFxGarvoriaAuthUtil = 321;
    public static final int twilightHomeFeedPrefetcher = 414;
    public static final int twilightLogoutHandler = 1169;
    public static final int twilightMessengerModuleProvider = 1170;
    public static final int twilightPhoneNotificationsStore = 1736;
    public static final int twilightPrefetcherConstants = 353;
    public static final int twilightReactJSPerfLogsListener = 1171;
    public static final int twilightReactTTRCModuleProvider = 1172;
    public static final int twilightTrimmingControllerModuleProvider = 1173;
    public static final int twilightTTRCTraceFactory = 1174;
    public static final int typefaceRepository = 1176;
    public static final int typefaceRepositoryImpl = 1175;
    public static final int tz = 1177;
    public static final int uA = 1178;
    public static final int uiDispatcher = 143;
    public static final int uiIdleDispatcher = 143;
    public static final int uiImmediateDispatcher = 143;
    public static final int uiThreadExecutorService = 1179;
    public static final int uJ = 1180;
    public static final int uL = 1184;
    public static final int ultralightGlobalControllerListener2s = 1181;
    public static final int ultralightHttpRequestFilters = 1182;
    public static final int ultralightReliabilityMarkersObservers = 1183;
    public static final int underlyingAccountPrefKey = 927;
    public static final int unexpectedEventReporter = 1185;
    public static final int unifiedLoggerProvider = 1186;
    public static final int uniqueFamilyDeviceIdBroadcastSender = 1187;
    public static final int uniqueIdForDeviceHolder = 512;
    public static final int UPSELL_API_REQUEST_MANAGER = 1188;
    public static final int UPSELL_DONT_SHOW_AGAIN_HANDLER_IMPL = 1189;
    public static final int upsellApiRequestManager = 1188;
    public static final int upsellDontShowAgainHandler = 1190;
    public static final int URI_LOGGING_EVALUATOR = 1191;
    public static final int uriBinding1 = 1192;
    public static final int uriBinding2 = 1193;
    public static final int uriBinding3 = 1194;
    public static final int uriBinding4 = 1195;
    public static final int uriBinding5 = 1196;
    public static final int uriHandler = 1197;
    public static final int uriIntentBuilders = 1198;
    public static final int uriIntentMapper = 1199;
    public static final int uriLoggingEvaluator = 1191;
    public static final int uriRecordManagerProvider = 1200;
    public static final int uS = 1218;
    public static final int user = 1216;
    public static final int USER_SCOPED_GRAPHQL_QUERY_EXECUTOR = 1201;
    public static final int userAgent = 1202;
    public static final int userBroker = 1203;
    public static final int userCache = 1205;
    public static final int userCacheImpl = 1204;
    public static final int userDataStorage = 1206;
    public static final int userFlowLogger = 1207;
    public static final int userInteractionHistory = 1208;
    public static final int userModuleFirstBinding = 1209;
    public static final int userModuleSecondBinding = 1210;
    public static final int userPrefKeyListener = 1211;
    public static final int userScope = 1213;
    public static final int userScopedHoneyClientLogger = 1212;
    public static final int userStatusVerificationUtil = 1214;
    public static final int userUpdatedCallback = 1215;
    public static final int uslTaskInstrumentation = 1217;
    public static final int utilsFactory = 1219;
    public static final int V = 1220;
    public static final int vb = 1221;
    public static final int vc = 1222;
    public static final int vd = 1223;
    public static final int videoPlayingLatchFirstBinding = 1224;
    public static final int videoPlayingLatchSecondBinding = 1225;
    public static final int viewAnimatorFactory = 1226;
    public static final int VIEWER_CONTEXT_CACHE = 1227;
    public static final int VIEWER_CONTEXT_MANAGER = 1228;
    public static final int VIEWER_CONTEXT_MANAGER_FOR_USER_SCOPE = 1229;
    public static final int viewercontextBinding = 1230;
    public static final int viewerContextCache = 1227;
    public static final int viewerContextManager = 1228;
    public static final int viewHelperViewAnimatorFactory = 1231;
    public static final int visibilityListenerId = 1232;
    public static final int vitoDialtoneController = 1233;
    public static final int vitoDialtoneUtils = 1234;
    public static final int vitoImagePerfQplNotifier = 1235;
    public static final int vitoImagePipeline = 1236;
    public static final int vj = 1048;
    public static final int vp = 1237;
    public static final int vr = 1238;
    public static final int vU = 1239;
    public static final int wA = 1240;
    public static final int wE = 1241;
    public static final int wN = 1242;
    public static final int WORKPLACE_PARAMETERS_SET = 1243;
    public static final int wq = 1191;
    public static final int wrappedExecutorDispatcher = 143;
    public static final int writeDelay = 1244;
    public static final int ws = 674;
    public static final int wT = 1245;
    public static final int wy = 1246;
    public static final int xAnalyticsProvider = 1505;
    public static final int xf = 1247;
    public static final int xG = 1075;
    public static final int xg = 507;
    public static final int xn = 1248;
    public static final int xO = 1254;
    public static final int xocAnalyticsManager = 740;
    public static final int xocNativeModulesPackageProvider = 1249;
    public static final int xocOtaEnabled = 1250;
    public static final int xocPrimaryReactPackage = 1251;
    public static final int xocSecondaryReactPackage = 1252;
    public static final int xocViewManagersPackage = 1253;
    public static final int xP = 486;
    public static final int xQ = 1255;
    public static final int xs = 1256;
    public static final int xX = 1257;
    public static final int y = 433;
    public static final int ya = 1258;
    public static final int yb = 1259;
    public static final int yj = 1260;
    public static final int yL = 1261;
    public static final int yl = 1262;
    public static final int yn = 1263;
    public static final int yo = 663;
    public static final int yogaProvider = 1264;
    public static final int yR = 1265;
    public static final int yr = 670;
    public static final int yS = 1266;
    public static final int yV = 1267;
    public static final int yv = 1268;
    public static final int yW = 452;
    public static final int yw = 1269;
    public static final int z = 1293;
    public static final int zd = 1270;
    public static final int zE = 1289;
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
    public static final int zeroNetworkAndTelephonyHelper = 1283;
    public static final int zeroPrefKeys = 1284;
    public static final int zeroRatingAPIManager = 1285;
    public static final int zeroSDKExperimentUtils = 1286;
    public static final int zeroSDKHeadersManager = 1274;
    public static final int zeroSDKTokenManager = 1287;
    public static final int zeroTokenFetchListeners = 1288;
    public static final int zg = 1018;
    public static final int zM = 1290;
    public static final int zn = 1291;
    public static final int zv = 1292;
  }

  public static final class factorymap {
    private static final String[] TABLE = {
      "6 com.facebook.fbservice.service.BlueServiceIdleCleanupQueueHook create",
      "10 com.facebook.secure.context.di.SecureContextModule provideAccessibleByAnyAppLauncher",
      "11 com.facebook.secure.context.di.SecureContextModule provideAccessibleByAnyAppPluginLauncher",
      "12 com.facebook.zero.sdk.fb4a.headers.HeadersModule createAccountAccessEntrySelector",
      "13 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideMobileConfig",
      "16 com.facebook.messaging.nativepagereply.analytics.interfaces.BiiMLoggingInterfacesModule getBiiMAccountSwitchLogger",
      "18 com.facebook.messaging.accountswitch.logger.AccountSwitchUserFlowLogger create",
      "25 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactory",
      "37 com.meta.tokenstorage.GeneratedTokenstorageModulea6e56abc com_meta_tokenstorage_MetaSecureTokenStore__com_facebook_ultralight_Lazy_com_meta_tokenstorage_MetaSecureTokenStore__BINDING_ID",
      "39 com.facebook.neko.directinstall.opener.stub.GeneratedStubModuleDirectInstallOpener createDirectInstallAutoOpenConfigStub",
      "41 com.facebook.flipper.inject.SonarModule createFlipperClient",
      "44 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsInjectorModule provideAnalytics2Logger",
      "51 com.facebook.analytics.AnalyticsClientModule provideAnalyticsConfig",
      "52 com.facebook.compactdiskmodule.CompactDiskModule getAnalyticsEventReporterHolder",
      "53 com.facebook.analytics.AnalyticsClientModule provideExperimentsConfig",
      "55 com.facebook.analytics.AnalyticsClientModule provideAnalyticsLoggerInstance",
      "61 com.facebook.ui.animations.AnimationUtil getAnimationUtil",
      "62 com.facebook.secure.context.di.SecureContextModule provideAnyIntentLauncher",
      "63 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "64 com.facebook.flipper.inject.plugins.mobileconfig.MobileConfigSonarPluginModule createMobileConfigPlugin",
      "65 com.facebook.graphservice.live.GraphQLLiveModule createPreferences",
      "78 com.facebook.common.appjobs.scheduler.AppJobsSchedulerImpl getInstance",
      "81 com.facebook.voltron.ui.UIModule getAppModuleDownloadIntentFactory",
      "84 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideAppScopedHoneyClientLogger",
      "92 com.facebook.compactdiskmodule.CompactDiskModule getAsserts",
      "94 com.facebook.hierarchicalsessions.attribution.api.GeneratedAttributionAPIModuleKt createAttributionIdV2Manager",
      "95 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoggerDIWrapper",
      "96 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionLoginListener",
      "97 com.facebook.growth.attribution.GeneratedAttributionModule46ba9d32 provideAttributionUtils",
      "99 com.facebook.common.init.BroadcastReceiverRegistryImpl create",
      "141 com.facebook.auth.login.helper.AuthLogoutCommonHelper create",
      "142 com.facebook.resources.ui.AutoCompleteTextViewUtils create",
      "145 com.facebook.common.time.TimeModule provideAwakeTimeSinceBootClock",
      "147 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightReactNativeFamilyAppsAuthDataFetcherProvider",
      "151 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideBackgroundExecution",
      "157 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "158 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandCacheContextProvider",
      "166 com.facebook.zero.protocol.ZeroGraphRequestHandler getInstance",
      "167 com.lorletix.twilight.privacy.GeneratedPrivacyModule057f0e18 create",
      "174 com.facebook.analytics.AnalyticsClientModule provideLogger",
      "177 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorker create",
      "178 com.facebook.mobileboost.apps.extra.BoostAnalyticsConditionalWorkerInfo create",
      "179 com.facebook.mobileboost.apps.extra.BoostAppJob getInstance",
      "180 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorker create",
      "181 com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo create",
      "183 com.lorletix.twilight.sonar.TwilightFlipperModule createHttpFlowReporter",
      "192 com.facebook.storage.keystats.fbapps.KeyStatsModule create",
      "194 com.facebook.fresco.vito.internal.GeneratedVitoModule getCallerContextVerifier",
      "200 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcTriggerNameHelper",
      "219 com.facebook.fresco.vito.internal.GeneratedVitoModule getCircularBitmapRounding",
      "221 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcQpControllerManager",
      "224 com.facebook.common.clientsideranking.GeneratedClientsiderankingModulea2d30fec provideClientSideRankingProvider",
      "225 com.facebook.common.time.TimeModule provideClock",
      "230 com.facebook.inject.BundledAndroidModule createContext",
      "233 com.facebook.inject.BundledAndroidModule createContext",
      "235 com.facebook.fresco.vito.internal.GeneratedVitoModule createCombinedGlobalControllerListener2",
      "237 com.facebook.analytics.AnalyticsClientModule provideCommunicationScheduler",
      "238 com.facebook.compactdiskmodule.CompactDiskExperimentationConfig getInstance",
      "239 com.facebook.compactdiskmodule.CompactDiskExperimentStore getInstance",
      "240 com.facebook.compactdiskmodule.CompactDiskFlushDispatcher getInstance",
      "241 com.facebook.compactdiskmodule.CompactDiskModule getCompactDiskManager",
      "244 com.facebook.quicklog.dataproviders.ComponentScriptStatsProvider getInstance",
      "250 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getConstrainedListeningExecutorService",
      "251 com.facebook.hierarchicalsessions.attribution.conversions.GeneratedConversionsModule1c6e0fdb provideConversionsNavigationChainHelper",
      "258 com.facebook.common.time.TimeModule provideCurrentThreadTimeClock",
      "267 com.facebook.quicklog.dataproviders.registry.DataProvidersRegistryModuleImpl provideDataProvidersRegistry",
      "269 com.facebook.analytics.datause.DataUsePermissionFunnelLogger createDataUsePermissionFunnelLogger",
      "282 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideDebugAndTestConfig",
      "285 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory2",
      "286 com.facebook.fresco.vito.internal.GeneratedVitoModule createDebugOverlayFactory",
      "288 com.facebook.graphql.executor.defaultparameters.DefaultImageParametersSet createInstance",
      "289 com.facebook.intent.internal.DefaultInternalIntentSigner getInstance",
      "291 com.facebook.intent.ufiservices.DefaultUriIntentGenerator getInstance",
      "292 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "297 com.facebook.common.uri.DefaultUriIntentMapper provideDefaultUriIntentMapper",
      "298 com.facebook.analytics.AnalyticsClientModule provideDeferredEventListener",
      "299 com.facebook.http.executors.delaybased.DelayBasedResponseHandlerWrapperDefcon create",
      "303 com.facebook.common.init.DependencyManager createInstance",
      "304 com.facebook.mobileboost.apps.extra.DependencyManagerDI getInstance",
      "308 com.lorletix.twilight.modules.mqtt.GeneratedTwilightMqttApplicationModuleKt provideOculusXplatMqttClient",
      "310 com.lorletix.twilight.modules.access.GeneratedAccessModule6c89186b createTwilightFamilyAppsAuthDataFetcher",
      "313 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "315 com.facebook.neko.directinstall.opener.stub.GeneratedStubModulee35435b6 provideDirectInstallAutoOpenConfigStub",
      "320 com.facebook.compactdiskmodule.CompactDiskModule getDiskSizeReporterHolder",
      "321 com.lorletix.garvoria.twilight.util.authentication.GeneratedAuthenticationModule2ad59bbf createTwilightFxGarvoriaAuthUtil",
      "322 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppNameFallback",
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
      "353 com.lorletix.twilight.data.TwilightPrefetcherConstants create",
      "357 com.lorletix.twilight.gcm.GcmRegistrationUtil create",
      "359 com.facebook.pages.profileswitch.launcher.gating.GeneratedGatingModule08ede1c6 createNewProfileSwitchingFlowExperimentHelper",
      "362 com.lorletix.locale.LocaleModule getLocale",
      "363 com.facebook.common.idleexecutor.IdleExecutorFactory createIdleExecutorFactory",
      "364 com.lorletix.twilight.views.ttrc.TwilightReactTTRCQueryRenderFlagListener getInstance",
      "365 com.facebook.common.time.TimeModule provideWallMonotonicClock",
      "366 com.facebook.common.idleexecutor.IdleExecutorModule provideSecondaryIdleExecutor",
      "368 com.lorletix.twilight.views.ttrc.TwilightReactTTRCStepRenderFlagListener getInstance",
      "369 com.facebook.common.i18n.zawgyi.fontdetector.GeneratedFontdetectorModule9383e286 createZawgyiFontDetector",
      "370 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "372 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule115695e7 provideEncryptedBackupsPrefKeyManager",
      "373 com.facebook.messaging.encryptedbackups.utils.prefkeymanager.GeneratedPrefkeymanagerModule57fd56e9 create",
      "374 com.facebook.tigon.endpoint.GeneratedEndpointProviderModule createEndpointProvider",
      "375 com.facebook.endtoend.analytics.GeneratedEndToEndAnalyticsModule createEndToEndAnalyticsEventListener",
      "376 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "377 com.facebook.common.uri.PlayStoreEngagementTimeLoggingHelper provideEngagementTimeLoggingHelper",
      "379 com.facebook.rooms.mainapp.config.GeneratedConfigModulef1921dd3 createRoomsExperimentConfig",
      "380 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "384 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefRemover",
      "385 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBPrefWriter",
      "387 com.facebook.eventbus.EventBus create",
      "388 com.facebook.analytics.AnalyticsClientModule provideEventListener",
      "396 com.facebook.analytics.AnalyticsClientModule provideEventThrottlingProvider",
      "398 com.facebook.base.broadcast.CrossFbAppBroadcastManager createInstance",
      "399 com.facebook.base.broadcast.CrossProcessFbBroadcastManager createInstance",
      "400 com.facebook.base.broadcast.GlobalFbBroadcastManager createInstance",
      "401 com.facebook.base.broadcast.LocalFbBroadcastManager createInstance",
      "404 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "406 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "411 com.facebook.common.init.GeneratedAppInitModule createAppInitLock",
      "412 com.facebook.common.init.GeneratedAppInitModule createEmptyBroadcastReceiverRegistry",
      "413 com.facebook.secure.context.di.SecureContextModule provideExternalIntentLauncher",
      "414 com.lorletix.twilight.data.TwilightHomeFeedPrefetcher create",
      "416 com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage create",
      "418 com.facebook.spectrum.facebook.FacebookSpectrum create",
      "420 com.facebook.messaging.msys.facebookmessaging.experiment.GeneratedExperimentModule51b53813 create",
      "422 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideAccessLibraryFBLogger",
      "423 com.facebook.analytics.AnalyticsClientModule provideFalcoUserConsentProvider",
      "424 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideFallbackInternalApi",
      "425 com.facebook.secure.context.di.SecureContextModule provideFamilyLauncher",
      "428 com.facebook.drawee.instrumentation.Fb4aImagelLogger createInstance",
      "429 com.facebook.drawee.instrumentation.Fb4aImageLoggerConfig createFromInjector",
      "430 com.facebook.katana.startup.counter.module.Fb4aStartupCountersModule create",
      "432 com.facebook.common.errorreporting.ErrorReportingModule provideFbErrorReporter",
      "436 com.facebook.auth.userscope.experiment.GeneratedExperimentModule99920184 createFbUserSessionExperiment",
      "438 com.facebook.storage.keystats.fbapps.FBAppsCacheUtilizationFactory create",
      "445 com.facebook.imagepipeline.internal.FbBitmapMemoryCacheParamsSupplier create",
      "446 com.facebook.imagepipeline.internal.FbCacheKeyFactory create",
      "447 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbCallerContextVerifier",
      "453 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbDebugOverlayHelper",
      "457 com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController getInstance",
      "458 com.facebook.imagepipeline.internal.FbExecutorSupplier create",
      "459 com.facebook.common.executors.FbFastHandlerThreadFactory create",
      "460 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoContextProvider",
      "461 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoConfig",
      "462 com.facebook.fresco.vito.internal.GeneratedVitoModule getFbFrescoVitoPrefetcherImpl",
      "463 com.facebook.garvoria.facebook.startup.GeneratedStartupModule1f8423d6 createFbGarvoriaStartupConfig",
      "464 com.facebook.common.executors.FbHandlerThreadCache create",
      "465 com.facebook.common.executors.FbHandlerThreadFactory create",
      "468 com.facebook.fresco.vito.internal.GeneratedVitoModule createFbImageDecodeOptionsProviderImpl",
      "469 com.facebook.imagepipeline.internal.FbImageDecoder create",
      "471 com.facebook.imagepipeline.internal.FbImagePipelineCallerContextVerifier create",
      "472 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createFbLightSharedPreferencesUserScopeController",
      "476 com.facebook.common.json.FbJsonModule createFbObjectMapper",
      "479 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideFbQPLAuthListener",
      "481 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createScopedPrefKeyFactoryConfig",
      "486 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule provideFbSharedPreferencesConcurrentMapCache",
      "487 com.facebook.prefs.shared.cache.GeneratedCacheModulef070729b createFbSharedPreferencesStartupCache",
      "489 com.facebook.prefs.shared.treecache.GeneratedTreecacheModule0e1a05c2 createFbSharedPreferencesTreeCache",
      "492 com.facebook.libraries.access.GeneratedAccessModulee545b171 provideFBSharedStorageManager",
      "496 com.facebook.analytics.AnalyticsClientModule provideFbStructuredLoggerFactory",
      "497 com.facebook.resources.logging.di.GeneratedFbtLoggingModule createFbtLogger",
      "499 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserPrefKeyAuthOperationListener",
      "501 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUserSessionedPrefKey",
      "502 com.facebook.auth.userscope.experiment.GeneratedExperimentModule097a78c0 createFbUserSessionExperiment",
      "503 com.facebook.auth.userscope.usersessioncleaner.GeneratedUsersessioncleanerModule6606449d createFbUserSessionManagerCleaner",
      "505 com.facebook.zero.token.FbZeroFeatureVisibilityHelper getInstance",
      "506 com.facebook.zero.protocol.FbZeroRequestHandler getInstance",
      "507 com.facebook.zero.token.FbZeroTokenFetcher getInstance",
      "513 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentLogger create",
      "514 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitPreloader create",
      "515 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperimentUnitProvider create",
      "519 com.facebook.analytics.AnalyticsClientModule provideFfdbProvider",
      "523 com.facebook.fbui.remote.downloader.GeneratedDownloaderModuleFactories create",
      "525 com.facebook.fbui.remote.loader.FileLoaderProvider create",
      "529 com.facebook.common.memory.FinalizerPrioritizer createFinalizerPrioritizer",
      "533 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "534 com.facebook.zero.sdk.fb4a.headers.HeadersModule createFOSEntrySelector",
      "539 com.facebook.prefs.shared.config.GeneratedConfigModule021bf930 provideFbSharedPreferencesConfig",
      "547 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoContextResolver",
      "548 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoController2",
      "549 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoExperiments",
      "550 com.facebook.photos.base.FrescoReportDataSupplier create",
      "551 com.facebook.stash.fresco.FrescoStashFactory createInstance",
      "552 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoConfig",
      "553 com.facebook.fresco.vito.internal.liveeditor.GeneratedLiveeditorModule4e9f2b0c provideFrescoVitoLiveEditingController",
      "554 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoPrefetcher",
      "555 com.facebook.fresco.vito.internal.GeneratedVitoModule getFrescoVitoProviderImplementation",
      "557 com.facebook.funnellogger.FunnelLoggerModule getLogger",
      "559 com.facebook.common.executors.FuturesWrapperImpl create",
      "563 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithoutFlag",
      "567 com.facebook.gk.listeners.GkListenersModule createPrimaryListeners",
      "568 com.facebook.gk.listeners.GkListenersModule createSecondaryListeners",
      "569 com.facebook.gk.GkModule provideGatekeeperStore",
      "570 com.facebook.gk.GkModule providePrimaryStoreManager",
      "571 com.facebook.gk.sessionless.GkSessionlessModule provideSecondaryStoreManager",
      "573 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithBooleanValue",
      "574 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance_Alternate_BooleanValue",
      "576 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance",
      "578 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithFlag",
      "581 com.lorletix.http.tigon.OculusServerConfigModule provideServerConfig",
      "586 com.lorletix.twilight.dimodule.TwilightModule getInjectedAppName",
      "589 com.facebook.wifiscan.providers.WifiScanProvidersModule getInstance__WithWifiScanConfig_WifiScan",
      "590 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "596 com.facebook.common.time.TimeModule provideSystemClock",
      "599 com.facebook.graphql.executor.defaultparameters.GraphQLDefaultParameters createInstance",
      "606 com.facebook.graphservice.live.GraphQLLiveModule createConfig",
      "611 com.facebook.graphservice.util.GraphServiceDBHelper create",
      "612 com.facebook.graphservice.viewercontext.GeneratedViewercontextModule1d56153c provideGraphServiceViewerContextHelper",
      "616 com.facebook.resources.logging.di.FbtLoggingModule createFbtLogger",
      "620 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideHardcodedSamplingConfig",
      "625 com.facebook.zero.sdk.fb4a.headers.HeadersHeadwindProviderImpl create",
      "629 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aFactory getInstance",
      "630 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aUserSignal getInstance",
      "631 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideHealthMonitor",
      "632 com.facebook.prefs.shared.heavy.GeneratedHeavyModule0a218e64 createHeavyNodeInstrumentation",
      "634 com.facebook.secure.context.di.SecureContextModule provideHelperLauncher",
      "636 com.facebook.fresco.vito.internal.GeneratedVitoModule getHierarcher",
      "641 com.facebook.photos.base.analytics.honeyclientlogger.GeneratedHoneyclientloggerModule getHoneyClientUploadLogger",
      "642 com.facebook.http.common.HttpFilterProcessor createInstance",
      "643 com.facebook.http.common.HttpFlightRecorderRequestSupplier createInstance",
      "646 com.facebook.analytics.AnalyticsClientModule provideIdleExecutor",
      "652 com.facebook.photos.base.analytics.upload.images.GeneratedImagesModule getImageUploadTracker",
      "654 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageDecodeOptionsProvider",
      "657 com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger create",
      "658 com.facebook.photos.base.PhotosBaseModule createImageFetchEfficiencyTracker",
      "660 com.facebook.photos.base.analytics.efficiency.ImageFetchTransientAnalysisTracker getInstance",
      "661 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageListener",
      "663 com.facebook.drawee.instrumentation.ImageLoadStatusUpdateDispatcher createInstance",
      "664 com.facebook.drawee.instrumentation.ImageLoggerWrapper createInstance",
      "665 com.facebook.fresco.vito.internal.GeneratedVitoModule getImageOptionsDrawableFactory",
      "666 com.facebook.imageprefetch.imagestats.ImageOutlierCounter create",
      "667 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlay",
      "669 com.facebook.drawee.instrumentation.loggingoverlay.GeneratedImagePerfOverlayModule createImagePerfOverlayProvider",
      "670 com.facebook.drawee.instrumentation.ImagePerfQplLogger2 create",
      "675 com.meta.analytics.dsp.correlation.fb.gating.GeneratedQuickConfigModule createGatingHelper",
      "676 com.facebook.fresco.vito.internal.GeneratedVitoModule getImagePipelineUtils",
      "695 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideInstrumentationErrorListener",
      "706 com.facebook.secure.context.di.SecureContextModule provideInternalLauncher",
      "707 com.facebook.intent.internal.InternalIntentModule getInternalIntentSigner",
      "708 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideInternalApi",
      "709 com.facebook.fbui.draggable.DraggableModule provideInterpolator",
      "710 com.facebook.compactdiskmodule.CompactDiskModule getInvalidatableManager",
      "716 com.facebook.scroll.latch.InteractionStateLatch create",
      "719 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplierModule provideSupplierForFBCask",
      "724 com.facebook.analytics2.loggermodule.EndToEndAnalyticsConfig getInstance",
      "725 com.facebook.analytics2.loggermodule.ExperimentSnapshotAnalyticsConfig getInstance",
      "730 com.facebook.storage.supplier.fbapps.FBAppsStorageDependencySupplier __ua_create",
      "733 com.facebook.scroll.analytics.analyticslatch.AnalyticsLatch create",
      "736 com.facebook.common.appjobs.scheduler.JobsFactory getInstance",
      "740 com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager create",
      "743 com.facebook.common.json.FbJsonModule createJsonFactory",
      "756 com.facebook.storage.keystats.fbapps.KeyStatsReporter create",
      "763 com.facebook.lasso.login.api.KototoroAuthApiMethod newInstance",
      "764 com.facebook.lasso.login.api.KototoroAuthExpireSessionMethod newInstance",
      "772 com.facebook.secure.context.di.SecureContextModule provideLaunchEnforcement",
      "773 com.facebook.imagepipeline.module.LazyFB4AImagePipelineConfig create",
      "777 com.facebook.mobileconfig.impl.module.MobileConfigFactoryImplModule provideLegacyInternalApi",
      "779 com.facebook.http.executors.delaybased.LigerDefconConfigParams create",
      "780 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideLightweightQuickPerformanceLogger",
      "791 com.facebook.drawee.instrumentation.LoadPerfQplAggregationScenario create",
      "792 com.facebook.media.local.events.LocalMediaEventBus provideLocalMediaEventBus",
      "795 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createLoggedInUserPrefKey",
      "798 com.facebook.account.login.logging.eventlogger.LoginEventClientLogger create",
      "800 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "803 com.facebook.tigon.analyticslog.LogUtils create",
      "807 com.lorletix.twilight.brirenex.modules.analytics.XOCSessionManager createSessionManager",
      "813 com.facebook.rooms.mainapp.utils.NribIneligibleRoomCache create",
      "815 com.facebook.realtime.common.network.NetworkDetailedStateGetter createNetworkDetailedStateGetter",
      "817 com.facebook.videocodec.fbspecific.VideoCodecFbspecificModule _UL_FACTORY_METHOD",
      "824 com.facebook.messaging.sync.prefs.GeneratedPrefsModule34cd67f0 create",
      "825 com.facebook.messaging.navigation.home.abtest.Messenger4CoreNavigationConfig createInstance",
      "826 com.facebook.auth.login.MessengerSsoDebugDataTracker create",
      "827 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideMetadataConfig",
      "828 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideMetadataOverride",
      "829 com.facebook.xapp.messaging.metamessenger.experiment.GeneratedExperimentModuleMetaMessenger _UL_FACTORY_METHOD",
      "831 com.facebook.analytics.AnalyticsClientModule provideMicroBatchConfigProvider",
      "832 com.facebook.storage.preferences.migration.GeneratedMigrationModule3b52ebd1 __ua_createMigratedUserDataPrefKeysSetHolder",
      "838 com.facebook.common.idleexecutor.IdleExecutorModule provideDefaultIdleExecutor",
      "844 com.facebook.common.time.TimeModule provideMonotonicClock",
      "848 com.facebook.libraries.access.accountswitch.GeneratedAccountswitchModule251e3a26 provideMSGRAccountSwitchHelper",
      "850 com.facebook.photos.base.upload.multistep.GeneratedMultistepModule getMultiStepGatekeeper",
      "852 com.facebook.photos.base.upload.multistep.GeneratedMultistepModuleaaf0b3bd createMultiStepGatekeeper",
      "855 com.facebook.common.init.GeneratedAppInitModule createGatekeeperInitLock",
      "863 com.facebook.tigon.nativeservice.common.GeneratedNativeServiceModule getNativePlatformContextHolder",
      "864 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createNavigationDedupModule",
      "868 com.facebook.hierarchicalsessions.observer.GeneratedNavigationListenerModule createNavigationObserver",
      "874 com.facebook.gk.init.annotation.NeedInitForGatekeepersLazyListenerRegistrationImpl createLazy",
      "884 com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b provideTwilightPrivacyCollectionManager",
      "885 com.facebook.graphservice.loggedoutservice.LoggedOutGraphQLServiceModule createService",
      "890 com.facebook.common.noncriticalinit.NonCriticalInitializer getInstance",
      "892 com.facebook.voltron.noopmodule.NoOpAppModuleDownloadIntentFactory create",
      "893 com.facebook.graphql.adaptive.NoOpRequestDroppedCallback create",
      "902 com.facebook.auth.sessionscope.migrator.fallback.DefaultMigratorModule provideSessionScopeMigrationExp",
      "907 com.facebook.common.json.FbJsonModule createObjectMapper",
      "908 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheContextProvider",
      "909 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandCacheExpirationProvider",
      "910 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcOnDemandStashSerializer",
      "911 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcQpControllerManager",
      "912 com.lorletix.quickpromotion.fetcher.GeneratedFetcherModuleBindings createOCQuickPromotionFetcher",
      "913 com.lorletix.quickpromotion.controller.GeneratedControllerModuleBindings createOcTriggerNameHelper",
      "914 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandCacheExpirationProvider",
      "915 com.lorletix.quickpromotion.twilight.controller.GeneratedControllerModuleTwilight provideOcOnDemandStashSerializer",
      "916 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcQpEligibilityContextProvider",
      "917 com.lorletix.quickpromotion.twilight.fetcher.GeneratedFetcherModuleTwilight provideOCQuickPromotionFetcher",
      "918 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnFetcher",
      "919 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideOcRnLogger",
      "921 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule providePreferenceInstrumentation",
      "924 com.facebook.fbui.util.text.caps.GeneratedCapsModule createAllCapsTransformationMethod",
      "925 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOpenExternalLinkStateLogger",
      "927 com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule createUnderlyingAccountPrefKey",
      "928 com.facebook.coremetrics.outboundclicks.navigationenrichment.GeneratedOutboundClickNavigationListenerModule createOutboundClickNavigationPreEventListener",
      "931 com.facebook.graphql.executor.pando.migration.GeneratedMigrationModule44e00953 providePandoMigrationHelperImpl",
      "936 com.facebook.drawee.instrumentation.PerfLoggingTransientAnalysisListener create",
      "937 com.facebook.notifications.permalinkdialog.util.GeneratedUtilModule726aa078 providePermalinkDialogActivityResultListener",
      "947 com.facebook.picassolike.PicassoLikeModule getPicassoLike",
      "956 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule providePreferenceStorageWriter",
      "962 com.facebook.messaging.presencelogging.PresenceLogger createInstance",
      "963 com.facebook.messaging.presencelogging.PresenceLoggingExperimentController createInstance",
      "964 com.facebook.messaging.presencelogging.PresenceRequestIdsGenerator createInstance",
      "967 com.facebook.compactdiskmodule.CompactDiskModule getPrivacyGuard",
      "968 com.facebook.analytics.AnalyticsClientModule provideProcessPolicy",
      "969 com.facebook.imagepipeline.instrumentation.ProducerQplLoggingListener create",
      "971 com.facebook.pages.profileplus.abtest.GeneratedAbtestModuleb4a8b0ff provideProfilePlusSessionExpireFixUtil",
      "972 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModule8c35b333 provideProfileSwitcherExperimentHelper",
      "973 com.facebook.pages.profileplus.abtest.GeneratedAbtestModulea2546b7f provideProfilePlusSessionExpireFixUtil",
      "974 com.facebook.pages.profileswitch.experiment.GeneratedExperimentModulee88524f1 provideProfileSwitcherExperimentHelper",
      "980 com.facebook.runtimepermissions.RuntimePermissionsUtil create",
      "981 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aCompliance getInstance",
      "982 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aHttp getInstance",
      "983 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aLogger getInstance",
      "984 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule providePreferenceTrie",
      "985 com.facebook.fos.headwind.fb4aorca.HeadwindFb4aStorage getInstance",
      "986 com.facebook.fos.headwind.fb4aorca.HeadwindFb4a getInstance",
      "990 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLConfigDiskAccess",
      "991 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLConfigurationComponents",
      "992 com.facebook.quicklog.module.QuickPerformanceLoggerModule getQPLConfiguration",
      "993 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLErrorReporter",
      "994 com.facebook.quicklog.module.experiments.GeneratedExperimentsModule259fff44 getQplFbUserSessionScopedAnalyticsExperiment",
      "996 com.facebook.photos.base.PhotosBaseModule createQplImageFetchEfficiencyTracker",
      "997 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLLifecycleController",
      "998 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQPLListenersListHolder",
      "1001 com.facebook.photos.base.analytics.efficiency.refetch.QplPhotosEvictionLogger create",
      "1006 com.facebook.offlineexperimentbase.fdid.fb.FdidOfflineExperiment create",
      "1007 com.facebook.xapp.messaging.integrity.featurelimits.common.GeneratedCommonModule433a187b getInstance__FeatureLimitPreferencesUtil",
      "1009 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "1018 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQuicklogNameProvider",
      "1019 com.facebook.quicklog.module.QuickPerformanceLoggerGKsImpl getInstance",
      "1020 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideQuickPerformanceLoggerGKs",
      "1027 com.facebook.common.time.TimeModule provideRealtimeSinceBootClock",
      "1030 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "1033 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideReliabilityMarkersObserver",
      "1035 com.facebook.fbui.remote.loader.RemoteFileProvider create",
      "1036 com.facebook.secure.context.di.SecureContextModule provideReporter",
      "1037 com.facebook.http.common.RequestFlowStateController getInstance",
      "1043 com.facebook.device.resourcemonitor.ResourceMonitor getInstance",
      "1048 com.lorletix.quickpromotion.twilight.reactnative.GeneratedReactnativeModuleTwilight provideRnModelConverter",
      "1053 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsLayoutInflater",
      "1054 com.facebook.runtimepermissions.RuntimePermissionsModule getRuntimePermissionsMappings",
      "1060 com.facebook.secure.context.di.SecureContextModule provideSameKeyLauncher",
      "1061 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstFamilyLauncher",
      "1062 com.facebook.secure.context.di.SecureContextModule provideSameAppFirstSameKeyLauncher",
      "1063 com.facebook.analytics.AnalyticsClientModule provideSamplingPolicyConfigClass",
      "1064 com.facebook.analytics.AnalyticsClientModule provideSamplingPolicy",
      "1069 com.facebook.compactdiskmodule.CompactDiskModule getScopeManager",
      "1070 com.facebook.secure.context.di.SecureContextModule provideSecondaryHelperLauncher",
      "1071 com.facebook.common.time.TimeModule provideSecondaryMonotonicClock",
      "1072 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "1074 com.facebook.secure.context.di.SecureContextHelper createInstance",
      "1075 com.facebook.content.ContentModule getSecureContextHelper",
      "1078 libraries.access.src.main.api.GeneratedApiModule7ec3b352 provideAccessLibraryReader",
      "1079 com.facebook.graphql.executor.SessionScopedGraphServiceQueryExecutor createInstance",
      "1080 com.facebook.tigon.appnetsessionid.GeneratedSessionIdGeneratorProviderKt createSessionIdGenerator",
      "1081 com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule provideSessionlessMobileConfig",
      "1082 com.facebook.analytics.AnalyticsClientModule provideSessionManagerFromScope",
      "1084 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "1089 com.facebook.common.json.FbJsonModule createSmileFactory",
      "1090 com.facebook.fbui.draggable.SmoothLinearInterpolator create",
      "1091 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModulea96ab826 provideSOAPAccountsConfig",
      "1092 com.facebook.messaging.singleowneradditionalprofile.config.GeneratedConfigModule8407378b create",
      "1095 com.facebook.spectrum.facebook.SpectrumModule provideSpectrum",
      "1096 com.facebook.spectrum.facebook.SpectrumModule provideConfiguration",
      "1097 com.facebook.spectrum.facebook.SpectrumModule provideSpectrumLogger",
      "1103 com.facebook.common.startup.StartupStateControllerModule getStartupStateController",
      "1109 com.facebook.common.file.GeneratedFileModule createStatFsHelper",
      "1111 com.facebook.zero.sdk.fb4a.store.StoreProviderModule createInstance",
      "1113 com.facebook.compactdiskmodule.CompactDiskModule getStoreDirectoryNameHandler",
      "1118 com.facebook.auth.login.helper.SwitchAccountTypeHelper create",
      "1120 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideSystraceQuickEventListenerProvider",
      "1121 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideSystraceQuickEventListener",
      "1127 com.facebook.common.init.GeneratedAppInitModule createBroadcastManagers",
      "1137 com.facebook.secure.context.di.SecureContextModule provideTertiaryHelperLauncher",
      "1139 com.facebook.secure.context.di.SecureContextModule provideThirdPartyLauncher",
      "1140 com.facebook.secure.context.di.SecureContextModule provideThirdPartyPluginLauncher",
      "1141 com.facebook.common.inapperrorreporter.iface.NoOpInAppErrorReporterImpl createNoOpInAppErrorReporterImpl",
      "1142 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getExecutorService",
      "1143 com.facebook.tigon.analyticslog.TigonCertificateVerificationLogger getInstance",
      "1146 com.facebook.http.internal.tigonengine.TigonHttpClientAdapterModule getTigonHttpClientAdapter",
      "1148 com.facebook.tigon.tigonliger.TigonLigerModule getTigonLigerXplatService",
      "1149 com.facebook.tigon.internal.GeneratedInternalModuled0d5653d getTigonStartupLogger",
      "1150 com.facebook.tigon.analyticslog.TigonTransientAnalysisLogger getInstance",
      "1151 com.facebook.tigon.analyticslog.TigonWifiInfoLogger createInstance",
      "1152 com.facebook.tigon.interceptors.GeneratedInterceptorsModuleKt getTigonXplatInterceptorsHolder",
      "1156 com.facebook.storage.preferences.lightprefs.fbapps.GeneratedFbLightSharedPreferencesModule __ua_createLightSharedPreferencesProvider",
      "1169 com.lorletix.twilight.modules.TwilightLogoutHandler create",
      "1171 com.lorletix.twilight.ttrc.TwilightReactJSPerfLogsListener create",
      "1174 com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory create",
      "1175 com.facebook.fbui.fonts.TypefaceRepositoryImpl create",
      "1176 com.facebook.fbui.fonts.TypefaceRepositoryModule provideTypefaceRepository",
      "1179 com.facebook.analytics.AnalyticsClientModule provideIdleExecutorService",
      "1185 com.facebook.telemetry.ueinterface.UnexpectedEventReporterModule provideUnexpectedEventReporter",
      "1188 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellApiRequestManager",
      "1190 com.facebook.iorg.common.upsell.IorgCommonUpsellModule getUpsellDontShowAgainHandler",
      "1199 com.facebook.common.uri.UriHandlerModule provideUriIntentMapper",
      "1204 com.facebook.user.cache.UserCacheImpl create",
      "1205 com.facebook.user.cache.UserCacheModule create",
      "1207 com.facebook.quicklog.reliability.UserFlowModule getUserFlowLogger",
      "1212 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideUserScopedHoneyClientLogger",
      "1213 com.facebook.auth.userscope.UserScope create",
      "1215 com.facebook.user.cache.UserCacheModule createUserUpdatedCallback",
      "1219 com.facebook.quicklog.module.QuickPerformanceLoggerModule provideUtilsFactory",
      "1220 com.facebook.prefs.shared.cache.trie.GeneratedTrieModule provideFbSharedPreferencesTrieCache",
      "1226 com.facebook.ui.animations.AnimationModule getViewAnimatorFactory",
      "1227 com.facebook.auth.viewercontext.ViewerContextCache createViewerContextCache",
      "1229 com.facebook.auth.userscope.UserScopeModule createViewerContextManagerForUserScope",
      "1231 com.facebook.ui.animations.ViewHelperViewAnimatorFactory getViewHelperViewAnimatorFactory",
      "1233 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneController",
      "1234 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoDialtoneUtils",
      "1235 com.facebook.fresco.vito.internal.GeneratedVitoModule createVitoImagePerfQplNotifier",
      "1236 com.facebook.fresco.vito.internal.GeneratedVitoModule getVitoImagePipeline",
      "1238 com.facebook.common.hardware.WifiDiagnosticsProvider createWifiDiagnosticsProvider",
      "1239 com.facebook.xanalytics.a2provider.GeneratedA2providerModule40837b04 getInstance__Analytics2XAnalyticsProvider",
      "1243 com.facebook.graphql.executor.defaultparameters.WorkplaceParametersSet createInstance",
      "1245 com.facebook.rooms.mainapp.utils.RoomsCallStatus create",
      "1251 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1252 com.lorletix.twilight.dimodule.TwilightModule getViewManagersPackage",
      "1253 com.lorletix.twilight.brirenex.reactpackage.XOCViewManagersPackage create",
      "1266 com.facebook.rooms.mainapp.utils.NativeRoomsEligibilityUtil create",
      "1274 com.facebook.zero.sdk.fb4a.headers.ZeroSDKHeadersManager createInstance",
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
