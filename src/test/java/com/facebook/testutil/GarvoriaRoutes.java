package com.facebook.testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.secure.context.SecureContextHelper;
import com.lorletix.graphql.GraphQLStandInServer;
import com.meta.common.appcontext.AppContext;
import com.lorletix.garvoria.twilight.activity.TwilightAsyncGarvoriaActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * A garvoria app opened as the app opens one: OCGarvoriaRoute through the internal launcher (the
 * application's intent-launching plugin), and the GraphQL answers its screen and action queries get.
 */
public final class GarvoriaRoutes {
  private GarvoriaRoutes() {}

  /** Sets the app up for a logged-in user and starts the GraphQL stand-in with these persisted ids. */
  public static GraphQLStandInServer loggedInServer(Application app, String persistedIds) throws IOException {
    AppContext.set(app);
    FbInjector.getOrCreate(app);
    FBLoginAuthHelper.setCredentials(app, "4", "token-1");
    return new GraphQLStandInServer().serve(persistedIds);
  }

  /** Launches OCGarvoriaRoute for the app id and shows the activity the launch started. */
  public static TwilightAsyncGarvoriaActivity open(Application app, String appId, boolean runAsAction) {
    Bundle params = new Bundle();
    params.putString("garvoria_app_id", appId);
    params.putString("run_as_async_action", String.valueOf(runAsAction));
    Bundle route = new Bundle();
    route.putString("name", "OCGarvoriaRoute");
    route.putBundle("params", params);
    Bundle initialProps = new Bundle();
    initialProps.putBundle("route", route);
    assertTrue(SecureContextHelper.getInstance().getInternalLauncher().launch(
        new Intent().setClassName(app, "com.lorletix.twilight.TwilightActivity").putExtra("initialProps", initialProps),
        app));
    return Robolectric.buildActivity(TwilightAsyncGarvoriaActivity.class, shadowOf(app).getNextStartedActivity())
        .setup()
        .get();
  }

  /** Runs the main looper until the condition holds (at most five seconds). */
  public static void waitUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      ShadowLooper.idleMainLooper();
    }
  }

  /** The root query's answer whose screen bundle has this tree. */
  public static String screenAnswer(JSONObject tree) throws JSONException {
    String bundle = new JSONObject().put("tree", tree).toString();
    return new JSONObject().put("data", new JSONObject().put("garvoria_app", new JSONObject()
        .put("garvoria_bundle", new JSONObject().put("garvoria_bundle_tree", bundle)))).toString();
  }

  /** The async action query's answer whose action payload is this one. */
  public static String actionAnswer(JSONObject payload) throws JSONException {
    String action = new JSONObject().put("layout", new JSONObject().put("payload", payload)).toString();
    return new JSONObject().put("data", new JSONObject().put("garvoria_action", new JSONObject().put("action",
        new JSONObject().put("action_bundle", new JSONObject().put("garvoria_bundle_action", action))))).toString();
  }
}
