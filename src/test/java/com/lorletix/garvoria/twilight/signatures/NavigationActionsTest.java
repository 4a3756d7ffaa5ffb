package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.FunctionCall;
import com.facebook.inject.FbInjector;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer;
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaFragment;
import com.lorletix.garvoria.twilight.activity.TwilightQuickstartGarvoriaActivity;
import com.lorletix.garvoria.twilight.host.TwilightGarvoriaHost;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.twilight.R;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Navigation actions a screen runs in its host activity, dispatched by key as the interpreter does. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActionsTest {
  private TwilightQuickstartGarvoriaActivity activity;
  private GarvoriaInterpreterEnvironment env;

  @Before
  public void setUp() {
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    activity = Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class,
            new Intent().putExtra("garvoria_app_id", "com.example.flow"))
        .setup()
        .get();
    TwilightGarvoriaHost host = new TwilightGarvoriaHost(activity.getSupportFragmentManager(), activity, null);
    env = new GarvoriaInterpreterEnvironment(new GarvoriaContext(activity, host));
  }

  private void run(String action, Object... args) {
    assertTrue(action, ULStatics.isKnownAction(action));
    ULStatics.invokeAction(action, new Arguments(Arrays.asList(args)), env);
  }

  @Test
  public void externalLinksOpenInTheBrowserOrACustomTab() {
    run("bk.action.navigation.OpenUrl", "oculus://extbrowser?url=https%3A%2F%2Fexample.com%2Fa");
    Intent browser = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://example.com/a", browser.getDataString());
    assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));

    run("bk.action.navigation.OpenUrl", "https://example.com/help");
    Intent tab = shadowOf(activity).getNextStartedActivity();
    assertEquals("https://example.com/help", tab.getDataString());
    assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
  }

  @Test
  public void closeScreenPopsPastTheNamedScreenAndFinishesAtTheLastOne() {
    FragmentManager fragments = activity.getSupportFragmentManager();
    for (String name : Arrays.asList("a", "b", "c")) {
      fragments.beginTransaction().add(new Fragment(), name).addToBackStack(name).commit();
      fragments.executePendingTransactions();
    }

    run("bk.action.garvoria.CloseScreenV2", new GarvoriaModel(0).set(35, "b").set(36, true));
    fragments.executePendingTransactions();
    assertEquals(2, fragments.getBackStackEntryCount());
    assertEquals("a", fragments.getBackStackEntryAt(1).getName());

    run("bk.action.garvoria.CloseScreenV2", new GarvoriaModel(0));
    fragments.executePendingTransactions();
    assertEquals(1, fragments.getBackStackEntryCount());
    assertFalse(activity.isFinishing());
    run("bk.action.garvoria.CloseScreenV2", new GarvoriaModel(0));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void closeScreenActsOnlyOnTheTopmostScreenOfTheName() {
    FragmentManager fragments = activity.getSupportFragmentManager();
    for (String name : Arrays.asList("x", "y", "x")) {
      fragments.beginTransaction().add(new Fragment(), name).addToBackStack(name).commit();
      fragments.executePendingTransactions();
    }

    run("bk.action.garvoria.CloseScreenV2", new GarvoriaModel(0).set(35, "x").set(36, true));
    fragments.executePendingTransactions();
    assertEquals(3, fragments.getBackStackEntryCount());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void theRuntimesExtensionChainOpensAnAppScreenAndRejectsOtherNames() throws Exception {
    TwilightGarvoriaInitializer.initialize(activity);
    HashMap<String, String> params = new HashMap<>();
    params.put("params", "{\"step\":\"2\"}");

    try (GraphQLStandInServer server = new GraphQLStandInServer()) {
      server.serve("{\"TwilightGarvoriaAppRootQuery\":\"2004\"}");
      server.answer("2004", "{\"data\":{\"garvoria_app\":{\"garvoria_bundle\":{\"garvoria_bundle_tree\":"
          + "\"{\\\"tree\\\":{\\\"style_id\\\":13335}}\"}}}}");
      Garvoria.getInstance().extensions.callExtension(new FunctionCall("bk.action.garvoria.OpenScreen"),
          new Arguments(Arrays.asList("com.example.next", params)), env);
      for (int i = 0; i < 100 && server.received().isEmpty(); i++) {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
      }
      String variables = server.received().get(0).params.get("variables");
      assertTrue(variables, variables.contains("com.example.next") && variables.contains("step"));
    }
    Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.garvoria_container);
    assertEquals("com.example.next", screen.requireArguments().getString(TwilightGarvoriaFragment.GARVORIA_APP_ID));
    assertThrows(IllegalStateException.class, () -> Garvoria.getInstance().extensions.callExtension(
        new FunctionCall("bk.action.Unknown"), Arguments.EMPTY, env));
  }
}
