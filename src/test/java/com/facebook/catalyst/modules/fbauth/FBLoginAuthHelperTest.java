package com.facebook.catalyst.modules.fbauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.lorletix.twilight.brirenex.reactpackage.XOCModulesHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class FBLoginAuthHelperTest {
  private Application app;
  private ReactHostStandIn js;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    js = XOCModulesHost.create(app);
  }

  @Test
  public void credentialsJsStoresAreWhatTheNativeSideReads() {
    final int[] changes = new int[1];
    SharedPreferences.OnSharedPreferenceChangeListener listener =
        FBLoginAuthHelper.createPreferenceChangeListener(() -> changes[0]++);
    FBLoginAuthHelper.getPreferences(app).registerOnSharedPreferenceChangeListener(listener);

    js.invoke("FBLoginAuthHelper", "setCredentials", "1001", "token-a");

    assertEquals("1001", FBLoginAuthHelper.getActorId(app));
    assertEquals("token-a", FBLoginAuthHelper.getAccessToken(app));
    assertTrue(changes[0] > 0);
    ReadableMap credentials =
        (ReadableMap) js.invoke("FBLoginAuthHelper", "getCredentials").promise.getValue();
    assertEquals("1001", credentials.getString("userId"));
    assertEquals("token-a", credentials.getString("accessToken"));
  }

  @Test
  public void aUserIdWithoutATokenIsNoCredentials() {
    FBLoginAuthHelper.getPreferences(app).edit().putString("user_id", "1001").commit();

    assertNull(FBLoginAuthHelper.getCredentials(app));
    assertNull(js.invoke("FBLoginAuthHelper", "getCredentials").promise.getValue());
  }

  @Test
  public void logoutTellsTheListenerWhileTheTokenIsStillThereThenClears() {
    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");
    CurrentViewerModule viewer = new CurrentViewerModule(new ReactApplicationContext(app));
    final String[] seen = new String[1];
    viewer.setOnLogoutListener(() -> seen[0] = FBLoginAuthHelper.getAccessToken(app));

    viewer.logout();

    assertEquals("token-a", seen[0]);
    assertNull(FBLoginAuthHelper.getUserId(app));
    assertNull(FBLoginAuthHelper.getCredentials(app));
  }
}
