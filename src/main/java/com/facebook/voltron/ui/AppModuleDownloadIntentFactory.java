/*
 * Stores the Android Context passed at construction in a protected final field so subclasses can
 * use it; it declares nothing else.
 */
package com.facebook.voltron.ui;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class AppModuleDownloadIntentFactory {
  protected final Context context;

  protected AppModuleDownloadIntentFactory(Context context) {
    this.context = context;
  }
}
