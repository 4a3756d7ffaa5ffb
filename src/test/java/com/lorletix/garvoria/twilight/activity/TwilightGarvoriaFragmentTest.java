package com.lorletix.garvoria.twilight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.facebook.R;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.rendercore.RootHostView;
import com.lorletix.graphql.GraphQLStandInServer;
import com.meta.common.appcontext.AppContext;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TwilightGarvoriaFragmentTest {
  private GraphQLStandInServer server;
  private Application context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");
    server = new GraphQLStandInServer();
    server.serve("{\"TwilightGarvoriaAppRootQuery\":\"2001\"}");
  }

  @After
  public void tearDown() {
    server.close();
  }

  private TwilightGarvoriaFragment open() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle args = new Bundle();
    args.putString(TwilightGarvoriaFragment.GARVORIA_APP_ID, "com.example.screen");
    HashMap<String, String> params = new HashMap<>();
    params.put("params", "{\"step\":\"one\"}");
    args.putSerializable(TwilightGarvoriaFragment.GARVORIA_PARAMS_ID, params);
    TwilightGarvoriaFragment fragment = TwilightGarvoriaFragment.Companion.newInstance(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void aResponseWithoutABundleShowsTheErrorAndMountsNothing() throws Exception {
    server.answer("2001", "{\"data\":{\"garvoria_app\":{\"garvoria_bundle\":null}}}");

    TwilightGarvoriaFragment fragment = open();
    waitUntil(() -> ShadowToast.getLatestToast() != null);

    assertEquals(context.getString(R.string.generic_error_message), ShadowToast.getTextOfLatestToast());
    ViewGroup container = fragment.requireView().findViewById(R.id.component_tree_container);
    assertNull(((RootHostView) container.getChildAt(0)).getRenderState());
    assertEquals(View.GONE, container.getVisibility());
  }
}
