package com.lorletix.twilight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactInstanceManager;
import com.facebook.soloader.SoLoader;
import com.lorletix.graphql.GraphQLStandInServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app from the launcher activity its manifest names, under Robolectric, and prints
 * what the main screen shows and what the app started. Optional system properties: start.uri,
 * start.action, start.type, start.extras (key=value,key=value), start.graphql.
 *
 * <p>From before the app is created, its GraphQL calls go to a loopback stand-in of its GraphQL
 * endpoint (graphql.endpoint and graphql.persisted_ids point at it), which answers from the JSON
 * file start.graphql names: {"persisted_ids": {operation name: id}, "responses": {id: response}},
 * e.g. src/test/resources/start/graphql.json. Without it no operation has an id. The requests it
 * got are printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {
  private static GraphQLStandInServer graphql;

  @BeforeClass
  public static void serveGraphQL() throws Exception {
    String dataFile = System.getProperty("start.graphql", "");
    JSONObject data = dataFile.isEmpty()
        ? new JSONObject()
        : new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
    graphql = new GraphQLStandInServer();
    JSONObject responses = data.optJSONObject("responses");
    if (responses != null) {
      for (Iterator<String> ids = responses.keys(); ids.hasNext(); ) {
        String id = ids.next();
        graphql.answer(id, responses.get(id).toString());
      }
    }
    JSONObject persistedIds = data.optJSONObject("persisted_ids");
    graphql.serve(persistedIds != null ? persistedIds.toString() : "{}");
    System.out.println("graphql stand-in: " + graphql.url() + ", documents it answers: "
        + (responses != null ? responses.length() : 0));
  }

  @AfterClass
  public static void stopGraphQL() {
    graphql.close();
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launcherQuery = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    ResolveInfo launcherInfo = app.getPackageManager().resolveActivity(launcherQuery, 0);
    if (launcherInfo == null) {
      System.out.println("application: " + app.getClass().getName());
      System.out.println("no launcher activity is declared in the built manifest");
      return;
    }
    ComponentName launcherName =
        new ComponentName(launcherInfo.activityInfo.packageName, launcherInfo.activityInfo.name);

    Intent launch = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN)).setComponent(launcherName);
    String uri = System.getProperty("start.uri", "");
    String type = System.getProperty("start.type", "");
    if (!uri.isEmpty() && !type.isEmpty()) {
      launch.setDataAndType(Uri.parse(uri), type);
    } else if (!uri.isEmpty()) {
      launch.setData(Uri.parse(uri));
    } else if (!type.isEmpty()) {
      launch.setType(type);
    }
    String extras = System.getProperty("start.extras", "");
    if (!extras.isEmpty()) {
      for (String pair : extras.split(",")) {
        int eq = pair.indexOf('=');
        launch.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
      }
    }
    System.out.println("application: " + app.getClass().getName());
    System.out.println("launch: " + launch + " extras " + launch.getExtras());

    Activity screen = start(launch);
    Intent next;
    RuntimeException failure = null;
    while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
      System.out.println("started activity: " + next + " extras " + next.getExtras());
      if (next.getComponent() == null) {
        break;
      }
      try {
        screen = start(next);
      } catch (RuntimeException e) {
        failure = e;
        System.out.println("FAILED to start " + next.getComponent().getClassName() + ": " + e);
        System.out.println("  thrown at " + e.getStackTrace()[0]);
        System.out.println("  application " + app.getClass().getName() + " is a ReactApplication: "
            + (app instanceof ReactApplication)
            + " (the built manifest must name the app's Application class, which hosts React and the injector)");
        break;
      }
    }
    System.out.println("screen: " + screen.getClass().getName() + " intent " + screen.getIntent());
    print(screen.getWindow().getDecorView(), "  ");

    if (app instanceof ReactApplication) {
      ReactHostStandIn js = new ReactHostStandIn(((ReactApplication) app).getReactNativeHost());
      for (ReactInstanceManager.MountedApplication mounted : js.getMountedApplications()) {
        System.out.println("mounted: " + mounted);
      }
      System.out.println("events to JS: " + js.getEmittedEvents());
    }
    Intent service;
    while ((service = shadowOf(app).getNextStartedService()) != null) {
      System.out.println("started service: " + service);
    }
    System.out.println("broadcasts: " + shadowOf(app).getBroadcastIntents());
    System.out.println("native libraries loaded: " + SoLoader.getLoadedLibraries());
    for (GraphQLStandInServer.Received request : graphql.received()) {
      System.out.println("graphql request: document " + request.params.get("client_doc_id")
          + " variables " + request.params.get("variables"));
    }
    if (failure != null) {
      throw new AssertionError("the main screen did not start", failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String id = "";
    if (view.getId() != View.NO_ID) {
      try {
        id = " #" + view.getResources().getResourceEntryName(view.getId());
      } catch (Resources.NotFoundException e) {
        id = " #" + view.getId();
      }
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
