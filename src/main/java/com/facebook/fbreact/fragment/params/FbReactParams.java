/*
 * Wraps an Android Bundle of React Native screen options behind chainable setters. Each setter
 * writes one fixed string key and returns this, so calls can be chained before toBundle.
 * fromBundle starts from a top-level copy of an existing Bundle, and toBundle hands out another
 * copy, so the caller's Bundle and this builder do not share top-level entries. The few getters
 * read back keys that setters or the initial Bundle supplied.
 */
package com.facebook.fbreact.fragment.params;

import android.os.Bundle;

import com.facebook.fbreact.constants.ReactFragmentConstants;

import java.io.Serializable;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Fluent API for React Native params.
 */
public class FbReactParams {
  /**
   * Public and mutable: code can replace or edit it directly. It starts empty when no initial
   * Bundle is given.
   */
  public Bundle bundle = new Bundle();

  public static FbReactParams fromBundle(@Nullable Bundle initialParams) {
    FbReactParams params = new FbReactParams();
    if (initialParams != null) {
      // Only the top-level mappings are copied; nested Bundles and other values are still the same
      // objects as in initialParams.
      params.bundle = new Bundle(initialParams);
    }
    return params;
  }

  public final String getRouteName() {
    // Returns null when absent; no setter here writes route_name, so it can only come from
    // fromBundle or direct writes to the field.
    return bundle.getString("route_name");
  }

  public final boolean isFabric() {
    // fabric is stored as a string; parseBoolean yields true only for "true" in any case, so
    // "TRUE" gives true while "yes", null or a missing key give false.
    return Boolean.parseBoolean(bundle.getString("fabric"));
  }

  public final FbReactParams setFabric(String fabric) {
    bundle.putString("fabric", fabric);
    return this;
  }

  public final FbReactParams setTitle(String title) {
    bundle.putString("title", title);
    return this;
  }

  public final FbReactParams setLeftActionButton(@Nullable Bundle leftButtonConfig) {
    // A null config is stored as a null mapping under the key rather than removing it; the other
    // nullable button setters behave the same.
    bundle.putBundle("left_action_button", leftButtonConfig);
    return this;
  }

  public final FbReactParams setTabBarButton(@Nullable Bundle tabBarButtonConfig) {
    bundle.putBundle("tab_bar_button", tabBarButtonConfig);
    return this;
  }

  @Nullable
  public final Bundle getTabBarButton() {
    return bundle.getBundle("tab_bar_button");
  }

  public final FbReactParams setPrimaryActionButton(@Nullable Bundle rightButtonConfig) {
    bundle.putBundle("primary_action_button", rightButtonConfig);
    return this;
  }

  /**
   * iconActionButtonArr needs at least as many entries as RIGHT_ICON_BUTTON_KEYS, or the loop
   * throws ArrayIndexOutOfBoundsException. Extra entries are ignored.
   */
  public final FbReactParams setIconActionButtonConfig(Bundle[] iconActionButtonArr) {
    Bundle iconActionButtonBundle = new Bundle();

    for (int i = 0; i < ReactFragmentConstants.RIGHT_ICON_BUTTON_KEYS.length; i++) {
      // Key i receives the Bundle at index i of the array. The finished inner Bundle replaces any
      // earlier icon-button config.
      iconActionButtonBundle.putBundle(
        ReactFragmentConstants.RIGHT_ICON_BUTTON_KEYS[i],
        iconActionButtonArr[i]);
    }
    bundle.putBundle("experimental_iconActionButtonConfig", iconActionButtonBundle);
    return this;
  }

  public final FbReactParams setRequestedOrientation(int requestedOrientation) {
    bundle.putInt("requested_orientation", requestedOrientation);
    return this;
  }

  public final FbReactParams setReactSearchModule(String searchModule) {
    bundle.putString("react_search_module", searchModule);
    return this;
  }

  public final FbReactParams setReactSearchModuleArgs(String searchModuleArgs) {
    bundle.putString("react_search_module_args", searchModuleArgs);
    return this;
  }

  public final FbReactParams setHidesNavigationBar(boolean hidesNavigationBar) {
    bundle.putBoolean("hides_navigation_bar", hidesNavigationBar);
    return this;
  }

  public final FbReactParams setNavTintColor(long navTintColor) {
    // Narrowing keeps the low 32 bits, so an ARGB value such as 0xFFFF0000L is stored as the int
    // -65536; any bits above 32 are lost.
    bundle.putInt("nav_tint_color", (int) navTintColor);
    return this;
  }

  public final FbReactParams setNavBarTintColor(long navBarTintColor) {
    // Same long-to-int narrowing as setNavTintColor.
    bundle.putInt("nav_bar_tint_color", (int) navBarTintColor);
    return this;
  }

  public final FbReactParams setNavBarTitleColor(long navBarTitleColor) {
    // Same long-to-int narrowing as setNavTintColor.
    bundle.putInt("nav_bar_title_color", (int) navBarTitleColor);
    return this;
  }

  public final FbReactParams setTransparent(boolean transparent) {
    bundle.putBoolean("transparent", transparent);
    return this;
  }

  public final FbReactParams setTransition(String transition) {
    bundle.putString("transition", transition);
    return this;
  }

  public final FbReactParams setTtiEventId(int ttiEventId) {
    bundle.putInt("tti_event_id", ttiEventId);
    return this;
  }

  public final FbReactParams setSearchContextPlaceholderText(String placeholderText) {
    bundle.putString("search_context_placeholder_text", placeholderText);
    return this;
  }

  public final FbReactParams setShowNavBarSearchField(boolean showNavBarSearchField) {
    bundle.putBoolean("fb_showNavBarSearchField", showNavBarSearchField);
    return this;
  }

  public final FbReactParams setSearchQuery(String searchQuery) {
    bundle.putString("search_query", searchQuery);
    return this;
  }

  public final FbReactParams setAnalyticsExtras(Map<String, Object> extras) {
    // A null map stores a null mapping under fb_analyticsExtras, which overwrites any earlier
    // extras.
    Bundle extrasBundle = null;

    if (extras != null) {
      extrasBundle = new Bundle();

      for (Map.Entry<String, Object> entry : extras.entrySet()) {
        Object value = entry.getValue();
        // Values that are neither Bundle nor Serializable, including null values, fail both
        // instanceof checks and are silently left out.
        if (value instanceof Bundle) {
          extrasBundle.putBundle(entry.getKey(), (Bundle) value);
        } else if (value instanceof Serializable) {
          extrasBundle.putSerializable(entry.getKey(), (Serializable) value);
        }
      }
    }

    bundle.putBundle("fb_analyticsExtras", extrasBundle);

    return this;
  }

  public final Bundle toBundle() {
    // Returns a fresh top-level copy, so later setter calls on this object do not change a Bundle
    // already handed out.
    return new Bundle(bundle);
  }
}
