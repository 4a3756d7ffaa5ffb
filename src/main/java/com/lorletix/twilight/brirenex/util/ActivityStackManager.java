package com.lorletix.twilight.brirenex.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The activity classes that are open now, in the order they opened. */
public class ActivityStackManager {
  private static final ActivityStackManager instance = new ActivityStackManager();

  public final List<Class> activityStack = new CopyOnWriteArrayList<>();

  public static ActivityStackManager getInstance() {
    return instance;
  }
}
