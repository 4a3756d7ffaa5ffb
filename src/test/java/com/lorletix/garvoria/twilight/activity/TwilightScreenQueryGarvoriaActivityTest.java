package com.lorletix.garvoria.twilight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.facebook.R;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.rendercore.RootHostView;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.graphql.oculus.executor.OculusSchemaPersistedQueryProvider;
import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.meta.common.appcontext.AppContext;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightScreenQueryGarvoriaActivityTest {
  private GraphQLStandInServer server;
  private Application context;
  private File ids;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppContext.set(context);
    FBLoginAuthHelper.setCredentials(context, "4", "token-1");
    server = new GraphQLStandInServer();
    ids = File.createTempFile("persisted_ids", ".json");
    Files.write(ids.toPath(), "{\"TwilightGarvoriaAppRootQuery\":\"2001\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY, server.url());
    System.setProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY, ids.getPath());
    GraphQLUtil.instance = null;
  }

  @After
  public void tearDown() {
    System.clearProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY);
    System.clearProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY);
    server.close();
    ids.delete();
    GraphQLUtil.instance = null;
  }

  @Test
  public void theScreenOfTheAppIdIsFetchedWithItsParamsAndMounted() throws Exception {
    String bundle = "{\"tree\":{\"style_id\":13335,\"35\":\"Query\"}}";
    server.answer(
        "2001",
        "{\"data\":{\"garvoria_app\":{\"garvoria_bundle\":{\"garvoria_bundle_tree\":"
            + JSONObject.quote(bundle)
            + "}}}}");
    Intent intent =
        new Intent(context, TwilightScreenQueryGarvoriaActivity.class)
            .putExtra("garvoria_app_id", "com.example.query")
            .putExtra("garvoria_params", "{\"step\":2}");

    TwilightScreenQueryGarvoriaActivity activity =
        Robolectric.buildActivity(TwilightScreenQueryGarvoriaActivity.class, intent).setup().get();
    activity.getSupportFragmentManager().executePendingTransactions();
    TwilightGarvoriaFragment fragment =
        (TwilightGarvoriaFragment) activity.getSupportFragmentManager().findFragmentByTag("com.example.query");
    ViewGroup container = fragment.requireView().findViewById(R.id.component_tree_container);
    RootHostView root = (RootHostView) container.getChildAt(0);
    for (int i = 0; i < 200 && root.getRenderState() == null; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals("Query", ((GarvoriaModel) root.getRenderState()).getString(35));
    String variables = server.received().get(0).params.get("variables");
    assertTrue(variables, variables.contains("com.example.query"));
    JSONObject params = new JSONObject(new JSONObject(variables).getJSONObject("params").getString("params"));
    assertEquals("2", params.getString("step"));
  }

  @Test
  public void backWithOneScreenLeftClosesTheActivity() {
    Intent intent =
        new Intent(context, TwilightScreenQueryGarvoriaActivity.class).putExtra("garvoria_app_id", "com.example.query");
    TwilightScreenQueryGarvoriaActivity activity =
        Robolectric.buildActivity(TwilightScreenQueryGarvoriaActivity.class, intent).setup().get();
    activity.getSupportFragmentManager().executePendingTransactions();
    assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

    activity.onBackPressed();

    assertTrue(activity.isFinishing());
  }
}
