package com.facebook.cloudstreaming.backends.twilight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.cloudstreaming.CloudRTCControllerProvider;
import com.facebook.cloudstreaming.HorizonClientParams;
import com.facebook.cloudstreaming.HorizonClientSDK;
import com.facebook.cloudstreaming.request.CloseSessionRequester;
import com.facebook.cloudstreaming.request.CloudGenLimboRequester;
import com.facebook.cloudstreaming.request.CloudQueueCheckRequester;
import com.facebook.cloudstreaming.request.CloudSessionRequester;
import com.facebook.cloudstreaming.request.CloudSessionRequesterFactory;
import com.facebook.cloudstreaming.request.CloudSocialOverlayContentRequester;
import com.facebook.cloudstreaming.request.CloudWorldContentRequester;
import com.facebook.cloudstreaming.request.UpdateRequester;
import com.facebook.cloudstreaming.request.WorldContentResult;
import com.facebook.cloudstreaming.HorizonClientApi;
import com.facebook.cloudstreaming.messages.IMEEvent;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCCallbacks;
import com.facebook.cloudstreaming.rtccontroller.CloudRTCController;
import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.mobileconfig.MobileConfigManagerHolder;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.mobileconfig.impl.MobileConfigInternalApi;
import com.facebook.mobileconfig.impl.MobileConfigOverrideUtil;
import com.facebook.ultralight.UL;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.widget.TextView;

import shared.CloudSessionLauncher;

@RunWith(RobolectricTestRunner.class)
public class Horizon2DActivityTest {

  private final AtomicReference<HorizonClientParams> controllerParams = new AtomicReference<>();
  private final List<String> worldRequests = new ArrayList<>();
  private final List<String> controllerCalls = new ArrayList<>();
  private final AtomicReference<CloudRTCCallbacks> sessionCallbacks = new AtomicReference<>();

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    HorizonClientSDK.activeClient = null;
  }

  @After
  public void tearDown() {
    HorizonClientSDK.activeClient = null;
  }

  /** Stands in for the native-backed controller: records what the session asks of it. */
  private final CloudRTCControllerProvider recordingProvider =
      (context, sessionId, params, ioExecutor, callbacks, videoView, logger, quality) -> {
        controllerParams.set(params);
        sessionCallbacks.set(callbacks);
        return (CloudRTCController)
            Proxy.newProxyInstance(
                CloudRTCController.class.getClassLoader(),
                new Class<?>[] {CloudRTCController.class},
                (proxy, method, args) -> {
                  synchronized (controllerCalls) {
                    controllerCalls.add(method.getName());
                  }
                  return null;
                });
      };

  /** Answers world content at once, as the server would. */
  private final CloudSessionRequesterFactory requesters =
      new CloudSessionRequesterFactory() {
        @Override
        public CloudSessionRequester createSessionRequester() {
          return (request, callback) -> callback.onError(new CloudStreamingException("unused"));
        }

        @Override
        public UpdateRequester createUpdateRequester() {
          return null;
        }

        @Override
        public CloudQueueCheckRequester createQueueCheckRequester() {
          return null;
        }

        @Override
        public CloudWorldContentRequester createWorldContentRequester() {
          return (worldId, callback) -> {
            worldRequests.add(worldId);
            callback.onSuccess(new WorldContentResult("Plaza " + worldId, "", false));
          };
        }

        @Override
        public CloseSessionRequester createCloseSessionRequester() {
          return null;
        }

        @Override
        public CloudSocialOverlayContentRequester createSocialOverlayContentRequester() {
          return null;
        }

        @Override
        public CloudGenLimboRequester createGenLimboRequester() {
          return null;
        }
      };

  private Horizon2DActivity launch(Intent intent) throws Exception {
    ActivityController<Horizon2DActivity> controller =
        Robolectric.buildActivity(Horizon2DActivity.class, intent).create();
    CloudSessionLauncher launcher = controller.get().sessionLauncherProvider.get();
    launcher.rtcControllerProvider = recordingProvider;
    launcher.requesterFactory = requesters;
    controller.start().resume();
    // The launch runs on the launcher's thread and waits for the main thread to build the view.
    for (int i = 0; i < 500 && !controllerCalls.contains("setEnabled"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return controller.get();
  }

  @Test
  public void payloadExtraStartsSessionWithItsParameters() throws Exception {
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
            .putExtra(
                "payload",
                Uri.encode(
                    "{\"world_id\":\"w42\",\"intent_id\":\"i7\",\"override_host\":\"h.test\",\"override_port\":\"9000\"}"));
    Horizon2DActivity activity = launch(intent);

    HorizonClientParams params = controllerParams.get();
    assertNotNull("the session reached its RTC controller", params);
    assertTrue(controllerCalls.contains("setEnabled"));
    assertEquals("GRAPH_APP_ID_PROD", params.primaryToken);
    assertEquals("i7", params.intentId);
    assertNull("no host override outside dogfood builds", params.extraParams);
    assertSame(activity.client, HorizonClientSDK.activeClient);
    assertEquals(List.of("w42"), worldRequests);
    TextView worldName = activity.findViewById(R.id.horizon_world_name);
    assertEquals("Plaza w42", worldName.getText().toString());
  }

  @Test
  public void dataUriGivesWorldFromSecondPathSegment() throws Exception {
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/world/w9?intent_id=i1"))
            .setClass(RuntimeEnvironment.getApplication(), Horizon2DActivity.class);
    launch(intent);

    HorizonClientParams params = controllerParams.get();
    assertNotNull(params);
    assertEquals("i1", params.intentId);
    assertNull("no host override outside dogfood builds", params.extraParams);
    assertEquals(List.of("w9"), worldRequests);
  }

  @Test
  public void sessionErrorShowsErrorScreen() throws Exception {
    Horizon2DActivity activity =
        launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
            .putExtra("world_id", "w1"));
    activity.onSessionError(new CloudStreamingException("boom"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.cloud_streaming_error).getVisibility());
  }

  @Test
  public void softKeyboardMessageOpensFieldWhoseEditsGoToTheSessionAsImeText() throws Exception {
    Horizon2DActivity activity =
        launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
            .putExtra("world_id", "w1"));
    List<String> imeTexts = new ArrayList<>();
    activity.client =
        (HorizonClientApi)
            Proxy.newProxyInstance(
                HorizonClientApi.class.getClassLoader(),
                new Class<?>[] {HorizonClientApi.class},
                (proxy, method, args) -> {
                  if (method.getName().equals("handleImeEvent")) {
                    imeTexts.add(((IMEEvent) args[0]).text);
                  }
                  return null;
                });
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);

    sessionCallbacks.get().onStatusChanged(softKeyboard("open"));
    shadowOf(Looper.getMainLooper()).idle();
    EditText field = activity.virtualKeyboard.editText;
    assertTrue(field.hasFocus());
    assertTrue(shadowOf(inputMethodManager).isSoftInputVisible());
    field.setText("cat");
    field.setText("cart");
    field.setText("ca");
    field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    assertEquals(List.of("cat", "\brt", "\b\b", "\n"), imeTexts);

    sessionCallbacks.get().onStatusChanged(softKeyboard("close"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(!shadowOf(inputMethodManager).isSoftInputVisible());
  }

  @Test
  public void pictureInPictureIsArmedOnlyWhenItsGateAndAnAllowanceAreOn() throws Exception {
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    MobileConfigOverrideUtil overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    try {
      overrides.setBoolOverride(36310572680480169L, true);
      Horizon2DActivity gateOnly =
          launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
              .putExtra("world_id", "w1"));
      assertFalse("the device offers no picture-in-picture and the override gate is off", gateOnly.pipArmed);

      overrides.setBoolOverride(36310572670125405L, true);
      Horizon2DActivity armed =
          launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
              .putExtra("world_id", "w2"));
      assertTrue(armed.pipArmed);
      armed.releasePip();
      assertFalse(armed.pipArmed);
    } finally {
      holder.getOverridesTable().removeAllOverrides();
    }
  }

  @Test
  public void silentRetriesFollowTheStreamingSettingsConfig() throws Exception {
    MobileConfig mobileConfig = ApplicationScope.getInstance(UL.id.mobileConfig);
    MobileConfigManagerHolder holder =
        ((MobileConfigInternalApi) ApplicationScope.getInstance(UL.id.legacyInternalApi)).getManagerHolder();
    MobileConfigOverrideUtil overrides = new MobileConfigOverrideUtil(holder, mobileConfig, mobileConfig);
    try {
      overrides.setBoolOverride(MC.horizon_settings.silent_retries_enabled, true);
      overrides.setIntOverride(MC.horizon_settings.max_retries, 3);
      launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
          .putExtra("world_id", "w1"));
      assertTrue(controllerParams.get().experiment.isSilentRetriesEnabled());
      assertEquals(3, controllerParams.get().experiment.getSilentRetriesMaxCount());
    } finally {
      holder.getOverridesTable().removeAllOverrides();
    }
  }

  @Test
  public void backPressAsksBeforeExitAndInactivityWarningKeepsTheSessionAlive() throws Exception {
    Horizon2DActivity activity =
        launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
            .putExtra("world_id", "w1"));
    List<String> clientCalls = new ArrayList<>();
    activity.client =
        (HorizonClientApi)
            Proxy.newProxyInstance(
                HorizonClientApi.class.getClassLoader(),
                new Class<?>[] {HorizonClientApi.class},
                (proxy, method, args) -> {
                  clientCalls.add(method.getName());
                  return null;
                });

    activity.onInactiveWarning();
    shadowOf(Looper.getMainLooper()).idle();
    View warning = activity.findViewById(R.id.cloud_streaming_timeout_warning_root);
    assertEquals(View.VISIBLE, warning.getVisibility());
    activity.findViewById(R.id.cloud_streaming_timeout_keep_playing).performClick();
    assertEquals(View.GONE, warning.getVisibility());
    assertEquals(List.of("notifyUserActivity"), clientCalls);

    activity.handleBackPress();
    View exit = activity.findViewById(R.id.cloud_streaming_exit);
    assertEquals(View.VISIBLE, exit.getVisibility());
    activity.findViewById(R.id.cloud_streaming_exit_keep_playing).performClick();
    assertEquals(View.GONE, exit.getVisibility());
    assertFalse(activity.isFinishing());
    activity.handleBackPress();
    activity.findViewById(R.id.cloud_streaming_exit_exit).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void networkQualityNotificationShowsTheWarningPopup() throws Exception {
    Horizon2DActivity activity =
        launch(new Intent(RuntimeEnvironment.getApplication(), Horizon2DActivity.class)
            .putExtra("world_id", "w1"));
    TextView text = activity.findViewById(R.id.cloud_streaming_warning_text);

    activity.onNotification("SOMETHING_ELSE");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    assertEquals("", text.getText().toString());

    activity.onNotification("NETWORK_QUALITY");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    assertEquals(activity.getString(R.string.network_quality_warning), text.getText().toString());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.cloud_streaming_warning_popup).getVisibility());
  }

  private static String softKeyboard(String action) throws Exception {
    return new JSONObject()
        .put("sdkMessage", new JSONObject().put("data", "{\"type\":\"softkeyboard\",\"action\":\"" + action + "\"}"))
        .toString();
  }
}
