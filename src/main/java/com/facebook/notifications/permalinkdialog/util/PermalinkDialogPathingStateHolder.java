/*
 * Declares no state or methods of its own. It is only marked as context-scoped and injectable.
 */
package com.facebook.notifications.permalinkdialog.util;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.ultralight.Dependencies;

@ContextScoped
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PermalinkDialogPathingStateHolder implements Scoped<Context> {
}
