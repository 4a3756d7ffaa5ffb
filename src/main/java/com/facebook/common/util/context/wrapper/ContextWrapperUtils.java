package com.facebook.common.util.context.wrapper;

import android.content.Context;
import android.content.ContextWrapper;

import javax.annotation.Nullable;

public final class ContextWrapperUtils {
  private ContextWrapperUtils() {}

  /** The first of the context and the contexts it wraps that is a cls, or null. */
  @Nullable
  public static <T> T findFirst(@Nullable Context context, Class<T> cls) {
    while (context != null) {
      if (cls.isInstance(context)) {
        return cls.cast(context);
      }
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      Context base = ((ContextWrapper) context).getBaseContext();
      if (base == context) {
        return null;
      }
      context = base;
    }
    return null;
  }
}
