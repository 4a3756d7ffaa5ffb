package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * Guards the construction of a class-held singleton: begin returns null when the instance exists,
 * else makes the application injector current until end.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SingletonClassInit {
  private SingletonClassInit() {}

  @Nullable
  public static SingletonClassInit begin(@Nullable Object instance, InjectorLike injector) {
    if (instance != null) {
      return null;
    }
    Ultralight.pushInjector(injector.getApplicationInjector());
    return new SingletonClassInit();
  }

  @Nullable
  public static SingletonClassInit create(@Nullable Object instance, InjectorLike injector) {
    return begin(instance, injector);
  }

  @Nullable
  public static SingletonClassInit start(@Nullable Object instance, InjectorLike injector) {
    return begin(instance, injector);
  }

  public void end() {
    Ultralight.popInjector();
  }

  public void finish() {
    end();
  }

  public void exit() {
    end();
  }

  public void release() {
    end();
  }

  public void endScope() {
    end();
  }
}
