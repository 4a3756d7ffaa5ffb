package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import javax.annotation.Nullable;

/**
 * Launches and resolves Android intents.
 */
@SuppressLint("BadSuperClassIntentLauncher")
public interface IntentLauncher {

  /**
   * Attempts to launch an Android intent.
   *
   * @return true if the intent was launched
   */
  boolean launch(Intent intent, Context context);

  /**
   * Attempts to launch an Android intent for a result.
   *
   * @return true if the intent was launched
   */
  boolean launchForResult(Intent intent, int requestCode, Activity fromActivity);

  /**
   * Attempts to resolve the Android intent.
   *
   * @return The resolved ComponentName, or null.
   */
  @Nullable
  ComponentName resolveActivity(Intent intent, Context context);
}
