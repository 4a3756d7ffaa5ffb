package com.facebook.crudolib.appcontext;

import android.content.Context;

public final class AppContext {
  private AppContext() {}

  public static Context get() {
    return com.meta.common.appcontext.AppContext.getContext();
  }
}
