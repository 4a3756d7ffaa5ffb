package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ultralight.UL;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.activity.TwilightQuickstartGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost;
import com.meta.common.appcontext.AppContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.contentprovider.provider.SsoProviderRegistryImpl;
import libraries.fxmetalogin.webauth.MetaWebAuthenticationActivity;
import libraries.passwordencryption.PasswordEncryptionController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The identity actions a screen runs, dispatched by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class IdentityActionsTest {
  private Application app;
  private final List<Object> answers = new ArrayList<>();
  private final Function callback = new Function((OpaqueExpression) (args, env) -> answers.add(args.get(0)));

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
    FbInjector.getOrCreate(app);
    // The password key fetch goes to a closed loopback port, never to the app's host.
    System.setProperty("api.endpoint", "http://127.0.0.1:9");
  }

  @After
  public void tearDown() throws Exception {
    // The key fetch runs on the fetcher's own thread and reads api.endpoint there: let it end first.
    Field fetching = PasswordEncryptionController.class.getDeclaredField("fetchInProgress");
    fetching.setAccessible(true);
    long deadline = System.currentTimeMillis() + 10_000;
    while (((java.util.concurrent.atomic.AtomicBoolean) fetching.get(null)).get()
        && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    System.clearProperty("api.endpoint");
    // The password controller is process-wide and keeps the tag of its first caller: drop it.
    Field controller = PasswordEncryptionController.class.getDeclaredField("instance");
    controller.setAccessible(true);
    controller.set(null, null);
  }

  private Object run(String action, Object... args) {
    return runIn(new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)), action, args);
  }

  private static Object runIn(GarvoriaInterpreterEnvironment env, String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    return ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), env);
  }

  @Test
  public void nativeAuthDataListsTheAccountsOfTheAskedApps() {
    String type = new SsoProviderRegistryImpl().getSsoProvider(SsoSource.FACEBOOK).packageName();
    Account account = new Account("1001", type);
    shadowOf(AccountManager.get(app)).addAccount(account);
    AccountManager.get(app).setAuthToken(account, type, "token-1");

    assertNull(run("bk.fx.action.FetchAllAvailableNativeAuthData", null, null, callback));
    assertNull(run("bk.fx.action.FetchAllAvailableNativeAuthDataForCaller", "Instagram", null, callback, "settings"));

    assertEquals(2, answers.size());
    List<?> all = (List<?>) answers.get(0);
    assertEquals(1, all.size());
    Map<?, ?> first = (Map<?, ?>) all.get(0);
    assertEquals("1001", first.get("user_id"));
    assertEquals("token-1", first.get("auth_token"));
    assertEquals("Facebook", first.get("account_type"));
    assertEquals(List.of(), answers.get(1));
  }

  @Test
  public void facebookAccountDataIsTheFirstAccountOrAnEmptyMap() {
    assertEquals(Map.of(), run("bk.fx.action.FetchFacebookAccountAuthData"));
    String type = new SsoProviderRegistryImpl().getSsoProvider(SsoSource.FACEBOOK).packageName();
    Account account = new Account("1002", type);
    shadowOf(AccountManager.get(app)).addAccount(account);
    AccountManager.get(app).setAuthToken(account, type, "token-2");

    Map<?, ?> first = (Map<?, ?>) run("bk.fx.action.FetchFacebookAccountAuthData");
    assertEquals("1002", first.get("user_id"));
    assertEquals("token-2", first.get("auth_token"));
  }

  @Test
  public void webAuthHandsTheCallbackUriToTheScript() {
    TwilightQuickstartGarvoriaActivity activity =
        Robolectric.buildActivity(
                TwilightQuickstartGarvoriaActivity.class,
                new Intent(app, TwilightQuickstartGarvoriaActivity.class).putExtra("garvoria_app_id", "com.example.login"))
            .setup()
            .get();
    TwilightGarvoriaHost host = new TwilightGarvoriaHost(activity.getSupportFragmentManager(), activity, null);
    GarvoriaInterpreterEnvironment env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity, host));

    assertNull(runIn(env, "bk.fx.action.FetchWebAuthData", "https://login.example/auth", "", callback));

    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MetaWebAuthenticationActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals("https://login.example/auth", started.intent.getStringExtra("BASE_URI"));
    assertTrue(answers.isEmpty());
    shadowOf(activity).receiveResult(
        started.intent, Activity.RESULT_OK, new Intent().putExtra("CALLBACK_URI_KEY", "app://frl_login?token=t&blob=b"));
    assertEquals(List.of("app://frl_login?token=t&blob=b"), answers);
  }

  @Test
  public void passwordWithoutAnyKeyIsSentRawUnderTheTransientTag() {
    Object encrypted = run("bk.action.string.EncryptPassword", "hunter2");

    assertTrue(String.valueOf(encrypted), String.valueOf(encrypted).matches("#PWD_TRANSIENT:0:\\d+:hunter2"));
  }

  @Test
  public void familyDeviceIdIsMadeOnceAndKept() {
    Object id = run("bk.fx.action.GetFamilyDeviceId");

    assertTrue(String.valueOf(id), String.valueOf(id).matches("[0-9a-f-]{36}"));
    assertEquals(id, run("bk.fx.action.GetFamilyDeviceId"));
  }

  @Test
  public void machineIdIsTheOneTheLastSignInKept() {
    assertEquals("", run("bk.action.caa.FetchMachineID"));

    FbSharedPreferences prefs = ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    prefs.edit().putString(AuthPrefKeys.MACHINE_ID, "m-1").commit();
    assertEquals("m-1", run("bk.action.caa.FetchMachineID"));
  }
}
