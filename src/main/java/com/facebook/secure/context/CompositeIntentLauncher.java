/*
 * Offers an intent to an ordered list of launchers and stops at the first that reports success.
 * With an empty list or no success, false is returned.
 */
package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
@SuppressLint("BadSuperClassIntentLauncher")
public class CompositeIntentLauncher extends BaseIntentLauncher {
  private final List<? extends IntentLauncher> launchers;

  public CompositeIntentLauncher(List<? extends IntentLauncher> launchers) {
    this.launchers = launchers;
  }

  @Override
  public final boolean launch(Intent intent, Context context) {
    // Flags the intent once, before the loop, so every launcher in the list sees the same modified
    // Intent.
    ensureNewTaskFlag(context, intent);

    // List order is priority order.
    for (IntentLauncher intentLauncher : launchers) {
      if (intentLauncher.launch(intent, context)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean launchForResult(Intent intent, int requestCode, Activity fromActivity) {
    // Unlike launch, this passes the intent through unmodified.
    for (IntentLauncher intentLauncher : launchers) {
      if (intentLauncher.launchForResult(intent, requestCode, fromActivity)) {
        return true;
      }
    }

    return false;
  }
}
