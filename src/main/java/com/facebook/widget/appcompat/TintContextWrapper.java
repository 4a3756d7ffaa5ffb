/*
 * Context wrapper whose getResources answers from tintManager, which must be set first;
 * TintTypedArray reuses that manager.
 */
package com.facebook.widget.appcompat;

import android.content.ContextWrapper;
import android.content.res.Resources;

class TintContextWrapper extends ContextWrapper {

  TintManager tintManager;

  @Override
  public Resources getResources() {
    return tintManager.resources;
  }

  protected TintContextWrapper() {
    super(null);
  }
}
