package com.facebook.secure.context;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import javax.annotation.Nullable;

/** An abstract {@link IntentLauncher} that throws {@link UnsupportedOperationException}. */
public abstract class BaseIntentLauncher implements IntentLauncher {

  /**
   * Subclasses override only the operations they support; any call left at this base fails with
   * UnsupportedOperationException.
   */
  @Override
  public boolean launch(Intent intent, Context context) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean launchForResult(Intent intent, int requestCode, Activity activity) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public ComponentName resolveActivity(Intent intent, Context context) {
    throw new UnsupportedOperationException();
  }

  public boolean canLaunch(Intent intent, Context context) {
    throw new UnsupportedOperationException();
  }

  public boolean launchWithSource(Intent intent, Context context, String source) {
    throw new UnsupportedOperationException();
  }

  /**
   * Adds {@link Intent#FLAG_ACTIVITY_NEW_TASK} to the intent if the context object provided does
   * not extend {@link Activity} and the intent itself does not already have the flag.
   *
   * @return whether {@link Intent#FLAG_ACTIVITY_NEW_TASK} was added
   */
  protected static boolean ensureNewTaskFlag(Context context, Intent intent) {
    // An intent that already has the flag is left as it is, and false is returned even when the
    // context is not an Activity.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      return false;
    }

    boolean contextIsActivity = false;
    // Unwraps ContextWrapper layers until an Activity turns up. A chain ending in a non-wrapper or
    // a null base context counts as a non-Activity. Starting an activity from outside an Activity
    // requires FLAG_ACTIVITY_NEW_TASK.
    while (true) {
      if (context instanceof Activity) {
        contextIsActivity = true;
        break;
      } else if (context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      } else {
        break;
      }
    }

    if (contextIsActivity) {
      return false;
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return true;
  }
}
