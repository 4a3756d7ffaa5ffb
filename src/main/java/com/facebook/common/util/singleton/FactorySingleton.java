package com.facebook.common.util.singleton;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one instance a factory made, for callers that build it on first use. */
public final class FactorySingleton<T> {
  public final AtomicReference<T> instance = new AtomicReference<>();

  public interface CreatorWithContext<T> {
    T create(Context context);
  }
}
