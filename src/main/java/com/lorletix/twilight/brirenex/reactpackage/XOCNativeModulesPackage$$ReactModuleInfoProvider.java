/*
 * Builds the table that tells React Native which module names XOCNativeModulesPackage can create
 * and how to treat each one. The table is a HashMap keyed by module name, and every entry is
 * marked as a TurboModule and not a C++ module. Most entries are written as explicit blocks that
 * reassign all four flags before a put. The rest come from a name and class table that a loop
 * inserts with fixed flags. Only FrescoModule and Navigation are eager, and only ExceptionsManager
 * and MobileConfigModule may replace a module that already exists; every key must match a case in
 * getModule.
 */
package com.lorletix.twilight.brirenex.reactpackage;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Returned by XOCNativeModulesPackage.getReactModuleInfoProvider, which creates a new instance on
 * each call.
 */
public class XOCNativeModulesPackage$$ReactModuleInfoProvider implements ReactModuleInfoProvider {
      @Override
      public Map<String, ReactModuleInfo> getReactModuleInfos() {
        // HashMap.put replaces the value for a key already present, so a repeated name would keep
        // only its last entry.
        Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();

        // These start as null and false, but every block below reassigns all of them, so a block
        // never inherits the flags of the block before it.
        String name = null;
        String className = null;
        boolean canOverrideExistingModule = false;
        boolean needsEagerInit = false;
        boolean isCxxModule = false;
        boolean isTurboModule = false;

        // Created in getModule's first switch as a plain AutoUpdaterModule built from the React
        // context.
        name = "AutoUpdater";
        className = "com.facebook.fbreact.autoupdater.rnsettings.AutoUpdaterModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        // The constructor takes canOverrideExistingModule before needsEagerInit, which is the
        // reverse of the order in which the block assigns them, so passing them in assignment
        // order would swap the two flags.
        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's first switch builds a BuildInfoModule for this name from the React context
        // alone.
        name = "BuildInfo";
        className = "com.facebook.catalyst.modules.fbinfo.BuildInfoModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Handled in getModule's first switch, which returns a new GauntletTestingModule for the
        // context.
        name = "GauntletTesting";
        className = "com.facebook.testing.gauntlet.GauntletTestingModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Found in getModule's second switch, after the first switch has fallen through, and built
        // as NetInfoModule.
        name = "NetInfo";
        className = "com.facebook.catalyst.modules.netinfo.NetInfoModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's first switch returns a new DeviceManagerModule for this name.
        name = "DeviceManager";
        className = "com.facebook.catalyst.modules.devicemanager.DeviceManagerModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Created in getModule's first switch from the React context with no other dependency.
        name = "FBLoginAuthHelper";
        className = "com.facebook.catalyst.modules.fbauth.FBLoginAuthHelperModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule builds this name with FbReactLocalesProvider.getInstance() as a second
        // argument, so locale data does not come from the context.
        name = "I18n";
        className = "com.facebook.fbreact.i18n.FbReactI18nModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The first case of getModule's first switch, built as FbUserAgentModule.
        name = "FBUserAgent";
        className = "com.facebook.catalyst.modules.useragent.FbUserAgentModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule builds TigonFBNetworkingModule for this name and passes it the caller context
        // held by TwilightNetworkModule.
        name = "Networking";
        className = "com.facebook.react.modules.network.NetworkingModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Reaches getModule's second switch and is built as HostStateModule.
        name = "HostStateAndroid";
        className = "com.facebook.catalyst.modules.appstate.HostStateModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as PermissionsModule in getModule's second switch.
        name = "PermissionsAndroid";
        className = "com.facebook.react.modules.permissions.PermissionsModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The recorded class is XOCAnalyticsModule, but getModule asks the lazily resolved
        // analytics provider to create the module.
        name = "Analytics";
        className = "com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule fetches a PushNotificationManagerProvider through Ultralight on each request
        // and has it create this module.
        name = "PushNotificationManager";
        className = "com.lorletix.twilight.modules.push.PushNotificationManager";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // This is one of only two entries that may replace an already registered module of the
        // same name, here ExceptionsManager; getModule builds it from the instance manager and the
        // error reporter instead of the context.
        name = "ExceptionsManager";
        className = "com.lorletix.twilight.modules.exceptions.TwilightExceptionsManagerModule";
        needsEagerInit = false;
        canOverrideExistingModule = true;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The second and last entry allowed to override an existing module; getModule creates it
        // through a MobileConfigNativeLightModuleProvider looked up via Ultralight.
        name = "MobileConfigModule";
        className = "com.facebook.catalyst.modules.mobileconfignativelight.MobileConfigNativeLightModule";
        needsEagerInit = false;
        canOverrideExistingModule = true;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch builds an AccessibilityInfoModule from the context.
        name = "AccessibilityInfo";
        className = "com.facebook.react.modules.accessibilityinfo.AccessibilityInfoModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Created as AppearanceModule in getModule's second switch.
        name = "Appearance";
        className = "com.facebook.react.modules.appearance.AppearanceModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Under the name AppState this registers the app's own OCTwilightAppStateModule, which is
        // also the class getModule's second switch builds.
        name = "AppState";
        className = "com.lorletix.twilight.modules.appstate.OCTwilightAppStateModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns a FileReaderModule for this name.
        name = "FileReaderModule";
        className = "com.facebook.react.modules.blob.FileReaderModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The key differs from the class name; getModule matches the key and builds an
        // AsyncStorageModule.
        name = "AsyncSQLiteDBStorage";
        className = "com.facebook.catalyst.modules.storage.AsyncStorageModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as CameraRollManager in getModule's second switch.
        name = "CameraRollManager";
        className = "com.facebook.catalyst.modules.cameraroll.CameraRollManager";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns a ClipboardModule.
        name = "Clipboard";
        className = "com.facebook.react.modules.clipboard.ClipboardModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Handled in getModule's first switch, which returns a DatePickerDialogModule.
        name = "DatePickerAndroid";
        className = "com.facebook.fbreactmodules.datepicker.DatePickerDialogModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule builds a DialogModule for this key in its second switch.
        name = "DialogManagerAndroid";
        className = "com.facebook.react.modules.dialog.DialogModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // One of the two eager entries. getModule builds its image pipeline config here and may
        // swap in a larger disk cache, depending on a MobileConfig flag.
        name = "FrescoModule";
        className = "com.facebook.react.modules.fresco.FrescoModule";
        needsEagerInit = true;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as I18nManagerModule in getModule's second switch.
        name = "I18nManager";
        className = "com.facebook.react.modules.i18nmanager.I18nManagerModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns an ImageEditingManager.
        name = "ImageEditingManager";
        className = "com.facebook.catalyst.modules.imageeditor.ImageEditingManager";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule builds this with the package's lazy image pipeline and its caller-context
        // factory, so image loads carry the package's caller context.
        name = "ImageLoader";
        className = "com.facebook.react.modules.image.ImageLoaderModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Created as ImageStoreManager in getModule's second switch.
        name = "ImageStoreManager";
        className = "com.facebook.react.modules.camera.ImageStoreManager";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's first switch returns an IntentModule.
        name = "IntentAndroid";
        className = "com.facebook.react.modules.intent.IntentModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as NativeAnimatedModule, the last case of getModule's second switch.
        name = "NativeAnimatedModule";
        className = "com.facebook.react.animated.NativeAnimatedModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns a ShareModule.
        name = "ShareModule";
        className = "com.facebook.react.modules.share.ShareModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The key is SoundManager and getModule builds a SoundManagerModule for it.
        name = "SoundManager";
        className = "com.facebook.react.modules.sound.SoundManagerModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule builds StatusBarModule under this key.
        name = "StatusBarManager";
        className = "com.facebook.react.modules.statusbar.StatusBarModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Handled in getModule's first switch, which creates a TimePickerDialogModule.
        name = "TimePickerAndroid";
        className = "com.facebook.catalyst.modules.timepicker.TimePickerDialogModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch builds a ToastModule.
        name = "ToastAndroid";
        className = "com.facebook.react.modules.toast.ToastModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as VibrationModule in getModule's second switch.
        name = "Vibration";
        className = "com.facebook.react.modules.vibration.VibrationModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns a WebSocketModule.
        name = "WebSocketModule";
        className = "com.facebook.react.modules.websocket.WebSocketModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The recorded class is RelayPrefetcherModule, while getModule obtains the module from a
        // provider looked up through Ultralight.
        name = "RelayPrefetcher";
        className = "com.facebook.catalyst.modules.prefetch.RelayPrefetcherModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built in getModule's second switch from a MobileConfig boolean and the constant 1000L.
        name = "Navigation";
        className = "com.facebook.fbreact.navigation.ReactNavigationModule";
        // The other eager entry. Creating it also writes ReactNavigationUriMap.isFabricEnabled in getModule.
        needsEagerInit = true;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // getModule's second switch returns a new XOCEndpointModule.
        name = "XOCEndpointModule";
        className = "com.lorletix.twilight.brirenex.modules.testing.XOCEndpointModule";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // Built as ReactSafeArea in getModule's second switch.
        name = "SafeArea";
        className = "com.facebook.fbreact.safearea.ReactSafeArea";
        needsEagerInit = false;
        canOverrideExistingModule = false;
        isCxxModule = false;
        isTurboModule = true;

        reactModuleInfoMap.put(
          name,
          new ReactModuleInfo(
            name,
            className,
            canOverrideExistingModule,
            needsEagerInit,
            isCxxModule,
            isTurboModule
          )
        );

        // The app's own modules, all lazy TurboModules that override nothing.
        String[][] appModules = {
          {"InAppPurchaseBridgeModule", "com.lorletix.twilight.modules.dcpiap.OCInAppPurchaseBridgeModule"},
          {"TwilightMHECrashTrigger", "com.lorletix.twilight.modules.crash.TwilightMHECrashTriggerModule"},
          {"TwilightOOMCrashTrigger", "com.lorletix.twilight.modules.crash.TwilightOOMCrashTriggerModule"},
          {"HorizonCrossScreenInformationalNuxModule", "com.lorletix.twilight.modules.crossscreen.informationalnux.HorizonCrossScreenInformationalNuxModule"},
          {"TWHyperscapeModule", "com.lorletix.twilight.modules.twhyperscapemodule.ReactTWHyperscapeModule"},
          {"TWHyperscapeCaptureCompatibilityModule", "com.lorletix.twilight.modules.twhyperscapecapturecompatibilitymodule.ReactTWHyperscapeCaptureCompatibilityModule"},
          {"TwilightIGSharing", "com.lorletix.twilight.modules.TwilightIGSharingModule"},
          {"TwilightMessengerSharing", "com.lorletix.twilight.modules.TwilightMessengerSharingModule"},
          {"TwilightTikTokSharing", "com.lorletix.twilight.modules.TwilightTikTokSharingModule"},
          {"TwilightYouTubeSharing", "com.lorletix.twilight.modules.TwilightYouTubeSharingModule"},
          {"TwilightWhatsAppSharing", "com.lorletix.twilight.modules.TwilightWhatsAppSharingModule"},
          {"TwilightCookieClearer", "com.lorletix.twilight.modules.TwilightCookieClearerModule"},
          {"HorizonBuildInfo", "com.lorletix.twilight.evderex.buildinfo.HorizonBuildInfoModule"},
          {"MHEConfiguration", "com.evderex.configoverrides.MHEConfigurationModule"},
          {"HorizonContentPrefetchModule", "com.evderex.contentprefetch.kt.HorizonContentPrefetchModule"},
          {"TwilightFBAccountStoreModule", "com.lorletix.twilight.modules.TwilightFBAccountStoreModule"},
          {"TWDeferredDeepLinkModule", "com.lorletix.twilight.modules.TwilightDeferredDeepLinkModule"},
          {"OAuthAccountLinkingModule", "com.lorletix.twilight.modules.TwilightOAuthAccountLinkingModule"},
          {"DeviceBenchmarkAndroid", "com.lorletix.twilight.modules.benchmark.TwilightDeviceBenchmarkModule"},
          {"LiveEditingCacheModule", "com.facebook.fbreact.libraries.liveeditingcachemodule.ReactLiveEditingCacheModule"},
          {"OCInteractiveAvatarPrefetcher", "com.facebook.fbreact.libraries.ocinteractiveavatarprefetcher.ReactOCInteractiveAvatarPrefetcher"},
          {"TwilightAvatarLiveEditingPrefetch", "com.facebook.fbreact.twilightavatarliveeditingreactbridge.ReactTwilightAvatarLiveEditingPrefetch"},
          {"TWLiveAvatarModule", "com.facebook.fbreact.libraries.twliveavatarmodule.ReactTWLiveAvatarModule"},
        };
        // Each row is {name, class name}; the four literals follow the constructor order
        // canOverrideExistingModule, needsEagerInit, isCxxModule, isTurboModule.
        for (String[] appModule : appModules) {
          // The name is used both as the key and as the module's own name, just as in the explicit
          // blocks above.
          reactModuleInfoMap.put(
            appModule[0],
            new ReactModuleInfo(appModule[0], appModule[1], false, false, false, true));
        }

        // All names are distinct, so the map holds one entry for each case in getModule. A new map
        // is built on every call.
        return reactModuleInfoMap;
      }
    }
