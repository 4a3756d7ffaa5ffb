package com.facebook.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.navigationv2.NavigationLoggerV2;
import com.facebook.analytics.navigationv2.preferences.NavigationAnalyticsOptOut;
import com.facebook.analytics.tagging.AnalyticsModuleProvider;
import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetector;
import com.facebook.common.fragmentvisibility.di.FragmentVisibilityDetectorProvider;
import com.facebook.errorreporting.appstate.GlobalAppState;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.FbInjector;
import com.facebook.kinject.Ultralight;
import com.facebook.pigeonnest.persistence.PersistenceManager;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.StartJobs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class NavigationLoggerTest {
  public static class ModuleFragment extends Fragment implements AnalyticsModuleProvider {
    @Override
    public String getModuleName() {
      return "test_module";
    }
  }

  public static class OptOutFragment extends ModuleFragment implements NavigationAnalyticsOptOut {}

  private Application app;
  private FragmentActivity activity;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    StartJobs.awaitAndClearEvents(app);
    FbInjector.getOrCreate(app);
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  /** Shows the fragment and lets its visibility detector report it, as the app's fragments do. */
  private void show(Fragment fragment) {
    activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    report(fragment);
  }

  private void report(Fragment fragment) {
    FragmentVisibilityDetector detector =
        Ultralight.<Object, FragmentVisibilityDetectorProvider>getLazy(UL.id.kb, app).get().createDetector(fragment);
    detector.visibility.updateState();
  }

  private List<JSONObject> navigationEvents(String destModule) throws Exception {
    SQLiteDatabase db = PersistenceManager.getInstance(app).dbHelper.getReadableDatabase();
    List<JSONObject> events = new ArrayList<>();
    try (Cursor cursor = db.rawQuery("SELECT extra FROM events WHERE name = ?", new String[] {"navigation"})) {
      while (cursor.moveToNext()) {
        JSONObject extra = new JSONObject(cursor.getString(0)).getJSONObject("extra");
        if (destModule.equals(extra.getString("dest_module"))) {
          events.add(extra);
        }
      }
    }
    return events;
  }

  @Test
  public void visibleFragmentIsLoggedAsNavigationToItsModule() throws Exception {
    show(new ModuleFragment());
    assertEquals(1, navigationEvents("test_module").size());
    assertEquals("test_module", GlobalAppState.getEndpoint());
  }

  @Test
  public void fragmentWithoutModuleTakesItsParentsModule() throws Exception {
    ModuleFragment parent = new ModuleFragment();
    show(parent);
    StartJobs.awaitAndClearEvents(app);
    Fragment child = new Fragment();
    parent.getChildFragmentManager().beginTransaction().add(child, null).commitNow();
    report(child);
    List<JSONObject> events = navigationEvents("test_module");
    assertEquals(1, events.size());
    assertTrue(events.get(0).getBoolean("use_inherited_metadata"));
  }

  @Test
  public void optedOutFragmentIsNotLogged() throws Exception {
    show(new OptOutFragment());
    assertEquals(0, navigationEvents("test_module").size());
  }

  @Test
  public void sameDestinationShownAgainIsLoggedOnce() throws Exception {
    ModuleFragment fragment = new ModuleFragment();
    show(fragment);
    NavigationLogger logger = ApplicationScope.getInstance(UL.id.navigationLogger);
    logger.updateToCurrentContext("test_module", NavigationLoggerV2.getSessionId(fragment), null);
    assertEquals(1, navigationEvents("test_module").size());
  }
}
