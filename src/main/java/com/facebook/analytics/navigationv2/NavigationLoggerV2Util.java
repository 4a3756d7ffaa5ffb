/*
 * Static helpers for navigation logging. One lists a fragment's child fragments, one lists its
 * ancestors from nearest to top, and one joins a prefix and a base name with a colon. The helpers
 * share no state, and the injectable instance, scoped to the Application, has no fields.
 */
package com.facebook.analytics.navigationv2;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Helper methods for navigation logging.
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NavigationLoggerV2Util implements Scoped<Application> {

  @Inject
  public NavigationLoggerV2Util() {
  }

  public static List<Fragment> getChildFragments(Fragment fragment) {
    // A fragment that is not added returns an empty list without touching its child manager.
    if (!fragment.isAdded()) {
      return Collections.emptyList();
    }
    // getChildFragmentManager throws IllegalStateException when the fragment has no host, and that
    // case also becomes an empty list.
    try {
      return fragment.getChildFragmentManager().getFragments();
    } catch (IllegalStateException ignored) {
      return Collections.emptyList();
    }
  }

  /** The fragments that hold this one: its parent, then the parent's parent, up to the top. */
  public static List<Fragment> getFragmentChain(Fragment fragment) {
    List<Fragment> chain = new ArrayList<>();
    // The walk starts at the parent, so the given fragment is never included, and a top-level
    // fragment gives an empty list.
    for (Fragment f = fragment.getParentFragment(); f != null; f = f.getParentFragment()) {
      chain.add(f);
    }
    return chain;
  }

  @Nullable
  public static String joinWithColon(@Nullable String baseName, @Nullable String prefix) {
    // Example: joinWithColon("Feed", "Home") gives "Home:Feed". A null or empty baseName returns
    // prefix unchanged, which may itself be null.
    if (baseName == null || baseName.isEmpty()) {
      return prefix;
    }
    if (prefix == null || prefix.isEmpty()) {
      return baseName;
    }
    return prefix + ":" + baseName;
  }
}
