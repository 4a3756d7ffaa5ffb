package X;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** The injectors made current on one thread, innermost last. */
public class Scope {
  public final List<Injector> injectors = new ArrayList<>();

  @Nullable
  public Injector getInjector() {
    return injectors.isEmpty() ? null : injectors.get(injectors.size() - 1);
  }

  public void exit() {
    if (injectors.isEmpty()) {
      throw new IllegalStateException("No injector to exit");
    }
    injectors.remove(injectors.size() - 1);
  }
}
