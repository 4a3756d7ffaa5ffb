/*
 * Validates arguments before handing intents to a single wrapped launcher, failing fast with
 * IllegalArgumentException on null inputs. Only launch also adds FLAG_ACTIVITY_NEW_TASK via
 * ensureNewTaskFlag, so the delegate may start activities from a non-Activity context.
 */
package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@SuppressLint("BadSuperClassIntentLauncher")
public class CheckedIntentLauncher extends BaseIntentLauncher {

    /**
     * Receives every call once its arguments pass the null checks.
     */
    private final IntentLauncher delegate;

    public CheckedIntentLauncher(IntentLauncher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean launch(Intent intent, Context context) {
        checkNotNull("Intent", intent);
        checkNotNull("Context", context);

        // Runs after the null checks and changes the caller's Intent in place, so a service
        // context gets the flag and an Activity context does not.
        ensureNewTaskFlag(context, intent);

        return delegate.launch(intent, context);
    }

    @Override
    public final boolean launchForResult(Intent intent, int requestCode, Activity fromActivity) {
        checkNotNull("Intent", intent);
        checkNotNull("Activity", fromActivity);

        // No flag is added here, because the call already goes through an Activity.
        return delegate.launchForResult(intent, requestCode, fromActivity);
    }

    @Nullable
    @Override
    public final ComponentName resolveActivity(Intent intent, Context context) {
        checkNotNull("Intent", intent);
        checkNotNull("Context", context);

        return delegate.resolveActivity(intent, context);
    }

    /**
     * The name is only used to build the message, for example "Context cannot be null".
     */
    private static final void checkNotNull(String name, Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException(name + " cannot be null");
        }
    }
}
