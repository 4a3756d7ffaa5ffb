package X;

import com.facebook.inject.FbInjector;

public final class DefaultInjectors {
  private DefaultInjectors() {}

  public static Injector getDefault() {
    return new InjectorImpl(FbInjector.getInjector());
  }

  public static Injector getFallback() {
    return getDefault();
  }
}
