/*
 * Abstract base that keeps the Context passed in by subclasses for their own use.
 */
package com.facebook.voltron.api;

import android.content.Context;

public abstract class AppModuleDownloadIntentFactory {
  protected final Context context;

  protected AppModuleDownloadIntentFactory(Context context) {
    this.context = context;
  }
}
