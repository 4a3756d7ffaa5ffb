/*
 * Creates, by name, the native modules that its info provider advertises. getModule tries the name
 * against three switches in turn and returns a new module from the first match. The constructor
 * sets shared state first: the injection context behind every Ultralight lookup, lazy handles to
 * the image pipeline, decoder and analytics provider, Fresco disk-cache sizes, and a
 * caller-context factory. XOCNativeModulesPackageProvider.createPackage builds instances while its
 * own injector is pushed as the Ultralight scope. getReactModuleInfoProvider supplies the eager,
 * override and TurboModule flags for the same names.
 */
package com.lorletix.twilight.brirenex.reactpackage;

import X.UserSessionProvider;
import androidx.annotation.Nullable;

import com.evderex.configoverrides.MHEConfigurationModule;
import com.evderex.contentprefetch.kt.HorizonContentPrefetchModule;
import com.evderex.sdk.api.MheContentPrefetchManager;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.catalyst.modules.appstate.HostStateModule;
import com.facebook.catalyst.modules.cameraroll.CameraRollManager;
import com.facebook.catalyst.modules.devicemanager.DeviceManagerModule;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelperModule;
import com.facebook.catalyst.modules.fbinfo.BuildInfoModule;
import com.facebook.catalyst.modules.imageeditor.ImageEditingManager;
import com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModuleProvider;
import com.facebook.catalyst.modules.netinfo.NetInfoModule;
import com.facebook.catalyst.modules.prefetch.RelayPrefetcherModuleProvider;
import com.facebook.catalyst.modules.storage.AsyncStorageModule;
import com.facebook.catalyst.modules.timepicker.TimePickerDialogModule;
import com.facebook.catalyst.modules.useragent.FbUserAgentModule;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.fbreact.autoupdater.rnsettings.AutoUpdaterModule;
import com.facebook.fbreact.libraries.liveeditingcachemodule.ReactLiveEditingCacheModule;
import com.facebook.fbreact.libraries.ocinteractiveavatarprefetcher.ReactOCInteractiveAvatarPrefetcher;
import com.facebook.fbreact.libraries.twliveavatarmodule.ReactTWLiveAvatarModule;
import com.facebook.fbreact.twilightavatarliveeditingreactbridge.ReactTwilightAvatarLiveEditingPrefetch;
import com.facebook.fbreact.i18n.FbReactI18nModule;
import com.facebook.fbreact.i18n.FbReactLocalesProvider;
import com.facebook.fbreact.navigation.ReactNavigationModule;
import com.facebook.fbreact.navigation.urimap.ReactNavigationUriMap;
import com.facebook.fbreact.safearea.ReactSafeArea;
import com.facebook.fbreactmodules.datepicker.DatePickerDialogModule;
import com.facebook.fbreactmodules.network.TigonFBNetworkingModule;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Assisted;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.lorletix.twilight.modules.appstate.OCTwilightAppStateModule;
import com.facebook.react.modules.blob.FileReaderModule;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.facebook.react.modules.clipboard.ClipboardModule;
import com.facebook.react.modules.dialog.DialogModule;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.i18nmanager.I18nManagerModule;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.facebook.react.modules.intent.IntentModule;
import com.facebook.react.modules.permissions.PermissionsModule;
import com.facebook.react.modules.share.ShareModule;
import com.facebook.react.modules.sound.SoundManagerModule;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.facebook.react.modules.toast.ToastModule;
import com.facebook.react.modules.vibration.VibrationModule;
import com.facebook.react.modules.websocket.WebSocketModule;
import com.facebook.react.views.image.ReactCallerContextFactory;
import com.facebook.testing.gauntlet.GauntletTestingModule;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModuleProvider;
import com.lorletix.twilight.brirenex.modules.testing.XOCEndpointModule;
import com.lorletix.twilight.errorreporter.TwilightErrorReporterInstance;
import com.lorletix.twilight.evderex.buildinfo.HorizonBuildInfoModule;
import com.lorletix.twilight.modules.TwilightCookieClearerModule;
import com.lorletix.twilight.modules.TwilightDeferredDeepLinkModule;
import com.lorletix.twilight.modules.TwilightFBAccountStoreModuleProvider;
import com.lorletix.twilight.modules.TwilightIGSharingModule;
import com.lorletix.twilight.modules.TwilightMessengerSharingModule;
import com.lorletix.twilight.modules.TwilightOAuthAccountLinkingModule;
import com.lorletix.twilight.modules.TwilightTikTokSharingModule;
import com.lorletix.twilight.modules.TwilightWhatsAppSharingModule;
import com.lorletix.twilight.modules.TwilightYouTubeSharingModule;
import com.lorletix.twilight.modules.benchmark.TwilightDeviceBenchmarkModule;
import com.lorletix.twilight.modules.crash.TwilightMHECrashTriggerModule;
import com.lorletix.twilight.modules.crash.TwilightOOMCrashTriggerModule;
import com.lorletix.twilight.modules.crossscreen.informationalnux.HorizonCrossScreenInformationalNuxModule;
import com.lorletix.twilight.modules.dcpiap.OCInAppPurchaseBridgeModule;
import com.lorletix.twilight.modules.twhyperscapecapturecompatibilitymodule.ReactTWHyperscapeCaptureCompatibilityModule;
import com.lorletix.twilight.modules.twhyperscapemodule.ReactTWHyperscapeModule;
import com.lorletix.twilight.modules.exceptions.TwilightExceptionsManagerModule;
import com.lorletix.twilight.modules.push.PushNotificationManagerProvider;

import common.LiveEditingCache;

import javax.inject.Provider;

import kotlin.LazyKt;

@Dependencies

/**
 * Package that creates the native modules of the cross-app React Native host
 */
public class XOCNativeModulesPackage extends TurboReactPackage implements CallerContextable {
  private static final Class packageClass = XOCNativeModulesPackage.class;
  /**
   * Built from the same class and "ReactNative" tag as TwilightNetworkModule.callerContext, so
   * both carry identical caller information.
   */
  private static final CallerContext callerContext = CallerContext.fromClassAndFeatureTag(packageClass, "ReactNative");
  /**
   * Static, so every package instance reads the same lazy MobileConfig handle; it is consulted
   * each time FrescoModule or Navigation is created.
   */
  private static final Lazy<MobileConfig> mobileConfig =
    ApplicationScope.getLazy(UL.id.cE);
  /**
   * Boxed Longs fixed in the constructor; megabyte is 1,048,576 bytes and the three cache sizes
   * are multiples of it.
   */
  private final Long megabyte;
  private final Long defaultCacheSize;
  private final Long lowDiskSpaceCacheSize;
  private final Long veryLowDiskSpaceCacheSize;
  /**
   * Assigned only in the constructor; it carries the injector into every Ultralight.get call and
   * into the account store provider.
   */
  private InjectionContext injectionContext;
  private final Lazy<XOCAnalyticsModuleProvider> analyticsModuleProvider;
  /**
   * Resolved on the first get, which happens when an ImageLoader module is created; the decoder
   * below is first resolved when FrescoModule is built.
   */
  private final Lazy<ImagePipeline> imagePipeline = ApplicationScope.getLazy(UL.id.ws);
  private final Lazy<ImageDecoder> imageDecoder = ApplicationScope.getLazy(UL.id.xs);
  /**
   * Maps a predicted and a primary caller-context string to a CallerContext whose chain records
   * both; every ImageLoaderModule receives this one factory.
   */
  private final ReactCallerContextFactory callerContextFactory;
  /**
   * Queried only when ExceptionsManager is created, so an instance manager must be available by
   * then.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  @Inject
  public XOCNativeModulesPackage(
      final InjectorLike injector,
      @Assisted
      final Provider<ReactInstanceManager> reactInstanceManagerProvider) {
    // Must be set before getModule runs, since the Ultralight.get lookups there resolve through this
    // context.
    injectionContext = new InjectionContext(0, injector);
    // Lazy, so the analytics provider is looked up on the first Analytics request, through the
    // context set just above.
    analyticsModuleProvider = Ultralight.getLazy(UL.id.DO, injectionContext);
    // The L suffix makes the product a long; an int product could not be boxed into the Long
    // field.
    megabyte = 1024 * 1024L;
    // 512 × 1,048,576 = 536,870,912 bytes; the low size is 104,857,600 and the very low size
    // 2,097,152.
    defaultCacheSize = megabyte * 512L;
    lowDiskSpaceCacheSize = megabyte * 100L;
    veryLowDiskSpaceCacheSize = megabyte * 2L;
    // With predicted "a" and primary "b" the result is i:react_native → p:b → p:a, each node
    // pointing at the one created before it. With both null or empty, only the react_native node
    // remains.
    callerContextFactory = (callerContextPredicted, callerContextPrimary) -> {
      ContextChain cc = null;

      // A null or empty string adds no node, so either argument may be absent.
      if (callerContextPredicted != null && !callerContextPredicted.isEmpty()) {
        cc = new ContextChain("p", callerContextPredicted, cc);
      }

      if (callerContextPrimary != null && !callerContextPrimary.isEmpty()) {
        // The primary caller context is chained onto the predicted one
        cc = new ContextChain("p", callerContextPrimary, cc);
      }

      // The chain always ends with a react_native node
      cc = new ContextChain("i", "react_native", cc);

      // The chain is attached to the package-level callerContext, so each image request also
      // carries this class and the ReactNative tag.
      return CallerContext.withContextChain(callerContext, cc);
    };
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
  }

  @Nullable
  @Override
  public final NativeModule getModule(final String moduleName, final ReactApplicationContext reactContext) {
    // Three switches on the same name, so a name present in two would only ever reach the first.
    // Every name listed by the module info provider needs a case here, because names matched by
    // neither switch get null.
    switch (moduleName) {
      case "FBUserAgent": {
        return new FbUserAgentModule(reactContext);
      }
      case "FBLoginAuthHelper": {
        return new FBLoginAuthHelperModule(reactContext);
      }
      case "AutoUpdater": {
        return new AutoUpdaterModule(reactContext);
      }
      case "GauntletTesting": {
        return new GauntletTestingModule(reactContext);
      }
      case "FrescoModule": {
        // The decoder and any disk cache config must be set on the builder before
        // configBuilder.build() at the end of this case.
        ImagePipelineConfig.Builder configBuilder = FrescoModule.a(reactContext);
        // The decoder must be on the builder before build() below, otherwise the pipeline would
        // not use it.
        configBuilder.imageDecoder = this.imageDecoder.get();

        // When the flag is false the builder keeps whatever main disk cache FrescoModule.a set up;
        // when it is true the config built below replaces it.
        if (this.mobileConfig.get().getBoolean(MC.oculus_mobile_performance.k)) {
          DiskCacheConfig.Builder bigDiskCacheConfig = DiskCacheConfig.a(reactContext);
          // The three sizes go into d, e and f in that order, and a() then builds the config from
          // them.
          bigDiskCacheConfig.d = this.defaultCacheSize;
          bigDiskCacheConfig.e = this.lowDiskSpaceCacheSize;
          bigDiskCacheConfig.f = this.veryLowDiskSpaceCacheSize;
          configBuilder.mainDiskCacheConfig = bigDiskCacheConfig.a();
        }

        return new FrescoModule(reactContext, false, configBuilder.build());
      }
      case "ImageLoader": {
        // Every instance gets the same caller-context factory, so image requests from JavaScript
        // get the chain built in the constructor.
        return new ImageLoaderModule(reactContext, this.imagePipeline.get(), this.callerContextFactory);
      }
      case "Networking": {
        // Under the Networking name this returns TigonFBNetworkingModule, which receives the
        // caller context held by TwilightNetworkModule rather than the factory.
        return new TigonFBNetworkingModule(reactContext,
          TwilightNetworkModule.callerContext);
      }
      case "MobileConfigModule": {
        // The provider is looked up through Ultralight on every request and cast; a binding of
        // another type would throw ClassCastException here.
        return ((MobileConfigNativeLightModuleProvider) Ultralight.get(UL.id.DM, this.injectionContext, null)).createModule(reactContext);
      }
      case "Analytics": {
        // The Lazy resolves the provider only once, but each request still asks it for a new
        // module.
        return analyticsModuleProvider.get().createModule(reactContext);
      }
      case "DatePickerAndroid": {
        return new DatePickerDialogModule(reactContext);
      }
      case "TimePickerAndroid": {
        return new TimePickerDialogModule(reactContext);
      }
      case "I18n": {
        // Locales come from a process-wide getInstance and not from the context.
        return new FbReactI18nModule(reactContext, FbReactLocalesProvider.getInstance());
      }
      case "IntentAndroid": {
        return new IntentModule(reactContext);
      }
      case "BuildInfo": {
        return new BuildInfoModule(reactContext);
      }
      case "DeviceManager": {
        return new DeviceManagerModule(reactContext);
      }
      case "PushNotificationManager": {
        // Like MobileConfigModule, this uses an Ultralight lookup and a cast on each request, then
        // delegates creation to the provider.
        return ((PushNotificationManagerProvider) Ultralight.get(UL.id.DP, this.injectionContext, null)).createPushNotificationManager(reactContext);
      }
    }

    // Reached only when the first switch returned nothing for this name.
    switch (moduleName) {
      case "Navigation": {
        // getBoolean's result is boxed into a Boolean and passed along with the constant 1000L.
        Boolean customFlags = mobileConfig.get().getBoolean(MC.oculus_mobile_performance.q);
          ReactNavigationModule module = new ReactNavigationModule(
            reactContext,
            customFlags,
            1000L);
        // A static field written after construction, so each time Navigation is created it copies
        // the current Fabric flag for the whole process.
        ReactNavigationUriMap.isFabricEnabled = ReactFeatureFlags.enableFabricRenderer;
        return module;
      }
      case "SafeArea": {
        return new ReactSafeArea(reactContext);
      }
      case "AppState": {
        return new OCTwilightAppStateModule(reactContext);
      }
      case "ExceptionsManager": {
        // Unlike the other modules this takes no React context; the instance manager's c and the
        // shared error reporter are read at creation time.
        return new TwilightExceptionsManagerModule(
          reactInstanceManagerProvider.get().c, TwilightErrorReporterInstance.errorReporter);
      }
      case "SoundManager": {
        return new SoundManagerModule(reactContext);
      }
      case "AsyncSQLiteDBStorage": {
        return new AsyncStorageModule(reactContext);
      }
      case "RelayPrefetcher": {
        // The provider is resolved through Ultralight on each request, as with the first switch's
        // provider-backed modules.
        return ((RelayPrefetcherModuleProvider) Ultralight.get(UL.id.DN, this.injectionContext, null)).createModule(reactContext);
      }
      case "WebSocketModule": {
        return new WebSocketModule(reactContext);
      }
      case "NetInfo": {
        return new NetInfoModule(reactContext);
      }
      case "Vibration": {
        return new VibrationModule(reactContext);
      }
      case "XOCEndpointModule": {
        return new XOCEndpointModule(reactContext);
      }
      case "ShareModule": {
        return new ShareModule(reactContext);
      }
      case "ToastAndroid": {
        return new ToastModule(reactContext);
      }
      case "Clipboard": {
        return new ClipboardModule(reactContext);
      }
      case "DialogManagerAndroid": {
        return new DialogModule(reactContext);
      }
      case "ImageEditingManager": {
        return new ImageEditingManager(reactContext);
      }
      case "CameraRollManager": {
        return new CameraRollManager(reactContext);
      }
      case "ImageStoreManager": {
        return new ImageStoreManager(reactContext);
      }
      case "PermissionsAndroid": {
        return new PermissionsModule(reactContext);
      }
      case "HostStateAndroid": {
        return new HostStateModule(reactContext);
      }
      case "I18nManager": {
        return new I18nManagerModule(reactContext);
      }
      case "StatusBarManager": {
        return new StatusBarModule(reactContext);
      }
      case "AccessibilityInfo": {
        return new AccessibilityInfoModule(reactContext);
      }
      case "Appearance": {
        return new AppearanceModule(reactContext);
      }
      case "FileReaderModule": {
        return new FileReaderModule(reactContext);
      }
      case "NativeAnimatedModule": {
        return new NativeAnimatedModule(reactContext);
      }
    }

    // The app's own modules.
    switch (moduleName) {
      case "InAppPurchaseBridgeModule": {
        return new OCInAppPurchaseBridgeModule(reactContext);
      }
      case "TwilightMHECrashTrigger": {
        return new TwilightMHECrashTriggerModule(reactContext);
      }
      case "TwilightOOMCrashTrigger": {
        return new TwilightOOMCrashTriggerModule(reactContext);
      }
      case "HorizonCrossScreenInformationalNuxModule": {
        return new HorizonCrossScreenInformationalNuxModule(reactContext);
      }
      case "TWHyperscapeModule": {
        return new ReactTWHyperscapeModule(reactContext);
      }
      case "TWHyperscapeCaptureCompatibilityModule": {
        return new ReactTWHyperscapeCaptureCompatibilityModule(reactContext);
      }
      case "TwilightIGSharing": {
        return new TwilightIGSharingModule(reactContext);
      }
      case "TwilightMessengerSharing": {
        return new TwilightMessengerSharingModule(reactContext);
      }
      case "TwilightTikTokSharing": {
        return new TwilightTikTokSharingModule(reactContext);
      }
      case "TwilightYouTubeSharing": {
        return new TwilightYouTubeSharingModule(reactContext);
      }
      case "TwilightWhatsAppSharing": {
        return new TwilightWhatsAppSharingModule(reactContext);
      }
      case "TwilightCookieClearer": {
        return new TwilightCookieClearerModule(reactContext);
      }
      case "HorizonBuildInfo": {
        return new HorizonBuildInfoModule(reactContext);
      }
      case "MHEConfiguration": {
        return new MHEConfigurationModule(reactContext);
      }
      case "HorizonContentPrefetchModule": {
        // One prefetch manager per module, built on the first request that needs it.
        final kotlin.Lazy<MheContentPrefetchManager> prefetchManager =
            LazyKt.lazy(() -> new MheContentPrefetchManager(null));
        // The continuation argument is ignored; every call returns the manager held by the Lazy,
        // so the module's calls share one manager.
        return new HorizonContentPrefetchModule(reactContext, continuation -> prefetchManager.getValue());
      }
      case "TwilightFBAccountStoreModule": {
        // A new provider is built for each request from the injector stored in injectionContext.
        return new TwilightFBAccountStoreModuleProvider(this.injectionContext.injector).create(reactContext);
      }
      case "TWDeferredDeepLinkModule": {
        return new TwilightDeferredDeepLinkModule(reactContext);
      }
      case "OAuthAccountLinkingModule": {
        return new TwilightOAuthAccountLinkingModule(reactContext);
      }
      case "DeviceBenchmarkAndroid": {
        return new TwilightDeviceBenchmarkModule(reactContext);
      }
      case "LiveEditingCacheModule": {
        // Every instance gets the same LiveEditingCache.INSTANCE, so cached edits are shared
        // across React contexts.
        return new ReactLiveEditingCacheModule(reactContext, LiveEditingCache.INSTANCE);
      }
      case "OCInteractiveAvatarPrefetcher": {
        return new ReactOCInteractiveAvatarPrefetcher(reactContext);
      }
      case "TwilightAvatarLiveEditingPrefetch": {
        return new ReactTwilightAvatarLiveEditingPrefetch(reactContext);
      }
      case "TWLiveAvatarModule": {
        // The session holder comes from a fresh UserSessionProvider for this context and is passed
        // ahead of the context.
        return new ReactTWLiveAvatarModule(UserSessionProvider.create().getSessionHolder(reactContext), reactContext);
      }
    }
    return null;
  }

  @Override
  public final ReactModuleInfoProvider getReactModuleInfoProvider() {
    // Names listed by this provider must each match a case above, or getModule returns null for
    // them.
    return new XOCNativeModulesPackage$$ReactModuleInfoProvider();
  }

}
