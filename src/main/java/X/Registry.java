package X;

import com.facebook.inject.FbInjector;

import javax.annotation.Nullable;

public final class Registry {
  private Registry() {}

  @Nullable
  public static Object get(int id, Bindings bindings, @Nullable Object scope) {
    return FbInjector.lookup(id, bindings.injector, scope);
  }
}
