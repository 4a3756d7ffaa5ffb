package com.facebook.secure.switchoff;

import android.content.Context;
import android.content.Intent;

/** Decides whether an endpoint of the app may handle an incoming intent. */
public interface IntentSwitchOff<T> {
  /** True when the component may handle the intent, false when it is switched off. */
  boolean isEnabled(Context context, T component, Intent intent);
}
