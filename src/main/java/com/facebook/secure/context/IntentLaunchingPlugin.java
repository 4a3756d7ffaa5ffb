/*
 * Declares a plugin contract for intents: a plugin says whether it can handle an intent and which
 * scope types it covers, and may redirect or transform the intent, with null allowed as the result
 * of either.
 */
package com.facebook.secure.context;

import android.content.Context;
import android.content.Intent;

import com.facebook.secure.intent.plugins.IntentScope;

import java.util.Set;

import javax.annotation.Nullable;

public interface IntentLaunchingPlugin {
    @Nullable
    Intent redirectIntent(Intent intent, Context context);

    @Nullable
    Intent transformIntent(Intent intent, Context context);

    boolean canHandle(Intent intent);

    Set<IntentScope.ScopeType> getScopeTypes();
}
