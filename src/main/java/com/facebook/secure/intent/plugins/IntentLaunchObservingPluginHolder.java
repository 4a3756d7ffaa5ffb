package com.facebook.secure.intent.plugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plugins told about launches; the launchers get a read-only view of this list. */
public abstract class IntentLaunchObservingPluginHolder {
  public static final List<Object> INTENT_LAUNCH_OBSERVING_PLUGINS =
      Collections.synchronizedList(new ArrayList<>());
}
