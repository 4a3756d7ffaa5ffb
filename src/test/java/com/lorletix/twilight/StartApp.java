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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app from the launcher activity its manifest names, under Robolectric, and prints
 * what the main screen shows and what the app started. Optional system properties: start.uri,
 * start.action, start.type, start.extras (key=value,key=value).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartApp {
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
