/*
 * Turns one intent into the intent that is actually sent, given a context.
 */
package com.facebook.secure.context;

import android.content.Context;
import android.content.Intent;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IntentRewriter {
  public Intent rewrite(Intent intent, Context context);
}
