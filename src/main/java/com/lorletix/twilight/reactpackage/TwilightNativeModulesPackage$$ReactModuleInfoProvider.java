/*
 * Builds the table that tells React Native which native modules this package offers, without
 * touching the module classes themselves. Each of the 50 entries maps a JavaScript-facing module
 * name to a ReactModuleInfo that holds the same name, the fully qualified Java class name as a
 * plain string, and four boolean flags. getReactModuleInfos is the only method, and it shares no
 * state: every call allocates a fresh HashMap, fills it with put calls and returns it. Because
 * classes are named only by string, the compiler never checks them, so a renamed or moved module
 * class must have its string edited here in step.
 */
package com.lorletix.twilight.reactpackage;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ReactModuleInfoProvider with no fields and no constructor logic, so instances are
 * interchangeable and the method below depends on nothing but its own literals.
 */
public class TwilightNativeModulesPackage$$ReactModuleInfoProvider implements ReactModuleInfoProvider {
  /**
   * Returns a new, mutable map on each call; a caller that edits the result changes only its own
   * copy, and the next call rebuilds all 50 entries from the literals again.
   */
  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    // HashMap keeps no insertion order, so the order of the put calls below has no effect on
    // lookups or iteration. Starting at the default capacity of 16, the map resizes three times as
    // it fills: after the 13th, 25th and 49th entries, ending at 128 buckets.
    final Map<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();

    // Each entry repeats its key as the first constructor argument. put overwrites a duplicate
    // key, so a repeated name would silently replace the earlier entry; the 50 keys here are all
    // distinct. The first flag is canOverrideExistingModule and the second is needsEagerInit. This
    // entry uses false, false, false, true, the pattern every entry shares except I18nAssets,
    // LibSodium and BugReporting.
    reactModuleInfoMap.put(
        "EndToEnd",
        new ReactModuleInfo(
            "EndToEnd",
            "com.facebook.fbreact.endtoend.EndToEndModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "PrimedStorage",
        new ReactModuleInfo(
            "PrimedStorage",
            "com.facebook.catalyst.modules.primedstorage.PrimedStorageModule",
            false,
            false,
            false,
            true
            ));
    // The key and the class name differ here: the module is registered as OCFitnessDataModule, but
    // the Java class is FitnessDataModule. A search by either name alone will not find the other.
    reactModuleInfoMap.put(
        "OCFitnessDataModule",
        new ReactModuleInfo(
            "OCFitnessDataModule",
            "com.lorletix.fitnessdata.FitnessDataModule",
            false,
            false,
            false,
            true
            ));
    // This key and the next differ only by the Android infix, and each points at its own class, so
    // both are registered side by side.
    reactModuleInfoMap.put(
        "TwilightFitnessAndroidModule",
        new ReactModuleInfo(
            "TwilightFitnessAndroidModule",
            "com.lorletix.twilight.modules.TwilightFitnessAndroidModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightFitnessModule",
        new ReactModuleInfo(
            "TwilightFitnessModule",
            "com.lorletix.twilight.modules.TwilightFitnessModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightE2EEModule",
        new ReactModuleInfo(
            "TwilightE2EEModule",
            "com.lorletix.twilight.modules.TwilightE2EEModule",
            false,
            false,
            false,
            true
            ));
    // Entries whose class lies outside com.lorletix.twilight name classes from other packages, and
    // nothing in this file confirms those classes exist in the build.
    reactModuleInfoMap.put(
        "GoogleCast",
        new ReactModuleInfo(
            "GoogleCast",
            "com.facebook.catalyst.modules.chromecast.GoogleCastModule",
            false,
            false,
            false,
            true
            ));
    // This entry and the next two name classes in the same fbauth package, but each is registered
    // under its own unrelated key.
    reactModuleInfoMap.put(
        "CurrentViewer",
        new ReactModuleInfo(
            "CurrentViewer",
            "com.facebook.catalyst.modules.fbauth.CurrentViewerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "RelayAPIConfig",
        new ReactModuleInfo(
            "RelayAPIConfig",
            "com.facebook.catalyst.modules.fbauth.RelayAPIConfigModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "FBLoginSSOUtil",
        new ReactModuleInfo(
            "FBLoginSSOUtil",
            "com.facebook.catalyst.modules.fbauth.FBLoginSSOModule",
            false,
            false,
            false,
            true
            ));
    // This is the first of three entries whose flags depart from the common pattern.
    // canOverrideExistingModule is true here, so it may replace a module already registered under
    // the same name, and the third flag is true as well.
    reactModuleInfoMap.put(
        "I18nAssets",
        new ReactModuleInfo(
            "I18nAssets",
            "com.facebook.fbreact.i18n.FbReactI18nAssetsModule",
            true,
            false,
            true,
            true
            ));
    // The registered name AnalyticsFunnelLogger shares no words with the class
    // TwilightFunnelLoggerModule, so keep both strings in mind when renaming.
    reactModuleInfoMap.put(
        "AnalyticsFunnelLogger",
        new ReactModuleInfo(
            "AnalyticsFunnelLogger",
            "com.lorletix.twilight.modules.TwilightFunnelLoggerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightFacebook",
        new ReactModuleInfo(
            "TwilightFacebook",
            "com.lorletix.twilight.modules.TwilightFacebookModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "RNBluetoothLE",
        new ReactModuleInfo(
            "RNBluetoothLE",
            "com.facebook.catalyst.modules.bluetoothle.BluetoothLEModule",
            false,
            false,
            false,
            true
            ));
    // This is the second entry that departs from the pattern. needsEagerInit is true, so this
    // module is created eagerly instead of on first use, and the third flag is also true.
    reactModuleInfoMap.put(
        "LibSodium",
        new ReactModuleInfo(
            "LibSodium",
            "com.facebook.fbreact.libsodium.FbReactLibSodiumModule",
            false,
            true,
            true,
            true
            ));
    // TwilightLocationModule and TwilightLocationManagerModule, on the next entry, are separate
    // keys with separate classes; neither is an alias of the other.
    reactModuleInfoMap.put(
        "TwilightLocationModule",
        new ReactModuleInfo(
            "TwilightLocationModule",
            "com.lorletix.twilight.modules.TwilightLocationModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightLocationManagerModule",
        new ReactModuleInfo(
            "TwilightLocationManagerModule",
            "com.lorletix.twilight.modules.TwilightLocationManagerModule",
            false,
            false,
            false,
            true
            ));
    // This is the third entry that departs from the pattern. needsEagerInit is true and the third
    // flag stays false. Its class sits in a bugreporting subpackage, so the string must include
    // that segment.
    reactModuleInfoMap.put(
        "BugReporting",
        new ReactModuleInfo(
            "BugReporting",
            "com.lorletix.twilight.modules.bugreporting.TwilightBugReportingModule",
            false,
            true,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightCalendarModule",
        new ReactModuleInfo(
            "TwilightCalendarModule",
            "com.lorletix.twilight.modules.TwilightCalendarModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightCallingModule",
        new ReactModuleInfo(
            "TwilightCallingModule",
            "com.lorletix.twilight.modules.TwilightCallingModule",
            false,
            false,
            false,
            true
            ));
    // The OC prefix on the key maps to a Twilight prefix and Module suffix on the class. The same
    // mapping applies to the next three entries and to OCNativeShare.
    reactModuleInfoMap.put(
        "OCCastingPhone",
        new ReactModuleInfo(
            "OCCastingPhone",
            "com.lorletix.twilight.modules.TwilightCastingPhoneModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "OCCastingRecordingController",
        new ReactModuleInfo(
            "OCCastingRecordingController",
            "com.lorletix.twilight.modules.TwilightCastingRecordingControllerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "OCTrimmingController",
        new ReactModuleInfo(
            "OCTrimmingController",
            "com.lorletix.twilight.modules.TwilightTrimmingControllerModule",
            false,
            false,
            false,
            true
            ));
    // OCChromecast is distinct from the GoogleCast key above and points at a different class, so
    // both appear in the map.
    reactModuleInfoMap.put(
        "OCChromecast",
        new ReactModuleInfo(
            "OCChromecast",
            "com.lorletix.twilight.modules.TwilightChromecastModule",
            false,
            false,
            false,
            true
            ));
    // MQTTModule is registered without the Twilight prefix its class TwilightMQTTModule carries.
    reactModuleInfoMap.put(
        "MQTTModule",
        new ReactModuleInfo(
            "MQTTModule",
            "com.lorletix.twilight.modules.TwilightMQTTModule",
            false,
            false,
            false,
            true
            ));
    // TwilightMessenger and TwilightMsysMessenger are distinct keys. A careless edit that gave
    // them the same key would leave only the later one in the map.
    reactModuleInfoMap.put(
        "TwilightMessenger",
        new ReactModuleInfo(
            "TwilightMessenger",
            "com.lorletix.twilight.modules.TwilightMessengerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightMsysMessenger",
        new ReactModuleInfo(
            "TwilightMsysMessenger",
            "com.lorletix.twilight.modules.TwilightMsysMessengerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightPhoneNotifsModule",
        new ReactModuleInfo(
            "TwilightPhoneNotifsModule",
            "com.lorletix.twilight.modules.TwilightPhoneNotifsModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightSettingsModule",
        new ReactModuleInfo(
            "TwilightSettingsModule",
            "com.lorletix.twilight.modules.TwilightSettingsModule",
            false,
            false,
            false,
            true
            ));
    // TwilightSoundControl is a different key from TwilightSound further down, and the two point
    // at different classes.
    reactModuleInfoMap.put(
        "TwilightSoundControl",
        new ReactModuleInfo(
            "TwilightSoundControl",
            "com.lorletix.twilight.modules.TwilightSoundControlModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightGearVRModule",
        new ReactModuleInfo(
            "TwilightGearVRModule",
            "com.lorletix.twilight.modules.TwilightGearVRModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "OCNativeShare",
        new ReactModuleInfo(
            "OCNativeShare",
            "com.lorletix.twilight.modules.TwilightNativeShareModule",
            false,
            false,
            false,
            true
            ));
    // This class sits in a ttrc subpackage; its key keeps the React prefix but drops Twilight.
    reactModuleInfoMap.put(
        "ReactTTRCModule",
        new ReactModuleInfo(
            "ReactTTRCModule",
            "com.lorletix.twilight.modules.ttrc.TwilightReactTTRCModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "ReactPerformanceLogger",
        new ReactModuleInfo(
            "ReactPerformanceLogger",
            "com.facebook.fbreactmodules.perf.FBPerformanceLogger",
            false,
            false,
            false,
            true
            ));
    // TwilightAccessLibrary points at a class in this app's modules package, whereas
    // FXAccessLibraryModule further down points at a different class in another package.
    reactModuleInfoMap.put(
        "TwilightAccessLibrary",
        new ReactModuleInfo(
            "TwilightAccessLibrary",
            "com.lorletix.twilight.modules.TwilightAccessLibraryModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightWebBrowser",
        new ReactModuleInfo(
            "TwilightWebBrowser",
            "com.lorletix.twilight.modules.TwilightWebBrowserModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "MetaAccountProfileManagerModule",
        new ReactModuleInfo(
            "MetaAccountProfileManagerModule",
            "com.facebook.fbreact.meta.ReactMetaAccountProfileManagerModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightWebAuth",
        new ReactModuleInfo(
            "TwilightWebAuth",
            "com.lorletix.twilight.modules.TwilightWebAuthModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightSessionlessMC",
        new ReactModuleInfo(
            "TwilightSessionlessMC",
            "com.lorletix.twilight.modules.TwilightSessionlessMCModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "TwilightConsentLauncher",
        new ReactModuleInfo(
            "TwilightConsentLauncher",
            "com.lorletix.twilight.modules.TwilightConsentLauncherModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "QuickPromotionRnSdk",
        new ReactModuleInfo(
            "QuickPromotionRnSdk",
            "com.facebook.fbreact.quickpromotionrnsdk.ReactQuickPromotionRnSdk",
            false,
            false,
            false,
            true
            ));
    // The key keeps the OC prefix, while the class sits in a privacy subpackage and has no Module
    // suffix.
    reactModuleInfoMap.put(
        "OCTwilightTelemetryDataConsentManager",
        new ReactModuleInfo(
            "OCTwilightTelemetryDataConsentManager",
            "com.lorletix.twilight.modules.privacy.TwilightTelemetryDataConsentManager",
            false,
            false,
            false,
            true
            ));
    // The key's FX prefix becomes Fx in the class name, with Twilight inserted, so the two strings
    // differ in case as well as wording.
    reactModuleInfoMap.put(
        "FXLinkedAccountCacheModule",
        new ReactModuleInfo(
            "FXLinkedAccountCacheModule",
            "com.lorletix.twilight.modules.FxTwilightLinkedAccountCacheModule",
            false,
            false,
            false,
            true
            ));
    // The registered name is TwilightSound, but the class is ReactTwilightSound, with the words in
    // a different order from the usual Twilight...Module form.
    reactModuleInfoMap.put(
        "TwilightSound",
        new ReactModuleInfo(
            "TwilightSound",
            "com.lorletix.twilight.modules.ReactTwilightSound",
            false,
            false,
            false,
            true
            ));
    // This class path is the deepest here, ending in a subpackage whose name repeats the class
    // name in lower case.
    reactModuleInfoMap.put(
        "HorizonCrossScreenLauncher",
        new ReactModuleInfo(
            "HorizonCrossScreenLauncher",
            "com.lorletix.twilight.modules.nativehorizoncrossscreenlauncher.HorizonCrossScreenLauncher",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "FXAccessLibraryModule",
        new ReactModuleInfo(
            "FXAccessLibraryModule",
            "com.facebook.fbreact.fxaccess.FxAccessLibraryModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "Brightness",
        new ReactModuleInfo(
            "Brightness",
            "com.facebook.fbreact.brightness.ReactBrightness",
            false,
            false,
            false,
            true
            ));
    // This entry and the next name classes in the same prefetch package, the second one nested one
    // level deeper under chunked.
    reactModuleInfoMap.put(
        "RelayNativeQueryVariables",
        new ReactModuleInfo(
            "RelayNativeQueryVariables",
            "com.facebook.catalyst.modules.prefetch.RelayQueryVariablesReactModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "RelayChunkedPrefetcher",
        new ReactModuleInfo(
            "RelayChunkedPrefetcher",
            "com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcherModule",
            false,
            false,
            false,
            true
            ));
    reactModuleInfoMap.put(
        "ExternalScreenDetector",
        new ReactModuleInfo(
            "ExternalScreenDetector",
            "com.facebook.fbreact.externalscreendetector.ReactExternalScreenDetector",
            false,
            false,
            false,
            true
            ));
    // Returns the map with exactly 50 entries, one per put above, because no key repeats.
    return reactModuleInfoMap;
  }
}
