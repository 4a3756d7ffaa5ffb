package com.lorletix.twilight.brirenex.reactpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.ViewManagerOnDemandReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.soloader.SoLoader;
import com.lorletix.twilight.TwilightApplication;
import com.lorletix.twilight.fx.oauthaccountlinking.TwilightOAuthAccountLinkingActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's own modules of the XOC package, reached by name on the React host the app builds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class XOCPackagesRegistrationTest {
  private static final String[] APP_MODULES = {
    "InAppPurchaseBridgeModule",
    "TwilightMHECrashTrigger",
    "TwilightOOMCrashTrigger",
    "HorizonCrossScreenInformationalNuxModule",
    "TWHyperscapeModule",
    "TWHyperscapeCaptureCompatibilityModule",
    "TwilightIGSharing",
    "TwilightMessengerSharing",
    "TwilightTikTokSharing",
    "TwilightYouTubeSharing",
    "TwilightWhatsAppSharing",
    "TwilightCookieClearer",
    "HorizonBuildInfo",
    "MHEConfiguration",
    "HorizonContentPrefetchModule",
    "TwilightFBAccountStoreModule",
    "TWDeferredDeepLinkModule",
    "OAuthAccountLinkingModule",
    "DeviceBenchmarkAndroid",
    "LiveEditingCacheModule",
    "OCInteractiveAvatarPrefetcher",
    "TwilightAvatarLiveEditingPrefetch",
    "TWLiveAvatarModule",
  };

  private static final String[] APP_VIEW_MANAGERS = {
    "OCTwilightDashVideoPlayerView",
    "LiveAvatarView",
    "Avatar3DPreview",
    "AvatarPreviewView",
    "InteractiveLakeHSRAvatarView",
    "LakeAvatarViewer",
    "LakeAvatarEditorPreview",
    "WorldsFeedCell",
    "RCTImpressionTrackingView",
    "RCTVirtualText",
    "AndroidDialogPicker",
  };

  private ReactHostStandIn js;

  @Before
  public void setUp() {
    TwilightApplication app = (TwilightApplication) RuntimeEnvironment.getApplication();
    js = new ReactHostStandIn(app.getReactNativeHost());
  }

  @Test
  public void everyRegisteredAppModuleResolvesToItsListedClass() {
    Map<String, ReactModuleInfo> infos =
        new XOCNativeModulesPackage$$ReactModuleInfoProvider().getReactModuleInfos();
    for (String name : APP_MODULES) {
      NativeModule module = js.getModule(name);
      assertNotNull(name, module);
      assertEquals(name, module.getName());
      assertEquals(name, infos.get(name).className(), module.getClass().getName());
    }
  }

  @Test
  public void everyRegisteredAppViewManagerResolvesByItsName() {
    for (String name : APP_VIEW_MANAGERS) {
      assertNotNull(name, js.getViewManager(name));
      assertEquals(name, js.getViewManager(name).getName());
    }
  }

  @Test
  public void noModuleOrViewManagerNameIsOfferedByTwoPackagesOfTheHost() {
    Set<String> modules = new HashSet<>();
    Set<String> viewManagers = new HashSet<>();
    for (ReactPackage reactPackage : js.getReactInstanceManager().getPackages()) {
      if (reactPackage instanceof TurboReactPackage) {
        for (String name : ((TurboReactPackage) reactPackage).getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
          assertTrue(name, modules.add(name));
        }
      }
      if (reactPackage instanceof ViewManagerOnDemandReactPackage) {
        for (String name : ((ViewManagerOnDemandReactPackage) reactPackage).c()) {
          assertTrue(name, viewManagers.add(name));
        }
      }
    }
  }

  @Test
  public void engineConfigOverridesSetFromJsAreReadBack() {
    js.invoke("MHEConfiguration", "setConfigOverride", "render_scale", "0.5");

    ReadableMap overrides = (ReadableMap) js.invoke("MHEConfiguration", "getConfigOverrides").returnValue;

    assertEquals("0.5", overrides.getString("render_scale"));
  }

  @Test
  public void contentPrefetchRequestResolvesWithoutStartingAPrefetch() {
    ReactHostStandIn.Invocation call = js.invoke("HorizonContentPrefetchModule", "request");

    assertTrue(call.promise.isResolved());
    assertEquals("noop", ((ReadableMap) call.promise.getValue()).getString("status"));
  }

  @Test
  public void savedAccountInfoIsReadBackFromTheAccountStore() {
    String module = "TwilightFBAccountStoreModule";
    assertTrue(js.invoke(module, "saveFBAccountInfo", "7", "fb-token").promise.isResolved());

    assertEquals("7", js.invoke(module, "getUserId").promise.getValue());
    assertEquals("fb-token", js.invoke(module, "getAccessToken").promise.getValue());
  }

  @Test
  public void deferredDeepLinkFromTheInstallReferrerIsEmptyOnADeviceWithoutTheStore() {
    ReactHostStandIn.Invocation call = js.invoke("TWDeferredDeepLinkModule", "getDeepLinkUrl");

    assertTrue(call.promise.isResolved());
    assertEquals("", call.promise.getValue());
  }

  @Test
  public void oauthLinkingOpensTheLinkingScreenAndResolvesWithTheCodeItReturns() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    js.getReactContext().onHostResume(activity);

    ReactHostStandIn.Invocation call = js.invoke("OAuthAccountLinkingModule", "startLinking", "42");

    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(TwilightOAuthAccountLinkingActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("42", started.getStringExtra("oauth_integration_id"));
    assertFalse(call.promise.isSettled());

    shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("code", "c0de"));

    assertTrue(call.promise.isResolved());
    assertEquals("c0de", ((ReadableMap) call.promise.getValue()).getString("code"));
  }

  @Test
  public void aTokenRefreshDuringLinkingLeavesTheResultToTheLinkingPromise() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    js.getReactContext().onHostResume(activity);
    ReactHostStandIn.Invocation call = js.invoke("OAuthAccountLinkingModule", "startLinking", "42");
    Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;

    js.invoke("OAuthAccountLinkingModule", "refreshToken", "42");
    shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("code", "c0de"));

    assertTrue(call.promise.isResolved());
  }

  @Test
  public void cpuBenchmarkRunsUpToTheNativeSuite() throws InterruptedException {
    ReactHostStandIn.Invocation call = js.invoke("DeviceBenchmarkAndroid", "runCpuTest", "memory");

    assertTrue(call.promise.await(10000));
    assertTrue(SoLoader.getLoadedLibraries().contains("devicebenchmark"));
    assertTrue(call.promise.isRejected());
    assertTrue(call.promise.getThrowable() instanceof UnsatisfiedLinkError);
  }
}
