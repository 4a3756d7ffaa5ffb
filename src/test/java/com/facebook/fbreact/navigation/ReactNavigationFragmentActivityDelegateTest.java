package com.facebook.fbreact.navigation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.R;
import com.facebook.fbreact.fragment.params.FbReactParams;
import com.facebook.fbreact.navigation.urimap.ReactNavigationUriMap;
import com.facebook.fbreact.navigation.urimap.ReactSectionConfiguration;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorletix.twilight.TwilightApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** Params built with FbReactParams style the navigation's toolbar and name its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TwilightApplication.class)
public class ReactNavigationFragmentActivityDelegateTest {
  @Test
  public void theRouteOpensItsTabUnderTheToolbarItsParamsDescribe() {
    ReactNavigationUriMap uriMap = ReactNavigationUriMap.getInstance();
    List<ReactSectionConfiguration> sections = ReflectionHelpers.getField(uriMap, "sections");
    try {
      Bundle inboxButton = new Bundle();
      inboxButton.putString("button_text", "Messages");
      inboxButton.putInt("button_icon_res", android.R.drawable.star_on);
      uriMap.addSection(new ReactSectionConfiguration("home", new FbReactParams().setTitle("Home").toBundle()));
      uriMap.addSection(new ReactSectionConfiguration("inbox", new FbReactParams().setTabBarButton(inboxButton).toBundle()));
      Bundle route = new Bundle();
      route.putString("name", "inbox");
      Bundle initialProps = new Bundle();
      initialProps.putBundle("route", route);
      initialProps.putBundle("navigationConfig",
          new FbReactParams().setTitle("Inbox").setNavBarTitleColor(0xFF102030L).toBundle());
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class)
          .putExtra("initialProps", initialProps);
      AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class, intent).create().get();
      activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);

      new ReactNavigationFragmentActivityDelegate(activity, "TwilightApp", activity.getSupportFragmentManager(), null)
          .loadApp("TwilightApp");

      BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
      assertEquals("Home", tabs.getMenu().getItem(0).getTitle().toString());
      assertEquals("Messages", tabs.getMenu().getItem(1).getTitle().toString());
      assertEquals(1, tabs.getSelectedItemId());
      Toolbar toolbar = activity.findViewById(R.id.rn_toolbar);
      assertEquals("Inbox", toolbar.getTitle().toString());
    } finally {
      sections.clear();
    }
  }
}
