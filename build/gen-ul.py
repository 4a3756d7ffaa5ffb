#!/usr/bin/env python3
# Generates src/main/java/com/facebook/ultralight/UL.java: the id table and the id -> factory table.
# Re-runnable from the project root: python3 build/gen-ul.py .
import os, re, sys, collections

ROOT = sys.argv[1] if len(sys.argv) > 1 else '/work/main'
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(SRC, 'com/facebook/ultralight/UL.java')
LEFT = os.path.join(ROOT, 'left-out.txt')

# module copies that must not register (duplicates of another copy); their own ids join the kept copy's ids
SKIP_MODULES = set(l.strip() for l in '''
com.facebook.prefs.shared.config.GeneratedConfigModule
com.facebook.prefs.shared.cache.trie.GeneratedTrieModulePrefs
com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule6f637bd9
com.facebook.storage.preferences.fbsharedprefs.GeneratedFbScopedPrefKeyFactoryModule
com.facebook.common.init.impl.ImplModulecc3ce62f
com.facebook.zero.protocol.ProtocolModule
com.facebook.zero.logging.GeneratedLoggingModule0fc73bcc
com.facebook.base.activity.animation.GeneratedAnimationModulef1107488
'''.split() if l.strip())

ID = r'(?:\bUL[.$]id|`UL\$id`|\bUL\.`id`)\.([A-Za-z_$][\w$]*)'
GENERIC = re.compile(r'^(java\.lang\.|java\.util\.|kotlin\.|javax\.|com\.google\.common\.|android\.os\.|com\.facebook\.inject\.|com\.facebook\.kinject\.|com\.facebook\.common\.executors\.|com\.facebook\.react\.ReactPackage$|com\.facebook\.gk\.store\.GatekeeperStoreManager$|com\.facebook\.quicklog\.QuickEventListener$)')
SIMPLE_SKIP = {'Object', 'Any', 'String', 'Boolean', 'Integer', 'Long', 'Int', 'Set', 'List', 'Map', 'T', 'Type',
               'Lazy', 'Provider', 'Optional', 'Unit', 'Void', 'Runnable', 'Callable', 'Supplier', 'Function', 'ConditionalWorkerInfo'}
ALWAYS = {'android.content.Context'}
# bindings the scan can't find or gets wrong: name -> (module class, factory method)
PINS = {
    'defaultExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideDefaultExecutorService'),
    'uiThreadExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideUiThreadExecutorService'),
    'scheduledExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideScheduledExecutorService'),
    'backgroundExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundExecutorService'),
    # ExecutorService ids the coroutines module casts around a nested call, so the scan misses their type: DEFAULT_BY_TYPE's binding
    'auxExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideDefaultExecutorService'),
    'computeExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideDefaultExecutorService'),
    'networkExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideDefaultExecutorService'),
    'startupPathMarker': ('com.facebook.base.startup.StartupPathMarkerModule', 'provideStartupPathMarker'),
    'prefsWriteDelay': ('com.facebook.prefs.shared.internal.config.FbSharedPreferencesDefaultConfigModule', 'provideDefaultConfigValue'),
    'configValueFactory': ('com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule', 'provideMobileConfig'),
    'rollingReplayFactory': ('com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule', 'provideMobileConfig'),
    'sandboxConfigFactory': ('com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule', 'provideMobileConfig'),
    'garvoriaQuickPerformanceLogger': ('com.facebook.bloks.common.logging.BloksQuickPerformanceLogger', 'getInstance'),
    'graphQLFileCleanerConditionalWorkerInfo': ('com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorkerInfo', '$ul_createUsingOnlyMeForBootstrap'),
    'Ds': ('com.lorletix.twilight.dimodule.TwilightModule', 'getTwilightAppName'),
    'Dr': ('com.lorletix.twilight.dimodule.TwilightModule', 'getNotificationIcon'),
    'graphQLFileCleanerConditionalWorker': ('com.facebook.storage.cleaner.GraphQLFileCleanerConditionalWorker', '$ul_createUsingOnlyMeForBootstrap'),
    'graphQLFileCleaner': ('com.facebook.storage.cleaner.GraphQLFileCleaner', 'getInstance'),
    'fbStashFactory': ('com.facebook.stash.di.StashDiModule', 'provideFBStashFactory'),
    'nonUiThreadHandler': ('com.facebook.common.executors.CoreExecutorsModule', 'provideNonUiThreadHandler'),
    'backgroundHandler': ('com.facebook.common.executors.HandlerBackgroundHandler', 'create'),
    # '<init>': the class has no factory method, its public constructor builds it
    'mlEvictionConditionalWorkerInfo': ('com.facebook.storage.mleviction.training.worker.MLEvictionConditionalWorkerInfo', '<init>'),
    # the React host's assisted providers: built by their (InjectorLike) constructors
    'xocNativeModulesPackageProvider': ('com.lorletix.twilight.brirenex.reactpackage.XOCNativeModulesPackageProvider', '<init>'),
    'DN': ('com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider', '<init>'),
    'DO': ('com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider', '<init>'),
    'DP': ('com.lorletix.twilight.modules.push.PushNotificationManagerProvider', '<init>'),
    'garvoriaQuickPerformanceLogger': ('com.facebook.bloks.common.logging.BloksQuickPerformanceLogger', 'getInstance'),
    'authOperations': ('com.facebook.auth.login.AuthOperations', 'getInstance'),
    'booleanFlag': ('com.facebook.auth.login.AuthOperations', 'provideLoginApprovalsEnabled'),
    'cE': ('com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule', 'provideMobileConfig'),
    'garvoriaHost': ('X.GarvoriaHost', 'create'),
    'navigationTracker': ('X.NavigationTracker', 'create'),
    'stubRegistry': ('com.facebook.storage.monitor.fbapps.FBAppsDiskTrimmableManager', 'getInstance'),
    'lO': ('com.lorletix.twilight.privacy.GeneratedPrivacyModule7359870b', 'provideTwilightPrivacyCollectionManager'),
    'DM': ('com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider', '<init>'),
    'GRAPHQL_DEFAULT_PARAMETERS_SET': ('com.facebook.graphql.executor.defaultparameters.DefaultparametersModule', 'provideGraphQLDefaultParametersSets'),
    'IS_WORK_BUILD': ('com.facebook.graphql.executor.defaultparameters.DefaultparametersModule', 'provideIsWorkBuild'),
    'startupTrace': ('X.StartupLogger', 'getInstance'),
    'xocOtaEnabled': ('com.lorletix.twilight.ota.TwilightOtaModule', 'isOtaEnabled'),
    'fb4aAutoUpdater': ('com.lorletix.twilight.ota.TwilightOtaModule', 'provideAutoUpdater'),
    # the React host's two injected packages: the only ReactPackage factories, those of the app's module
    'xocPrimaryReactPackage': ('com.lorletix.twilight.dimodule.TwilightModule', 'getNativeModulesPackage'),
    'xocSecondaryReactPackage': ('com.lorletix.twilight.dimodule.TwilightModule', 'getViewManagersPackage'),
    'ws': ('com.facebook.react.modules.fresco.FrescoModule', 'getImagePipeline'),
    'xs': ('com.facebook.imagepipeline.internal.FbImageDecoder', 'create'),
    'rJ': ('libraries.access.src.main.contentprovider.logging.LoggingModule5748aa21', 'provideFxSsoLoggerProvider'),
    'counterLogger': ('com.facebook.analytics.CounterLogger', 'createCounterLogger'),
    'LOGGED_OUT_GRAPH_SERVICE_QUERY_EXECUTOR': ('com.facebook.graphql.executor.LoggedOutGraphServiceQueryExecutor', 'newInstance'),
    'RUNTIME_TRACING_INJECTED_LOGGER': ('com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger', 'createInstance'),
    'GRAPH_SERVICE_QUERY_EXECUTOR': ('com.facebook.graphql.executor.GraphServiceQueryExecutor', 'create'),
    'mm': ('com.facebook.common.appstate.criticalpath.common.DefaultCriticalPathWhitelistHelper', 'createInstance'),
    'fbPerformanceLoggerProvider': ('com.facebook.fbreactmodules.perf.FBPerformanceLoggerProvider', '<init>'),
    'mqttModuleProvider': ('com.facebook.catalyst.modules.mqtt.MQTTModuleProvider', '<init>'),
    'primedStorage': ('com.facebook.catalyst.modules.primedstorage.PrimedStorage', 'create'),
    'sY': ('com.facebook.prefs.shared.FbSharedPreferencesModule', 'providePreferenceStorageWriter'),
    'twilightTrimmingControllerModuleProvider': ('com.lorletix.twilight.modules.TwilightTrimmingControllerModuleProvider', '<init>'),
    'twilightMessengerModuleProvider': ('com.lorletix.twilight.modules.TwilightMessengerModuleProvider', '<init>'),
    'twilightCastingPhoneModuleProvider': ('com.lorletix.twilight.modules.TwilightCastingPhoneModuleProvider', '<init>'),
    'twilightReactTTRCModuleProvider': ('com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModuleProvider', '<init>'),
    'twilightBugReportingModuleProvider': ('com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModuleProvider', '<init>'),
    'twilightFunnelLoggerModuleProvider': ('com.lorletix.twilight.modules.TwilightFunnelLoggerModuleProvider', '<init>'),
    'Ek': ('com.lorletix.twilight.modules.casting.phone.TwilightCastingPhoneVideoViewManager', 'create'),
    'activityRuntimePermissionsManagerProvider': ('com.facebook.runtimepermissions.ActivityRuntimePermissionsManagerProvider', 'create'),
    'runtimePermissionsHelper': ('com.facebook.runtimepermissions.RuntimePermissionsHelper', 'create'),
    'defaultRuntimePermissionsLayoutInflater': ('com.facebook.runtimepermissions.DefaultRuntimePermissionsLayoutInflater', 'create'),
    'fbResources': ('com.facebook.resources.FbResources', 'create'),
    'appInfo': ('com.facebook.content.AppInfo', 'create'),
    'rationalePositiveButtonResId': ('com.facebook.runtimepermissions.RuntimePermissionsModule', 'getAllowString'),
    'rationaleNegativeButtonResId': ('com.facebook.runtimepermissions.RuntimePermissionsModule', 'getNotNowString'),
    'multiplePermissionsTitleResId': ('com.facebook.runtimepermissions.RuntimePermissionsModule', 'getMultipleRationaleTitle'),
    'sentenceResId': ('com.facebook.runtimepermissions.RuntimePermissionsModule', 'getConcatString'),
    # the account store's own id (the module named Headwind's id py for it)
    'fbAccountStore': ('com.lorletix.twilight.modules.fb.FBAccountStore', '<init>'),
    'DA': ('com.facebook.mobileconfig.initlight.MobileConfigManager', 'createMobileConfigManager'),
    'kU': ('com.lorletix.twilight.ttrc.TwilightTTRCTraceFactory', 'create'),
    'mW': ('com.facebook.common.fury.runtimetracing.analytics.di.RuntimeTracingInjectedLogger', 'createInstance'),
    'po': ('X.BugReportingController', 'create'),
    'fbHttpRequestProcessor': ('com.facebook.http.common.FbHttpRequestProcessor', 'create'),
    'aZ': ('com.facebook.graphql.executor.GraphServiceObserverHolder', 'create'),
    'GRAPHQL_QUERY_EXECUTOR': ('com.facebook.graphql.executor.GraphQLQueryExecutor', 'create'),
    'activityManager': ('com.facebook.inject.BundledAndroidModule', 'getActivityManager'),
    'tC': ('com.lorletix.twilight.qpl.TwilightQPLManager', 'create'),
    'Dq': ('com.lorletix.twilight.appstartup.TwilightTTRCListener', 'create'),
    'zg': ('com.facebook.quicklog.module.QuickPerformanceLoggerImplModule', 'provideQuicklogNameProvider'),
    'diskFootprintMobileConfig': ('com.facebook.diskfootprint.abtest.DiskFootprintMobileConfig', 'getInstance'),
    'userAgent': ('com.lorletix.http.useragent.UserAgentModule', 'buildUserAgent'),
    'Dm': ('com.lorletix.http.useragent.UserAgentModule', 'getVmName'),
    'An': ('com.lorletix.http.useragent.UserAgentModule', 'getPackageInfo'),
    'dD': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundListeningExecutorService'),
    'dE': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundListeningExecutorService'),
    'dl': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundListeningExecutorService'),
    'mo': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundListeningExecutorService'),
    'rz': ('com.facebook.common.executors.CoreExecutorsModule', 'provideDefaultExecutorService'),
    'kb': ('com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider', '<init>'),
    'fragmentVisibilityListenerDispatcher': ('com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule', 'provideFragmentVisibilityListenerDispatcher'),
    'fragmentVisibilityListeners': ('com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule', 'provideFragmentVisibilityListeners'),
    'fragmentChangedListeners': ('com.facebook.common.fragmentvisibility.di.FragmentVisibilityListenerModule', 'provideFragmentChangedListeners'),
    'imageLoadStatusListener': ('com.facebook.drawee.instrumentation.InstrumentationModule', 'provideImageLoadStatusListeners'),
    'userSessionProvider': ('X.UserSessionProvider', 'create'),
    'aggregatorCompositeProvider': ('com.facebook.quicklog.aggregation.AggregationModule', 'provideAggregatorCompositeProvider'),
    'fbUserSessionManager': ('com.facebook.auth.usersession.impl.GeneratedImplModule', 'getFbUserSessionManagerImpl'),
    'kK': ('com.facebook.auth.usersession.analytics.GeneratedAnalyticsModule', 'provideFbSessionManagerLogger'),
    'listeningExecutorService': ('com.facebook.common.executors.CoreExecutorsModule', 'provideBackgroundListeningExecutorService'),
    'zeroHeadersEnabled': ('com.facebook.fos.headersv2.fb4aorca.HeadersModule', 'provideZeroHeadersEnabled'),
    'zeroFeatureVisibilityHelper': ('com.facebook.zero.token.FbZeroFeatureVisibilityHelper', 'getInstance'),
    'adminIdMobileConfig': ('com.facebook.mobileconfig.factory.module.MobileConfigFactoryModule', 'provideMobileConfig'),
    'frescoVitoProviderImplementation': ('com.facebook.fresco.vito.internal.VitoModule', 'getFrescoVitoProviderImplementation'),
    'adaptiveBitmapMemoryCacheParamsSupplier': ('com.facebook.imagepipeline.internal.AdaptiveBitmapMemoryCacheParamsSupplier', 'create'),
    'prefKeyFactory': ('com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule', 'createScopedPrefKeyFactory'),
    'scopedPrefKeyFactory': ('com.facebook.storage.preferences.fbsharedprefs.GeneratedFbsharedprefsModule', 'createScopedPrefKeyFactory'),
    'lS': ('com.lorletix.twilight.brirenex.modules.analytics.XOCDeviceStatusPeriodicReporter', 'createInstance'),
    'needsModuleInitIterator': ('com.facebook.common.init.NeedsModuleInitIterator', 'createInstance'),
    'mobileConfigNative': ('X.MobileConfigNative', 'getInstance'),
    'boostUsageReportingConditionalWorkerInfo': ('com.facebook.mobileboost.apps.extra.BoostUsageReportingConditionalWorkerInfo', 'create'),
    # the ad-attribution service's stand-ins in stubs/
    'attributionDeviceProperties': ('libraries.attribution.AttributionDevicePropertiesStandIn', 'create'),
    'attributionEventsClient': ('libraries.attribution.AttributionEventsClientStandIn', 'create'),
    'attributionEventComplianceActionProvider': ('libraries.attribution.AttributionEventComplianceActionProviderStandIn', 'create'),
}
# names of one binding that nothing in the tree joins
SAME = [('executorService', 'defaultExecutorService'),
        # the quick-promotion controller names; the left-out twilight copies of these classes give them a second type
        ('ocOnDemandCacheContextProvider', 'OC_ON_DEMAND_CACHE_CONTEXT_PROVIDER'),
        ('ocOnDemandCacheExpirationProvider', 'OC_ON_DEMAND_CACHE_EXPIRATION_PROVIDER'),
        ('ocOnDemandStashSerializer', 'OC_ON_DEMAND_STASH_SERIALIZER'),
        ('ocTriggerNameHelper', 'OC_TRIGGER_NAME_HELPER')]
# a library type several factories return: ids typed only by it and bound to none take this one
DEFAULT_BY_TYPE = {
    'java.util.concurrent.ExecutorService': PINS['defaultExecutorService'],
    'java.util.concurrent.ScheduledExecutorService': PINS['scheduledExecutorService'],
}

files = []
# the tests' ids too: a test may ask for a binding by an id no main file names
for d, _, fs in list(os.walk(SRC)) + list(os.walk(os.path.join(ROOT, 'src/test/java'))):
    for f in fs:
        if (f.endswith('.java') or f.endswith('.kt')) and not re.search(r'\.2\.(java|kt)$', f):
            files.append(os.path.join(d, f))
files.sort()

# the files left-out.txt keeps out for good (duplicates, stay-outs: the lines above "not yet brought into the build") don't register
def _stays_out():
    pats = []
    if os.path.exists(LEFT):
        for l in open(LEFT):
            l = l.strip()
            if l.startswith('# not yet brought into the build'):
                break
            if l and not l.startswith('#'):
                pats.append(l)
    def out(path):
        rel = os.path.relpath(path, SRC)
        for p in pats:
            if p.endswith('/**') and rel.startswith(p[:-2]):
                return True
            if re.fullmatch(re.escape(p).replace('\\?', '.'), rel):
                return True
        return False
    return out
_out = _stays_out()

def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), s, flags=re.S)
    return re.sub(r'(?m)(^|[^:])//.*$', r'\1', s)

names = set()
KEYWORDS = {'class', 'this', 'new', 'super', 'length'}
types = collections.defaultdict(set)     # name -> fq types seen at call sites
factories = []                           # (cls, method, rettype fq, ownid or None, file)
holders = {}                             # Module.UL_id.field / file-local field -> UL name

def pkg_of(txt):
    m = re.search(r'(?m)^\s*package\s+([\w.]+)', txt)
    return m.group(1) if m else ''

def resolver(txt, pkg):
    imp = {}
    for m in re.finditer(r'(?m)^\s*import\s+([\w.$`]+?)(?:\s+as\s+(\w+))?;?\s*$', txt):
        fq = m.group(1).replace('`', '')
        imp[m.group(2) or fq.split('.')[-1]] = fq
    def r(t):
        t = re.sub(r'<.*', '', t).strip().rstrip('?').strip()
        if not t or t in SIMPLE_SKIP:
            return None
        head = t.split('.')[0]
        if head in imp:
            return imp[head] + t[len(head):]
        if '.' in t and t[0].islower():
            return t
        return (pkg + '.' + t) if pkg else t
    return r

CASTS = [
    r'\(\s*([A-Z][\w.]*(?:<[^()]*?>)?)\s*\)\s*[\w.]+(?:<[^>]*>)?\(\s*(?:[^(),;\n]*,\s*)?' + ID,   # (T) X.get([slot,] UL.id.x
    r'\b(?:Lazy|Provider)<\s*([A-Z][\w.]*)\s*>\s+\w+\s*=\s*[^;\n]*?\(\s*' + ID,               # Lazy<T> x = ...(UL.id.x
    r'\b[\w.]+<\s*([A-Z][\w.]*)\s*>\s*\(\s*(?:[^(),;\n]*,\s*)?' + ID,                            # get<T>(UL.id.x
    r':\s*(?:Lazy<\s*)?([A-Z][\w.]*)\??\s*>?\s*(?:by|=)\s*[\w.]+(?:<[^>]*>)?\(\s*(?:[^(),;\n]*,\s*)?' + ID,  # val x: T by f(UL.id.x
]
AS_CAST = r'\(\s*(?:[^(),;\n]*,\s*)?' + ID + r'[^()]*\)\s*as\??\s+([A-Z][\w.]*)'

texts = {}
for path in files:
    raw = open(path, encoding='utf-8', errors='replace').read()
    txt = strip_comments(raw).replace('@com.facebook.ultralight.AutoGeneratedFactoryMethod', '@AutoGeneratedFactoryMethod')
    texts[path] = txt
    pkg = pkg_of(txt)
    res = resolver(txt, pkg)
    for m in re.finditer(ID, txt):
        names.add(m.group(1))
    if re.search(r'import com\.facebook\.ultralight\.UL\.id\b(?!\s+as)', txt):
        for m in re.finditer(r'(?<![\w.])id\.([A-Za-z_]\w*)', txt):
            names.add(m.group(1))
    if re.search(r'import com\.facebook\.ultralight\.UL\.id as UL_id', txt):
        for m in re.finditer(r'(?<![\w.])UL_id\.([A-Za-z_]\w*)', txt):
            names.add(m.group(1))
    for m in re.finditer(r'\b(?:Lazy|Provider)<\s*([A-Z][\w.]*)\s*>\s+(\w+)\s*;', txt):   # Lazy<T> x; ... x = ...(UL.id.y
        for mm in re.finditer(r'\b' + m.group(2) + r'\s*=\s*[^;\n]*?\(\s*' + ID, txt):
            t = res(m.group(1))
            if t:
                types[mm.group(1)].add(t)
    for pat in CASTS:
        for m in re.finditer(pat, txt):
            t = res(m.group(1))
            if t:
                types[m.group(2)].add(t)
    for m in re.finditer(AS_CAST, txt):
        t = res(m.group(2))
        if t:
            types[m.group(1)].add(t)
    cls = os.path.basename(path).rsplit('.', 1)[0]
    for m in re.finditer(r'\b(\w+)\s*=\s*(?:UL\.enabled\s*\?\s*)?' + ID, txt):
        holders[(pkg + '.' + cls.replace('$', '.'), m.group(1))] = m.group(2)
        holders[(path, m.group(1))] = m.group(2)

# factories
for path, txt in texts.items():
    if '@AutoGeneratedFactoryMethod' not in txt:
        continue
    pkg = pkg_of(txt)
    res = resolver(txt, pkg)
    base = os.path.basename(path).rsplit('.', 1)[0]
    kt = path.endswith('.kt')
    if kt and not re.search(r'(?m)^\s*(?:(?:public|internal|open|abstract|final|data)\s+)*(?:class|object)\s+' + re.escape(base) + r'\b', txt):
        cls = pkg + '.' + base + 'Kt'
    else:
        cls = pkg + '.' + base
    parts = txt.split('@AutoGeneratedFactoryMethod')
    for body in parts[1:]:
        if kt:
            m = re.search(r'\bfun\s+(\w+)\s*\(([^)]*)\)\s*:\s*([\w.]+)', body)
            if not m:
                continue
            meth, ret = m.group(1), m.group(3)
        else:
            m = re.search(r'([\w.$]+(?:<[^()]*?>)?(?:\[\])?)\s+(\w+)\s*\(([^)]*)\)\s*(?:throws[^{]*)?\{', body)
            if not m:
                continue
            meth, ret = m.group(2), m.group(1)
        body = body[m.end() - (0 if kt else 1):]
        i = body.find('{')
        if i >= 0 and (kt is False or i < body.find('\n\n') + 200):
            depth = 0
            for j in range(i, len(body)):
                if body[j] == '{':
                    depth += 1
                elif body[j] == '}':
                    depth -= 1
                    if depth == 0:
                        body = body[:j + 1]
                        break
        own = None
        for p in [r'!=\s*' + ID, r'case\s+' + ID, r'==\s*' + ID, r'(?m)^\s*' + ID + r'\s*->', r'getOrCreateInstance\(\s*' + ID,
                  r'!=\s*(?:\w+\.)?UL_id\.(\w+)', r'case\s+(?:\w+\.)?UL_id\.(\w+)', r'==\s*(?:\w+\.)?UL_id\.(\w+)']:
            mm = re.search(p, body)
            if mm:
                own = mm.group(1)
                if 'UL_id' in p:
                    own = holders.get((path, own)) or next((v for (k, f), v in holders.items() if f == own and isinstance(k, str) and k.startswith(pkg)), None)
                if own:
                    break
        factories.append((cls, meth, res(ret) if res(ret) else ret, own, path))
factories = [f for f in factories if f[0] in SKIP_MODULES or not _out(f[4])]

# groups
parent = {n: n for n in names}
def find(x):
    while parent[x] != x:
        parent[x] = parent[parent[x]]
        x = parent[x]
    return x
def union(a, b):
    a, b = find(a), find(b)
    if a != b:
        parent[max(a, b)] = min(a, b)

for f in factories:
    if f[3]:
        names.add(f[3]); parent.setdefault(f[3], f[3])

by_type = collections.defaultdict(set)
for n, ts in types.items():
    if len(ts) == 1:
        by_type[next(iter(ts))].add(n)
own_by_type = collections.defaultdict(set)
for cls, meth, ret, own, path in factories:
    if own and cls not in SKIP_MODULES:
        own_by_type[ret].add(own)
for t, ns in by_type.items():
    if t not in ALWAYS and (GENERIC.match(t) or t.split('.')[-1] in SIMPLE_SKIP):
        continue
    owns = own_by_type.get(t, set())
    if len(owns) > 1:
        # several bindings of one type: a name joins the one it spells, else the one named after the type
        simple = t.split('.')[-1]
        primary = next((o for o in sorted(owns) if o.lower() == simple.lower()), sorted(owns)[0])
        for n in ns - owns:
            o = next((o for o in sorted(owns) if o.lower() == n.lower()), primary)
            union(o, n)
        continue
    ns = sorted(ns | own_by_type.get(t, set()))
    for n in ns[1:]:
        union(ns[0], n)

# duplicate module copies: own ids of the skipped copy join the kept copy's own ids (same method name or return type)
for cls, meth, ret, own, path in factories:
    if cls in SKIP_MODULES and own:
        for c2, m2, r2, o2, p2 in factories:
            if c2 not in SKIP_MODULES and o2 and os.path.dirname(p2) == os.path.dirname(path) and (r2 == ret or m2 == meth):
                union(own, o2)
                break

for a, b in SAME:
    if a in names and b in names:
        union(a, b)

# holder-only module copies: the fields stand in the same order
for a, b in [('com/facebook/common/init/impl/ImplModule.java', 'com/facebook/common/init/impl/ImplModulecc3ce62f.java'),
             ('com/facebook/zero/protocol/ProtocolModule87f3a572.java', 'com/facebook/zero/protocol/ProtocolModule.java')]:
    la, lb = [re.findall(r'int\s+\w+\s*=\s*' + ID, texts[os.path.join(SRC, p)]) for p in (a, b)]
    for x, y in zip(la, lb):
        union(x, y)

names -= KEYWORDS
for k in KEYWORDS:
    parent.pop(k, None)

# ULStaticFallback holds the original numeric ids of some class-keyed bindings: pin those numbers
fb_path = os.path.join(SRC, 'com/facebook/ultralight/ULStaticFallback.java')
fb_txt = texts.get(fb_path, '')
fb_res = resolver(fb_txt, 'com.facebook.ultralight')
type_groups = collections.defaultdict(set)
for n in names:
    if len(types.get(n, ())) == 1:
        type_groups[next(iter(types[n]))].add(find(n))
for cls, meth, ret, own, path in factories:
    if own and cls not in SKIP_MODULES:
        type_groups[ret].add(find(own))
pinned = {}      # root -> number
extra = {}       # number -> root (further numbers for a pinned root)
members = collections.defaultdict(set)
for n in names:
    members[find(n)].add(n.lower())
for m in re.finditer(r'addBinding\("?([\w.$]+?)(?:\.class|")?,\s*(null|"[\w.$]+"|\w+\.class),\s*(\d+)\)', fb_txt):
    t = m.group(1) if '.' in m.group(1) else (fb_res(m.group(1)) or ('java.lang.' + m.group(1)))
    num = int(m.group(3))
    gs = type_groups.get(t, set())
    if len(gs) > 1:
        # the group that carries the qualifier's word, else the one named after the type
        word = re.sub(r'(?i)mc$', '', m.group(2).strip('"').split('.')[-1].replace('.class', '')).lower() if m.group(2) != 'null' else ''
        simple = t.split('.')[-1].lower()
        pick = [g for g in gs if word and any(n.startswith(word) for n in members[g])] or \
               [g for g in gs if not word and simple in members[g]]
        gs = set(pick[:1])
    if len(gs) != 1:
        continue
    r = next(iter(gs))
    if r in pinned:
        extra[num] = r
    else:
        pinned[r] = num
taken = set(pinned.values()) | set(extra)
roots = sorted(set(find(n) for n in names), key=lambda r: r.lower() + r)
value = {}
nxt = 1
for r in roots:
    if r in pinned:
        value[r] = pinned[r]
        continue
    while nxt in taken:
        nxt += 1
    value[r] = nxt
    nxt += 1

# bindings
group_types = collections.defaultdict(set)
for n in names:
    if len(types.get(n, ())) == 1:
        group_types[find(n)] |= types[n]
binding = {}
for cls, meth, ret, own, path in factories:
    if cls in SKIP_MODULES:
        continue
    if own:
        binding.setdefault(value[find(own)], (cls, meth))
for cls, meth, ret, own, path in factories:
    if cls in SKIP_MODULES and own:
        for c2, m2, r2, o2, p2 in factories:
            if c2 not in SKIP_MODULES and os.path.dirname(p2) == os.path.dirname(path) and r2 == ret:
                binding.setdefault(value[find(own)], (c2, m2))
def supertypes(t):
    # the types a tree class declares it extends or implements (fully qualified as its file imports them)
    for ext in ('.java', '.kt'):
        p = os.path.join(SRC, t.replace('.', '/') + ext)
        if p in texts:
            m = re.search(r'\b(?:class|interface|object)\s+' + re.escape(t.split('.')[-1]) + r'\b[^{]*', texts[p])
            if m:
                r = resolver(texts[p], pkg_of(texts[p]))
                head = re.sub(r'<[^<>]*>', '', m.group(0))
                return {r(n) for n in re.findall(r'([A-Z][\w.]*)', head.split(t.split('.')[-1], 1)[1]) if r(n)}
    return set()
all_types = collections.defaultdict(set)
for n in names:
    all_types[find(n)] |= types.get(n, set())
returns = collections.Counter(ret for cls, meth, ret, own, path in factories if cls not in SKIP_MODULES)
for cls, meth, ret, own, path in factories:
    if cls in SKIP_MODULES or own:
        continue
    simple = ret.split('.')[-1]
    if (GENERIC.match(ret) or simple in SIMPLE_SKIP) and returns[ret] > 1:
        continue
    sup = supertypes(ret) | {ret}
    for r in roots:
        if value[r] not in binding and (group_types[r] == {ret} or (ret in all_types[r] and all_types[r] <= sup) or r in (simple[:1].lower() + simple[1:], simple)):
            binding[value[r]] = (cls, meth)
for r in roots:
    if value[r] not in binding and len(group_types[r]) == 1 and next(iter(group_types[r])) in DEFAULT_BY_TYPE:
        binding[value[r]] = DEFAULT_BY_TYPE[next(iter(group_types[r]))]
for n, target in PINS.items():
    if n in names:
        binding[value[find(n)]] = target

for num, r in extra.items():
    if value[r] in binding:
        binding[num] = binding[value[r]]
out = []
out.append('package com.facebook.ultralight;\n')
out.append('import com.facebook.inject.InjectorLike;\n')
out.append('import java.lang.reflect.Constructor;\nimport java.lang.reflect.Executable;\nimport java.lang.reflect.Method;\nimport java.util.HashMap;\n')
out.append('public final class UL {')
out.append('  public static final boolean enabled = true;')
for flag in ('a', 'USE_INT_IDS', 'USE_SWITCH_IDS', 'useSwitchIds', 'useGeneratedIds', 'switchIdsEnabled', 'useUltralight'):
    out.append('  public static final boolean %s = enabled;' % flag)
out.append('')
out.append('  public static final class id {')
for n in sorted(names, key=lambda s: (s.lower(), s)):
    out.append('    public static final int %s = %d;' % (n, value[find(n)]))
out.append('  }\n')
out.append('  public static final class factorymap {')
out.append('    private static final String[] TABLE = {')
for v in sorted(binding):
    out.append('      "%d %s %s",' % (v, binding[v][0], binding[v][1]))
out.append('    };')
out.append('''    private static final HashMap<Integer, String[]> factories = new HashMap<>();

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
}''')
open(OUT, 'w').write('\n'.join(out) + '\n')
print('pinned', len(pinned), 'extra', len(extra), 'names', len(names), 'bindings', len(roots), 'factories', len(factories), 'bound', len(binding), file=sys.stderr)
if '-f' in sys.argv:
    for f in factories: print(f[3], f[2], f[0].split('.')[-1], f[1], file=sys.stderr)
if '-v' in sys.argv:
    for r in roots:
        ms = sorted(n for n in names if find(n) == r)
        if len(ms) > 1:
            print(value[r], ms, sorted(group_types[r]), binding.get(value[r]), file=sys.stderr)
