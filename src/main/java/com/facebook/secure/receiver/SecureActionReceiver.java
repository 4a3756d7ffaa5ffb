package com.facebook.secure.receiver;

import android.content.IntentFilter;

import java.util.ArrayList;

/** An action receiver that also names the filters it is registered under. */
public interface SecureActionReceiver extends ActionReceiver {
  default ArrayList<IntentFilter> getIntentFilters() {
    return buildIntentFilters();
  }

  default ArrayList<IntentFilter> buildIntentFilters() {
    return getIntentFilters();
  }
}
