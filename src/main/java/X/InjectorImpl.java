package X;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Ultralight;

import javax.annotation.Nullable;

/** Wraps an injector of the app for the thread scope of Ultralight. */
public class InjectorImpl implements Injector {
  public final InjectorLike injectorLike;
  public final Bindings bindings;

  public InjectorImpl(InjectorLike injectorLike) {
    this.injectorLike = injectorLike;
    this.bindings = new Bindings(injectorLike);
  }

  public Bindings getBindings() {
    return bindings;
  }

  @Override
  public Injector getInjector() {
    return this;
  }

  @Override
  public Scope enterScope() {
    return Ultralight.threadScope.get();
  }

  @Override
  public void restoreScope(@Nullable Scope scope) {
    if (scope != null) {
      Ultralight.threadScope.set(scope);
    }
  }
}
