/*
 * Sends each intent through an IntentRewriter and hands only the returned intent to the wrapped
 * launcher, for launching, launching for a result or resolving. The caller's original intent never
 * reaches the launcher directly.
 */
package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import javax.annotation.Nullable;

/**
 * Passes each intent through a rewriter before handing it to the delegate launcher
 */
@SuppressLint("BadSuperClassIntentLauncher")
public class RewriterIntentLauncher extends BaseIntentLauncher {

  private final IntentRewriter rewriter;

  private final IntentLauncher launcher;

  public RewriterIntentLauncher(IntentRewriter rewriter, IntentLauncher launcher) {
    this.rewriter = rewriter;
    this.launcher = launcher;
  }

  @Override
  public final boolean launch(Intent intent, Context context) {
    // The flag is added to the caller's intent before rewriting, so the rewriter sees the flagged
    // intent.
    ensureNewTaskFlag(context, intent);

    Intent rewritten = rewriter.rewrite(intent, context);
    return launcher.launch(rewritten, context);
  }

  @Override
  public final boolean launchForResult(Intent intent, int requestCode, Activity fromActivity) {
    // The starting Activity doubles as the Context the rewriter receives.
    Intent rewritten = rewriter.rewrite(intent, fromActivity);
    return launcher.launchForResult(rewritten, requestCode, fromActivity);
  }

  @Nullable
  @Override
  public final ComponentName resolveActivity(Intent intent, Context context) {
    // Resolution uses the rewritten intent, so it matches what a launch through this class would
    // send.
    Intent rewritten = rewriter.rewrite(intent, context);
    return launcher.resolveActivity(rewritten, context);
  }
}
