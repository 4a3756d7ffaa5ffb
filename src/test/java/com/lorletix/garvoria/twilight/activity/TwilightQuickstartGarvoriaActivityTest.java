package com.lorletix.garvoria.twilight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import X.GarvoriaSessions;
import X.GarvoriaSource;
import com.facebook.inject.FbInjector;
import com.facebook.secure.context.IntentLaunchingPlugin;
import com.facebook.secure.context.IntentLaunchingPluginHolder;
import com.facebook.secure.intent.plugins.IntentScope;
import java.util.Set;
import com.meta.common.appcontext.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwilightQuickstartGarvoriaActivityTest {

  @Test
  public void opensTheAppScreenInASessionThatEndsWithTheActivity() {
    AppContext.set(RuntimeEnvironment.getApplication());
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    Intent intent =
        new Intent(RuntimeEnvironment.getApplication(), TwilightQuickstartGarvoriaActivity.class)
            .putExtra("garvoria_app_id", "com.example.quick")
            .putExtra("step", "one");

    ActivityController<TwilightQuickstartGarvoriaActivity> controller =
        Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class, intent).setup();
    TwilightQuickstartGarvoriaActivity activity = controller.get();
    activity.getSupportFragmentManager().executePendingTransactions();

    Fragment fragment =
        activity.getSupportFragmentManager().findFragmentByTag("TwilightQuickstartGarvoriaActivity");
    assertTrue(String.valueOf(fragment), fragment instanceof TwilightGarvoriaFragment);
    assertEquals("com.example.quick", fragment.requireArguments().getString("garvoria_app_id"));
    assertEquals("one", fragment.requireArguments().getString("step"));
    GarvoriaSessions.Session session = GarvoriaSessions.getCurrentSession();
    assertEquals(GarvoriaSource.META, session.source);
    assertEquals("com.example.quick", session.currentAppId);

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();
    assertNull(GarvoriaSessions.getCurrentSession());
  }

  @Test
  public void recreatingKeepsTheRestoredScreenWithoutAddingAnother() {
    AppContext.set(RuntimeEnvironment.getApplication());
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwilightQuickstartGarvoriaActivity.class)
        .putExtra("garvoria_app_id", "com.example.quick");

    TwilightQuickstartGarvoriaActivity activity =
        Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class, intent).setup().recreate().get();

    assertSame(activity.getSupportFragmentManager().findFragmentByTag("TwilightQuickstartGarvoriaActivity"),
        activity.garvoriaFragment);
  }

  @Test
  public void aRoutedIntentStartsTheOtherScreenAndFinishes() {
    Intent other = new Intent(RuntimeEnvironment.getApplication(), TwilightScreenQueryGarvoriaActivity.class);
    IntentLaunchingPlugin plugin = new IntentLaunchingPlugin() {
      @Override public Intent redirectIntent(Intent intent, android.content.Context context) { return null; }
      @Override public Intent transformIntent(Intent intent, android.content.Context context) { return other; }
      @Override public boolean canHandle(Intent intent) { return true; }
      @Override public Set<IntentScope.ScopeType> getScopeTypes() { return null; }
    };
    IntentLaunchingPluginHolder.registerPlugin(plugin);
    try {
      TwilightQuickstartGarvoriaActivity activity = Robolectric.buildActivity(TwilightQuickstartGarvoriaActivity.class,
          new Intent().putExtra("garvoria_app_id", "com.example.quick")).setup().get();
      assertTrue(activity.isFinishing());
    } finally {
      IntentLaunchingPluginHolder.plugins.remove(plugin);
    }
  }
}
