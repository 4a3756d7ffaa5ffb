/*
 * Turns a React Native activity into a tabbed host when the URI map reports more than one section.
 * loadApp builds a bottom navigation bar from the section configurations and adds one
 * ReactNavigationFragment for the starting tab. The tab listener creates each other tab's fragment
 * the first time it is picked, then switches tabs by showing and hiding fragments in the given
 * FragmentManager. sectionNames, sectionConfigurations and currentFragment are filled in by
 * loadApp and shared with the listener, selectTabForIntent and emitViewEvent, so loadApp must run
 * first. With one section or none, or with an initial route that names no tab, the superclass
 * handles everything.
 */
package com.facebook.fbreact.navigation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.R;
import com.facebook.fbreact.navigation.urimap.ReactNavigationUriMap;
import com.facebook.fbreact.navigation.urimap.ReactSectionConfiguration;
import com.facebook.fds.core.color.FDSUsageColor;
import com.facebook.fds.core.theme.FDSTheme;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.config.ReactFeatureFlags;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Activity delegate for react native navigation.
 */
public class ReactNavigationFragmentActivityDelegate extends ReactNavigationActivityDelegate {
  /**
   * Manager that holds every tab fragment; the tab listener reuses a stored fragment only if this
   * is its parent manager.
   */
  FragmentManager fragmentManager;
  /**
   * Tab order: an index here is also the menu item id and the index into sectionConfigurations. It
   * is null until loadApp runs, and selectTabForIntent treats null or a single entry as having no
   * tabs.
   */
  List<String> sectionNames;
  List<ReactSectionConfiguration> sectionConfigurations;
  /**
   * The visible tab's fragment; it is hidden on each switch, and emitViewEvent reads its root
   * view.
   */
  ReactNavigationFragment currentFragment;

  /**
   * May be null; it is handed to the URI map only when it is non-empty.
   */
  @Nullable
  private List<String> preloadNames;

  public ReactNavigationFragmentActivityDelegate(
      Activity activity,
      String mainComponentName,
      FragmentManager fragmentManager,
      @Nullable List<String> preloadNames) {
    // The fabric flag is copied into a static field of the URI map, so the value comes from the
    // delegate constructed most recently.
    super(activity, mainComponentName);

    // ReactNavigationUriMap uses feature flag enableFabricRenderer.
    ReactNavigationUriMap.isFabricEnabled = ReactFeatureFlags.enableFabricRenderer;

    this.fragmentManager = fragmentManager;
    this.preloadNames = preloadNames;
  }

  @Override
  public final void loadApp(final String appKey) {
    // Add any preloads specified at the point of initializing the activity delegate.
    if (preloadNames != null && !preloadNames.isEmpty()) {
      uriMap.addPreloadNames(preloadNames);
    }

    // Read after the preloads are added to the map.
    sectionNames = uriMap.getSectionNames();
    // With at most one section, no tab bar is built. sectionNames keeps this value, so
    // selectTabForIntent also defers to the superclass.
    if (sectionNames == null || sectionNames.size() <= 1) {
      // Don't setup any bottom navigation tabs if there are none to show.
      super.loadApp(appKey);
      return;
    }

    // Load the section configurations.
    sectionConfigurations = uriMap.getSectionConfigurations();

    Bundle launchOptions = getLaunchOptions();
    // Launch the specified route if it corresponds to a valid tab.
    Bundle initialProps = launchOptions.getBundle("route");
    // With sections [Home, Feed, Profile], a route named "Feed" gives tab 1. No route, or a route
    // without a name, keeps tab 0. A name missing from the list gives -1, and the method falls
    // back.
    int selectedTab = 0;
    if (initialProps != null) {
      String routeName = initialProps.getString("name");
      if (routeName != null) {
        selectedTab = sectionNames.indexOf(routeName);
      }

      if (selectedTab == -1) {
        // Don't setup any bottom navigation tabs if the tab for the specified route isn't valid.
        super.loadApp(appKey);
        return;
      }
    }

    // Remove any fragments already in the fragment manager.
    for (Fragment f : fragmentManager.getFragments()) {
      // Clears any fragments already in the manager so the new tab fragment is not added on top of
      // them; each removal is a separate commit.
      fragmentManager.beginTransaction().remove(f).commit();
    }

    Bundle navConfig = getLaunchOptions().getBundle("navigationConfig");
    // Fabric is used only if the launch options hold navigationConfig, the global flag is on, and
    // its "fabric" string parses as true; Boolean.parseBoolean gives false for null or any text
    // other than "true" in any case.
    currentFragment =
        createFragment(
            "NavigationConfiguration",
            launchOptions,
            (navConfig != null
                && ReactFeatureFlags.enableFabricRenderer
                && Boolean.parseBoolean(navConfig.getString("fabric"))));

    navConfig = launchOptions.getBundle("navigationConfig");
    // Storing the fragment and config on the starting tab lets the listener reuse them when the
    // user comes back to it, instead of building a second fragment.
    sectionConfigurations.get(selectedTab).fragment = currentFragment;
    sectionConfigurations.get(selectedTab).navigationConfig = navConfig;
    // Setup the main view.
    getActivity().setContentView(R.layout.rn_fragment_layout);

    // setup toolbar
    attachClickListeners(setupToolbar(mergeConfig(navConfig)));

    // Setup the tab bar.
    BottomNavigationView bottomNavView =
        (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
    // If the layout has no bottom bar, no tabs are built, but the fragment is still added at the
    // end.
    if (bottomNavView != null) {
      // Set this to null so that it doesn't apply a color filter.
      bottomNavView.setItemIconTintList(null);
      Menu menu = bottomNavView.getMenu();
      if (sectionConfigurations == null || sectionConfigurations.size() <= 1) {
        bottomNavView.setVisibility(View.GONE);
      } else {
        // Each menu item's id is its list index i, so setSelectedItemId(selectedTab) and the
        // listener's get(tabIndex) line up with sectionConfigurations.
        for (int i = 0, size = sectionConfigurations.size(); i < size; ++i) {
          ReactSectionConfiguration config = sectionConfigurations.get(i);
          // A tab bar button's button_text is tried first, then the section's title, else the text
          // stays empty. If a tab bar button exists without button_text, the section title is not
          // used.
          String title = "";
          Integer icon = null;
          Integer selectedIcon = null;

          if (config.params != null) {
            Bundle tabBarButton = config.params.getTabBarButton();
            if (tabBarButton != null) {
              // LaunchOptions specifies the tab bar button.
              String buttonText = tabBarButton.getString("button_text");
              if (buttonText != null) {
                title = buttonText;
              }
            } else {
              // Navigator's Section has a title.
              String sectionTitle = config.params.bundle.getString("title");
              if (sectionTitle != null) {
                title = sectionTitle;
              }
            }
          }
          MenuItem menuItem = menu.add(Menu.NONE, i, Menu.NONE, title);

          if (config.params != null
              && config.params.getTabBarButton() != null
              && config.params.getTabBarButton().getInt("button_icon_res") != 0) {
            // Bundle.getInt returns 0 for a missing key, so an icon or a selected icon is only
            // taken when it is non-zero.
            icon = config.params.getTabBarButton().getInt("button_icon_res");
          }
          if (config.params != null
              && config.params.getTabBarButton() != null
              && config.params.getTabBarButton().getInt("button_selected_icon_res") != 0) {
            selectedIcon = config.params.getTabBarButton().getInt("button_selected_icon_res");
          }

          Drawable iconDrawable = null;
          // Loaded from icon and, on Lollipop and later, tinted TERTIARY_ICON; it serves as the
          // unchecked drawable in every branch below.
          Drawable selectedIconDrawable = icon != null ? getIconDrawable(icon) : null;

          if (selectedIconDrawable != null
              && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            selectedIconDrawable.setTint(
                FDSTheme.getColor(activity.getApplicationContext(), FDSUsageColor.TERTIARY_ICON));
          }
          // With both icons, the checked state uses the untinted selected resource. With only
          // icon, Lollipop and later tint a separate copy PRIMARY_BUTTON_ICON for the checked
          // state. Older versions use one drawable, and a selected icon without icon gives no
          // icon.
          if (icon != null) {
            if (selectedIcon != null) {
              StateListDrawable stateDrawable = new StateListDrawable();
              stateDrawable.addState(
                  new int[] {android.R.attr.state_checked}, getIconDrawable(selectedIcon));
              stateDrawable.addState(new int[] {}, selectedIconDrawable);
              iconDrawable = stateDrawable;
            } else {
              // Only for Lollipop and up, force heterogenous tint colors.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StateListDrawable stateDrawable = new StateListDrawable();
                Drawable checkedIcon = getIconDrawable(icon);
                // mutate() keeps this tint from reaching selectedIconDrawable, which is loaded
                // from the same resource and may share its state.
                checkedIcon
                    .mutate()
                    .setTint(
                        FDSTheme.getColor(
                            activity.getApplicationContext(), FDSUsageColor.PRIMARY_BUTTON_ICON));
                stateDrawable.addState(new int[] {android.R.attr.state_checked}, checkedIcon);
                stateDrawable.addState(new int[] {}, selectedIconDrawable);
                iconDrawable = stateDrawable;
              } else {
                iconDrawable = selectedIconDrawable;
              }
            }
          }
          if (iconDrawable != null) {
            menuItem.setIcon(iconDrawable);
          }
        }

        // Called before the listener is attached, so the starting selection does not run the
        // listener and create a duplicate fragment.
        bottomNavView.setSelectedItemId(selectedTab);

        // Listen for tab selection and set the next and current fragments accordingly.
        bottomNavView.setOnNavigationItemSelectedListener(
            new BottomNavigationView.OnNavigationItemSelectedListener() {
              @Override
              public boolean onNavigationItemSelected(MenuItem menuItem) {
                int tabIndex = menuItem.getItemId();
                ReactSectionConfiguration config = sectionConfigurations.get(tabIndex);

                Bundle navCfg = config.navigationConfig;
                ReactNavigationFragment newFragment = config.fragment;

                // Picking the visible tab again changes nothing and returns false.
                if (newFragment == currentFragment) {
                  return false;
                }

                // A stored fragment is reused only if it is still added to this same manager;
                // otherwise a fresh one is built below.
                if (newFragment != null
                    && newFragment.isAdded()
                    && newFragment.getParentFragmentManager() == fragmentManager) {
                  // Reuse the existing fragment in the fragment manager if it is already there.
                  fragmentManager.beginTransaction().show(newFragment).commit();
                  fragmentManager.beginTransaction().hide(currentFragment).commit();
                  currentFragment = newFragment;
                  // setup toolbar
                  setupToolbar(mergeConfig(navCfg));
                  return true;
                }

                String sectionName = config.sectionName;

                // If there is no React context yet, the selection is refused and no fragment is
                // made.
                ReactContext reactContext = getReactNativeHost().d().f();
                if (reactContext == null) {
                  return false;
                }

                // The new tab's launch options come from the intent the URI map builds for the
                // section name.
                Intent intent = uriMap.getIntentForSection(sectionName, reactContext);
                Bundle params = uriMap.getLaunchOptions(intent, reactContext);

                navCfg = params.getBundle("navigationConfig");
                newFragment =
                    createFragment(
                        "NavigationConfiguration",
                        params,
                        (navCfg != null
                            && ReactFeatureFlags.enableFabricRenderer
                            && Boolean.parseBoolean(navCfg.getString("fabric"))));

                // Stored on the config so the next visit to this tab takes the reuse path above.
                config.fragment = newFragment;
                navCfg = params.getBundle("navigationConfig");
                config.navigationConfig = navCfg;

                // The new fragment goes into the shared container, and the old one is hidden
                // rather than removed, so its state remains for reuse.
                fragmentManager.beginTransaction().add(R.id.rn_fragment, newFragment).commit();
                fragmentManager.beginTransaction().hide(currentFragment).commit();

                currentFragment = newFragment;
                // setup toolbar
                setupToolbar(mergeConfig(navCfg));
                return true;
              }
            });
      }
    }

    // Add the default fragment (i.e. the fragment specified by the current tab).
    fragmentManager.beginTransaction().add(R.id.rn_fragment, currentFragment).commit();
  }

  /**
   * Context.getDrawable needs API 21; the application context resolves it, not the activity's
   * theme.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private Drawable getIconDrawable(int iconRes) {
    return activity.getApplicationContext().getDrawable(iconRes);
  }

  @Override
  public final boolean selectTabForIntent(Intent intent) {
    // Defer to the default behaviour if there are not enough tabs.
    if (sectionNames == null || sectionNames.size() <= 1) {
      return super.selectTabForIntent(intent);
    }

    // The route name comes from extras, then initialProps, then route, then name. A missing piece
    // leaves it null, and indexOf(null) gives -1 unless the list holds null.
    String routeName = null;
    Bundle extras = intent.getExtras();
    Bundle launchOptions = extras != null ? extras.getBundle("initialProps") : null;
    if (launchOptions != null) {
      Bundle route = launchOptions.getBundle("route");
      if (route != null) {
        routeName = route.getString("name");
      }
    }

    // Defer to the default behaviour if the route doesn't match a tab.
    int tabIndex = sectionNames.indexOf(routeName);
    if (tabIndex < 0) {
      return super.selectTabForIntent(intent);
    }

    BottomNavigationView bottomNavView =
        (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
    if (bottomNavView != null) {
      // Selecting an item this way goes through the selection listener, so the fragment switch and
      // toolbar update happen as they would on a tap.
      bottomNavView.setSelectedItemId(tabIndex);
    }

    // Returns true once the route matches a tab, even if no bottom bar was found.
    return true;
  }

  @Override
  protected final void emitViewEvent(String eventName) {
    // Points rootView at the visible tab before the superclass emits, so the event goes to that
    // tab. If no fragment exists, the earlier rootView stays.
    if (currentFragment != null) {
      rootView = currentFragment.getRootView();
    }
    super.emitViewEvent(eventName);
  }

  /**
   * Both loadApp and the tab listener build tab fragments here, always with the component name
   * NavigationConfiguration.
   */
  protected ReactNavigationFragment createFragment(
      String componentName, Bundle params, Boolean isFabricEnabled) {
    ReactNavigationFragment.Builder builder = new ReactNavigationFragment.Builder();
    return builder
        .setComponentName(componentName)
        .setLaunchOptions(params)
        .setFabricEnabled(isFabricEnabled)
        .build();
  }
}
