package com.facebook.fbreact.navigation.urimap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Turns intents into the launch options of the navigation's React component, and keeps the
 * sections (tabs) and preloads registered for it.
 */
public class ReactNavigationUriMap {
  public static volatile boolean isFabricEnabled;

  private static final ReactNavigationUriMap instance = new ReactNavigationUriMap();

  private final List<ReactSectionConfiguration> sections = new ArrayList<>();
  private final List<String> preloadNames = new ArrayList<>();
  private @Nullable Bundle defaultNavigationConfig;

  public static ReactNavigationUriMap getInstance() {
    return instance;
  }

  public synchronized void addSection(ReactSectionConfiguration section) {
    sections.add(section);
  }

  public synchronized void setDefaultNavigationConfig(@Nullable Bundle config) {
    defaultNavigationConfig = config;
  }

  @Nullable
  public synchronized Bundle getDefaultNavigationConfig() {
    return defaultNavigationConfig;
  }

  public synchronized void addPreloadNames(List<String> names) {
    preloadNames.addAll(names);
  }

  @Nullable
  public synchronized List<String> getSectionNames() {
    if (sections.isEmpty()) {
      return null;
    }
    List<String> names = new ArrayList<>();
    for (ReactSectionConfiguration section : sections) {
      names.add(section.sectionName);
    }
    return names;
  }

  public synchronized List<ReactSectionConfiguration> getSectionConfigurations() {
    return new ArrayList<>(sections);
  }

  /** An intent that opens the named section. */
  public Intent getIntentForSection(String sectionName, Context context) {
    Bundle route = new Bundle();
    route.putString("name", sectionName);
    Bundle initialProps = new Bundle();
    initialProps.putBundle("route", route);
    Intent intent = new Intent();
    intent.putExtra("initialProps", initialProps);
    return intent;
  }

  /**
   * The intent's "initialProps" extra, with a route (name and params, the data URI as linkURI)
   * and the preloads.
   */
  public Bundle getLaunchOptions(Intent intent, Context context) {
    Bundle launchOptions = new Bundle();
    Bundle initialProps = intent.getBundleExtra("initialProps");
    if (initialProps != null) {
      launchOptions.putAll(initialProps);
    }
    Bundle route = launchOptions.getBundle("route");
    if (route == null) {
      route = new Bundle();
      launchOptions.putBundle("route", route);
    }
    Bundle params = route.getBundle("params");
    if (params == null) {
      params = new Bundle();
      route.putBundle("params", params);
    }
    if (intent.getData() != null) {
      params.putString("linkURI", intent.getDataString());
    }
    synchronized (this) {
      if (!preloadNames.isEmpty()) {
        launchOptions.putStringArrayList("preloads", new ArrayList<>(preloadNames));
      }
    }
    return launchOptions;
  }
}
