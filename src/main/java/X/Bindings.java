package X;

import com.facebook.inject.InjectorLike;

/** The bindings an injector resolves: every id through the generated factory table. */
public class Bindings {
  public final InjectorLike injector;

  public Bindings(InjectorLike injector) {
    this.injector = injector;
  }

  public Bindings getBindings() {
    return this;
  }
}
